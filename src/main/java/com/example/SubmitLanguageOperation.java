package com.example;

import com.android.volley.toolbox.JsonObjectRequest;

import launch.AppConfigDbManager;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 4, 1},
   d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0012B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\nH\u0014J\u0012\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0007\u00a8\u0006\u0013",
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/change_language/SubmitLanguageOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "languageSelected", "", "localeCode", "(Ljava/lang/String;Ljava/lang/String;)V", "getLanguageSelected", "()Ljava/lang/String;", "getLocaleCode", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "ISubmitLanguageOperation", "base_productionRelease"}
)
public final class SubmitLanguageOperation extends BaseOperation {
   private final String languageSelected;
   private final String localeCode;

   private final JSONObject createBody(String languageSelected) {
      JSONObject body = new JSONObject();

      try {
         body.put("updatedLanguage", languageSelected);
      } catch (JSONException e) {
         ErrorLogger.logHandledException((Exception)e);
      }

      return body;
   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      Intrinsics.checkNotNullParameter(data, "data");
      try {
         String msgObj = data.optString("message");
         AppConfigDbManager.updateLanguageAndLocale(this.languageSelected, this.localeCode);
         SubmitLanguageOperation.ISubmitLanguageOperation listener = (SubmitLanguageOperation.ISubmitLanguageOperation)this.getContext();
         if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(msgObj, "message");
            listener.onSuccessSubmitLanguageOperation(msgObj, this.localeCode, this.languageSelected);
         }
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      SubmitLanguageOperation.ISubmitLanguageOperation listener = (SubmitLanguageOperation.ISubmitLanguageOperation)this.getContext();
      if (listener != null) {
         listener.onErrorSubmitLanguageOperation();
      }

   }

   public SubmitLanguageOperation(String languageSelected, String localeCode) {
      Intrinsics.checkNotNullParameter(languageSelected, "languageSelected");
      Intrinsics.checkNotNullParameter(localeCode, "localeCode");
      this.languageSelected = languageSelected;
      this.localeCode = localeCode;
      String url = ApiConfig.BASE_URL + "supply/onboarding/updateProviderLanguage";
      AuthenticatedJsonRequest jsonRequest = new AuthenticatedJsonRequest(1, url, this.createBody(this.languageSelected), this.getSuccessListener(), this.getErrorListener());
      jsonRequest.addHeader("x-preferred-language", this.languageSelected);
      this.request = (JsonObjectRequest)jsonRequest;
   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J \u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u0006H&\u00a8\u0006\t",
      d2 = {"Lcom/welbevia/provider/welbevia_android_provider/change_language/SubmitLanguageOperation$ISubmitLanguageOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorSubmitLanguageOperation", "", "onSuccessSubmitLanguageOperation", "msg", "", "localeCode", "languageSelected", "base_productionRelease"}
   )
   public interface ISubmitLanguageOperation extends ApiContext {
      void onSuccessSubmitLanguageOperation(String msg, String localeCode, String languageSelected);

      void onErrorSubmitLanguageOperation();
   }
}
