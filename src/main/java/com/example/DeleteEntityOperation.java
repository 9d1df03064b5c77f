/*
 * Sends an authenticated POST (Volley method 1) carrying requestId and entityId to the
 * deleteEntity endpoint and reports the outcome to the context. The constructor builds the body
 * and the request. BaseOperation's listeners then lead to doOnSuccess or sendOnErrorCallback. Each
 * of these casts getContext() to IDeleteEntityOperation and notifies it when non-null.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class DeleteEntityOperation extends BaseOperation {
   private final String requestId;
   private final String entityId;

   /**
    * A JSONException from put is rethrown unchecked through sneakyThrow, so neither this method
    * nor the constructor needs a throws clause.
    */
   private final JSONObject createBody() {
      try {
         JSONObject body = new JSONObject();
         body.put("requestId", this.requestId);
         body.put("entityId", this.entityId);
         return body;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      // getContext() must implement IDeleteEntityOperation, or this cast throws ClassCastException
      // before the null check is reached.
      DeleteEntityOperation.IDeleteEntityOperation listener = (DeleteEntityOperation.IDeleteEntityOperation)this.getContext();
      if (listener != null) {
         listener.onDeleteEntitySuccess();
      }

      // The response payload is not read; the listener only learns that the delete succeeded.
      return true;
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      DeleteEntityOperation.IDeleteEntityOperation listener = (DeleteEntityOperation.IDeleteEntityOperation)this.getContext();
      if (listener != null) {
         listener.onDeleteEntityError();
      }

   }

   public DeleteEntityOperation(String requestId, String entityId) {
      super();
      this.requestId = requestId;
      this.entityId = entityId;
      String url = ApiConfig.baseUrl + "marketplace/delivery/tasks/deleteEntity";
      // createBody runs here, after both fields are assigned, so the body carries the given ids
      // rather than nulls.
      this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(1, url, this.createBody(), this.getSuccessListener(), this.getErrorListener()));
   }

   // Rethrows any throwable as is, without wrapping or declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface IDeleteEntityOperation extends IBaseOperation {
      void onDeleteEntitySuccess();

      void onDeleteEntityError();
   }
}
