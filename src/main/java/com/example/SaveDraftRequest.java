/*
 * Builds a draft save of a section's widget data for the current provider, choosing the endpoint
 * and payload shape by service type. The presenter calls attachContext on it right after
 * construction, and that context is cast to SaveDraftListener when results arrive: dispatchResult
 * calls onDraftSaved and doOnSuccess calls onDraftNext.
 */
package com.example;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveDraftRequest extends BaseOperation {
   SaveDraftRequest(String categoryKey, String sectionKey, JSONArray innerData,
      String serviceType) {
      JSONObject requestData =
            buildPayload(categoryKey, AuthPrefs.getProviderId(), sectionKey, innerData, serviceType);
      String url;
      // The isEmpty check guards against null before equals; only the exact string "monet" selects
      // the finance endpoint.
      if (!TextUtils.isEmpty(serviceType) && serviceType.equals("monet")) {
         url = ApiConfig.baseUrl + "monet/providers/saveFinanceDetails";
      } else {
         url = ApiConfig.baseUrl + "supply/profileSections/saveParticularSectionData";
      }

      request = new AuthenticatedJsonRequest(1, url, requestData,
            getSuccessListener(), getErrorListener());
   }

   private JSONObject buildPayload(String categoryKey, String providerId, String sectionType,
         JSONArray innerData, String serviceType) {
      // For "monet" the result is {"sectionType": key, "section_data": {...}}; otherwise it is
      // {"sectionData": {..., "section_key": key}}. Both carry provider_id, category_key,
      // is_drafted true and widgets_data.
      JSONObject jsonObject = new JSONObject();
      try {
         JSONObject sectionData = new JSONObject();
         sectionData.put("provider_id", providerId);
         sectionData.put("category_key", categoryKey);
         sectionData.put("is_drafted", true);
         sectionData.put("widgets_data", innerData);
         if (!TextUtils.isEmpty(serviceType) && serviceType.equals("monet")) {
            jsonObject.put("sectionType", sectionType);
            jsonObject.put("section_data", sectionData);
         } else {
            sectionData.put("section_key", sectionType);
            jsonObject.put("sectionData", sectionData);
         }
      } catch (JSONException e) {
         // The exception is logged and the object built so far is still returned and sent.
         AppUtils2.logHandledException(e);
      }
      return jsonObject;
   }

   @Override
   protected void dispatchResult(UCApiError error) {
      // The cast requires the attached context to implement SaveDraftListener; a null context
      // skips the call.
      SaveDraftRequest.SaveDraftListener listener = (SaveDraftListener) getContext();
      if (listener != null) {
         listener.onDraftSaved();
      }
   }

   @Override
   protected boolean doOnSuccess(JSONObject response) {
      SaveDraftListener listener = (SaveDraftListener) getContext();
      if (listener != null) {
         listener.onDraftNext();
      }
      return true;
   }

   public interface SaveDraftListener {
      void onDraftSaved();
      void onDraftNext();
   }
}
