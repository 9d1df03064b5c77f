/*
 * Fetches event attendance by POSTing to the getEventAttendance endpoint through an authenticated
 * JSON request wired to BaseOperation's listeners. A success body is parsed with Gson into an
 * EventAttendanceDataModel and sent, with its barcode scan config object, to the context. That
 * context must implement IGetEventAttendanceOperation. Errors reach the same context through a
 * callback with no arguments.
 */
package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.attendance.model.EventAttendanceDataModel;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class GetEventAttendanceOperation extends BaseOperation {

    public interface IGetEventAttendanceOperation extends IBaseOperation {
        void onSuccessGetEventAttendanceOperation(EventAttendanceDataModel eventAttendanceDataModel, JSONObject barcodeScanConfigJsonObject);

        void onErrorGetEventAttendanceOperation();
    }

    public GetEventAttendanceOperation() {
        String endPoint = ApiConfig.BASE_URL + "supply/eventScheduler/getEventAttendance";
        this.request = new AuthenticatedJsonRequest(
                Request.Method.POST,
                endPoint,
                getSuccessListener(),
                getErrorListener()
        );
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The cast throws if the context does not implement the callback interface; a null context
        // means the error is dropped without a callback.
        IGetEventAttendanceOperation getEventAttendanceListener = (IGetEventAttendanceOperation) getContext();
        if (getEventAttendanceListener != null) {
            getEventAttendanceListener.onErrorGetEventAttendanceOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IGetEventAttendanceOperation getEventAttendanceListener = (IGetEventAttendanceOperation) getContext();
        // Defaults to an empty object, so the listener gets a non-null config when the
        // "barcode_scan_config" key is absent.
        JSONObject barcodeScanConfigJsonObject = new JSONObject();
        if (data.has("barcode_scan_config")) {
            // If the key exists but its value is not a JSON object, optJSONObject returns null and
            // the next check throws.
            barcodeScanConfigJsonObject = data.optJSONObject("barcode_scan_config");
            Intrinsics.checkNotNullExpressionValue(barcodeScanConfigJsonObject, "data.optJSONObject(\"barcode_scan_config\")");
        }
        // The whole body is deserialized, not only the attendance part.
        EventAttendanceDataModel eventAttendanceDataModel = new Gson().fromJson(data.toString(), EventAttendanceDataModel.class);
        if (getEventAttendanceListener != null) {
            Intrinsics.checkNotNullExpressionValue(eventAttendanceDataModel, "eventAttendanceDataModel");
            getEventAttendanceListener.onSuccessGetEventAttendanceOperation(eventAttendanceDataModel, barcodeScanConfigJsonObject);
            // True tells the base class a listener took the result; false is returned only when
            // the context is null.
            return true;
        }
        return false;
    }
}
