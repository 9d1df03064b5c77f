/*
 * Sends an authenticated POST that asks the server for day-wise slots of one scheduled event and
 * hands the parsed result to the caller. The constructor builds the JSON body and the request,
 * adds a preferred-language header, and stores the request in the inherited request field. The
 * success and error paths both look up the object returned by getContext() as an
 * IPostDaySlotSelectionDataOperation and call back on it only if one is present.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.DaySlotSelectionDataModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostDaySlotSelectionDataOperation extends BaseOperation {

        public PostDaySlotSelectionDataOperation(String eventKey, String eventType, String deadline) {
                String url = ApiConfig.BASE_URL + "supply/eventScheduler/getDayWiseSlotsForEvent";
                // The language is read once, when the operation is built, so a later preference
                // change does not affect this request.
                String language = LocalPrefs.getString("language_key", "");
                // method 1 is a POST request
                AuthenticatedJsonRequest authenticatedRequest = new AuthenticatedJsonRequest(
                        1, url, this.createBody(eventKey, eventType, deadline), this.getSuccessListener(), this.getErrorListener());
                // Sent on this request whatever the stored value is, including the empty-string
                // default.
                authenticatedRequest.addHeader("x-preferred-language", language);
                this.request = (JsonObjectRequest) authenticatedRequest;
        }

        private final JSONObject createBody(String eventKey, String eventType, String deadline) {
                JSONObject jsonObject = new JSONObject();

                try {
                        // Each null argument is sent as an empty string, so all three keys are
                        // always present in the body.
                        jsonObject.put("event_key", eventKey == null ? "" : eventKey);
                        jsonObject.put("event_type", eventType == null ? "" : eventType);
                        jsonObject.put("deadline_date", deadline == null ? "" : deadline);
                } catch (JSONException e) {
                        // A failure is logged but not rethrown, so whatever fields were already
                        // added are still sent.
                        ErrorLogger.logHandledException((Exception)e);
                }

                return jsonObject;
        }

        @Override
        protected void sendOnErrorCallback(UCApiError error) {
                // The receiver comes from the shared context and may be null; in that case the
                // error is dropped silently.
                PostDaySlotSelectionDataOperation.IPostDaySlotSelectionDataOperation operation = (PostDaySlotSelectionDataOperation.IPostDaySlotSelectionDataOperation)this.getContext();
                if (operation != null) {
                        operation.onErrorDaySlotSelectionDataOperation();
                }

        }

        @Override
        protected boolean doOnSuccess(JSONObject data) {
                IPostDaySlotSelectionDataOperation operation = (PostDaySlotSelectionDataOperation.IPostDaySlotSelectionDataOperation)this.getContext();

                // The whole response object is parsed before the receiver is checked, so parsing
                // happens even when nobody will get the result.
                DaySlotSelectionDataModel slotSelectionDataModel = (DaySlotSelectionDataModel)(new Gson()).fromJson(data.toString(), DaySlotSelectionDataModel.class);
                if (operation != null) {
                        operation.onSuccessDaySlotSelectionDataOperation(slotSelectionDataModel);
                        return true;
                } else {
                        // Returns false when no receiver is attached, after parsing has already
                        // happened.
                        return false;
                }
        }

        /**
         * Implemented by the screen or view model that owns the operation, and supplied to it as
         * its ApiContext.
         */
        public interface IPostDaySlotSelectionDataOperation extends ApiContext {

                public void onSuccessDaySlotSelectionDataOperation(DaySlotSelectionDataModel slotSelectionDataModel);

                public void onErrorDaySlotSelectionDataOperation();
        }
}
