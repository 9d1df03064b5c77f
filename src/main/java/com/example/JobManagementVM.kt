/*
 * Parses a JSON screen payload with Gson and publishes its header, footer and data tabs to
 * separate LiveData holders for a screen to observe. Footer clicks reach clickDataLiveData through
 * a callback passed to the mapper. Each section is posted only when the payload contains it, so a
 * missing part leaves that holder's earlier value in place.
 */
package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel

class JobManagementVM :  ViewModel() {

    val headerMutableLiveData : MutableLiveData<LokiPageHeaderViewDataModel> = MutableLiveData()
    val footerMutableLiveData : MutableLiveData<LokiFooterDataModel> = MutableLiveData()
    val dataTabsMutableLiveData : MutableLiveData<List<DataTabModel>> = MutableLiveData()
    var clickDataLiveData : MutableLiveData<ClickData> = MutableLiveData()

    fun setScreenBasicData(data: String) {
        // Malformed JSON makes fromJson throw, and the assignments below use value rather than
        // postValue, so this must run on the main thread.
        val jobManagementScreenData = Gson().fromJson(data, JobManagementResponse::class.java)
        val genericPageHeaderModel: GenericPageHeaderModel? = jobManagementScreenData.header
        genericPageHeaderModel?.let {
            headerMutableLiveData.value = ActionCardMapper.map(it)
        }
        val genericLokiFooterDataModel: GenericLokiFooterDataModel? = jobManagementScreenData.footer
        genericLokiFooterDataModel?.let {
            footerMutableLiveData.value = ActionCardMapper.map(genericLokiFooterDataModel) { clickData ->
                clickData?.let {
                    // The callback's argument is cast to ClickData, so a value of any other type
                    // throws ClassCastException here.
                    clickDataLiveData.value = it as ClickData
                }
            }
        }
        val baseInfoResponseModel: List<DataTabModel>? = jobManagementScreenData.dataTabs
        baseInfoResponseModel?.let {
          dataTabsMutableLiveData.value = it
        }

    }

   }
