package com.welbevia.provider.welbevia_android_provider.identity.lav

import android.app.Activity
import android.content.Intent
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity

/**
 * Hosts the local address form (LavFillDetailFragment); a saved address closes the screen with
 * RESULT_OK and "lav" under "type", so the verification list opens its next section.
 */
class LavActivity : FragmentWrapperActivity(), LavFillDetailFragment.ILavFillFragment {

    override fun onFillComplete() {
        // The key "type" and the value "lav" must stay in step with what the verification list
        // reads from the result.
        setResult(Activity.RESULT_OK, Intent().putExtra("type", "lav"))
        finish()
    }
}
