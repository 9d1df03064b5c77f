/*
 * Fetches the section details of an identity verification and passes them to the context, which
 * must implement IGetSectionDetailsOperation, after Gson parses them into SectionDetails. The
 * constructor builds the POST body, then wraps it with the inherited success and error listeners
 * in an authenticated JSON request stored in the inherited request field. Server replies come back
 * through doOnSuccess, and failures through sendOnErrorCallback.
 */
package com.example;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.identity.models.SectionDetails;

import org.json.JSONObject;

public final class GetSectionDetailsOperation extends BaseOperation {
   public GetSectionDetailsOperation(String type, String helperId) {
      int method = Request.Method.POST;
      String url = ApiConfig.baseUrl + "supply/verification/getSectionDetails";
      JSONObject body = this.createBody(helperId, type);
      Response.Listener successListener = this.getSuccessListener();
      Response.ErrorListener errorListener = this.getErrorListener();
      this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(method, url, body, successListener, errorListener));
   }

   private final JSONObject createBody(String helperId, String type) {
      try {
         JSONObject body = new JSONObject();
         // TextUtils.isEmpty is true for both null and "", so helperId "" with type "A" yields the
         // body {"type":"A"}.
         if(!TextUtils.isEmpty((CharSequence)helperId)) {
            body.put("helper_id", helperId);
         }

         body.put("type", type);
         return body;
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw only tells the compiler that this branch ends the
         // method.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      // A null context passes the cast and is skipped below, while a context that does not
      // implement the interface makes the cast throw ClassCastException.
      GetSectionDetailsOperation.IGetSectionDetailsOperation callback = (GetSectionDetailsOperation.IGetSectionDetailsOperation)this.getContext();
      if(callback != null) {
         callback.onErrorGetSectionDetailsOperation();
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      boolean handled;
      try {
         // Parsing errors and exceptions thrown by the callback both land in the catch, which logs
         // them and reports the reply as not handled.
         SectionDetails sectionDetails = new Gson().fromJson(data.toString(), SectionDetails.class);
         GetSectionDetailsOperation.IGetSectionDetailsOperation callback = (GetSectionDetailsOperation.IGetSectionDetailsOperation)this.getContext();
         if(callback != null) {
            callback.onSuccessGetSectionDetailsOperation(sectionDetails);
         }

         handled = true;
      } catch (Exception e) {
         ErrorLogger.logHandledException(e);
         handled = false;
      }

      return handled;
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface IGetSectionDetailsOperation extends IBaseOperation {
      void onErrorGetSectionDetailsOperation();

      void onSuccessGetSectionDetailsOperation(SectionDetails sectionDetails);
   }
}
