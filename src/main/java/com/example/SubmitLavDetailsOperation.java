/*
 * Sends address details from a LavDetails object to the saveAddressDetails endpoint and reports
 * the outcome to the context, which must implement ISubmitLavDetailsOperation. The constructor
 * copies the fields into a POST body. It then builds an authenticated request with the inherited
 * success and error listeners and stores it in the inherited request field. A successful reply
 * triggers the success callback without its content being read.
 */
package com.example;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.welbevia.provider.welbevia_android_provider.identity.models.lav.LavDetails;

import org.json.JSONObject;

public final class SubmitLavDetailsOperation extends BaseOperation {
   public SubmitLavDetailsOperation(LavDetails lavDetails, String helperId) {
      int method = Request.Method.POST;
      String url = ApiConfig.baseUrl + "supply/verification/saveAddressDetails";
      JSONObject body = this.createBody(lavDetails, helperId);
      Response.Listener successListener = this.getSuccessListener();
      Response.ErrorListener errorListener = this.getErrorListener();
      this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(method, url, body, successListener, errorListener));
   }

   private final JSONObject createBody(LavDetails details, String helperId) {
      try {
         JSONObject body = new JSONObject();
         // Only a non-empty helperId is sent; null and "" both leave the key out.
         if(!TextUtils.isEmpty((CharSequence)helperId)) {
            body.put("helper_id", helperId);
         }

         // Each getter is mapped by hand to one snake_case key, so a new LavDetails field reaches
         // the server only if a put is added here. A null details throws NullPointerException,
         // which the catch rethrows unchanged.
         body.put("is_same_address_as_permanent", details.isSameAddressAsPermanent());
         body.put("house_no", details.getHouseNo());
         body.put("locality", details.getLocality());
         body.put("state", details.getState());
         body.put("city", details.getCity());
         body.put("pincode", details.getPincode());
         body.put("is_edited", details.isEdited());
         return body;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      SubmitLavDetailsOperation.ISubmitLavDetailsOperation callback = (SubmitLavDetailsOperation.ISubmitLavDetailsOperation)this.getContext();
      if(callback != null) {
         callback.onErrorSubmitLavDetailsOperation();
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      SubmitLavDetailsOperation.ISubmitLavDetailsOperation callback = (SubmitLavDetailsOperation.ISubmitLavDetailsOperation)this.getContext();
      if(callback != null) {
         callback.onSuccessSubmitLavDetailsOperation();
      }

      // Reports the reply as handled whatever it contains; exceptions thrown by the callback are
      // not caught.
      return true;
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface ISubmitLavDetailsOperation extends IBaseOperation {
      void onErrorSubmitLavDetailsOperation();

      void onSuccessSubmitLavDetailsOperation();
   }
}
