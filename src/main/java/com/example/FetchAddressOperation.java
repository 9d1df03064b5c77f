/*
 * Requests the prefilled shipping address for one flow type and hands the parsed pieces to the
 * context. The constructor builds a body holding only flow_type and stores the authenticated
 * request in the inherited request field. On a response, doOnSuccess turns the JSON into an
 * address, a list of state names, an optional screen model and a footer string, and passes them on
 * through IFetchAddressOperation. Both callbacks cast the context to that interface.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class FetchAddressOperation extends BaseOperation {
   public interface IFetchAddressOperation extends IBaseOperation {
      void onErrorFetchAddressOperation();

      void onSuccessFetchAddressOperation(StoreFrontAddress storeFrontAddress, ArrayList<String> states, AddressScreenModel addressScreenModel, String footerTitle);
   }

   public FetchAddressOperation(String flowType) {
      String url = ApiConfig.BASE_URL + "supply/inventory/orderPlacement/getProviderPreFillAddress";
      // Method code 1 is Volley's POST, and the body is built here, before the request object
      // exists.
      JsonObjectRequest jsonRequest = new AuthenticatedJsonRequest(1, url, this.createBody(flowType), this.getSuccessListener(), this.getErrorListener());
      this.request = (JsonObjectRequest)jsonRequest;
   }

   private final JSONObject createBody(String flowType) {
      JSONObject body = new JSONObject();

      try {
         // A null flowType leaves the key out, because org.json's put drops the mapping for a null
         // value.
         body.put("flow_type", flowType);
      } catch (JSONException e) {
         AppUtils2.logException((Exception)e);
      }

      return body;
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      IFetchAddressOperation callback = (IFetchAddressOperation)this.getContext();
      if (callback != null) {
         callback.onErrorFetchAddressOperation();
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      Intrinsics.checkNotNullParameter(data, "data");
      boolean success = false;

      try {
         IFetchAddressOperation callback = (IFetchAddressOperation)this.getContext();
         // If shipping_address is missing, optJSONObject yields null and toString throws, so the
         // catch below returns false and no callback is made.
         StoreFrontAddress storeFrontAddress = (new Gson()).fromJson(data.optJSONObject("shipping_address").toString(), StoreFrontAddress.class);
         // getJSONArray throws when states is missing or not an array, so that case also ends in a
         // false return.
         JSONArray statesJson = data.getJSONArray("states");
         ArrayList<String> states = new ArrayList<>();
         if (statesJson != null) {
            int length = statesJson.length();
            for (int i = 0; i < length; i++) {
               states.add(statesJson.getString(i));
            }
         }

         AddressScreenModel addressScreenModel = null;
         JSONObject addressScreenModelJson = data.optJSONObject("address_screen_model");
         if (addressScreenModelJson != null) {
            addressScreenModel = (new Gson()).fromJson(addressScreenModelJson.toString(), AddressScreenModel.class);
         }

         // optString gives an empty string, not null, when footer_title is absent.
         String footerTitle = data.optString("footer_title");
         if (callback != null) {
            callback.onSuccessFetchAddressOperation(storeFrontAddress, states, addressScreenModel, footerTitle);
         }

         success = true;
      } catch (Exception e) {
         success = false;
      }

      return success;
   }
}
