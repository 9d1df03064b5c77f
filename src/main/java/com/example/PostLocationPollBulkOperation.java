package com.example;

import android.text.format.DateFormat;

import com.welbevia.locationtracker.LocationPollModel;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0013B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005J\u000e\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tJ\u0016\u0010\n\u001a\u00020\u000b2\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\u0002J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000bH\u0014J\u0012\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0014\u00a8\u0006\u0014", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/locationtracker/PostLocationPollBulkOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "locations", "",
        "Lcom/welbevia/locationtracker/LocationPollModel;", "(Ljava/util/List;)V", "convertDate", "", "time", "",
        "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error",
        "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IPostLocationPolling",
        "base_productionRelease"})
public final class PostLocationPollBulkOperation extends BaseOperation {
    public PostLocationPollBulkOperation(List<LocationPollModel> locations) {
        Intrinsics.checkNotNullParameter(locations, "locations");
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "marketplace/location/postPartnerLocation", createBody(locations), getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(List<LocationPollModel> locations) {
        JSONObject body = new JSONObject();
        JSONArray array = new JSONArray();
        for (LocationPollModel it : locations) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", it.getId());
                jsonObject.put("time", convertDate(Long.parseLong(it.getTime())));
                jsonObject.put("lat", it.getLatitude());
                jsonObject.put("long", it.getLongitude());
                jsonObject.put("trigger", it.getTrigger());
                jsonObject.put("request_id", it.getRequestId());
                jsonObject.put("accuracy", it.getAccuracy());
                array.put(jsonObject);
            } catch (JSONException e) {
                ErrorLogger.logHandledException(e);
            }
        }
        try {
            body.put("loc_cords", array);
        } catch (JSONException e) {
            throw rethrow(e);
        }
        return body;
    }

    public final String convertDate(long time) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Intrinsics.checkNotNullExpressionValue(calendar, "cal");
        calendar.setTimeInMillis(time);
        return DateFormat.format("yyyy-MM-ddTHH:mm:ssZ", calendar).toString();
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        IPostLocationPolling iPostLocationPolling = (IPostLocationPolling) getContext();
        if (iPostLocationPolling != null) {
            iPostLocationPolling.onErrorPostLocationPollOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IPostLocationPolling iPostLocationPolling = (IPostLocationPolling) getContext();
        if (iPostLocationPolling == null) {
            return true;
        }
        iPostLocationPolling.onSuccessPostLocationPollOperation();
        return true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/locationtracker/PostLocationPollBulkOperation$IPostLocationPolling;",
            "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;",
            "onErrorPostLocationPollOperation", "", "onSuccessPostLocationPollOperation", "base_productionRelease"})
    public interface IPostLocationPolling extends ApiContext {
        void onErrorPostLocationPollOperation();

        void onSuccessPostLocationPollOperation();
    }
}
