/*
 * Sets RESULT_OK with the intent given at construction on an activity, then finishes it, so the
 * result is in place before the activity closes.
 */
package com.welbevia.reactnative.modules.impl

import android.app.Activity
import android.content.Intent

class SetResultAndFinish(private val intent: Intent) : (Activity) -> Unit {

  override fun invoke(activity: Activity) {
    setResultAndFinish(activity)
  }

  private fun setResultAndFinish(activity: Activity) {
    activity.setResult(Activity.RESULT_OK, intent)
    activity.finish()
  }
}
