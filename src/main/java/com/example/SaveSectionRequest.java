/*
 * Builds the final save of a section's widget data, with the same endpoint choice and payload
 * shapes as the draft request but without the is_drafted flag. doOnSuccess passes the response's
 * title and message to the listener's onSaveFailed, and dispatchResult calls
 * onErrorGetInputFormOperation; the section presenter maps these to onSaved and notifyFinished.
 */
package com.example;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SaveSectionRequest extends BaseOperation {

   SaveSectionRequest(String categoryKey, String sectionKey, JSONArray innerData,
      String serviceType) {
      JSONObject requestData =
            buildPayload(categoryKey, AuthPrefs.getProviderId(), sectionKey, innerData, serviceType);

      String url;
      // Only the exact service type "monet" picks the finance endpoint; null or empty falls to the
      // profile-section one.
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
      // Example for any service type other than "monet": {"sectionData": {provider_id,
      // category_key, widgets_data, section_key}}; "monet" moves the key to a top-level
      // "sectionType" next to "section_data".
      JSONObject jsonObject = new JSONObject();
      try {
         JSONObject sectionData = new JSONObject();
         sectionData.put("provider_id", providerId);
         sectionData.put("category_key", categoryKey);
         sectionData.put("widgets_data", innerData);
         if (!TextUtils.isEmpty(serviceType) && serviceType.equals("monet")) {
            jsonObject.put("sectionType", sectionType);
            jsonObject.put("section_data", sectionData);
         } else {
            sectionData.put("section_key", sectionType);
            jsonObject.put("sectionData", sectionData);
         }
      } catch (JSONException e) {
         // Logged only; the partly filled object is still returned.
         AppUtils2.logHandledException(e);
      }
      return jsonObject;
   }

   @Override
   protected void dispatchResult(UCApiError error) {
      // The attached context must implement SaveSectionListener or this cast throws.
      SaveSectionListener listener = (SaveSectionListener) getContext();
      if (listener != null) {
         listener.onErrorGetInputFormOperation();
      }
   }

   @Override
   protected boolean doOnSuccess(JSONObject response) {
      // optString yields an empty string for a missing key, so the listener never receives null
      // here.
      String title = response.optString("title");
      String message = response.optString("message");
      SaveSectionListener listener = (SaveSectionListener) getContext();
      if (listener != null) {
         listener.onSaveFailed(title, message);
      }
      return true;
   }

   public interface SaveSectionListener extends ApiContext {
      void onSaveFailed(String title, String message);
      void onErrorGetInputFormOperation();
   }
}
