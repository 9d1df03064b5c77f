package com.example

import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter

/**
 * Sends an image view's load and colour events to the React screen, addressed to the view's id.
 * The view manager exports the same event names, so a screen can listen to them.
 */
class ImageViewEventEmitter(private val reactContext: ReactContext) {
    /**
     * 0 until setViewId; events must be addressed to the React tag of the view.
     */
    private var viewId = 0

    fun setViewId(id: Int) {
        viewId = id
    }

    fun sendSuccessEvent(data: WritableMap) = send(ON_LOAD_SUCCESS, data)

    fun sendFailureEvent(data: WritableMap) = send(ON_LOAD_FAILURE, data)

    fun sendColorFailureEvent(data: WritableMap) = send(ON_COLOR_FAILURE, data)

    private fun send(eventName: String, data: WritableMap) {
        // JS receives only names the view manager exports, so a new event name must be added to
        // getEventNames too.
        reactContext.getJSModule(RCTEventEmitter::class.java).receiveEvent(viewId, eventName, data)
    }

    /**
     * Named INSTANCE, so Java reads these as ImageViewEventEmitter.INSTANCE.getEventNames() and
     * the constants as static fields.
     */
    companion object INSTANCE {
        const val ON_LOAD_SUCCESS = "onImageLoadSuccess"
        const val ON_LOAD_FAILURE = "onImageLoadFailure"
        const val ON_COLOR_FAILURE = "onColorFailure"

        fun getEventNames(): List<String> = listOf(ON_LOAD_SUCCESS, ON_LOAD_FAILURE, ON_COLOR_FAILURE)
    }
}
