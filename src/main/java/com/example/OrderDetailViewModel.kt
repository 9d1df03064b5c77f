package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The cancel order screen (layout activity_cancel_order): loads the order and the cancel reasons,
 * and posts the cancellation with the reason chosen.
 */
class OrderDetailViewModel(private val orderId: String) : ViewModel(),
    GetOrderCancelDetailsOperation.IGetOrderCancelDetailsOperation,
    SubmitCancelOrderDetailsOperation.ISubmitCancelOrderDetailsOperation {

    val orderList = MutableLiveData<OrderList>()
    val pageHeaderData = MutableLiveData<LokiPageHeaderViewDataModel>()
    val buttonData = MutableLiveData<LokiButtonViewDataModel>()
    val cancelReasons = MutableLiveData<List<String>>()
    val loading = MutableLiveData<Boolean>()
    /** true once the cancellation is accepted, false when loading or submitting failed. */
    val result = MutableLiveData<Boolean>()
    var selectedReason: String? = null

    fun fetchData() {
        loading.value = true
        GetOrderCancelDetailsOperation(orderId).attachContext(this)
    }

    fun submitCancellation() {
        // With no reason chosen, including when the server sent none, nothing is submitted and
        // loading is left unchanged.
        val reason = selectedReason ?: return
        loading.value = true
        SubmitCancelOrderDetailsOperation(orderId, reason).attachContext(this)
    }

    override fun onSuccessGetOrderCancelDetailsOperation(cancelOrderScreenDataModel: CancelOrderScreenDataModel) {
        loading.value = false
        pageHeaderData.value = LokiPageHeaderViewDataModel(FlatCardViewDataModel(listOf(
            LokiTextViewDataModel(textColor = "dark_gray_3", textStyle = "regular", textSize = "xlarge", text = cancelOrderScreenDataModel.title),
            LokiTextViewDataModel(textColor = "dark_gray_2", textStyle = "regular", textSize = "medium", text = cancelOrderScreenDataModel.subtitle))))
        orderList.value = cancelOrderScreenDataModel.orderList
        val reasons = cancelOrderScreenDataModel.cancelReasons ?: emptyList()
        // The first reason stays chosen until the user picks another; an empty list leaves none.
        selectedReason = reasons.firstOrNull()
        cancelReasons.value = reasons
        // The button submits with whatever reason is chosen when it is tapped.
        buttonData.value = LokiButtonViewDataModel(title = cancelOrderScreenDataModel.buttonText, callback = { submitCancellation() })
    }

    override fun onErrorGetOrderCancelDetailsOperation() {
        loading.value = false
        // A failed load reports false just like a failed cancellation, so result alone does not
        // tell them apart.
        result.value = false
    }

    override fun onSuccessSubmitCancelOrderDetailsOperation() {
        loading.value = false
        result.value = true
    }

    override fun onErrorSubmitCancelOrderDetailsOperation() {
        loading.value = false
        result.value = false
    }
}
