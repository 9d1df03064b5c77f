/*
 * Sends an edited shipping address, together with a flow type and an order id, to the update
 * address endpoint and passes the raw response JSON back to the context. The constructor keeps its
 * arguments in fields and then builds the POST body from those fields through createBody and
 * constructAddress. Results go to the context through IUpdateAddressOperation, and both callbacks
 * cast the context to that interface.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAddressOperation extends BaseOperation {
   private StoreFrontAddress address;
    private final String flowType;
   private final String updateSpecificOrderId;

   public interface IUpdateAddressOperation extends IBaseOperation {
      void onSuccessUpdateAddressOperation(JSONObject jsonObject);

      void onErrorUpdateAddressOperation();
   }

   public UpdateAddressOperation(StoreFrontAddress address, String flowType, String updateSpecificOrderId) {
      Intrinsics.checkNotNullParameter(address, "address");
      this.address = address;
      this.flowType = flowType;
      // These assignments come before createBody below, which reads the fields rather than
      // parameters.
      this.updateSpecificOrderId = updateSpecificOrderId;
      String url = ApiConfig.BASE_URL + "supply/inventory/orderPlacement/updateAddress";
      JsonObjectRequest jsonRequest = new AuthenticatedJsonRequest(1, url, this.createBody(), this.getSuccessListener(), this.getErrorListener());
      this.request = (JsonObjectRequest)jsonRequest;
   }

   private final JSONObject createBody() {
      try {
         JSONObject body = new JSONObject();
         // flowType and updateSpecificOrderId are not null-checked. A null one leaves its key out
         // of the body, because put drops the mapping for a null value.
         body.put("flow_type", this.flowType);

         body.put("order_id", this.updateSpecificOrderId);

         body.put("shipping_address", this.constructAddress(this.address));
         return body;
      } catch (JSONException e) {
         // The JSONException is rethrown unchecked, so it escapes the constructor.
         throw sneakyThrow(e);
      }
   }

   private final JSONObject constructAddress(StoreFrontAddress storeFrontAddress) throws JSONException {
      JSONObject addressJson = new JSONObject();
      addressJson.put("first_name", storeFrontAddress.getFirstName());
      addressJson.put("last_name", storeFrontAddress.getLastName());
      addressJson.put("address_line_1", storeFrontAddress.getAddressLine1());
      addressJson.put("address_line_2", storeFrontAddress.getAddressLine2());
      addressJson.put("city", storeFrontAddress.getCity());
      addressJson.put("pincode", storeFrontAddress.getPincode());
      addressJson.put("state", storeFrontAddress.getState());
      addressJson.put("phone", storeFrontAddress.getPhone());
      return addressJson;
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      IUpdateAddressOperation callback = (IUpdateAddressOperation)this.getContext();
      if (callback != null) {
         callback.onErrorUpdateAddressOperation();
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      Intrinsics.checkNotNullParameter(data, "data");
      boolean success = false;

      try {
         IUpdateAddressOperation callback = (IUpdateAddressOperation)this.getContext();
         if (callback != null) {
            // The response is forwarded unparsed, so the caller reads whatever fields it needs. An
            // exception thrown by the callback is caught and reported as false.
            callback.onSuccessUpdateAddressOperation(data);
         }

         success = true;
      } catch (Exception e) {
         success = false;
      }

      return success;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
