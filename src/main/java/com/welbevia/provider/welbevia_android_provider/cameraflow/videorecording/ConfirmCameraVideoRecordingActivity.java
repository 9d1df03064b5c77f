/*
 * Shows a preview of a recorded file, passed by path in the launching Intent, and lets the user
 * approve it or go back to record again. Each Intent extra is read through a Lazy delegate backed
 * by a small Function0 class, so it is fetched on first use and then kept for the activity's life.
 * onCreate logs a loaded event, inflateUI sets the layout and builds the approve/retake footer
 * whose handlers log analytics, and onResume loads the preview image that onPause clears.
 * Approving opens a non-cancelable upload bottom sheet, which reports back through the
 * CameraVerificationCallback methods; these set the result code and finish.
 */
package com.welbevia.provider.welbevia_android_provider.cameraflow.videorecording;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.AttemptCountManager;
import com.example.BaseActivity;
import com.example.ButtonDataModel;
import com.example.ButtonGroupDataModel;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LokiFooterDataModel;
import com.bumptech.glide.request.RequestOptions;
import kotlin.Unit;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.cameraflow.BottomCameraConfirmationFragment;
import com.welbevia.provider.welbevia_android_provider.cameraflow.CameraV2Activity;

import java.io.File;
import java.util.HashMap;

/**
 * Preview screen for a recorded file, with an approve/retake footer. Results go back with
 * RESULT_OK or RESULT_CANCELED, and the caller tells them apart by that code.
 */
public final class ConfirmCameraVideoRecordingActivity extends BaseActivity implements BottomCameraConfirmationFragment.CameraVerificationCallback {
    public static final Companion Companion = new Companion();
    /**
     * Map from view id to View, created on the first lookup in _$_findCachedViewById and never
     * cleared afterwards.
     */
    private HashMap _$_findViewCache;
    /**
     * Each delegate runs its Function0 on the first getValue call and returns the stored value
     * from then on, so an Intent extra is read once; a later setIntent would not change these
     * values.
     */
    private final Lazy file$delegate = LazyKt.lazy(new FileLambda(this));
    private final Lazy requestId$delegate = LazyKt.lazy(new RequestIdLambda(this));
    private final Lazy approveText$delegate = LazyKt.lazy(new ApproveTextLambda(this));
    private final Lazy retakeText$delegate = LazyKt.lazy(new RetakeTextLambda(this));
    private final Lazy waitingtext$delegate = LazyKt.lazy(new WaitingTextLambda(this));
    private final Lazy baseUrl$delegate = LazyKt.lazy(new BaseUrlLambda(this));
    private final Lazy urlToPost$delegate = LazyKt.lazy(new UrlToPostLambda(this));
    private final Lazy imageGroup$delegate = LazyKt.lazy(new ImageGroupLambda(this));
    private final Lazy verificationEnabled$delegate = LazyKt.lazy(new VerificationEnabledLambda(this));
    private final Lazy isVdlEnabled$delegate = LazyKt.lazy(new VdlEnabledLambda(this));

    /**
     * Approve handler for the footer. The Function1 argument is ignored, and Unit is returned so
     * Kotlin callers get the value they expect.
     */
    static final class ConfirmClickLambda extends Lambda implements Function1 {
        final ConfirmCameraVideoRecordingActivity activity;

        ConfirmClickLambda(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
            super(1);
            this.activity = confirmCameraVideoRecordingActivity;
        }

        @Override
        public Object invoke(Object obj) {
            handleClick(obj);
            return Unit.INSTANCE;
        }

        public final void handleClick(Object obj) {
            String baseUrl = this.activity.getBaseUrl();
            // The logger gets an empty string in place of a missing base URL, while the request id
            // is passed as is and may be null.
            if (baseUrl == null) {
                baseUrl = "";
            }
            AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "image_preview", "confirm_clicked", baseUrl, this.activity.getRequestId());
            ConfirmCameraVideoRecordingActivity.launchConfirmationSheet(this.activity);
        }
    }

    static final class RetakeClickLambda extends Lambda implements Function1 {
        final ConfirmCameraVideoRecordingActivity activity;

        RetakeClickLambda(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
            super(1);
            this.activity = confirmCameraVideoRecordingActivity;
        }

        @Override
        public Object invoke(Object obj) {
            handleClick(obj);
            return Unit.INSTANCE;
        }

        public final void handleClick(Object obj) {
            String baseUrl = this.activity.getBaseUrl();
            if (baseUrl == null) {
                baseUrl = "";
            }
            // Differs from the confirm event only in its value string, so both choices are logged
            // under the same section and position.
            AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "image_preview", "cancel_clicked", baseUrl, this.activity.getRequestId());
            // The same outcome as redirectToCamera, so the caller can reopen
            // the camera.
            this.activity.setResult(RESULT_CANCELED);
            this.activity.finish();
        }
    }

    private static final class ApproveTextLambda extends Lambda implements Function0 {
        final ConfirmCameraVideoRecordingActivity activity;

        ApproveTextLambda(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
            super(0);
            this.activity = confirmCameraVideoRecordingActivity;
        }

        @Override
        public Object invoke() {
            return readApproveText();
        }

        /**
         * Prefers the caller's label and falls back to the approve string resource when the Intent
         * or the extra is missing. For example, an Intent without APPROVE_TEXT yields the resource
         * text.
         */
        public final String readApproveText() {
            String approveText;
            Intent intent = this.activity.getIntent();
            if (intent != null) {
                approveText = intent.getStringExtra(CameraV2Activity.APPROVE_TEXT);
                if (approveText != null) {
                    return approveText;
                }
            }
            approveText = this.activity.getString(AppResources.StringIds.approve);
            return approveText;
        }
    }

    private static final class BaseUrlLambda extends Lambda implements Function0 {
        final ConfirmCameraVideoRecordingActivity activity;

        BaseUrlLambda(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
            super(0);
            this.activity = confirmCameraVideoRecordingActivity;
        }

        @Override
        public Object invoke() {
            return readBaseUrl();
        }

        public final String readBaseUrl() {
            // Does not check for a null Intent, unlike the text readers. A missing extra gives
            // null; the logging callers turn that into an empty string, while
            // openConfirmationBottomSheet passes the null on.
            return this.activity.getIntent().getStringExtra(CameraV2Activity.BASE_URL);
        }
    }

    private static final class FileLambda extends Lambda implements Function0 {
        final ConfirmCameraVideoRecordingActivity activity;

        FileLambda(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
            super(0);
            this.activity = confirmCameraVideoRecordingActivity;
        }

        @Override
        public Object invoke() {
            return createFile();
        }

        public final File createFile() {
            // The "file_path" extra must be present: new File(null) throws NullPointerException,
            // which would surface on the first getFile call in onResume.
            return new File(this.activity.getIntent().getStringExtra("file_path"));
        }
    }

    private static final class ImageGroupLambda extends Lambda implements Function0 {
        final ConfirmCameraVideoRecordingActivity activity;

        ImageGroupLambda(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
            super(0);
            this.activity = confirmCameraVideoRecordingActivity;
        }

        @Override
        public Object invoke() {
            return readImageGroup();
        }

        public final String readImageGroup() {
            return this.activity.getIntent().getStringExtra(CameraV2Activity.IMAGE_GROUP);
        }
    }

    private static final class RequestIdLambda extends Lambda implements Function0 {
        final ConfirmCameraVideoRecordingActivity activity;

        RequestIdLambda(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
            super(0);
            this.activity = confirmCameraVideoRecordingActivity;
        }

        @Override
        public Object invoke() {
            return readRequestId();
        }

        public final String readRequestId() {
            // Null when the extra is missing; openConfirmationBottomSheet substitutes an empty
            // string, but the analytics calls receive the null.
            return this.activity.getIntent().getStringExtra("request_id");
        }
    }

    private static final class RetakeTextLambda extends Lambda implements Function0 {
        final ConfirmCameraVideoRecordingActivity activity;

        RetakeTextLambda(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
            super(0);
            this.activity = confirmCameraVideoRecordingActivity;
        }

        @Override
        public Object invoke() {
            return readRetakeText();
        }

        /**
         * Same fallback rule as readApproveText, using the retake string resource when RETAKE_TEXT
         * is absent.
         */
        public final String readRetakeText() {
            String retakeText;
            Intent intent = this.activity.getIntent();
            if (intent != null) {
                retakeText = intent.getStringExtra(CameraV2Activity.RETAKE_TEXT);
                if (retakeText != null) {
                    return retakeText;
                }
            }
            retakeText = this.activity.getString(AppResources.StringIds.retake);
            return retakeText;
        }
    }

    /**
     * Holder with no members; its private constructor limits creation to the static Companion
     * field.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    private static final class UrlToPostLambda extends Lambda implements Function0 {
        final ConfirmCameraVideoRecordingActivity activity;

        UrlToPostLambda(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
            super(0);
            this.activity = confirmCameraVideoRecordingActivity;
        }

        @Override
        public Object invoke() {
            return readUrlToPost();
        }

        public final String readUrlToPost() {
            return this.activity.getIntent().getStringExtra(CameraV2Activity.URL);
        }
    }

    private static final class VdlEnabledLambda extends Lambda implements Function0 {
        final ConfirmCameraVideoRecordingActivity activity;

        VdlEnabledLambda(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
            super(0);
            this.activity = confirmCameraVideoRecordingActivity;
        }

        @Override
        public Object invoke() {
            return Boolean.valueOf(readVdlEnabled());
        }

        public final boolean readVdlEnabled() {
            // Defaults to false when the extra is absent, and the value is passed to the upload
            // sheet.
            return this.activity.getIntent().getBooleanExtra(CameraV2Activity.IS_VDL_ENABLED, false);
        }
    }

    private static final class VerificationEnabledLambda extends Lambda implements Function0 {
        final ConfirmCameraVideoRecordingActivity activity;

        VerificationEnabledLambda(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
            super(0);
            this.activity = confirmCameraVideoRecordingActivity;
        }

        @Override
        public Object invoke() {
            return Boolean.valueOf(readVerificationEnabled());
        }

        public final boolean readVerificationEnabled() {
            return this.activity.getIntent().getBooleanExtra(CameraV2Activity.VERIFICATION_ENABLED, false);
        }
    }

    private static final class WaitingTextLambda extends Lambda implements Function0 {
        final ConfirmCameraVideoRecordingActivity activity;

        WaitingTextLambda(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
            super(0);
            this.activity = confirmCameraVideoRecordingActivity;
        }

        @Override
        public Object invoke() {
            return readWaitingText();
        }

        public final String readWaitingText() {
            // No fallback text here, so a missing extra reaches the bottom sheet as null.
            return this.activity.getIntent().getStringExtra(CameraV2Activity.WAITING_TEXT);
        }
    }

    @Override
    public void sendSuccess(String uploadedImageUrl) {
        Intent intent = new Intent();
        if (uploadedImageUrl != null) {
            intent.putExtra("uploaded_img_url", uploadedImageUrl);
        }
        // The uploaded URL extra is added only when the upload returned a non-null
        // value. Otherwise the Intent carries no extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
    }

    // Lets the footer's confirm action open the private bottom sheet.
    public static final void launchConfirmationSheet(ConfirmCameraVideoRecordingActivity confirmCameraVideoRecordingActivity) {
        confirmCameraVideoRecordingActivity.openConfirmationBottomSheet();
    }

    public final File getFile() {
        return (File) this.file$delegate.getValue();
    }

    public final String getRequestId() {
        return (String) this.requestId$delegate.getValue();
    }

    /**
     * Drops the displayed bitmap while the screen is not visible, so the decoded frame is not held
     * in memory; onResume loads it again.
     */
    @Override
    public void onPause() {
        ((ImageView) _$_findCachedViewById(AppResources.ViewIds.preview_image)).setImageBitmap(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The display size in pixels becomes the decode target below.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        Point point = new Point();
        defaultDisplay.getSize(point);
        // For example, on a 1080 by 2340 display, Glide is asked for a bitmap fitting within 1080
        // by 2340, with fitCenter keeping the aspect ratio.
        int width = point.x;
        int height = point.y;
        // Memory and disk caching are both turned off, so each resume reads the file again and no
        // copy of the decoded bitmap stays in Glide's caches.
        Glide.with((FragmentActivity) this).asBitmap().load(Uri.fromFile(getFile())).apply(new RequestOptions().override(width, height)).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).apply(RequestOptions.fitCenterTransform()).into((ImageView) _$_findCachedViewById(AppResources.ViewIds.preview_image));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loaded event fires on every onCreate, so a recreated activity, for example after
        // rotation, logs it again.
        populateUI();
    }

    /**
     * Sets the layout and fills the footer with two buttons: approve, which opens the upload
     * sheet, and retake, which ends the screen with RESULT_CANCELED.
     */
    @Override
    public void inflateUI() {
        setContentView(AppResources.LayoutIds.activity_confirm_camera_recording);
        LokiFooter lokiFooter = (LokiFooter) _$_findCachedViewById(AppResources.ViewIds.confirm_camera_footer);
        // When the layout has no footer view, no buttons are set and neither click path can be
        // reached.
        if (lokiFooter != null) {
            // Approve button: label from getApproveText, tick icon, and ConfirmClickLambda as its
            // click handler; the other arguments are passed as given.
            ButtonDataModel approveButton = new ButtonDataModel(getApproveText(), null, "icon_tick_circle", null, new ConfirmClickLambda(this), 10, null);
            // The group holds the approve and retake buttons, with the retake button using the
            // camera icon and RetakeClickLambda; the footer's first slot is left null.
            LokiFooterDataModel footerDataModel = new LokiFooterDataModel(null, new ButtonGroupDataModel(approveButton, new ButtonDataModel(getRetakeText(), null, "icon_camera", null, new RetakeClickLambda(this), 10, null), null, null, 12, null));
            lokiFooter.setDataModel(footerDataModel);
        }
    }

    private final void populateUI() {
        // Same event name and section as the click events, with the value "loaded"; the base URL
        // is coalesced to an empty string.
        AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "image_preview", "loaded", getBaseUrl() == null ? "" : getBaseUrl(), getRequestId());
    }

    private final void openConfirmationBottomSheet() {
        BottomVideoUploadingFragment.Factory factory = BottomVideoUploadingFragment.Factory;
        String requestId = getRequestId();
        if (requestId == null) {
            requestId = "";
        }
        // Passes the raw "file_path" string rather than getFile(), so the sheet receives the path
        // exactly as launched.
        String filePath = getIntent().getStringExtra("file_path");
        // The factory result is used both as BottomCameraConfirmationFragment and, on the next
        // line, as BottomVideoUploadingFragment; either cast fails with ClassCastException if the
        // instance is not both.
        BottomCameraConfirmationFragment bottomCameraConfirmationFragment = (BottomCameraConfirmationFragment) factory.newInstance(requestId, filePath, getWaitingtext(), getBaseUrl(), isVdlEnabled(), getImageGroup());
        ((BottomVideoUploadingFragment) bottomCameraConfirmationFragment).setCancelable(false);
        // Because it was made non-cancelable, the user cannot dismiss the sheet with back or an
        // outside tap. It is shown without a tag.
        bottomCameraConfirmationFragment.show(getSupportFragmentManager(), null);
    }

    public final String getApproveText() {
        return (String) this.approveText$delegate.getValue();
    }

    public final String getRetakeText() {
        return (String) this.retakeText$delegate.getValue();
    }

    public final String getWaitingtext() {
        return (String) this.waitingtext$delegate.getValue();
    }

    public final String getBaseUrl() {
        return (String) this.baseUrl$delegate.getValue();
    }

    public final String getImageGroup() {
        return (String) this.imageGroup$delegate.getValue();
    }

    @Override
    public void redirectToCamera() {
        // RESULT_CANCELED tells the caller to return to the camera. This matches the retake
        // button.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void redirectToStartJob() {
        // Clears the attempt count before ending with RESULT_OK. setResult(int) sends a null data
        // Intent, whereas sendSuccess always sends one.
        AttemptCountManager.resetCount();
        setResult(RESULT_OK);
        finish();
    }

    public final boolean isVdlEnabled() {
        return ((Boolean) this.isVdlEnabled$delegate.getValue()).booleanValue();
    }

    /**
     * Looks a view up once and keeps it in _$_findViewCache, so repeated calls from inflateUI,
     * onPause and onResume skip findViewById.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        // A null from findViewById is stored, but get returns null for it too, so a missing view
        // is searched for again on each call.
        if (view == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
