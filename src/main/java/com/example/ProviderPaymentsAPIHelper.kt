/*
 * Links the payment flow manager to the app's network operations. Each invoke method starts an
 * operation with this object as its callback. On success, the callback builds a payload from the
 * response and the shared config fields and hands it back to the flow manager. On error, the
 * callback reports an error type to the manager, logs to analytics, or both. Flow-manager logging
 * events are mapped to analytics keys.
 */
package com.example

import android.text.TextUtils
import android.util.Log
import com.welbevia.ucpayments.UCPaymentsFlowManager
import org.json.JSONObject
import java.util.UUID

class ProviderPaymentsAPIHelper : ConfirmPaymentOperation.IConfirmPaymentOperation,
  GetSignedProviderDetailsOperation.IGetSignedProviderDetailsOperation,
  InitiatePaymentOperation.InitiatePaymentListener, PaymentsApi {

  private val hyperpayPackage = "in.juspay.hyperpay"
  /**
   * Fixed when the object is built: "production" only when ErrorLogger.isFeatureEnabled() is true,
   * otherwise "sandbox".
   */
  private val environment = if (ErrorLogger.isFeatureEnabled()) "production" else "sandbox"
  /**
   * Beta assets are requested on every build that is not a release build.
   */
  private val payloadBetaAssets = !ErrorLogger.isReleaseBuild()
  private val merchantClientId = "welbevia_android"

  // Random UUID with every second dash-separated segment upper-cased.
  fun generateRequestId(): String {
    val requestId = UUID.randomUUID().toString()
      .split("-")
      .toMutableList()
    // The string has five segments, so indices 1 and 3 are upper-cased. For example
    // "ab12cdef-ab12-cd34-ef56-0123abcd4567" becomes "ab12cdef-AB12-cd34-EF56-0123abcd4567".
    for (i in requestId.indices) {
      if (i % 2 != 0) {
        requestId[i] = requestId[i].toUpperCase()
      }
    }
    return TextUtils.join("-", requestId)
  }

  override fun getPrefetchPayload(): PrefetchPayload {
    val packages = ArrayList<String>()
    packages.add(hyperpayPackage)
    return PrefetchPayload(
        packages,
        payloadBetaAssets,
        merchantClientId
    )
  }

  override fun invokeSignedCustomerDetailsAPI() {
    GetSignedProviderDetailsOperation().execute(this)
  }

  override fun onErrorGetSignedProviderDetails(error: UCApiError?) {
    // The failure is only logged, with an empty order id. No error type is passed to the flow
    // manager.
    logJuspayEvent(error?.errorJson, "", "onErrorGetSignedProviderDetailsOperation")
  }


  override fun onSuccessGetSignedProviderDetails(data: JSONObject) {
    // optString yields an empty string for any missing key. A new request id is generated for each
    // call.
    val providerDetails = 	SignedProviderDetails(generateRequestId(), hyperpayPackage, payloadBetaAssets, merchantClientId, data.optString("signedBy"), environment, data.optString("signaturePayload"), data.optString("signature"))
    UCPaymentsFlowManager.initiatePaymentSDK(providerDetails)
  }

  override fun invokeInitiatePaymentAPI(payload: JSONObject) {
    InitiatePaymentOperation(payload).execute(this)
  }


  override fun onErrorInitiatePayment(error: UCApiError?) {
    UCPaymentsFlowManager.handleAPIError(UCPaymentsFlowManager.UCPaymentAPIErrorType.PAYMENT_INITIATE)
    logJuspayEvent(error?.errorJson, "", "onErrorInitiatePaymentOperation")
  }

  override fun onSuccessInitiatePayment(data: JSONObject) {
    // order_details must hold a JSON object string, since the JSONObject constructor throws
    // otherwise. The raw string is also passed into the payload unchanged.
    val orderDetails = JSONObject(data.optString("order_details"))
    val endUrls = ArrayList<String>()
    endUrls.add(data.optString("end_url"))
    // optDouble gives NaN for a missing or non-numeric paid_amount. A value of 250 is sent as
    // "250.0".
    val payload = InitiatePaymentPayload(generateRequestId(), hyperpayPackage, payloadBetaAssets, merchantClientId,
        data.optString("merchant_key_id"), environment, data.optString("order_id"), data.optDouble("paid_amount").toString(),
        endUrls, data.optString("order_details"), data.optString("signed_order_details"), "english",
        orderDetails.optString("merchant_id"), orderDetails.optString("customer_id"), orderDetails.optString("customer_phone"))
    Log.d("ProviderPaymentsAPIHelp", "onSuccessInitiatePaymentOperation")
    UCPaymentsFlowManager.processPayment(payload)
  }

  override fun invokeConfirmPaymentAPI(payload: JSONObject) {
    ConfirmPaymentOperation(payload).execute(this)
  }

  override fun onErrorConfirmPaymentOperation() {
    // This callback carries no error details, so only the error type reaches the manager.
    UCPaymentsFlowManager.handleAPIError(UCPaymentsFlowManager.UCPaymentAPIErrorType.PAYMENT_CONFIRM)
  }

  override fun onSuccessConfirmPaymentOperation(response: JSONObject) {
    UCPaymentsFlowManager.handlePaymentConfirmationResponse(response)
  }

  override fun logEvent(eventType: UCPaymentsFlowManager.LoggingEventType, data: String?) {
    // TERMINATE_SDK logs only its event name. The other listed types log data under their own key,
    // and any other type is ignored.
    when(eventType) {
      UCPaymentsFlowManager.LoggingEventType.PREFETCH_SDK -> AnalyticsEventLogger.logValue("ucpayments_flow_manager_juspay_prefetch_triggered", data)
      UCPaymentsFlowManager.LoggingEventType.INITIATE_SDK -> AnalyticsEventLogger.logValue("ucpayments_flow_manager_initiate_juspay_sdk_triggered", data)
      UCPaymentsFlowManager.LoggingEventType.PROCESS_SDK -> AnalyticsEventLogger.logValue("ucpayments_flow_manager_process_juspay_sdk_triggered", data)
      UCPaymentsFlowManager.LoggingEventType.TERMINATE_SDK -> AnalyticsEventLogger.logEvent("ucpayments_flow_manager_terminate_juspay_sdk_triggered")
      UCPaymentsFlowManager.LoggingEventType.INITIATE_RESULT -> AnalyticsEventLogger.logValue("ucpayments_flow_manager_initiate_result_event_triggered", data)
      UCPaymentsFlowManager.LoggingEventType.PROCESS_RESULT -> AnalyticsEventLogger.logValue("ucpayments_flow_manager_process_result_event_triggered", data)
      UCPaymentsFlowManager.LoggingEventType.HIDE_LOADER -> AnalyticsEventLogger.logValue("ucpayments_flow_manager_hide_loader_event_triggered", data)
      UCPaymentsFlowManager.LoggingEventType.BACK_PRESSED -> AnalyticsEventLogger.logValue("ucpayments_flow_manager_backpressed_clicked", data)
      else -> {}
    }
  }

  override fun logJuspayEvent(body: JSONObject?, orderId: String?, name: String) {
    val request = JSONObject()
    request.put("id", AppUtils.getSafeProviderId())
    request.put("name", name)
    request.put("order_id", orderId)
    // With org.json, putting a null value removes the key. So a null body or orderId leaves that
    // field out of the request.
    request.put("log", body?.toString())
    LogAnalyticsOperation(request).executeSilently()
  }
}
