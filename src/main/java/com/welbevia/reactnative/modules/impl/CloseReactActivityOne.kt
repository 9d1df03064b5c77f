/*
 * Finishes the given activity only when it is a UcReactActivity, and leaves any other activity
 * untouched.
 */
package com.welbevia.reactnative.modules.impl

import android.app.Activity
import com.welbevia.reactnative.views.UcReactActivity

object CloseReactActivityOne : (Activity) -> Unit {
  override fun invoke(activity: Activity) {
    if (activity is UcReactActivity) {
      activity.finish()
    }
  }
}
