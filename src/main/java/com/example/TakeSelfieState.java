package com.example;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016J\u0016\u0010\n\u001a\u00020\u00072\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/TakeSelfieState;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseState;", "()V",
        "face_detection_try", "", "is_face_detected", "addJsonToResult", "", "resultJson", "Lorg/json/JSONObject;",
        "saveSelfieData", "isFaceDetected", "", "faceDetectionTry", "", "base_productionRelease"})
public final class TakeSelfieState extends BaseState {
    private final String faceDetectionTry = "face_detection_try";
    private final String isFaceDetected = "is_face_detected";

    public final void saveSelfieData(boolean isFaceDetected2, int faceDetectionTry2) {
        try {
            if (faceDetectionTry2 > 0) {
                JSONObject registerTime = new JSONObject();
                registerTime.put(this.isFaceDetected, isFaceDetected2);
                registerTime.put(this.faceDetectionTry, faceDetectionTry2);
                setJsonData(registerTime);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void addJsonToResult(JSONObject resultJson) throws JSONException {
        Intrinsics.checkNotNullParameter(resultJson, "resultJson");
        int faceDetectionTryValue = getStateJson().optInt(this.faceDetectionTry);
        boolean faceDetectedByDevice = getStateJson().optBoolean(this.isFaceDetected);
        if (faceDetectionTryValue > 0) {
            AnalyticsEventLogger.logSectionPositionValueLead("camera_face_detection_data_loaded", "SelfieDataToCustomData", String.valueOf(faceDetectionTryValue), String.valueOf(faceDetectedByDevice), "");
            resultJson.put(this.isFaceDetected, faceDetectedByDevice);
            resultJson.put(this.faceDetectionTry, faceDetectionTryValue);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
