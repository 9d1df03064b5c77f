package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.selecthelper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ComposableWidgetsDataModel
import com.example.SelectHelperListingOperation

/**
 * The helper list of a request. A failure is published as a model carrying only its error
 * message, on the same LiveData as the data.
 */
class SelectHelperListingVM : ViewModel(), SelectHelperListingOperation.ISelectHelperListingOperation {

    val widgetsData = MutableLiveData<ComposableWidgetsDataModel>()

    fun fetchWidgetsData(requestId: String?, apiSectionEndpoint: String?) {
        // Without an endpoint, no request is made and nothing is published, so observers keep
        // their previous value.
        if (apiSectionEndpoint == null) return
        SelectHelperListingOperation(apiSectionEndpoint, requestId).attachContext(this)
    }

    override fun onSuccessSelectHelperListingOperation(dataModel: ComposableWidgetsDataModel) {
        widgetsData.value = dataModel
    }

    override fun onErrorSelectHelperListingOperation() {
        // Every failure carries this same fixed message and no widgets. Observers tell an error
        // from data by checking errorMessage.
        widgetsData.value = ComposableWidgetsDataModel().apply { errorMessage = "Something wrong with server" }
    }
}
