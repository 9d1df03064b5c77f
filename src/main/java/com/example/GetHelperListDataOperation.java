package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.helpers.models.HelpersListDataModel;

import org.json.JSONObject;


@Metadata(
   mv = {1, 4, 1},
   d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0014J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0014\u00a8\u0006\f"},
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/helpers/operations/GetHelperListDataOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "()V", "doOnSuccess", "", "data", "Lorg/json/JSONObject;", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IGetHelperListDataOperation", "base_productionRelease"}
)
public final class GetHelperListDataOperation extends BaseOperation {
   public GetHelperListDataOperation() {
      String url = ApiConfig.BASE_URL + "supply/helpers/getList";
      JSONObject body = new JSONObject();
      this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(1, url, body, this.getSuccessListener(), this.getErrorListener()));
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      GetHelperListDataOperation.IGetHelperListDataOperation screen = (GetHelperListDataOperation.IGetHelperListDataOperation)this.getContext();
      if(screen != null) {
         screen.onErrorGetHelperListDataOperation();
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      GetHelperListDataOperation.IGetHelperListDataOperation screen = (GetHelperListDataOperation.IGetHelperListDataOperation)this.getContext();
      HelpersListDataModel helpersListDataModel = new Gson().fromJson(data.toString(), HelpersListDataModel.class);
      if(screen != null) {
         screen.onSuccessGetHelperListDataOperation(helpersListDataModel);
         return true;
      } else {
         return false;
      }
   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007"},
      d2 = {"Lcom/welbevia/provider/welbevia_android_provider/helpers/operations/GetHelperListDataOperation$IGetHelperListDataOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorGetHelperListDataOperation", "", "onSuccessGetHelperListDataOperation", "helpersListDataModel", "Lcom/welbevia/provider/welbevia_android_provider/helpers/models/HelpersListDataModel;", "base_productionRelease"}
   )
   public interface IGetHelperListDataOperation extends ApiContext {
      void onSuccessGetHelperListDataOperation(HelpersListDataModel helpersListDataModel);

      void onErrorGetHelperListDataOperation();
   }
}
