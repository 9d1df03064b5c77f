/*
 * ViewModel for a helper list screen. getData turns on the progress flag and starts a
 * GetHelperListDataOperation with this as its callback. On success, loadComponents copies the
 * response into LiveData fields and wraps each helper in a HelperItemVm that reports back here.
 * Item clicks, remind clicks and dialogs are passed on to the screen interface, and a successful
 * remind loads the list again.
 */
package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbevia.provider.welbevia_android_provider.helpers.models.AddHelperPageModel
import com.welbevia.provider.welbevia_android_provider.helpers.models.AddHelperWidgetModel
import com.welbevia.provider.welbevia_android_provider.helpers.models.HelpersListDataModel
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel

class HelperListFragmentVm(val screen: IHelperListFragmentVm, val viewProvider: ViewProvider2) : ViewModel(), HelperItemVm.IHelperItemVm, GetHelperListDataOperation.IGetHelperListDataOperation, RemindHelperOperation.IRemindHelperOperation {
    /**
     * Passes the loaded widget's page model, or null when no data has loaded yet.
     */
    val onAddHelperClicked = { ->
        screen.onAddHelper(addHelperWidgetModel.value?.addHelperPageModel)
    }
    val addHelperVisible = MutableLiveData<Boolean>()
    var helperListTitle = MutableLiveData<String>()
    var addHelperWidgetModel = MutableLiveData<AddHelperWidgetModel>()
    var title = MutableLiveData<String>()
    var helpersListItems = MutableLiveData<ArrayList<HelperItemVm>>()
    var showProgressBar = MutableLiveData<Boolean>()

    fun getData(){
        showProgressBar.value = true
        GetHelperListDataOperation().attachContext(this)
    }
    fun loadComponents(helpersListDataModel: HelpersListDataModel){
        // True whenever actionText is non-null, even if it is an empty string.
        addHelperVisible.value = helpersListDataModel.addHelperWidget.actionText?.let { true } ?: false
        helperListTitle.value = helpersListDataModel.helperListTitle
        addHelperWidgetModel.value = helpersListDataModel.addHelperWidget
        title.value = helpersListDataModel.title
        // A null helpers list gives an empty list. Each item gets this ViewModel as its callback
        // for clicks and dialogs.
        helpersListItems.value = (helpersListDataModel.helpers?.map { HelperItemVm(it, this)} ?: ArrayList<HelperItemVm>()) as ArrayList<HelperItemVm>
    }
    override fun onHelperClick(helperId: String) {
        screen.onHelperClicked(helperId)
    }

    override fun showDialog(dialogModel: GenericDialogModel) {
        screen.showDialog(dialogModel)
    }

    override fun onRemindButtonClicked(helperId: String) {
        // Passes this as the callback, so the remind result comes back to
        // onSuccessRemindHelperOperation or onErrorRemindHelperOperation.
        screen.onRemindHelperClicked(helperId, this)
    }

    override fun onSuccessGetHelperListDataOperation(helpersListDataModel: HelpersListDataModel) {
        showProgressBar.value = false
        loadComponents(helpersListDataModel)
    }

    override fun onErrorGetHelperListDataOperation() {
        showProgressBar.value = false
    }

    override fun onErrorRemindHelperOperation() {
        showProgressBar.value = false
    }

    override fun onSuccessRemindHelperOperation(helperId: String) {
        showProgressBar.value = false
        // Fetches the list again after a reminder. getData sets the progress flag back to true
        // right after this clears it.
        getData()
    }

    interface IHelperListFragmentVm {
        fun onRemindHelperClicked(helperId: String, callBack: RemindHelperOperation.IRemindHelperOperation)
        fun showDialog(dialogModel: GenericDialogModel)
        fun onHelperClicked(helperId: String)
        fun onAddHelper(addHelperPageModel: AddHelperPageModel?)
    }
}
