package com.example;

import com.welbevia.provider.welbevia_android_provider.utils.leadutils.CallbackDetailModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Operation to check whether a lead is callable or not.
 */
@Metadata(mv = {1, 4, 1}, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\rB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0014J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014\u00a8\u0006\u000e"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/utils/leadutils/CheckCallableOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "requestId", "", "(Ljava/lang/String;)V", "doOnSuccess", "", "data", "Lorg/json/JSONObject;", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "ICheckCallableOperation", "base_productionRelease"})
public final class CheckCallableOperation extends BaseOperation {

  public CheckCallableOperation(String requestId) {
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    String url = Intrinsics.stringPlus(ApiConfig.BASE_URL, Intrinsics.stringPlus("providers/iscallable?device=mobile&request_id=", requestId));
    this.request = new AuthenticatedJsonRequest(AuthenticatedJsonRequest.Method.GET,
        url, this.getSuccessListener(), this.getErrorListener());
  }

  /**
   * Send a callback to the context to indicate there was an error fetching callable status for
   * the lead.
   *
   * @param error The reason for failure
   */
  @Override
  protected void sendOnErrorCallback(UCApiError error) {
    ICheckCallableOperation listener = (ICheckCallableOperation) getContext();
    if (listener != null) {
      listener.onErrorCheckCallableOperation();
    }
  }

  /**
   * Parse the data from the {@link JSONObject} and send it to the listener.
   *
   * @param data Response from server
   * @return True if we managed to parse the data successfully. False otherwise.
   */
  @Override
  protected boolean doOnSuccess(JSONObject data) {
    Intrinsics.checkNotNullParameter(data, "data");
    boolean parsed;
    try {
      // never taken; keeps the JSONException handler below compilable
      if (false) {
        throw new JSONException("");
      }

      boolean isCallEnabled = data.optBoolean("callEnableIcon");
       String message = data.optString("message");
      ICheckCallableOperation callbackAdapter = (ICheckCallableOperation) this.getContext();
      CallbackDetailModel callbackDetailModel = new CallbackDetailModel(data.optString("phoneNumber"),data.optBoolean("allowCallback"));
      if(callbackDetailModel.isCallbackAllowed()){
        JSONObject callbackObj = data.optJSONObject("callbackData");
        if(callbackObj!=null){
          callbackDetailModel.setTextToCallback(callbackObj.optString("text_to_callback"));
          callbackDetailModel.setTextToDialCall(callbackObj.optString("text_to_dialcall"));
          callbackDetailModel.setTitle(callbackObj.optString("title"));
        }
      }

      if (callbackAdapter != null) {
        Intrinsics.checkNotNullExpressionValue(message, "message");
        callbackAdapter.onSuccessCheckCallableOperation(isCallEnabled,message,callbackDetailModel);
      }
      parsed = true;
    } catch (JSONException e) {
      ErrorLogger.logHandledException((Exception) e);
      parsed = false;
    }

    return parsed;
  }

  @Metadata(mv = {1, 4, 1}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J \u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH&\u00a8\u0006\u000b"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/utils/leadutils/CheckCallableOperation$ICheckCallableOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorCheckCallableOperation", "", "onSuccessCheckCallableOperation", "callEnabled", "", "message", "", "callbackDetail", "Lcom/welbevia/provider/welbevia_android_provider/utils/leadutils/CallbackDetailModel;", "base_productionRelease"})
  public interface ICheckCallableOperation extends IBaseOperation {

    void onSuccessCheckCallableOperation(boolean callEnabled, String message, CallbackDetailModel callbackDetail);

    void onErrorCheckCallableOperation();
  }
}
