/*
 * Fetches a new lead's details from the marketplace endpoint and turns the JSON reply into a
 * NewLeadDetailDataModel. The constructor builds the request from getBody. On success, doOnSuccess
 * fills the model with Gson, rebuilds its widget list through ComposableWidgetListParser and
 * attaches an optional blocker dialog, then hands the model to the context listener. On failure,
 * only a bare error callback reaches that same listener.
 */
package com.example;

import android.text.TextUtils;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.provider.welbevia_android_provider.aggregator.AggregatorLeadManagmentActivtiy;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.BlockerDialogMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.BlockerDialogModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NewLeadDetailOperation extends BaseOperation {
   private final String requestId;
   private final boolean fromNotification;

   /**
    * Both fields must be assigned before the request is built below, because getBody reads them;
    * otherwise the body would carry a null request id and never set cached_call.
    */
   public NewLeadDetailOperation(String requestId, boolean fromNotification) {
      super();
      this.requestId = requestId;
      this.fromNotification = fromNotification;
      StringBuilder urlBuilder = new StringBuilder();
      urlBuilder.append(ApiConfig.baseUrl);
      urlBuilder.append("marketplace/leadDetail/newLeadDetails");
      String url = urlBuilder.toString();
      this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(1, url, this.getBody(), this.getSuccessListener(), this.getErrorListener()));
   }

   public final JSONObject getBody() {
      try {
         JSONObject body = new JSONObject();
         body.put("request_id", this.requestId);
         // The stored minion id defaults to an empty string, and then the key is left out of the
         // body rather than sent empty.
         String minionId = LocalPrefs.getString(AggregatorLeadManagmentActivtiy.MINION_ID_KEY, "");
         if (!TextUtils.isEmpty((CharSequence)minionId)) {
            body.put("minion_id", minionId);
         }

         if (this.fromNotification) {
            body.put("cached_call", true);
         }
         return body;
      } catch (Throwable thrown) {
         // JSONObject.put declares the checked JSONException; sneakyThrow passes it on unchecked,
         // so getBody needs no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      NewLeadDetailOperation.INewLeadDetailOperation callback = (NewLeadDetailOperation.INewLeadDetailOperation)this.getContext();
      if (callback != null) {
         callback.onErrorNewLeadDetailOperation();
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) {
      NewLeadDetailOperation.INewLeadDetailOperation callback = (NewLeadDetailOperation.INewLeadDetailOperation)this.getContext();
      ComposableWidgetListParser.Companion parser = ComposableWidgetListParser.Companion;
      GsonBuilder builder = new GsonBuilder();
      int[] excludedModifiers = new int[1];
      // 128 is the transient modifier, so transient fields are skipped
      excludedModifiers[0] = 128;
      // Gson is told to build a NewLeadDetailDataModel, which is why the later cast back from the
      // base type succeeds.
      ComposableWidgetsDataModel widgetDataModel = builder.excludeFieldsWithModifiers(excludedModifiers).create().fromJson(String.valueOf(data), NewLeadDetailDataModel.class);
      // A missing total_page becomes Integer.MAX_VALUE rather than zero.
      widgetDataModel.setTotalPages(data.optInt("total_page", Integer.MAX_VALUE));
      JSONArray widgets = data.optJSONArray("widgets");
      // The widget list that Gson mapped is replaced only when the reply has a non-empty widgets
      // array; otherwise it is kept as mapped.
      if (widgets != null && widgets.length() > 0) {
         ArrayList<ComposableWidgetDataModel> widgetList = new ArrayList<>();
         int length = widgets.length();

         for(int index = 0; index < length; ++index) {
            // Array entries that are not objects are skipped, and entries the parser returns null
            // for are dropped, so three entries with one such entry give a list of two widgets.
            JSONObject jsonWidgetObj = widgets.optJSONObject(index);
            if (jsonWidgetObj != null) {
               ComposableWidgetDataModel widget = parser.getWidgetComponent(jsonWidgetObj);
               String value;
               if (widget != null) {
                  value = jsonWidgetObj.optString("widget_type");
                  widget.setWidgetType(value);
               }

               if (widget != null) {
                  value = jsonWidgetObj.optString("widget_key");
                  widget.setWidgetKey(value);
               }

               // Type and key are set whenever a widget exists, as empty strings if absent; data,
               // meta_data and action_type are copied only when widget_data is an object.
               JSONObject widgetData = jsonWidgetObj.optJSONObject("widget_data");
               if (widgetData != null) {
                  if (widget != null) {
                     widget.setWidgetData(widgetData);
                  }

                  if (widget != null) {
                     widget.setMetaData(widgetData.optJSONObject("meta_data"));
                  }

                  if (widget != null) {
                     value = widgetData.optString("action_type");
                     widget.setActionType(value);
                  }
               }

               if (widget != null) {
                  widgetList.add(widget);
               }
            }
         }

         widgetDataModel.setWidgets(widgetList);
      }

      NewLeadDetailDataModel newLeadDetailDataModel = (NewLeadDetailDataModel)widgetDataModel;
      JSONObject blockerDialogJson = data.optJSONObject("blocker_dialog_model");
      BlockerDialogModel blockerDialogModel = null;
      if (blockerDialogJson != null) {
         // The whole blocker object is read as the card, and its nested meta data separately; Gson
         // returns null for a null string, so missing meta data gives a null metaData.
         Object cardModel = (new Gson()).fromJson(blockerDialogJson.toString(), GenericFlatBoldCardViewDataModel.class);
         JSONObject metaDataJson = blockerDialogJson.optJSONObject("blocker_dialog_meta_data");
         BlockerDialogMetaData metaData = (new Gson()).fromJson(metaDataJson != null ? metaDataJson.toString() : null, BlockerDialogMetaData.class);
         blockerDialogModel = new BlockerDialogModel((GenericFlatBoldCardViewDataModel)cardModel, metaData);
      }

      // Set unconditionally, so it stays null when the reply has no blocker_dialog_model.
      newLeadDetailDataModel.setBlockerDialogModel(blockerDialogModel);
      if (callback != null) {
         callback.onSuccessNewLeadDetailOperation(newLeadDetailDataModel);
      }

      return true;
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface INewLeadDetailOperation extends IBaseOperation {
      void onErrorNewLeadDetailOperation();

      void onSuccessNewLeadDetailOperation(NewLeadDetailDataModel newLeadDetailDataModel);
   }
}
