package com.example

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.SetLeadReminderActivity
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models.SelectableOption
import org.json.JSONObject

/** What the lead reminder screen does for its view model: pickers, sheets, errors, loader and the result. */
interface ISetLeadReminderNavigator {
    fun showOptionBottomSheet(selectedOptionData: SelectableOption?)

    /**
     * Either bound may be null.
     */
    fun openDateSelectionWidget(minDate: String?, maxDate: String?)

    fun openTimeSelectionWidget()

    /**
     * The same bounds go to the error dialog, so it can state the allowed range.
     */
    fun showErrorDialog(validationErrorType: SetLeadReminderActivity.ValidationErrorType, minDate: String?, maxDate: String?)

    fun showLoadingDialog()

    fun hideLoadingDialog()

    /**
     * Gives postData to the activity as its result before it finishes.
     */
    fun setActivityResultOnFinish(postData: JSONObject)

    fun setFooterActions()
}
