/*
 * Sends a CrvDetails object to the savePermanentDetails endpoint and notifies the context, which
 * must implement ISubmitCrvDetailsOperation, of success or failure. The constructor turns the
 * details into the POST body with Gson. It then builds an authenticated request with the inherited
 * listeners and stores it in the inherited request field.
 */
package com.example;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import org.json.JSONObject;

public final class SubmitCrvDetailsOperation extends BaseOperation {
   public SubmitCrvDetailsOperation(CrvDetails details, String helperId) {
      int method = Request.Method.POST;
      String url = ApiConfig.baseUrl + "supply/verification/savePermanentDetails";
      JSONObject body = this.createBody(details, helperId);
      Response.Listener successListener = this.getSuccessListener();
      Response.ErrorListener errorListener = this.getErrorListener();
      this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(method, url, body, successListener, errorListener));
   }

   public final JSONObject createBody(CrvDetails details, String helperId) {
      try {
         // Gson writes each non-null field of details under its Gson name, and the string is
         // parsed back into a JSONObject so that helper_id can be added. A null details serializes
         // to "null", which JSONObject rejects with a JSONException.
         JSONObject body = new JSONObject((new Gson()).toJson(details));
         if(!TextUtils.isEmpty((CharSequence)helperId)) {
            // Because it is added after serialization, this overwrites any helper_id field that
            // details itself carries.
            body.put("helper_id", helperId);
         }

         return body;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      SubmitCrvDetailsOperation.ISubmitCrvDetailsOperation callback = (SubmitCrvDetailsOperation.ISubmitCrvDetailsOperation)this.getContext();
      if(callback != null) {
         callback.onErrorSubmitCrvDetailsOperation();
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      SubmitCrvDetailsOperation.ISubmitCrvDetailsOperation callback = (SubmitCrvDetailsOperation.ISubmitCrvDetailsOperation)this.getContext();
      if(callback != null) {
         callback.onSuccessSubmitCrvDetailsOperation();
      }

      // The reply body is ignored and always reported as handled.
      return true;
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface ISubmitCrvDetailsOperation extends IBaseOperation {
      void onErrorSubmitCrvDetailsOperation();

      void onSuccessSubmitCrvDetailsOperation();
   }
}
