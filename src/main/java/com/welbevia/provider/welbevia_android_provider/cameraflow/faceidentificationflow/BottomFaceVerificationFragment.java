/*
 * Runs the start-job face check on top of the photo verification fragment. startUpload always
 * posts to a fixed inspect path under the base URL, sending the action, request id, location and
 * attempt count, and it reuses the inherited onSuccess to handle the reply. onVerified does
 * nothing here, and sendSuccess forwards to the listener's redirectToStartJob. The class keeps its
 * own view cache, separate from the parent's private one.
 */
package com.welbevia.provider.welbevia_android_provider.cameraflow.faceidentificationflow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.ApiConfig;
import com.example.AnalyticsEventLogger;
import com.example.AttemptCountManager;
import com.example.HeaderUtils;
import com.example.LocationUtil;
import com.example.PhotoUploadManager2;
import com.example.UploadCallback;
import com.welbevia.provider.welbevia_android_provider.cameraflow.BottomCameraConfirmationFragment;
import com.welbevia.provider.welbevia_android_provider.cameraflow.cameraverificationflow.BottomCameraVerificationFragment;

import java.util.HashMap;

import org.json.JSONObject;

public final class BottomFaceVerificationFragment extends BottomCameraVerificationFragment {
    @org.jetbrains.annotations.NotNull()
    public static final Companion Companion = new Companion();

    /**
     * The parent's viewCache is private, so this field is a separate map, and the parent's map
     * stays unused because getCachedView is overridden.
     */
    private HashMap viewCache;

    @java.lang.Override()
    public void startUpload() {
        // This is logged before setUrlToPost runs, so the start event carries this literal path,
        // while the inherited onSuccess events carry the inspect path.
        AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "upload_start", "success",
                "providers/allowStartJob?request_id=", getRequestId());
        // Storing the path keeps getUrlToPost() consistent for the analytics logged in the
        // inherited onSuccess.
        setUrlToPost("marketplace/lead/action/inspect");
        int attemptCount = AttemptCountManager.getAttemptCount();
        AttemptCountManager.incrementAttemptCount();
        PhotoUploadManager2 uploadManager = PhotoUploadManager2.getInstance(getContext());
        UploadCallback callback = (UploadCallback) this;
        // Unlike the parent, there is no isHttpUrl check; the base URL is always prefixed.
        String url = ApiConfig.BASE_URL + "marketplace/lead/action/inspect";
        Context context = getContext();
        JSONObject headers = HeaderUtils.getAuthorizedHeadersJson();
        String filePath = getFilePath();
        HashMap<String, String> params = new HashMap<>();
        params.put("action_id", "start_job");
        String requestId = getRequestId();
        // request_id is always present, as an empty string when null, whereas the parent omits the
        // key.
        params.put("request_id", requestId == null ? "" : requestId);
        params.put("latitude", LocationUtil.getLat());
        params.put("longitude", LocationUtil.getLong());
        params.put("attempt_count", String.valueOf(attemptCount));
        uploadManager.sendRequest(callback, url, context, headers, filePath, params, true, 90);
    }

    @java.lang.Override()
    public void sendSuccess() {
        // With no listener set, nothing happens.
        BottomCameraConfirmationFragment.CameraVerificationCallback listener = getListener();
        if (listener != null) {
            listener.redirectToStartJob();
        }
    }

    @java.lang.Override()
    public void onVerified() {
    }

    @java.lang.Override()
    public View getCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @java.lang.Override()
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @java.lang.Override()
    public void onDestroyView() {
        // The parent's onDestroyView already calls clearViewCache, which dispatches to this
        // override, so this map is cleared twice.
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        @org.jetbrains.annotations.NotNull()
        public final BottomFaceVerificationFragment newInstance(@org.jetbrains.annotations.NotNull()
        String requestId, @org.jetbrains.annotations.NotNull()
        String filePath, @org.jetbrains.annotations.NotNull()
        String waitingText, @org.jetbrains.annotations.Nullable()
        Boolean isVdlEnabled) {
            // No url_to_post is put in the bundle; startUpload sets the URL itself.
            BottomFaceVerificationFragment fragment = new BottomFaceVerificationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("request_id", requestId);
            bundle.putString("file_path", filePath);
            bundle.putString("waiting_text", waitingText);
            bundle.putBoolean("is_vdl_enabled", isVdlEnabled != null ? isVdlEnabled.booleanValue() : false);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
