/*
 * Asks the backend to make the identity verification payment and tells the context, which must
 * implement IMakeIdVerificationPaymentOperation, whether the call succeeded. The constructor
 * builds a body from the source and an optional helper id. It wraps that body with the inherited
 * listeners in an authenticated POST request held in the inherited request field. The response
 * content is never read, so any successful reply triggers the same callback.
 */
package com.example;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class MakeIdVerificationPaymentOperation extends BaseOperation {
   public MakeIdVerificationPaymentOperation(String source, String helperId) {
      int method = Request.Method.POST;
      String url = ApiConfig.baseUrl + "supply/verification/makePayment";
      JSONObject body = this.createBody(source, helperId);
      Response.Listener successListener = this.getSuccessListener();
      Response.ErrorListener errorListener = this.getErrorListener();
      this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(method, url, body, successListener, errorListener));
   }

   private final JSONObject createBody(String source, String helperId) {
      try {
         JSONObject body = new JSONObject();
         // helper_id is sent only for a non-empty id, so a null or "" helperId with source "s"
         // gives {"source":"s"}.
         if(!TextUtils.isEmpty((CharSequence)helperId)) {
            body.put("helper_id", helperId);
         }

         // org.json's put removes the key when the value is null, so a null source is left out of
         // the body.
         body.put("source", source);
         return body;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      MakeIdVerificationPaymentOperation.IMakeIdVerificationPaymentOperation callback = (MakeIdVerificationPaymentOperation.IMakeIdVerificationPaymentOperation)this.getContext();
      if(callback != null) {
         callback.onErrorMakeIdVerificationPaymentOperation();
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      MakeIdVerificationPaymentOperation.IMakeIdVerificationPaymentOperation callback = (MakeIdVerificationPaymentOperation.IMakeIdVerificationPaymentOperation)this.getContext();
      if(callback != null) {
         callback.onSuccessMakeIdVerificationPaymentOperation();
      }

      // Nothing here parses the reply, so it is always reported as handled; an exception thrown by
      // the callback is not caught here.
      return true;
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface IMakeIdVerificationPaymentOperation extends IBaseOperation {
      void onErrorMakeIdVerificationPaymentOperation();

      void onSuccessMakeIdVerificationPaymentOperation();
   }
}
