/*
 * Supplies the time_slot_item layout id for any ClosableViewModel class, whichever class is passed
 * in.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails

import com.example.AppResources
import com.example.ClosableViewModel
import com.example.ViewProvider2

class TimeSlotViewProvider : ViewProvider2 {
    override fun getLayout(model: Class<out ClosableViewModel>): Int {
        return AppResources.LayoutIds.time_slot_item
    }
}
