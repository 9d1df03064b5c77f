/*
 * Drives a dynamic input form for a single request. loadData starts a fetch whose result comes
 * back through the callbacks: on success the section is bound and any confirmation dialog is
 * shown, and on failure notifyNext is called. When a section is saved, the mComplete flag fixed at
 * construction decides between a plain save and a "complete" lead action. Both success paths end
 * in onSaved with the returned acknowledgement, and both error paths call notifyFinished.
 */
package com.example

import android.content.Context
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction
import org.json.JSONArray

/**
 * The context passed in must also be a FormHost, because it is cast to one for the base
 * class; any other Context fails with a ClassCastException at construction.
 */
class InputFormWidgetManager(
        context: Context,
        private val mRequestId: String,
        private val mStateKey: String?,
        private val mComplete: Boolean,
        private val mFromFreeze: Boolean) :
        DynamicWidgetPresenter(context, context as FormHost),
        GetInputFormOperation.IGetInputFormOperation,
        SaveInputFormOperation.ISaveInputFormOperation,
        HandleOngoingLeadActionsOperation.IHandleOngoingLeadActionsOperation {
    /**
     * Passing this lets the operation answer through the callback methods this class implements.
     */
    override fun loadData() {
        GetInputFormOperation(mRequestId).attachContext(this)
    }

    override fun getSourceKey(): String = mRequestId

    override fun getCache(): SectionCache = InputFormManager.getPrefs()

    /**
     * The shared InputFormManager instance must also implement WidgetListener, or
     * this cast throws.
     */
    override fun getCallback(): WidgetListener = getCache() as WidgetListener

    override fun onErrorGetInputFormOperation() {
        super.notifyNext()
    }

    /**
     * A null confirmationDialog is still passed to showDialogMessage.
     */
    override fun onSuccessGetInputFormOperation(form: DynamicWidgetSection, confirmationDialog: DialogTextsModel?) {
        bindSection(form)
        super.showDialogMessage(confirmationDialog)
    }

    override fun onErrorSaveInputFormOperation() {
        super.notifyFinished()
    }

    override fun onSuccessSaveInputFormOperation(dialogAcknowledgement: DialogTextsModel?) {
        super.onSaved(dialogAcknowledgement)
    }

    override fun onErrorHandleOngoingLeadActionsOperation() {
        super.notifyFinished()
    }

    /**
     * When mComplete is true, the widget values go out with a BookingLeadAction keyed "complete",
     * together with the state key and the freeze flag. When it is false, only the values are
     * saved. The two operations report through different callbacks, yet both finish the same way.
     */
    override fun saveSection(widgetSection: DynamicWidgetSection, widgetsArray: JSONArray) {
        if (mComplete) {
            val action = BookingLeadAction()
            action.key = "complete"
            HandleOngoingLeadActionsOperation(mRequestId, mStateKey, action, widgetsArray, mFromFreeze).attachContext(this)
        } else {
            SaveInputFormOperation(mRequestId, widgetsArray).attachContext(this)
        }
    }

    /**
     * The url becomes the value of the widget named by key. Either one may be null and is passed
     * through unchanged.
     */
    fun savePhotoWidgetData(url: String?, key: String?) {
        super.updateWidgetValue(url, key)
    }

    override fun onSuccessHandleOngoingLeadActionsOperation(dialogAcknowledgement: DialogTextsModel?) {
        super.onSaved(dialogAcknowledgement)
    }

    override fun saveDraft(widgetSection: DynamicWidgetSection, widgetsArray: JSONArray) {

    }
}
