/*
 * Loads audit inventory questions once the view model is created and keeps the full list in
 * completeData and a role-filtered view of it in partialData. The load and the save run through
 * operation objects that report back through the callback methods below. submitAudit reads only
 * partialData, so a filter must have been applied before it sends anything. Every call on screen
 * is null-safe, so the view model also runs with no screen attached.
 */
package com.example

import androidx.lifecycle.MutableLiveData
import com.welbevia.provider.welbevia_android_provider.booking.audit.Model.AuditInventoryItemModel
import org.json.JSONArray
import org.json.JSONObject

class AuditInventoryVm(private val screen: IAuditInventoryVm?)
    : ClosableViewModel, GetAuditQuestionsOperation.IGetAuditQuestionOperation, SaveAuditOperation.ISaveAuditOperation {

    companion object {
        val PROVIDER_TYPE: String = "provider"
        val AUDITOR_TYPE: String = "auditor"
    }

    /**
     * Feeds both the screen and submitAudit, while completeData stays the unfiltered source for
     * every re-filter.
     */
    var partialData: MutableLiveData<ArrayList<AuditInventoryCollectionModel>> = MutableLiveData()
    val completeData: MutableLiveData<ArrayList<AuditInventoryCollectionModel>> = MutableLiveData()
    var showToolbarButton: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Sent as auditor_type on submit; set to provider after loading and to auditor when a blank
     * filter is applied.
     */
    var auditorType: String = ""
    var auditorPwd: String = ""

    /**
     * The fetch starts during construction, and its result arrives later through the success or
     * error callback.
     */
    init {
        getData()
    }

    fun getData() {
        screen?.showProgressBar()
        GetAuditQuestionsOperation().attachContext(this)
    }

    override fun onErrorGetAuditQuestionOperation() {
        screen?.hideProgressBar()
    }

    fun handleAuditSubmit() {
        screen?.loadCnfView()
    }

    fun close() {
        screen?.loadPwdView()
    }

    /**
     * A null list leaves both data holders unchanged but still hides the progress bar.
     */
    override fun onSuccessGetAuditQuestionOperation(auditQuestions: ArrayList<AuditInventoryCollectionModel>?) {
        if (auditQuestions != null) {
            completeData.setValue(auditQuestions);
            auditorType = PROVIDER_TYPE
            resetDataWithFilter(auditorType)
        }

        screen?.hideProgressBar()
    }


    fun changeToProviderMode() {
        auditorType = PROVIDER_TYPE
        resetDataWithFilter(PROVIDER_TYPE)
    }

    /**
     * A blank or null filter shows every collection and hides the toolbar button. A non-blank
     * filter keeps only items whose trimmed role equals provider, ignoring case. For example, a
     * collection with roles provider and auditor keeps one item, and a collection with no provider
     * items is dropped.
     */
    fun resetDataWithFilter(filter: String?) {
        if (filter == null || filter.isBlank()) {
            auditorType = AUDITOR_TYPE
            showToolbarButton.setValue(false)
            partialData.setValue(completeData.value)
        } else {
            showToolbarButton.setValue(true)
            val tempList: ArrayList<AuditInventoryCollectionModel> = ArrayList()
            completeData.value?.forEach {
                // keep only the items meant for the provider
                val tempInvItemList: ArrayList<AuditInventoryItemModel> =
                    it.items.filter { it.role?.trim().equals("provider", ignoreCase = true) } as ArrayList<AuditInventoryItemModel>
                if (tempInvItemList.size > 0) {
                    tempList.add(AuditInventoryCollectionModel(it.collectionId, it.collectionName, tempInvItemList))
                }
            }

            // When no collection matches, partialData keeps its previous value.
            if (tempList.size > 0)
                partialData.setValue(tempList)
        }
    }

    fun submitAudit() {

        //build main node
        val body: JSONObject = JSONObject()

        //build item details node
        val itemDetails: JSONArray = JSONArray()



        // Becomes true when any mandatory item lacks a valid count; it is checked only after the
        // whole body is built.
        var isMandatoryQuestionsAskedOrAnswered: Boolean=false

        //loop through questions
        partialData.value?.flatMap { it.items }
            ?.forEach { audit_quest ->
                //check for mandatory questions answering
                if (audit_quest.isMandatory && !audit_quest.isCountValid) {
                    isMandatoryQuestionsAskedOrAnswered = true
                }

                //build question node
                val obj_qest_node: JSONObject = JSONObject()
                obj_qest_node.put("item_id", audit_quest.itemId)

                //handle quantity,boolean cases here
                if ("quantity".equals(audit_quest.inputType.trim(), ignoreCase = true)) {
                    obj_qest_node.put("item_quantity", audit_quest.count)
                } else if ("boolean".equals(audit_quest.inputType.trim(), ignoreCase = true)) {
                    obj_qest_node.put("is_min_quantity_present", audit_quest.isMinQuantityPresent)
                }

                //options node
                val opt_arr: JSONArray = JSONArray()
                    val options = audit_quest.options
                    if (options != null && options.size > 0) {

                        // Only the first option is examined, so item_state is an empty array
                        // unless that option is selected.
                        if(options[0].isSelected)
                        {
                            opt_arr.put(options[0].id)
                        }

                        obj_qest_node.put("item_state", opt_arr)
                    }


                itemDetails.put(obj_qest_node)
            }


        body.put("auditor_type", auditorType)
        body.put("item_details", itemDetails)

        //add the password if one was entered
        if (!auditorPwd.isBlank()) {
            // The password is sent as a number and is left out when blank.
            body.put("password", Integer.parseInt(auditorPwd))
        }

        // An incomplete audit shows a toast and returns before any progress bar or save operation
        // starts.
        if (isMandatoryQuestionsAskedOrAnswered) {
            if (screen != null)
                screen.showToast(UCApplication.getInstance().getString(R.string.audit_screen_incomplete_text))
            return
        }
        screen?.showProgressBar()
        SaveAuditOperation(body).attachContext(this)

    }

    override fun onErrorSaveAuditOperation(msg: String?) {
        // A null or blank message only hides the progress bar, with no error view.
        if (msg != null && !msg.isBlank()) {
            screen?.loadErrorView(msg)
        }
        screen?.hideProgressBar()
    }

    override fun onSuccessSaveAuditOperation() {
        screen?.hideProgressBar();
        screen?.loadAckView()
    }

    /**
     * Auditor mode is entered by way of the password view instead of by changing the filter here.
     */
    fun changeToAuditorMode() {
        screen?.loadPwdView()
    }


}
