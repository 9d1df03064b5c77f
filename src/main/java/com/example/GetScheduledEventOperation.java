/*
 * Fetches scheduled events by sending an empty JSON body, then maps the whole response object to a
 * ScheduledEventModel for the context callback. Unlike the schedule fetch, this class passes the
 * parsed model on without a null check.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.scheduling.models.ScheduledEventModel;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class GetScheduledEventOperation extends BaseOperation {

    public interface IGetScheduledEventOperation extends IBaseOperation {
        void onErrorGetScheduledEventOperation();

        void onSuccessGetScheduledEventOperation(ScheduledEventModel scheduledEventModel);
    }

    public GetScheduledEventOperation() {
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/eventScheduler/getScheduledEvents", createBody(), getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody() {
        return new JSONObject();
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The context must implement IGetScheduledEventOperation, or the cast throws a
        // ClassCastException, and the error details are not passed on.
        IGetScheduledEventOperation callback = (IGetScheduledEventOperation) getContext();
        if (callback != null) {
            callback.onErrorGetScheduledEventOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IGetScheduledEventOperation callback = (IGetScheduledEventOperation) getContext();
        // The model is mapped from the top level of the response, not from a nested key.
        ScheduledEventModel scheduledEventModel = new Gson().fromJson(data.toString(), ScheduledEventModel.class);
        // Parsing has already run by this point, so returning false means a parsed result with no
        // receiver.
        if (callback == null) {
            return false;
        }
        callback.onSuccessGetScheduledEventOperation(scheduledEventModel);
        return true;
    }
}
