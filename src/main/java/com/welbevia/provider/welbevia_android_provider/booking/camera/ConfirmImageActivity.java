package com.welbevia.provider.welbevia_android_provider.booking.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.example.AnalyticsEventLogger;
import com.example.AppManager;
import com.example.AppResources;
import com.example.AppUtils2;
import com.example.AppConfigRecord;
import com.example.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.FragmentUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.PhotoUploadManager2;
import com.example.SelfieUploadListener;
import com.example.SessionManager2;
import com.example.UploadCallback;
import com.welbevia.provider.welbevia_android_provider.camera.CameraActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\n\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u000f\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0 G2\u00020\u00012\u00020\u0002:\u0001GB\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u00100\u001a\u000201H\u0002J\b\u0010\u0006\u001a\u000201H\u0002J\b\u00102\u001a\u000201H\u0016J\"\u00103\u001a\u0002012\u0006\u00104\u001a\u00020\u00112\u0006\u00105\u001a\u00020\u00112\b\u00106\u001a\u0004\u0018\u000107H\u0014J\u0012\u00108\u001a\u0002012\b\u00109\u001a\u0004\u0018\u00010:H\u0014J\b\u0010;\u001a\u000201H\u0014J\u001a\u0010<\u001a\u0002012\u0006\u0010=\u001a\u00020\u000b2\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H\u0016J\u0012\u0010<\u001a\u0002012\b\u0010>\u001a\u0004\u0018\u00010?H\u0016J\b\u0010@\u001a\u000201H\u0016J\u0018\u0010A\u001a\u0002012\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010B\u001a\u00020\u0011H\u0002J\u0012\u0010C\u001a\u0002012\b\u0010D\u001a\u0004\u0018\u00010\u001cH\u0016J\b\u0010E\u001a\u000201H\u0002J\b\u0010F\u001a\u000201H\u0002R\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001a\u0010\n\u001a\u00020\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001a\u0010\u0010\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001b\u0010\u0016\u001a\u00020\u000b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0016\u0010\rR\u001a\u0010\u0019\u001a\u00020\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\r\"\u0004\b\u001a\u0010\u000fR\u001d\u0010\u001b\u001a\u0004\u0018\u00010\u001c8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001f\u0010\u0018\u001a\u0004\b\u001d\u0010\u001eR\u001a\u0010 \u001a\u00020!X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u001d\u0010&\u001a\u0004\u0018\u00010\u000b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b)\u0010\u0018\u001a\u0004\b'\u0010(R\u001d\u0010*\u001a\u0004\u0018\u00010\u001c8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b,\u0010\u0018\u001a\u0004\b+\u0010\u001eR\u001d\u0010-\u001a\u0004\u0018\u00010\u001c8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b/\u0010\u0018\u001a\u0004\b.\u0010\u001e\u00a8\u0006H", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/camera/ConfirmImageActivity;", "Lcom/welbevia/provider/welbevia_android_provider/BaseActivity;", "Luc/com/upload/interfaces/ICallbackForFileUpload;", "()V", "bitmap", "Landroid/graphics/Bitmap;", "getBitmap", "()Landroid/graphics/Bitmap;", "setBitmap", "(Landroid/graphics/Bitmap;)V", "clickImageOnNextResume", "", "getClickImageOnNextResume", "()Z", "setClickImageOnNextResume", "(Z)V", "faceDetectionTry", "", "getFaceDetectionTry", "()I", "setFaceDetectionTry", "(I)V", "isBackCamera", "isBackCamera$delegate", "Lkotlin/Lazy;", "isFaceDeteced", "setFaceDeteced", "jobType", "", "getJobType", "()Ljava/lang/String;", "jobType$delegate", "newFilePath", "Ljava/io/File;", "getNewFilePath", "()Ljava/io/File;", "setNewFilePath", "(Ljava/io/File;)V", "overlayNeeded", "getOverlayNeeded", "()Ljava/lang/Boolean;", "overlayNeeded$delegate", "requestId", "getRequestId", "requestId$delegate", "url", "getUrl", "url$delegate", "finishOnCancel", "", "inflateUI", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "onUploadComplete", "success", "jsonObject", "Lorg/json/JSONObject;", "onUploadStart", "resizeSaveImageAndReturnResult", "maxSize", "sendAnalyticsOnCreate", "source", "startImageClick", "submitResult", "Companion", "base_productionRelease"})
public final class ConfirmImageActivity extends BaseActivity implements UploadCallback {

    public static final Companion Companion = new Companion(null);
    private Bitmap bitmap;
    public File newFilePath;
    private final Lazy overlayNeeded$delegate;
    private final Lazy requestId$delegate;
    private final Lazy url$delegate;
    private final Lazy jobType$delegate;
    private final Lazy isBackCamera$delegate;
    private boolean isFaceDeteced;
    private int faceDetectionTry;
    private boolean clickImageOnNextResume;

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/camera/ConfirmImageActivity$Companion;", "", "()V", "PARAM_IS_BACK_CAMERA", "", "PARAM_JOB_TYPE", "PARAM_META_DATA", "PARAM_OVERLAY_NEEDED", "PARAM_REQUEST_ID", "PARAM_UPLOAD_URL", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public ConfirmImageActivity() {
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000b\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
        final class BackCameraLookup extends Lambda implements Function0 {
            BackCameraLookup() {
                super(0);
            }

            public final boolean readBackCamera() {
                return ConfirmImageActivity.this.getIntent().getBooleanExtra("is_back_camera", false);
            }

            @Override
            public Object invoke() {
                return Boolean.valueOf(readBackCamera());
            }
        }
        this.isBackCamera$delegate = LazyKt.lazy((Function0) new BackCameraLookup());
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "invoke"})
        final class JobTypeLookup extends Lambda implements Function0 {
            JobTypeLookup() {
                super(0);
            }

            public final String readJobType() {
                return ConfirmImageActivity.this.getIntent().getStringExtra("job_type");
            }

            @Override
            public Object invoke() {
                return readJobType();
            }
        }
        this.jobType$delegate = LazyKt.lazy((Function0) new JobTypeLookup());
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "invoke"})
        final class RequestIdLookup extends Lambda implements Function0 {
            RequestIdLookup() {
                super(0);
            }

            public final String readRequestId() {
                return ConfirmImageActivity.this.getIntent().getStringExtra("request_id");
            }

            @Override
            public Object invoke() {
                return readRequestId();
            }
        }
        this.requestId$delegate = LazyKt.lazy((Function0) new RequestIdLookup());
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "invoke"})
        final class UploadUrlLookup extends Lambda implements Function0 {
            UploadUrlLookup() {
                super(0);
            }

            public final String readUploadUrl() {
                return ConfirmImageActivity.this.getIntent().getStringExtra("upload_url");
            }

            @Override
            public Object invoke() {
                return readUploadUrl();
            }
        }
        this.url$delegate = LazyKt.lazy((Function0) new UploadUrlLookup());
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000b\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
        final class OverlayNeededLookup extends Lambda implements Function0 {
            OverlayNeededLookup() {
                super(0);
            }

            public final boolean readOverlayNeeded() {
                return ConfirmImageActivity.this.getIntent().getBooleanExtra("overlay_needed", true);
            }

            @Override
            public Object invoke() {
                return Boolean.valueOf(readOverlayNeeded());
            }
        }
        this.overlayNeeded$delegate = LazyKt.lazy((Function0) new OverlayNeededLookup());
    }

    public final boolean isBackCamera() {
        return ((Boolean) this.isBackCamera$delegate.getValue()).booleanValue();
    }

    public final String getJobType() {
        return (String) this.jobType$delegate.getValue();
    }

    public final String getRequestId() {
        return (String) this.requestId$delegate.getValue();
    }

    public final String getUrl() {
        return (String) this.url$delegate.getValue();
    }

    public final Boolean getOverlayNeeded() {
        return (Boolean) this.overlayNeeded$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.clickImageOnNextResume) {
            this.clickImageOnNextResume = false;
            startCamera();
        }
    }

    private final void startCamera() {
        Intent startCameraIntent = new Intent(this, CameraActivity.class);
        startCameraIntent.putExtra(CameraActivity.Keys.getCameraTypeKey(), !isBackCamera() ? 1 : 0);
        if (Intrinsics.areEqual(getOverlayNeeded(), true)) {
            startCameraIntent.putExtra(CameraActivity.Keys.getOverlayKey(), AppResources.LayoutIds.overlay_camera);
        }
        startCameraIntent.putExtra(CameraActivity.Keys.getRequestIdKey(), getRequestId());
        startActivityForResult(startCameraIntent, 1024);
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
        AnalyticsEventLogger.logValueLead("audit_photo_load_page_loaded", getJobType(), getRequestId());
    }

    @Override
    public void onSuccess(JSONObject response) {
    }

    private final void submitResult() {
        File imageFile = this.newFilePath;
        if (imageFile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newFilePath");
        }
        if (imageFile.exists()) {
            AnalyticsEventLogger.logValueLead("audit_photo_upload_clicked", getJobType(), getRequestId());
            AppConfigRecord config = SessionManager2.getInstance().getAppConfig();
            PhotoUploadManager2 uploadManager = PhotoUploadManager2.getInstance(this);
            SelfieUploadListener selfieUploadListener = SelfieUploadListener.INSTANCE;
            selfieUploadListener.setMRequestId(getRequestId());
            UploadCallback listener = selfieUploadListener.getListener();
            String url = getUrl();
            File uploadFile = this.newFilePath;
            if (uploadFile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newFilePath");
            }
            uploadManager.sendRequest(listener, url, this, uploadFile.toString(), config != null ? config.isSelfieCompressionEnabled() : false);
        }
        Intent data = new Intent();
        File resultFile = this.newFilePath;
        if (resultFile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newFilePath");
        }
        data.setData(Uri.fromFile(resultFile));
        data.putExtra(CameraActivity.Keys.getFaceDetectedKey(), this.isFaceDeteced);
        data.putExtra(CameraActivity.Keys.getFaceDetectionTryKey(), this.faceDetectionTry);
        AnalyticsEventLogger.logSectionPositionValueLead("camera_face_detection_data_loaded", "ConfirmImageActivity", String.valueOf(this.faceDetectionTry), String.valueOf(this.isFaceDeteced), getRequestId());
        setResult(-1, data);
        finish();
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onResult(boolean success, Bitmap result) {
        Context appContext = AppManager.getAppContext();
        String successMessage = getString(AppResources.StringIds.camera_booking_upload_success);
        FragmentUtils.Companion.showToast(appContext, successMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024) {
            if (resultCode == -1) {
                this.isFaceDeteced = data != null ? data.getBooleanExtra(CameraActivity.Keys.getFaceDetectedKey(), false) : false;
                this.faceDetectionTry = data != null ? data.getIntExtra(CameraActivity.Keys.getFaceDetectionTryKey(), 0) : 0;
                this.newFilePath = new File(data != null ? data.getStringExtra(CameraActivity.Keys.getFilePathKey()) : null);
                decodeSavedImage();
                return;
            }
            setResult(0);
            finishOnCancel();
        }
    }

    private final void decodeSavedImage() {
        try {
            File imageFile = this.newFilePath;
            if (imageFile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newFilePath");
            }
            this.bitmap = BitmapFactory.decodeStream(new FileInputStream(imageFile));
        } catch (OutOfMemoryError e) {
            FragmentUtils.Companion.showToast(this, "Image too large: Insufficient Memory");
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
        }
        Bitmap decodedBitmap = this.bitmap;
        if (decodedBitmap != null) {
            resizeSaveImageAndReturnResult(decodedBitmap, 1024);
        } else {
            finishOnCancel();
        }
    }

    private final void finishOnCancel() {
        AnalyticsEventLogger.logValueLead("audit_photo_click_cancel_clicked", getJobType(), getRequestId());
        finish();
    }

    // Re-encodes the captured image in place as JPEG; maxSize is not used.
    private final void resizeSaveImageAndReturnResult(Bitmap bitmap, int maxSize) {
        FileOutputStream out = null;
        try {
            File imageFile = this.newFilePath;
            if (imageFile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newFilePath");
            }
            out = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    AppUtils2.logHandledException(e);
                    finishOnCancel();
                }
            }
        }
        submitResult();
    }

    @Override
    public void inflateUI() {
    }
}
