/*
 * Fetches the event schedule by sending an empty JSON body, then maps the whole response object to
 * a ScheduleModel for the context callback. On failure the callback is called without the
 * UCApiError, so the cause is lost.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.scheduling.ScheduleModel;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class GetScheduleOperation extends BaseOperation {

    public interface IGetScheduleOperation extends IBaseOperation {
        void onErrorGetScheduleOperation();

        void onSuccessGetScheduleOperation(ScheduleModel scheduleModel);
    }

    public GetScheduleOperation() {
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/eventScheduler/getEvents", createBody(), getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody() {
        // An empty object is sent, so the request carries no parameters.
        return new JSONObject();
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetScheduleOperation callback = (IGetScheduleOperation) getContext();
        if (callback != null) {
            callback.onErrorGetScheduleOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IGetScheduleOperation callback = (IGetScheduleOperation) getContext();
        // The whole data object is mapped, not a nested key, so the model's fields are read from
        // the top level of the response.
        ScheduleModel scheduleModel = new Gson().fromJson(data.toString(), ScheduleModel.class);
        // Returns false when the model was parsed but no callback is attached.
        if (callback == null) {
            return false;
        }
        // Throws if Gson produced null, so the callback never gets a null model.
        Intrinsics.checkNotNullExpressionValue(scheduleModel, "scheduleModel");
        callback.onSuccessGetScheduleOperation(scheduleModel);
        return true;
    }
}
