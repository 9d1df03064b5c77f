package com.example

import android.app.Activity
import androidx.fragment.app.Fragment
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Runs a widget's "callback" action: first its task (a page opened by task_action_type with
 * task_action_data), then, when the task succeeds, the callback on the registered handler. With no
 * task the callback follows at once. The callback waiting for its task is kept under pendingKey.
 */
object WidgetCallbackManager {
    @JvmField
    val pendingCallbacks = HashMap<String?, Any?>()

    @JvmField
    var pendingKey: String? = null

    /**
     * Weak, so the manager does not keep the handler alive; a collected handler simply gets no
     * callback.
     */
    private var handler: WeakReference<WidgetCallbackHandler>? = null

    @JvmStatic
    fun registerHandler(handler: WeakReference<WidgetCallbackHandler>) {
        this.handler = handler
    }

    @JvmStatic
    fun dispatch(fragment: Fragment, taskActionType: String?, taskActionData: JSONObject?,
                 callbackType: String?, callbackData: JSONObject?, requestMethod: Int?) {
        if (taskActionType.isNullOrEmpty()) {
            // No task: the callback runs at once, as if a task had succeeded.
            handler?.get()?.notifyCallback(Activity.RESULT_OK, callbackType, callbackData, requestMethod)
            return
        }
        pendingKey = taskActionType
        pendingCallbacks[taskActionType] = WidgetCallbackData(callbackType, callbackData, requestMethod)
        AppNavigator.openPage(fragment.context, taskActionType, taskActionData, "${taskActionType}_page")
    }

    /** The task's result: the waiting callback goes to the handler and is dropped. */
    @JvmStatic
    fun onTaskResult(resultCode: Int) {
        // With no waiting callback the result is ignored.
        val data = pendingCallbacks.remove(pendingKey) as WidgetCallbackData? ?: return
        pendingKey = null
        handler?.get()?.notifyCallback(resultCode, data.callbackType, data.callbackData, data.requestMethod)
    }
}
