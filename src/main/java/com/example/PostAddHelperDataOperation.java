package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

import org.json.JSONException;
import org.json.JSONObject;


@Metadata(
   mv = {1, 4, 1},
   d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000fB\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\u0006\u001a\u00020\u00072\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0003H\u0002J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0007H\u0014J\u0012\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0014\u00a8\u0006\u0010"},
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/helpers/operations/PostAddHelperDataOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "name", "", "phone", "(Ljava/lang/String;Ljava/lang/String;)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IPostAddHelperDataOperation", "base_productionRelease"}
)
public final class PostAddHelperDataOperation extends BaseOperation {
   private final JSONObject createBody(String name, String phone) {
      JSONObject body = new JSONObject();

      try {
         body.put("name", name);
         body.put("phone", phone);
      } catch (JSONException e) {
         ErrorLogger.logHandledException(e);
      }

      return body;
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      PostAddHelperDataOperation.IPostAddHelperDataOperation screen = (PostAddHelperDataOperation.IPostAddHelperDataOperation)this.getContext();
      if(screen != null) {
         screen.onErrorPostAddHelperDataOperation();
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      PostAddHelperDataOperation.IPostAddHelperDataOperation screen = (PostAddHelperDataOperation.IPostAddHelperDataOperation)this.getContext();
      String helperId = data.has("helper_id")?data.optString("helper_id"):null;
      GenericDialogModel errorDialog = null;
      if(data.has("error_dialog")) {
         Gson gson = new Gson();
         JSONObject errorDialogJson = data.optJSONObject("error_dialog");
         if(errorDialogJson != null) {
            errorDialog = gson.fromJson(errorDialogJson.toString(), GenericDialogModel.class);
         }
      }

      if(screen != null) {
         screen.onSuccessPostAddHelperDataOperation(helperId, errorDialog);
         return true;
      } else {
         return false;
      }
   }

   public PostAddHelperDataOperation(String name, String phone) {
      super();
      String url = ApiConfig.BASE_URL + "supply/helpers/add";
      JSONObject body = this.createBody(name, phone);
      this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(1, url, body, this.getSuccessListener(), this.getErrorListener()));
   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u001c\u0010\u0004\u001a\u00020\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH&\u00a8\u0006\t"},
      d2 = {"Lcom/welbevia/provider/welbevia_android_provider/helpers/operations/PostAddHelperDataOperation$IPostAddHelperDataOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorPostAddHelperDataOperation", "", "onSuccessPostAddHelperDataOperation", "helperId", "", "errorDialog", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/dialog/GenericDialogModel;", "base_productionRelease"}
   )
   public interface IPostAddHelperDataOperation extends ApiContext {
      void onSuccessPostAddHelperDataOperation(String helperId, GenericDialogModel errorDialog);

      void onErrorPostAddHelperDataOperation();
   }
}
