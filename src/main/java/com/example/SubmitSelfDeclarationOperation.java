/*
 * Records self-declaration consent by posting declared=true to the saveConsent endpoint and
 * notifies the context, which must implement ISubmitSelfDeclarationOperation, of the result. The
 * constructor builds the body, then an authenticated request with the inherited listeners, which
 * is kept in the inherited request field.
 */
package com.example;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class SubmitSelfDeclarationOperation extends BaseOperation {
   public SubmitSelfDeclarationOperation(String helperId) {
      // An explicit super() behaves like the implicit call Java inserts otherwise, so the base
      // constructor runs before the listeners are fetched.
      super();
      int method = Request.Method.POST;
      String url = ApiConfig.baseUrl + "supply/verification/saveConsent";
      JSONObject body = this.createBody(helperId);
      Response.Listener successListener = this.getSuccessListener();
      Response.ErrorListener errorListener = this.getErrorListener();
      this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(method, url, body, successListener, errorListener));
   }

   private final JSONObject createBody(String helperId) {
      try {
         JSONObject body = new JSONObject();
         if(!TextUtils.isEmpty((CharSequence)helperId)) {
            body.put("helper_id", helperId);
         }

         // The flag is fixed to true, so building this operation is itself the declaration; for
         // helperId "h1" the body is {"helper_id":"h1","declared":true}.
         body.put("declared", true);
         return body;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      SubmitSelfDeclarationOperation.ISubmitSelfDeclarationOperation callback = (SubmitSelfDeclarationOperation.ISubmitSelfDeclarationOperation)this.getContext();
      if(callback != null) {
         callback.onErrorSubmitSelfDeclarationOperation();
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      SubmitSelfDeclarationOperation.ISubmitSelfDeclarationOperation callback = (SubmitSelfDeclarationOperation.ISubmitSelfDeclarationOperation)this.getContext();
      if(callback != null) {
         callback.onSuccessSubmitSelfDeclarationOperation();
      }

      // Always reports the reply as handled without reading it.
      return true;
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface ISubmitSelfDeclarationOperation extends IBaseOperation {
      void onErrorSubmitSelfDeclarationOperation();

      void onSuccessSubmitSelfDeclarationOperation();
   }
}
