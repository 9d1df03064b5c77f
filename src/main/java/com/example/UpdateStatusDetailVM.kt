package com.example

import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/**
 * The update-status page: fetches the status's detail and shows its header, title lines and
 * description card through the page state it binds (ItemViewModel2).
 */
class UpdateStatusDetailVM : ItemViewModel2(), UpdateStatusDetailOperation.IUpdateStatusDetailOperation {

    private val detailLiveData = UCLiveData<UpdateStatusDetailModel, UCApiError?>()

    fun getDetailLiveData(): UCLiveData<UpdateStatusDetailModel, UCApiError?> = detailLiveData

    fun fetchStatusDetail(requestId: String?, statusKey: String?) {
        // This VM is the context the operation casts to its listener, so the result returns
        // through the two callbacks below.
        UpdateStatusDetailOperation(requestId, statusKey).attachContext(this)
    }

    /**
     * Each setter replaces one field of the page state; a null model is passed to the mapper as it
     * is.
     */
    fun setHeader(header: GenericPageHeaderModel?) {
        state.value = ActionCardMapper.map(header)
    }

    fun setTitle(title: List<GenericTextModel>?) {
        list.value = ActionCardMapper.map(title)
    }

    fun setDescription(description: GenericFlatCardViewDataModel?) {
        card.value = ActionCardMapper.map(description)
    }

    override fun onSuccessUpdateStatusDetailOperation(model: UpdateStatusDetailModel) {
        // The model is never null here, as the operation skips the call for a null model.
        detailLiveData.postSuccess(model)
    }

    override fun onErrorUpdateStatusDetailOperation(error: UCApiError?) {
        detailLiveData.postError(error)
    }
}
