package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.SlotSelectionDataModel;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0010B#\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0006J&\u0010\u0007\u001a\u00020\b2\b\u0010\u0002\u001a\u0004\u0018\u00010\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\u0003H\u0002J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\bH\u0014J\u0012\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0014\u00a8\u0006\u0011", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/eventscheduler/operation/PostSlotSelectionDataOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "eventKey", "", "eventType", "deadline", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IPostSlotSelectionDataOperation", "base_productionRelease"})
public final class PostSlotSelectionDataOperation extends BaseOperation {

    public PostSlotSelectionDataOperation(String eventKey, String eventType, String deadline) {
        String url = ApiConfig.baseUrl + "supply/eventScheduler/getSlotsForEvent";
        String language = LocalPrefs.getString("language_key", "");
        AuthenticatedJsonRequest slotsRequest = new AuthenticatedJsonRequest(1, url, createBody(eventKey, eventType, deadline), getSuccessListener(), getErrorListener());
        slotsRequest.addHeader("x-preferred-language", language);
        this.request = (JsonObjectRequest) slotsRequest;
    }

    private final JSONObject createBody(String eventKey, String eventType, String deadline) {
        JSONObject body = new JSONObject();
        try {
            body.put("event_key", eventKey == null ? "" : eventKey);
            body.put("event_type", eventType == null ? "" : eventType);
            body.put("deadline_date", deadline == null ? "" : deadline);
        } catch (JSONException e) {
            ErrorLogger.logHandledException((Exception) e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IPostSlotSelectionDataOperation listener = (IPostSlotSelectionDataOperation) getContext();
        if (listener != null) {
            listener.onErrorSlotSelectionDataOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IPostSlotSelectionDataOperation listener = (IPostSlotSelectionDataOperation) getContext();
        SlotSelectionDataModel slotSelectionDataModel = new Gson().fromJson(data.toString(), SlotSelectionDataModel.class);

        if (listener == null) {
            return false;
        }
        listener.onSuccessSlotSelectionDataOperation(slotSelectionDataModel);

        return true;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0012\u0010\u0004\u001a\u00020\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/eventscheduler/operation/PostSlotSelectionDataOperation$IPostSlotSelectionDataOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorSlotSelectionDataOperation", "", "onSuccessSlotSelectionDataOperation", "slotSelectionDataModel", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/eventscheduler/models/SlotSelectionDataModel;", "base_productionRelease"})
    public interface IPostSlotSelectionDataOperation extends IBaseOperation {
        void onErrorSlotSelectionDataOperation();

        void onSuccessSlotSelectionDataOperation(SlotSelectionDataModel slotSelectionDataModel);
    }
}
