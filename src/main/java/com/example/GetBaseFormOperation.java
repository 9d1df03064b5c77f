/*
 * Requests a questionnaire form from the getQuestionnaire endpoint and hands the parsed widgets,
 * ids and optional confirmation models to the context. The constructor stores its inputs, builds
 * the JSON body from them and wraps it in an authenticated POST request. On success, doOnSuccess
 * uses Gson to parse sections_data.all_widgets into DynamicWidget objects and reads the optional
 * confirmation_dialog and confirmation_bottomsheet. It then sets the form title and delivers the
 * results. On error, sendOnErrorCallback notifies the same listener, and both paths require
 * getContext() to implement IBaseFormOperation.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetBaseFormOperation extends BaseOperation {
   private final ArrayList<String> initialTag;
   private final String requestId;
   private final String entityId;
   private final String entityType;
   private final int entityCount;

   public final JSONObject createBody() {
      try {
         JSONObject body = new JSONObject();
         body.put("requestId", this.requestId);
         body.put("entityId", this.entityId);
         body.put("entityType", this.entityType);
         JSONArray linkingTags = new JSONArray();
         // Tags are copied into linkingTags in list order, so an empty list sends an empty array.
         // A null initialTag makes iterator() throw NullPointerException, which is rethrown from
         // createBody and so from the constructor.
         Iterator iterator = this.initialTag.iterator();

         while(iterator.hasNext()) {
            String tag = (String)iterator.next();
            linkingTags.put(tag);
         }

         body.put("linkingTags", linkingTags);
         return body;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected void sendOnErrorCallback(UCApiError error) {
      GetBaseFormOperation.IBaseFormOperation listener = (GetBaseFormOperation.IBaseFormOperation)this.getContext();
      if (listener != null) {
         listener.onErrorBaseFormOperation();
      }

   }

   @Override
   protected boolean doOnSuccess(JSONObject data) throws JSONException {
      // getJSONObject and getJSONArray throw JSONException when sections_data or all_widgets is
      // missing, so the exception leaves this method before any listener callback runs.
      JSONObject allWidgets = data.getJSONObject("sections_data");
      JSONArray jsonArray = allWidgets.getJSONArray("all_widgets");
      // A missing qna_id yields the literal string "not found" instead of null.
      String qnaId = data.optString("qna_id", "not found");
      String title = allWidgets.optString("section_heading");
      // optString without a fallback already returns an empty string for a missing key; this check
      // keeps title non-null in every case anyway.
      if (title == null) {
         title = "";
      }

      GenericDialogModel confirmationDialog;
      // A confirmation_dialog that is absent or not an object leaves the model null. Otherwise the
      // object is serialized back to text and parsed by Gson.
      if (data.optJSONObject("confirmation_dialog") == null) {
         confirmationDialog = null;
      } else {
         String dialogJson = data.optJSONObject("confirmation_dialog").toString();
         Type dialogType = (new ConfirmationDialogTypeToken()).getType();
         confirmationDialog = (GenericDialogModel)(new Gson()).fromJson(dialogJson, dialogType);
      }

      Gson gson = new Gson();
      String widgetsJson = jsonArray.toString();
      Type listType = (new DynamicWidgetListTypeToken()).getType();
      // Gson builds an ArrayList for a List target type by default, which this cast depends on.
      ArrayList list = (ArrayList)gson.fromJson(widgetsJson, listType);
      // The bottom sheet is handled like the dialog: a missing or non-object
      // confirmation_bottomsheet gives null.
      JSONObject bottomsheetObject = data.optJSONObject("confirmation_bottomsheet");
      GenericVDLBottomSheetModel confirmationBottomsheet;
      if (bottomsheetObject == null) {
         confirmationBottomsheet = null;
      } else {
         String bottomsheetJson = bottomsheetObject.toString();
         Type bottomsheetType = (new ConfirmationBottomsheetTypeToken()).getType();
         confirmationBottomsheet = (GenericVDLBottomSheetModel)(new Gson()).fromJson(bottomsheetJson, bottomsheetType);
      }

      // The title is pushed through setFormTitle before the main callback, so the listener already
      // has it while handling the results.
      GetBaseFormOperation.IBaseFormOperation listener = (GetBaseFormOperation.IBaseFormOperation)this.getContext();
      if (listener != null) {
         listener.setFormTitle(title);
      }

      if (listener != null) {
         // This calls the six-argument overload, passing the form image as an empty string;
         // setFormImage is not called from this class.
         listener.onSuccessBaseFormOperation(list, qnaId, confirmationDialog, confirmationBottomsheet, title, "");
      }

      return true;
   }

   public GetBaseFormOperation(ArrayList<String> initialTag, String requestId, String entityId, String entityType, int entityCount) {
      super();
      this.initialTag = initialTag;
      this.requestId = requestId;
      this.entityId = entityId;
      this.entityType = entityType;
      this.entityCount = entityCount;
      String url = ApiConfig.baseUrl + "marketplace/delivery/tasks/getQuestionnaire";
      // createBody is called only after all fields are set, since it reads initialTag, requestId,
      // entityId and entityType.
      this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(1, url, this.createBody(), this.getSuccessListener(), this.getErrorListener()));
   }

   // Rethrows any throwable as is, without wrapping or declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface IBaseFormOperation extends IBaseOperation {
      void onSuccessBaseFormOperation(ArrayList<DynamicWidget> list, String qnaId, GenericDialogModel dialogModel, GenericVDLBottomSheetModel confirmationBottomsheet);

      void onSuccessBaseFormOperation(ArrayList<DynamicWidget> list, String qnaId, GenericDialogModel dialogModel, GenericVDLBottomSheetModel confirmationBottomsheet, String formTitle, String formImage);

      void onErrorBaseFormOperation();

      void setFormImage(String imageUrl);

      void setFormTitle(String title);
   }
}
