package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider

import com.example.ClosableViewModel
import com.example.R
import com.example.ViewProvider

/**
 * Every view model class gets the same comment-details layout, whatever class is passed.
 */
class LayoutViewProvider : ViewProvider {
    override fun getLayout(model: Class<out ClosableViewModel>): Int {
        return R.layout.layout_comment_details
    }
}
