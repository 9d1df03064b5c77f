/*
 * Uploads a captured photo for verification and turns the server reply into either retry content
 * or final confirmation content in a bottom sheet. startUpload reads and advances the shared
 * attempt counter, builds the target URL and form fields, and hands the file to the upload manager
 * with this fragment as the callback, so the reply arrives later in onSuccess. When isVdlEnabled()
 * is true, the reply's bottom-sheet model is shown after its {{no_of_attempts}} placeholder is
 * filled with the remaining attempts. Otherwise the plain confirmation model populates the UI. A
 * lazily built map caches looked-up views and is cleared when the view is destroyed.
 */
package com.welbevia.provider.welbevia_android_provider.cameraflow.cameraverificationflow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.ApiConfig;
import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.AttemptCountManager;
import com.example.ErrorLogger;
import com.example.HeaderUtils;
import com.example.PhotoUploadManager2;
import com.example.UploadCallback;
import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.provider.welbevia_android_provider.cameraflow.BottomCameraConfirmationFragment;
import com.welbevia.provider.welbevia_android_provider.cameraflow.CameraConfirmationModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class BottomCameraVerificationFragment extends BottomCameraConfirmationFragment {
    @org.jetbrains.annotations.NotNull()
    public static final Companion Companion = new Companion();

    private HashMap viewCache;

    @java.lang.Override()
    public void startUpload() {
        AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "upload_start", "success", getUrlToPost(), getRequestId());
        // The count is read before it is incremented, so the value sent as attempt_count is the
        // one held before this upload started.
        int attemptCount = AttemptCountManager.getAttemptCount();
        AttemptCountManager.incrementAttemptCount();
        // A full URL is posted to as it is; every other path is appended to the default base URL.
        String url = ActivityUtils.INSTANCE.isHttpUrl(getUrlToPost()) ? getUrlToPost() : ApiConfig.BASE_URL + getUrlToPost();
        PhotoUploadManager2 uploadManager = PhotoUploadManager2.getInstance(getContext());
        // The cast requires this class or a superclass to implement UploadCallback; otherwise it
        // throws ClassCastException at upload time.
        UploadCallback callback = (UploadCallback) this;
        Context context = getContext();
        JSONObject headers = HeaderUtils.getAuthorizedHeadersJson();
        String filePath = getFilePath();
        HashMap<String, String> params = new HashMap<>();
        params.put("attempt_count", String.valueOf(attemptCount));
        String requestId = getRequestId();
        // attempt_count is always sent, but request_id is added only when it is non-null.
        if (requestId != null) {
            params.put("request_id", requestId);
        }
        // The manager reports back through this fragment as its UploadCallback, for example
        // through onSuccess below.
        uploadManager.sendRequest(callback, url, context, headers, filePath, params, true, 100);
    }

    // Fills the remaining attempt count into the texts of the bottom sheet card
    private final void processText(GenericVDLBottomSheetModel vdlBsModel) {
        GenericFlatBoldCardViewDataModel cardData = vdlBsModel.getMFlatBoldCardDataModel();
        if (cardData != null) {
            java.util.List<GenericTextModel> texts = cardData.getTextModels();
            if (texts != null) {
                for (GenericTextModel textModel : texts) {
                    // Texts are changed in place, so the same model passed on to updateData
                    // carries the filled text. For example, "{{no_of_attempts}} left" with 2
                    // remaining becomes "2 left". A null card or text list leaves the model
                    // untouched.
                    textModel.setText(ActivityUtils.INSTANCE.replacePlaceholder(textModel.getText(), "{{no_of_attempts}}", String.valueOf(AttemptCountManager.getRemainingAttempts())));
                }
            }
        }
    }

    @java.lang.Override()
    public void onSuccess(@org.jetbrains.annotations.Nullable()
    JSONObject jsonObject) {
        // Returning here means no UI work is done after the fragment has left its activity.
        if (ActivityUtils.INSTANCE.isFragmentNotAttached((Fragment) this)) {
            return;
        }
        JSONObject response = ErrorLogger.getSuccessData(jsonObject);
        // A reply carrying an "error" key is treated the same as missing success data.
        if (response != null && !response.has("error")) {
            CameraVerificationModel model = new Gson().fromJson(response.toString(), CameraVerificationModel.class);
            if (model == null) {
                AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "upload_complete", "failure", getUrlToPost(), getRequestId());
                showErrorAndDismiss();
                return;
            }
            AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "upload_complete", "success", getUrlToPost(), getRequestId());
            // Not verified but another attempt is allowed: show the retry content
            if (AttemptCountManager.canRetry() && Boolean.FALSE.equals(model.isVerified())) {
                CameraConfirmationModel confirmationModel = model.getRetryConfirmationModel();
                String status;
                // A missing confirmation model or status leaves the status as an empty string.
                if (confirmationModel == null || (status = confirmationModel.getStatus()) == null) {
                    status = "";
                }
                setStatus(status);
                if (!isVdlEnabled()) {
                    populateUiFromData(model.getRetryConfirmationModel());
                } else {
                    GenericVDLBottomSheetModel vdlModel = model.getRetryVdlBottomSheetModel();
                    if (vdlModel != null) {
                        processText(vdlModel);
                        updateData("", vdlModel);
                    }
                }
            } else {
                // onVerified runs only on an explicit true; subclasses can override it.
                if (Boolean.TRUE.equals(model.isVerified())) {
                    onVerified();
                }
                CameraConfirmationModel confirmationModel = model.getConfirmationModel();
                String status;
                if (confirmationModel == null || (status = confirmationModel.getStatus()) == null) {
                    status = "";
                }
                setStatus(status);
                if (!isVdlEnabled()) {
                    populateUiFromData(model.getConfirmationModel());
                } else {
                    GenericVDLBottomSheetModel vdlModel = model.getVdlBottomSheetModel();
                    if (vdlModel != null) {
                        processText(vdlModel);
                        updateData("", vdlModel);
                    }
                }
            }
        } else {
            AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "upload_complete", "failure", getUrlToPost(), getRequestId());
            showErrorAndDismiss();
        }
    }

    @java.lang.Override()
    public View getCachedView(int i) {
        // The cache is keyed by view id and created on first use. On a miss, the view is looked up
        // in the root view and stored.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                // There is no view hierarchy yet, so nothing is cached and callers get null.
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
        super.onDestroyView();
        // Clearing the cache after the view is torn down stops later lookups from returning views
        // of the destroyed hierarchy.
        clearViewCache();
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        @org.jetbrains.annotations.NotNull()
        public final BottomCameraVerificationFragment newInstance(@org.jetbrains.annotations.NotNull()
        String requestId, @org.jetbrains.annotations.NotNull()
        String filePath, @org.jetbrains.annotations.NotNull()
        String waitingText, @org.jetbrains.annotations.NotNull()
        String urlToPost, @org.jetbrains.annotations.Nullable()
        Boolean isVdlEnabled) {
            // Arguments travel in the bundle under fixed keys. A null isVdlEnabled is stored as
            // false.
            BottomCameraVerificationFragment fragment = new BottomCameraVerificationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("request_id", requestId);
            bundle.putString("file_path", filePath);
            bundle.putString("waiting_text", waitingText);
            bundle.putString("url_to_post", urlToPost);
            bundle.putBoolean("is_vdl_enabled", isVdlEnabled != null ? isVdlEnabled.booleanValue() : false);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
