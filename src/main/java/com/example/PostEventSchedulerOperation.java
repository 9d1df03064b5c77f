/*
 * Fetches the event scheduler's event list with an authenticated POST whose body is an empty JSON
 * object. The response is parsed with Gson into EventSchedulerDataModel and passed to the object
 * returned by getContext(), cast to IPostEventSchedulerOperation. Unlike the day-slot operation,
 * it sends no preferred-language header.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.EventSchedulerDataModel;

import org.json.JSONObject;

public final class PostEventSchedulerOperation extends BaseOperation {

        public PostEventSchedulerOperation() {
                String url = ApiConfig.BASE_URL + "supply/eventScheduler/getEventList";
                // method 1 is a POST request
                this.request = (JsonObjectRequest) (new AuthenticatedJsonRequest(1, url, this.executeRequest(), this.getSuccessListener(), this.getErrorListener()));
        }

        /**
         * Despite its name, this only builds the request body and sends nothing; the endpoint
         * takes no parameters, so the body stays empty.
         */
        private final JSONObject executeRequest() {
                JSONObject jsonObject = new JSONObject();
                return jsonObject;
        }

        @Override
        protected void sendOnErrorCallback(UCApiError error) {
                // With no receiver attached, the error is ignored and nothing is reported.
                PostEventSchedulerOperation.IPostEventSchedulerOperation  context = (PostEventSchedulerOperation.IPostEventSchedulerOperation)this.getContext();
                if (context != null) {
                        context.onErrorPostEventSchedulerOperation();
                }

        }

        @Override
        protected boolean doOnSuccess(JSONObject data) {
                IPostEventSchedulerOperation operation = (PostEventSchedulerOperation.IPostEventSchedulerOperation)this.getContext();
                // Parsing runs before the receiver check, so a malformed payload fails here even
                // when the receiver is missing.
                EventSchedulerDataModel model = (EventSchedulerDataModel)(new Gson()).fromJson(data.toString(), EventSchedulerDataModel.class);
                if (operation != null) {
                        operation.onSuccessPostEventSchedulerOperation(model);
                        return true;
                } else {
                        // Returns false when the context does not provide a receiver.
                        return false;
                }
        }

        public interface IPostEventSchedulerOperation extends ApiContext {

                public void onSuccessPostEventSchedulerOperation(EventSchedulerDataModel eventCardViewDataModel);

                public void onErrorPostEventSchedulerOperation();
        }
}
