package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ILeadUpdatesManager
import com.example.LeadDetailWidgetListOperation
import com.example.LeadUpdatesManager
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.leadHeader.LeadHeaderDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.BaseDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.BlockerDialogModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel
import org.json.JSONObject

/**
 * A lead's detail as widgets: fetched from a section endpoint, or taken from a lead already
 * loaded (freeze flow). Each part of the lead goes out on its own LiveData; a lead an action
 * updated (LeadUpdatesManager) is published as it comes back.
 */
class LeadDetailWidgetListVM : ViewModel(), LeadDetailWidgetListOperation.ILeadDetailWidgetListOperation, ILeadUpdatesManager {

    private val widgetsLiveData = MutableLiveData<MutableList<BaseDataModel>>()
    private val progressLiveData = MutableLiveData<Boolean>()
    private val ongoingLeadStateLiveData = MutableLiveData<OngoingLeadStateModel>()
    private val headerLiveData = MutableLiveData<LeadHeaderDataModel>()
    private val blockerDialogLiveData = MutableLiveData<BlockerDialogModel>()
    private val leadMetaDataLiveData = MutableLiveData<LeadMetaData>()
    private val leadWidgetsLiveData = MutableLiveData<LeadWidgetsDataModel>()

    /**
     * Subscribes for as long as the view model lives. onCleared removes it, so the manager stops
     * calling a cleared screen.
     */
    init {
        LeadUpdatesManager.INSTANCE.addSubscriber(this)
    }

    override fun onCleared() {
        LeadUpdatesManager.INSTANCE.removeSubscriber(hashCode())
    }

    fun getWidgetsLiveData(): MutableLiveData<MutableList<BaseDataModel>> = widgetsLiveData

    fun getProgressLiveData(): MutableLiveData<Boolean> = progressLiveData

    fun getOngoingLeadStateLiveData(): MutableLiveData<OngoingLeadStateModel> = ongoingLeadStateLiveData

    fun getHeaderLiveData(): MutableLiveData<LeadHeaderDataModel> = headerLiveData

    fun getBlockerDialogLiveData(): MutableLiveData<BlockerDialogModel> = blockerDialogLiveData

    fun getLeadMetaDataLiveData(): MutableLiveData<LeadMetaData> = leadMetaDataLiveData

    fun getLeadWidgetsLiveData(): MutableLiveData<LeadWidgetsDataModel> = leadWidgetsLiveData

    fun fetchWidgets(sectionEndPoint: String?, queryParams: String?) {
        // Without an endpoint nothing is fetched and progress is left as it is.
        if (sectionEndPoint == null) return
        // Stays true until the success or error callback sets it false.
        progressLiveData.value = true
        // Results come back through this view model's operation callbacks.
        LeadDetailWidgetListOperation(sectionEndPoint, queryParams).attachContext(this)
    }

    /** Publishes the lead's parts; the meta data goes first, as the state observer reads it. */
    fun loadFromLeadData(lead: LeadWidgetsDataModel) {
        // Published first, so onLeadUpdated compares incoming leads with the one now shown.
        leadWidgetsLiveData.value = lead
        lead.getLeadMetaData()?.let { leadMetaDataLiveData.value = it }
        // Null widgets publish an empty list, so the list clears rather than keeping old rows.
        widgetsLiveData.value = lead.getWidgets() ?: ArrayList()
        // A part the lead lacks is not published, so its LiveData keeps the last value.
        lead.getHeader()?.let { headerLiveData.value = it }
        lead.getOngoingLeadStateModel()?.let { ongoingLeadStateLiveData.value = it }
        lead.getBlockerDialog()?.let { blockerDialogLiveData.value = it }
    }

    override fun onSuccessLeadDetailWidgetListOperation(leadWidgetsDataModel: LeadWidgetsDataModel) {
        progressLiveData.value = false
        loadFromLeadData(leadWidgetsDataModel)
    }

    override fun onErrorLeadDetailWidgetListOperation() {
        // An error leaves the data already shown in place.
        progressLiveData.value = false
    }

    /** An action on the lead shown here succeeded: the lead comes back in its new state. */
    override fun onLeadUpdated(leadWidgetsDataModel: LeadWidgetsDataModel) {
        // Nothing is reloaded before a lead with a request id is loaded.
        val requestId = leadWidgetsLiveData.value?.getLeadMetaData()?.getRequestId()
        // Only an update for the lead on screen is applied; updates for other leads are ignored.
        if (requestId != null && requestId == leadWidgetsDataModel.getLeadMetaData()?.getRequestId()) {
            loadFromLeadData(leadWidgetsDataModel)
        }
    }

    override fun onLeadUpdated(templateMap: HashMap<String, JSONObject>, presentationInfoItems: ArrayList<PresentationInfoItem>,
                               leadMetaData: LeadMetaData?, leadListModel: SingleLeadListModel?) {
    }
}
