/*
 * Sends a provider's cart selections for one request id as an authenticated POST to the
 * requirements endpoint, and handles the reply. The constructor turns the cart items into a JSON
 * body and stores the request. On success, the reply is split into models keyed by type, which
 * feed a lead update and then the invoice and cart-detail lookups. The listener is the operation's
 * context cast to the callback interface.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import models.sugar.BookingPaymentInvoice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubmitRequirementsOperation extends BaseOperation {
   @Override
   protected boolean doOnSuccess(JSONObject data) {
      try {
         // A context that does not implement the interface throws ClassCastException here; that is
         // not a JSONException, so the catch below rethrows it.
         ISubmitRequirementsOperation listener = (ISubmitRequirementsOperation)this.getContext();
         // This one map feeds the lead update, the invoice lookup and the cart-detail lookup
         // below.
         HashMap<String, JSONObject> map = LeadDetailsBuilder.mapModelsByType(data);
         JSONObject jsonLeadMetaData = data.optJSONObject("lead_meta_model");
         // A missing lead_meta_model yields null, and a null here skips the lead update further
         // down.
         LeadMetaData leadMetaData = jsonLeadMetaData == null ? null : (LeadMetaData)(new Gson()).fromJson(jsonLeadMetaData.toString(), LeadMetaData.class);
         JSONObject jsonLeadCardTemplate = data.optJSONObject("lead_card_template");
         SingleLeadListModel leadCardTemplateModel = SingleLeadListModel.Companion.fromJson(jsonLeadCardTemplate);
         JSONArray jsonPresentationInformation = data.optJSONArray("presentation_information");
         // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
         // PresentationInfoItem objects rather than untyped maps.
         Type presentationInfoType = (new TypeToken<List<? extends PresentationInfoItem>>() {}).getType();
         ArrayList presentationInfos = jsonPresentationInformation == null ? null : (ArrayList)(new Gson()).fromJson(jsonPresentationInformation.toString(), presentationInfoType);
         // The update needs all three pieces, and any missing piece silently skips it; the invoice
         // lookup below runs either way.
         if (listener != null && presentationInfos != null && leadMetaData != null) {
            LeadUpdatesManager.updateLead(map, presentationInfos, leadMetaData, leadCardTemplateModel);
         }

         Lead.Companion leadCompanion = Lead.Companion;
         // presentationInfos can still be null at this point, for example when
         // presentation_information was absent.
         OngoingLeadStateModel stateModel = leadCompanion.getBookingPaymentInvoice(map, presentationInfos);
         TemplateDetailModel cartDetailModel = Lead.Companion.getCartDetails(map);
         // The listener hears of success only when both the invoice and the cart details exist;
         // otherwise the method still returns true with no callback.
         if (stateModel != null && stateModel.getBookingPaymentInvoice() != null && cartDetailModel != null && listener != null) {
            BookingPaymentInvoice invoice = stateModel.getBookingPaymentInvoice();
            listener.onSuccessSubmitRequirementsOperation(cartDetailModel, invoice);
         }

         return true;
      } catch (Exception e) {
         // The calls above do not declare JSONException, so it is caught as Exception
         if (!(e instanceof JSONException)) {
            throw SubmitRequirementsOperation.<RuntimeException>sneakyThrow(e);
         }
         ErrorLogger.logHandledException(e);
         return false;
      }
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      // The UCApiError is not passed on; the listener only learns that the call failed.
      ISubmitRequirementsOperation listener = (ISubmitRequirementsOperation)this.getContext();
      if (listener != null) {
         listener.onErrorSubmitRequirementsOperation();
      }

   }

   /**
    * For an item with key "a", quantity 2 and task keys [["x","y"],["z"]], the result is
    * {"cart_items":[{"item_key":"a","quantity":2,"selected_task_keys":[["x","y"],["z"]]}]}. An
    * empty list gives {"cart_items":[]}.
    */
   private JSONObject createBody(List<CartItemModel> cartItemModels) {
      try {
         JSONObject data = new JSONObject();
         JSONArray cartItems = new JSONArray();
         Iterator<CartItemModel> itemIterator = cartItemModels.iterator();

         while(itemIterator.hasNext()) {
            CartItemModel cartItemModel = itemIterator.next();
            JSONObject cartItem = new JSONObject();
            cartItem.put("item_key", cartItemModel.getItemKey());
            cartItem.put("quantity", cartItemModel.getQuantity());
            JSONArray selectedTaskKeysArray = new JSONArray();
            // Each inner list becomes its own nested array, so the grouping of task keys is kept
            // in the body.
            Iterator<List<String>> itemResolvedKeysList = ((Iterable<List<String>>)cartItemModel.getSelectedTaskKeys()).iterator();

            while(itemResolvedKeysList.hasNext()) {
               List<String> taskKeys = itemResolvedKeysList.next();
               JSONArray taskKeysArray = new JSONArray();
               Iterator<String> keyIterator = taskKeys.iterator();

               while(keyIterator.hasNext()) {
                  String key = keyIterator.next();
                  taskKeysArray.put(key);
               }

               selectedTaskKeysArray.put(taskKeysArray);
            }

            cartItem.put("selected_task_keys", selectedTaskKeysArray);
            cartItems.put(cartItem);
         }

         data.put("cart_items", cartItems);
         return data;
      } catch (JSONException e) {
         // The JSONException is rethrown unchecked, so the constructor does not have to declare
         // it.
         throw SubmitRequirementsOperation.<RuntimeException>sneakyThrow(e);
      }
   }

   public SubmitRequirementsOperation(String requestId, List<CartItemModel> cartItemModels) {
      // requestId is appended to the path without encoding.
      String url = ApiConfig.baseUrl + "providers/requirements/" + requestId;
      JSONObject body = createBody(cartItemModels);
      // In Volley's Request.Method, 1 is POST.
      int method = 1;
      this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(method, url, body, this.getSuccessListener(), this.getErrorListener()));
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because T is erased, the original checked exception is thrown unchanged. The
      // RuntimeException return type only lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }

   /**
    * The operation's context must implement this interface to receive either callback.
    */
   public interface ISubmitRequirementsOperation extends IBaseOperation {
      void onSuccessSubmitRequirementsOperation(TemplateDetailModel cartDetails, BookingPaymentInvoice bookingPaymentInvoice);

      void onErrorSubmitRequirementsOperation();
   }
}
