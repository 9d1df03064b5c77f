/*
 * Checks a scanned barcode for a request by posting both to the inventory validateBarcode
 * endpoint. The constructor builds the body through createBody. On success, the whole reply is
 * mapped with Gson to a ValidationItemModel and passed to the context listener. On error, a
 * failure event with the error, barcode and request id is logged before that listener is told.
 */
package com.example;

import barcode.model.ValidationItemModel;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValidateBarcodeOperation extends BaseOperation {
   private final String requestId;
   private final String barcode;

   public ValidateBarcodeOperation(String requestId, String barcode) {
      super();
      this.requestId = requestId;
      this.barcode = barcode;
      StringBuilder urlBuilder = new StringBuilder();
      urlBuilder.append(ApiConfig.baseUrl);
      urlBuilder.append("supply/inventory/inventoryManagement/validateBarcode");
      String url = urlBuilder.toString();
      // The body takes the stored request id and the barcode argument, both equal to the fields
      // just assigned.
      this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(1, url, this.createBody(this.requestId, barcode), this.getSuccessListener(), this.getErrorListener()));
   }

   public final JSONObject createBody(String requestId, String barcode) {
      try {
         // The body is a DeviceParamsJson with request_id and barcode added; the return cast
         // relies on it being a JSONObject.
         DeviceParamsJson body = new DeviceParamsJson();
         body.put("request_id", requestId);
         body.put("barcode", barcode);
         return (JSONObject)body;
      } catch (Throwable thrown) {
         // The checked JSONException from put is rethrown unchecked, so createBody declares no
         // throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      ValidateBarcodeOperation.IValidateBarcodeOperation callback = (ValidateBarcodeOperation.IValidateBarcodeOperation)this.getContext();
      // The analytics event is sent before the null check, so failures are logged even with no
      // listener attached.
      AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification", "validate_barcode_api_failed", String.valueOf(error), this.barcode, this.requestId);
      if (callback != null) {
         callback.onErrorValidateBarcodeOperation(error);
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      IValidateBarcodeOperation callback = (IValidateBarcodeOperation)this.getContext();

      boolean handled;
      try {
         // lets the checked JSONException handler below compile
         if (false) {
            throw (JSONException)null;
         }

         ValidationItemModel validationItemModel = (new Gson()).fromJson(data.toString(), ValidationItemModel.class);
         if (callback != null) {
            callback.onSuccessValidateBarcodeOperation(validationItemModel);
         }

         handled = true;
      } catch (JSONException e) {
         ErrorLogger.logHandledException((Exception)e);
         handled = false;
      }

      return handled;
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface IValidateBarcodeOperation extends IBaseOperation {
      void onErrorValidateBarcodeOperation(UCApiError error);

      void onSuccessValidateBarcodeOperation(ValidationItemModel validationItemModel);
   }
}
