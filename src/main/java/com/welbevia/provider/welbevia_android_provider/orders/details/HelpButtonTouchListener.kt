/*
 * Logs an analytics event each time the base drag listener reports the help button moved.
 */
package com.welbevia.provider.welbevia_android_provider.orders.details

import com.example.AnalyticsEventLogger
import com.welbevia.utilities.animation.OnDragTouchListener

class HelpButtonTouchListener : OnDragTouchListener() {

    override fun onViewMoved() {
        AnalyticsEventLogger.logValue("help_button_moved_moved", "")
    }

}
