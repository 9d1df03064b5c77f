/*
 * Dismisses the given country sheet on any click, allowing state loss if the sheet's state was
 * already saved.
 */
package com.welbevia.provider.welbevia_android_provider.auth.login

import android.content.Context
import android.view.View

internal class DismissOnClickListener(private val context: Context, private val sheet: CountryCodeBottomSheet) : View.OnClickListener {
    override fun onClick(p0: View?) {
        sheet.dismissAllowingStateLoss()
    }
}
