/*
 * Sends the cart, shipping address and total to the order summary endpoint and reports the priced
 * summary and payment choices to the context. The constructor stores its arguments, builds the
 * POST body through formBody and constructAddress, and keeps the authenticated request in the
 * inherited request field. When the response arrives, doOnSuccess reads required and optional
 * keys, maps JSON objects into models with Gson, and calls successProductSelection. A failed
 * request goes to failureProductSelection instead. Both callbacks cast the context to
 * IPaymentInitiateOperation.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models.SelectActionData;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.model.PaymentOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentInitiateOperation extends BaseOperation {
   private ArrayList<CartSummaryItem> cart;
   private StoreFrontAddress address;
   /**
    * Read by formBody for total_price, so it has to be set before formBody runs.
    */
   private Number total;

   public interface IPaymentInitiateOperation {
      void successProductSelection(PaymentSummary paymentSummary, ArrayList<PaymentOptions> paymentOptions, boolean isCodEnabled, Boolean isOrderPlaced, Boolean isPaymentRequired, SelectActionData paymentOptionBottomSheetModel, PaymentStatusBottomSheetModel paymentStatusBottomSheetModel);

      void failureProductSelection();
   }

   public PaymentInitiateOperation(ArrayList<CartSummaryItem> cart, StoreFrontAddress address, Number total) {
      Intrinsics.checkNotNullParameter(cart, "cart");
      Intrinsics.checkNotNullParameter(address, "address");
      Intrinsics.checkNotNullParameter(total, "total");

      this.cart = cart;
      this.address = address;
      // Assigned before formBody is called below, because formBody reads this.total rather than
      // taking the total as a parameter.
      this.total = total;

      String url = ApiConfig.BASE_URL + "supply/inventory/orderPlacement/getOrderSummary";
      JsonObjectRequest jsonRequest = new AuthenticatedJsonRequest(1, url, this.formBody(cart, address), this.getSuccessListener(), this.getErrorListener());
      this.request = (JsonObjectRequest)jsonRequest;
   }

   /**
    * Produces an object with line_items, shipping_address and total_price. The cart and address
    * come from the arguments, but the total always comes from the field. An empty cart gives an
    * empty line_items array. A cart holding the same variant twice yields two separate line items,
    * since nothing is merged. A JSONException from put is rethrown unchecked and leaves the
    * constructor as is.
    */
   public final JSONObject formBody(ArrayList<CartSummaryItem> cart, StoreFrontAddress address) {
      try {
         Intrinsics.checkNotNullParameter(cart, "cart");
         Intrinsics.checkNotNullParameter(address, "address");

         JSONObject parent = new JSONObject();
         JSONArray lineItems = new JSONArray();
         JSONObject addr = this.constructAddress(address);

         Iterator<CartSummaryItem> iterator = cart.iterator();
         while(iterator.hasNext()) {
            CartSummaryItem cartItem = (CartSummaryItem)iterator.next();
            JSONObject lineItem = new JSONObject();
            lineItem.put("variant_id", cartItem.getVariantId());
            lineItem.put("quantity", cartItem.getQuantity());
            lineItem.put("price", cartItem.getPrice());
            lineItem.put("sku_id", cartItem.getSkuId());
            lineItems.put(lineItem);
         }

         parent.put("line_items", lineItems);
         parent.put("shipping_address", addr);
         parent.put("total_price", this.total);
         return parent;
      } catch (JSONException e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Writes the same eight keys as the address builder in UpdateAddressOperation. A getter that
    * returns null leaves its key out of the object.
    */
   private final JSONObject constructAddress(StoreFrontAddress address) throws JSONException {
      JSONObject addressJson = new JSONObject();
      addressJson.put("first_name", address.getFirstName());
      addressJson.put("last_name", address.getLastName());
      addressJson.put("address_line_1", address.getAddressLine1());
      addressJson.put("address_line_2", address.getAddressLine2());
      addressJson.put("city", address.getCity());
      addressJson.put("pincode", address.getPincode());
      addressJson.put("state", address.getState());
      addressJson.put("phone", address.getPhone());
      return addressJson;
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      IPaymentInitiateOperation callback = (IPaymentInitiateOperation)this.getContext();
      if (callback != null) {
         callback.failureProductSelection();
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      Intrinsics.checkNotNullParameter(data, "data");
      boolean success = false;

      SelectActionData paymentOptionBottomSheet = null;
      PaymentStatusBottomSheetModel paymentStatusBottomSheet = null;
      ArrayList<PaymentOptions> paymentOptionsList = null;
      PaymentSummary paymentSummary = null;

      // Kept as Boolean so that an absent key reaches the callback as null instead of false.
      Boolean isOrderPlaced = null;
      Boolean isPaymentRequired = null;

      boolean isCODEnabled = false;

      try {
         JSONObject paymentOptionBottomSheetJson = data.optJSONObject("payment_option_bottom_sheet_model");
         if (paymentOptionBottomSheetJson != null) {
            paymentOptionBottomSheet = (SelectActionData)(new Gson()).fromJson(paymentOptionBottomSheetJson.toString(), SelectActionData.class);
         }

         JSONObject paymentStatusBottomSheetJson = data.optJSONObject("payment_status_bottom_sheet_model");
         if (paymentStatusBottomSheetJson != null) {
            paymentStatusBottomSheet = (PaymentStatusBottomSheetModel)(new Gson()).fromJson(paymentStatusBottomSheetJson.toString(), PaymentStatusBottomSheetModel.class);
         }

         // summary and is_cod_enabled are required: a missing or mistyped value throws here, and
         // the method returns false without calling back.
         JSONObject summaryJson = data.getJSONObject("summary");
         isCODEnabled = data.getBoolean("is_cod_enabled");

         if (data.has("is_payment_required")) {
            isPaymentRequired = data.getBoolean("is_payment_required");
         }

         if (data.has("is_order_placed")) {
            isOrderPlaced = data.getBoolean("is_order_placed");
         }

         // payment_modes is required in effect, since a missing array makes toString throw. Gson
         // builds an ArrayList for a List type by default, which is what lets the cast hold.
         paymentOptionsList = (ArrayList<PaymentOptions>)(new Gson()).fromJson(data.optJSONArray("payment_modes").toString(), (new TypeToken<List<? extends PaymentOptions>>() {}).getType());
         paymentSummary = (PaymentSummary)(new Gson()).fromJson(summaryJson.toString(), PaymentSummary.class);

         IPaymentInitiateOperation callback = (IPaymentInitiateOperation)this.getContext();
         if (callback != null) {
            callback.successProductSelection(paymentSummary, paymentOptionsList, isCODEnabled, isOrderPlaced, isPaymentRequired, paymentOptionBottomSheet, paymentStatusBottomSheet);
         }

         // Set only after the callback returns, so an exception thrown inside the callback also
         // yields false.
         success = true;
      } catch (Exception e) {
         success = false;
      }

      return success;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the checked exception is thrown unchanged. The
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
