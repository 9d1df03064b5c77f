/*
 * Returns the comment-details layout for any view model class, since getLayout ignores its
 * argument.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider

import com.example.ClosableViewModel
import com.example.R
import com.example.ViewProvider2

class LayoutViewProvider : ViewProvider2 {
    override fun getLayout(model: Class<out ClosableViewModel>): Int {
        return R.layout.layout_comment_details
    }
}
