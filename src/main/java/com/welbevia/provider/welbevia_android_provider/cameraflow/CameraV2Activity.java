package com.welbevia.provider.welbevia_android_provider.cameraflow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.example.ActionCardMapper;
import com.example.ButtonGroupDataModel;
import com.example.ButtonDataModel;
import com.example.FooterSubtitle;
import com.example.LokiFooterDataModel;
import com.example.PermissionRequestListener;
import com.example.BaseActivity;
import com.example.AppResources;
import com.example.AnalyticsEventLogger;
import com.example.ICutoutParams;
import com.example.BasePermissionListener;
import com.example.PermissionManager;
import com.example.ErrorLogger;
import com.example.ActivityUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.example.SessionManager2;
import com.example.AppConfigRecord;
import com.welbevia.camera.CameraViewV2;
import com.welbevia.camera.base.AspectRatio;
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;
import com.welbevia.loki.widgets.components.FlatCardView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.camera.CustomBottleCutoutView;
import com.welbevia.provider.welbevia_android_provider.camera.CustomCutoutRectView;
import com.welbevia.provider.welbevia_android_provider.camera.CustomCutoutView;
import com.welbevia.provider.welbevia_android_provider.camera.CustomGloveCutoutView;
import com.welbevia.provider.welbevia_android_provider.camera.CustomThermometerCutoutView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@Metadata(mv = {1, 4, 1}, d1 = "\0v\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0013\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0012\n\u0002\b\u000b\u0018\0 w2\u00020\u00012\u00020\u0002:\u0001wB\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010U\u001a\u00020 H\u0002J\b\u0010V\u001a\u00020\u0018H\u0016J\u0010\u0010W\u001a\u00020\u00182\u0006\u0010$\u001a\u00020\u0005H\u0002J\b\u0010X\u001a\u00020YH\u0016J\b\u0010Z\u001a\u00020YH\u0016J\u0012\u0010[\u001a\u00020Y2\b\b\u0002\u0010\\\u001a\u00020\u0018H\u0002J\b\u00104\u001a\u00020(H\u0002J\"\u0010]\u001a\u00020Y2\u0006\u0010^\u001a\u00020\u00182\u0006\u0010_\u001a\u00020\u00182\b\u0010`\u001a\u0004\u0018\u00010aH\u0014J\u0012\u0010b\u001a\u00020Y2\b\u0010c\u001a\u0004\u0018\u00010dH\u0016J\u0012\u0010e\u001a\u00020Y2\b\u0010c\u001a\u0004\u0018\u00010dH\u0016J\u0012\u0010f\u001a\u00020Y2\b\u0010g\u001a\u0004\u0018\u000109H\u0014J\u0012\u0010h\u001a\u00020Y2\b\u0010i\u001a\u0004\u0018\u00010\u0005H\u0016J\b\u0010j\u001a\u00020YH\u0014J\b\u0010k\u001a\u00020YH\u0016J\u001c\u0010l\u001a\u00020Y2\b\u0010c\u001a\u0004\u0018\u00010d2\b\u0010`\u001a\u0004\u0018\u00010mH\u0016J\b\u0010n\u001a\u00020YH\u0014J\u0012\u0010o\u001a\u00020Y2\b\u0010`\u001a\u0004\u0018\u00010mH\u0002J\u0012\u0010p\u001a\u00020Y2\b\u0010q\u001a\u0004\u0018\u00010\u0005H\u0016J\b\u0010r\u001a\u00020YH\u0002J\b\u0010s\u001a\u00020YH\u0002J\b\u0010t\u001a\u00020YH\u0016J\b\u0010u\u001a\u00020YH\u0002J\u0012\u0010v\u001a\u00020Y2\b\u0010`\u001a\u0004\u0018\u00010aH\u0002R\u001b\u0010\u0004\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\t\u001a\u0004\b\f\u0010\rR\u001b\u0010\u000f\u001a\u00020\u00108BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\t\u001a\u0004\b\u0011\u0010\u0012R\u001d\u0010\u0014\u001a\u0004\u0018\u00010\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\t\u001a\u0004\b\u0015\u0010\u0007R\u001b\u0010\u0017\u001a\u00020\u00188BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001b\u0010\t\u001a\u0004\b\u0019\u0010\u001aR\u001b\u0010\u001c\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001e\u0010\t\u001a\u0004\b\u001d\u0010\u0007R\u001b\u0010\u001f\u001a\u00020 8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b#\u0010\t\u001a\u0004\b!\u0010\"R\u001b\u0010$\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b&\u0010\t\u001a\u0004\b%\u0010\u0007R\u000e\u0010'\u001a\u00020(X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010)\u001a\u0004\u0018\u00010*8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b-\u0010\t\u001a\u0004\b+\u0010,R\u001b\u0010.\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b0\u0010\t\u001a\u0004\b/\u0010\u0007R\u001d\u00101\u001a\u0004\u0018\u00010\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b3\u0010\t\u001a\u0004\b2\u0010\u0007R\u000e\u00104\u001a\u00020(X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u00105\u001a\u00020(8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b7\u0010\t\u001a\u0004\b5\u00106R\u001d\u00108\u001a\u0004\u0018\u0001098FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b<\u0010\t\u001a\u0004\b:\u0010;R\u001b\u0010=\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b?\u0010\t\u001a\u0004\b>\u0010\u0007R\u000e\u0010@\u001a\u00020(X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010A\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bC\u0010\t\u001a\u0004\bB\u0010\u0007R\u0010\u0010D\u001a\u0004\u0018\u00010EX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010F\u001a\u0004\u0018\u00010\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bH\u0010\t\u001a\u0004\bG\u0010\u0007R\u001b\u0010I\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bK\u0010\t\u001a\u0004\bJ\u0010\u0007R\u001b\u0010L\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bN\u0010\t\u001a\u0004\bM\u0010\u0007R\u001b\u0010O\u001a\u00020(8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bQ\u0010\t\u001a\u0004\bP\u00106R\u001b\u0010R\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bT\u0010\t\u001a\u0004\bS\u0010\u0007\u00a8\u0006x", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/cameraflow/CameraV2Activity;",
        "Lcom/welbevia/provider/welbevia_android_provider/BaseActivity;",
        "Lcom/welbevia/camera/CameraViewV2$Callback;", "()V", "approveText", "", "getApproveText",
        "()Ljava/lang/String;", "approveText$delegate", "Lkotlin/Lazy;", "aspectRatio",
        "Lcom/welbevia/camera/base/AspectRatio;", "getAspectRatio", "()Lcom/welbevia/camera/base/AspectRatio;",
        "aspectRatio$delegate", "backgroundHandler", "Landroid/os/Handler;", "getBackgroundHandler",
        "()Landroid/os/Handler;", "backgroundHandler$delegate", "baseUrl", "getBaseUrl", "baseUrl$delegate",
        "cameraFacing", "", "getCameraFacing", "()I", "cameraFacing$delegate", "clickText", "getClickText",
        "clickText$delegate", "file", "Ljava/io/File;", "getFile", "()Ljava/io/File;", "file$delegate", "flash",
        "getFlash", "flash$delegate", "haveTriedAlternateFacing", "", "helperCard",
        "Lcom/welbevia/designcomponents/genericModels/GenericFlatCardViewDataModel;", "getHelperCard",
        "()Lcom/welbevia/designcomponents/genericModels/GenericFlatCardViewDataModel;", "helperCard$delegate",
        "imageGroup", "getImageGroup", "imageGroup$delegate", "infoBarTitle", "getInfoBarTitle",
        "infoBarTitle$delegate", "isCameraXEnabled", "isVdlEnabled", "()Z", "isVdlEnabled$delegate", "metaData",
        "Landroid/os/Bundle;", "getMetaData", "()Landroid/os/Bundle;", "metaData$delegate", "orientation",
        "getOrientation", "orientation$delegate", "overlayCropNeeded", "overlayResource", "getOverlayResource",
        "overlayResource$delegate", "overlayView",
        "Lcom/welbevia/provider/welbevia_android_provider/camera/ICutoutParams;", "requestId", "getRequestId",
        "requestId$delegate", "retakeText", "getRetakeText", "retakeText$delegate", "urlToPost", "getUrlToPost",
        "urlToPost$delegate", "verificationEnabled", "getVerificationEnabled", "verificationEnabled$delegate",
        "waitingText", "getWaitingText", "waitingText$delegate", "generateFileName", "getDisplayRotation",
        "getFlashCodeFromString", "hidePregressBar", "", "inflateUI", "initCamera", "facing", "onActivityResult",
        "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onCameraClosed", "cameraView",
        "Lcom/welbevia/camera/CameraViewV2;", "onCameraOpened", "onCreate", "savedInstanceState",
        "onErrorOpeningCamera", "error", "onPause", "onPictureSaved", "onPictureTaken", "", "onStart", "saveAndProceed",
        "sendAnalyticsOnCreate", "source", "setUpFlash", "setUpOverlay", "showProgressBar", "startPreviewActivity",
        "submitResult", "Companion", "base_productionRelease"})
public final class CameraV2Activity extends BaseActivity implements CameraViewV2.Callback
{
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "CameraV2Activity";
    private final PermissionManager permissionHelper = PermissionManager.create(this);
    public static final String CAMERA_FACING = "camera_facing";
    private static final String ASPECT_RATIO = "aspect_ratio";
    private static final String FILE_PATH = "file_path";
    private static final String META_DATA = "meta_data";
    public static final String OVERLAY = "overlay";
    private static final int PREVIEW_REQUEST_CODE = 102;
    public static final String REQUEST_ID = "request_id";
    public static final String CLICK_TEXT = "click_text";
    public static final String RETAKE_TEXT = "retake_text";
    public static final String APPROVE_TEXT = "approve_text";
    public static final String WAITING_TEXT = "waiting_text";
    public static final String URL = "url";
    public static final String IMAGE_GROUP = "image_group";
    public static final String VERIFICATION_ENABLED = "verification_enabled";
    public static final String FLASH = "flash";
    public static final String ORIENTATION = "orientation";
    public static final String IS_VDL_ENABLED = "is_vdl_enabled";
    public static final String BASE_URL = "base_url";
    public static final String HELPER_CARD = "helper_card";
    public static final String IMAGE_CAPTURE = "image_capture";
    public static final String INFO_BAR_TITLE = "info_bar_title";
    private ICutoutParams overlayView;
    private boolean overlayCropNeeded;
    private boolean haveTriedAlternateFacing;
    private boolean cameraXEnabled;
    private HashMap viewCache;
    private final Lazy metaDataLazy;
    private final Lazy cameraFacingLazy;
    private final Lazy overlayResourceLazy;
    private final Lazy aspectRatioLazy;
    private final Lazy clickTextLazy;
    private final Lazy approveTextLazy;
    private final Lazy retakeTextLazy;
    private final Lazy waitingTextLazy;
    private final Lazy urlLazy;
    private final Lazy baseUrlLazy;
    private final Lazy imageGroupLazy;
    private final Lazy verificationLazy;
    private final Lazy flashLazy;
    private final Lazy orientationLazy;
    private final Lazy vdlEnabledLazy;
    private final Lazy helperCardLazy;
    private final Lazy infoBarTitleLazy;
    private final Lazy requestIdLazy;
    private final Lazy backgroundHandlerLazy;
    private final Lazy fileLazy;

    public CameraV2Activity()
    {
        this.metaDataLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final Bundle invoke()
            {
                return CameraV2Activity.this.getIntent().getBundleExtra(CameraV2Activity.Companion.getMetaDataKey());
            }
        }));
        this.cameraFacingLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final Integer invoke()
            {
                return CameraV2Activity.this.getIntent().getIntExtra(CameraV2Activity.CAMERA_FACING, 0);
            }
        }));
        this.overlayResourceLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final String invoke()
            {
                return CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.OVERLAY);
            }
        }));
        this.aspectRatioLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final AspectRatio invoke()
            {
                AspectRatio parcelableExtra = (AspectRatio)CameraV2Activity.this.getIntent()
                        .getParcelableExtra(CameraV2Activity.Companion.getAspectRatioKey());
                return parcelableExtra == null ? AspectRatio.of(4, 3) : parcelableExtra;
            }
        }));
        this.clickTextLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final String invoke()
            {
                String stringExtra = CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.CLICK_TEXT);
                if(stringExtra == null)
                {
                    stringExtra = CameraV2Activity.this.getString(AppResources.StringIds.click_picture);
                    Intrinsics.checkNotNullExpressionValue(stringExtra, "getString(R.string.click_picture)");
                }
                return stringExtra;
            }
        }));
        this.approveTextLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final String invoke()
            {
                String stringExtra = CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.APPROVE_TEXT);
                if(stringExtra == null)
                {
                    stringExtra = CameraV2Activity.this.getString(AppResources.StringIds.approve);
                    Intrinsics.checkNotNullExpressionValue(stringExtra, "getString(R.string.approve)");
                }
                return stringExtra;
            }
        }));
        this.retakeTextLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final String invoke()
            {
                String stringExtra = CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.RETAKE_TEXT);
                if(stringExtra == null)
                {
                    stringExtra = CameraV2Activity.this.getString(AppResources.StringIds.retake);
                    Intrinsics.checkNotNullExpressionValue(stringExtra, "getString(R.string.retake)");
                }
                return stringExtra;
            }
        }));
        this.waitingTextLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final String invoke()
            {
                return CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.WAITING_TEXT);
            }
        }));
        this.urlLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final String invoke()
            {
                return CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.URL);
            }
        }));
        this.baseUrlLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final String invoke()
            {
                return CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.BASE_URL);
            }
        }));
        this.imageGroupLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final String invoke()
            {
                return CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.IMAGE_GROUP);
            }
        }));
        this.verificationLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final Boolean invoke()
            {
                return CameraV2Activity.this.getIntent().getBooleanExtra(CameraV2Activity.VERIFICATION_ENABLED, false);
            }
        }));
        this.flashLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final String invoke()
            {
                String stringExtra = CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.FLASH);
                return stringExtra == null ? "" : stringExtra;
            }
        }));
        this.orientationLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final String invoke()
            {
                String stringExtra = CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.ORIENTATION);
                return stringExtra == null ? "portrait" : stringExtra;
            }
        }));
        this.vdlEnabledLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final Boolean invoke()
            {
                return CameraV2Activity.this.getIntent().getBooleanExtra(CameraV2Activity.IS_VDL_ENABLED, false);
            }
        }));
        this.helperCardLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final GenericFlatCardViewDataModel invoke()
            {
                return (GenericFlatCardViewDataModel)CameraV2Activity.this.getIntent()
                        .getParcelableExtra(CameraV2Activity.HELPER_CARD);
            }
        }));
        this.infoBarTitleLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final String invoke()
            {
                return CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.INFO_BAR_TITLE);
            }
        }));
        this.requestIdLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final String invoke()
            {
                return CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.REQUEST_ID);
            }
        }));
        // Handler running on its own thread, used for writing the captured image
        this.backgroundHandlerLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final Handler invoke()
            {
                HandlerThread thread = new HandlerThread("background");
                thread.start();
                return new Handler(thread.getLooper());
            }
        }));
        this.fileLazy = LazyKt.lazy((Function0)(new Function0()
        {
            public final File invoke()
            {
                String filePath = CameraV2Activity.this.getIntent().getStringExtra(CameraV2Activity.Companion.getFilePathKey());
                if(filePath == null)
                {
                    filePath = CameraV2Activity.generateFile(CameraV2Activity.this).toString();
                    Intrinsics.checkNotNullExpressionValue(filePath, "generateFileName().toString()");
                }

                return new File(filePath);
            }
        }));
    }

    private final boolean isCameraXEnabled()
    {
        AppConfigRecord config = SessionManager2.getInstance().getAppConfig();
        boolean isThermometerUpload = "api/v2/supply/dailyCheckup/uploadThermometerImage".equals(this.getUrlToPost());
        boolean enabled = false;
        if (isThermometerUpload)
        {
            return config != null && config.isCameraXEnabledForThermometerFlow() ? true : enabled;
        }

        return config != null && config.isCameraXEnabled() ? true : enabled;
    }

    private final int getFlashCodeFromString(String flash)
    {
        int defaultCode = 0, result = 0, code = 0;
        resolved:
        {
            isOff:
            {
                matched:
                {
                    switch(flash.hashCode())
                    {
                        default:
                            break;
                        case 3005871:
                            if(flash.equals("auto"))
                            {
                                code = 3;
                            }
                            else
                            {
                                break;
                            }
                            break matched;
                        case 1146581519:
                            if(flash.equals("always_on"))
                            {
                                code = 2;
                            }
                            else
                            {
                                break;
                            }
                            break matched;
                        case 109935:
                            if(flash.equals("off"))
                            {
                                break isOff;
                            }
                            else
                            {
                                break;
                            }
                        case 284874180:
                            if(flash.equals("snapshot"))
                            {
                                code = 1;
                            }
                            break matched;
                    }
                    code = defaultCode;
                    break matched;
                }
                result = code;
                break resolved;
            }
            result = defaultCode;
        }
        return result;
    }

    private final void setUpOverlay()
    {
        List parts = StringsKt.split((CharSequence)this.getOverlayResource(), new String[]{"-"}, false, 0);
        String overlayType = (String)parts.get(0);
        boolean cropNeeded;

        if(parts.size() > 1)
        {
            cropNeeded = StringsKt.equals("crop", (String)parts.get(1), true);
        }
        else
        {
            cropNeeded = StringsKt.equals("crop", null, true);
        }

        this.overlayCropNeeded = cropNeeded;

        switch(overlayType)
        {
            default:
                break;
            case "thermometer":
            {
                CustomThermometerCutoutView thermometerView = new CustomThermometerCutoutView((Context)this, null, 0, 6, null);
                ((FrameLayout)this.findCachedView(AppResources.ViewIds.camera_wrapper)).addView(thermometerView);
                thermometerView.setThermometer(this.getOrientation());
                break;
            }
            case "bottle":
            {
                CustomBottleCutoutView bottleView = new CustomBottleCutoutView((Context)this, null, 0, 6, null);
                ((FrameLayout)this.findCachedView(AppResources.ViewIds.camera_wrapper)).addView(bottleView);
                bottleView.setBottleView();
                break;
            }
            case "rect":
            {
                CustomCutoutRectView rectView = new CustomCutoutRectView((Context)this, null, 0, 6, null);
                ((FrameLayout)this.findCachedView(AppResources.ViewIds.camera_wrapper)).addView(rectView);
                rectView.setRect(0.7F, 0.7F);
                this.overlayView = (ICutoutParams)rectView;
                break;
            }
            case "selfie":
            {
                CustomCutoutView cropView = new CustomCutoutView((Context)this, null, 0, 6, null);
                ((FrameLayout)this.findCachedView(AppResources.ViewIds.camera_wrapper)).addView(cropView);
                cropView.setCircle(0.7F);
                this.overlayView = (ICutoutParams)cropView;
                break;
            }
            case "gloves":
            {
                CustomGloveCutoutView gloveView = new CustomGloveCutoutView((Context)this, null, 0, 6, null);
                ((FrameLayout)this.findCachedView(AppResources.ViewIds.camera_wrapper)).addView(gloveView);
                gloveView.setGloveView();
                break;
            }
        }
    }

    private final void setUpFlash()
    {
        CameraViewV2 cameraView = (CameraViewV2)this.findCachedView(AppResources.ViewIds.camera);
        Intrinsics.checkNotNullExpressionValue(cameraView, "camera");
        cameraView.setFlash(this.getFlashCodeFromString(this.getFlash()));
    }

    private final void setFacingAndOpen(int facing)
    {
        ((CameraViewV2)this.findCachedView(AppResources.ViewIds.camera)).setUp((Context)this, this.cameraXEnabled);
        CameraViewV2 cameraView = (CameraViewV2)this.findCachedView(AppResources.ViewIds.camera);
        Intrinsics.checkNotNullExpressionValue(cameraView, "camera");
        cameraView.setFacing(facing);
        ((CameraViewV2)this.findCachedView(AppResources.ViewIds.camera)).setAspectRatio(this.getAspectRatio());
        ((CameraViewV2)this.findCachedView(AppResources.ViewIds.camera)).addCallback((CameraViewV2.Callback)this);
        this.setUpFlash();
    }

    public View findCachedView(int id)
    {
        if(this.viewCache == null)
        {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);

        if(view == null)
        {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final String getInfoBarTitle(CameraV2Activity activity)
    {
        return activity.getInfoBarTitle();
    }

    public static final String getClickText(CameraV2Activity activity)
    {
        return activity.getClickText();
    }

    public static final GenericFlatCardViewDataModel getHelperCard(CameraV2Activity activity)
    {
        return activity.getHelperCardModel();
    }

    public static final void startPreview(CameraV2Activity activity)
    {
        activity.startPreviewActivity();
    }

    public static final File generateFile(CameraV2Activity activity)
    {
        return activity.generateFileName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.cameraXEnabled = this.isCameraXEnabled();
        this.setFacingAndOpen(this.getCameraFacing());
    }

    @Override
    public void inflateUI()
    {
        this.setContentView(AppResources.LayoutIds.activity_camera_v2);

        if(!TextUtils.isEmpty((CharSequence)this.getOverlayResource()))
        {
            this.setUpOverlay();
        }

        if((LokiFooter)this.findCachedView(AppResources.ViewIds.footer_camera) == null)
        {
            AnalyticsEventLogger.logSectionValueLead("footer_button", "camera_v2", "null_view", "before_delay");
        }

        (new Handler()).postDelayed((Runnable)(new Runnable()
        {
            @Override
            public final void run()
            {
                if((LokiFooter)CameraV2Activity.this.findCachedView(AppResources.ViewIds.footer_camera) == null)
                {
                    AnalyticsEventLogger.logSectionValueLead("footer_button", "camera_v2", "null_view", "after_delay");
                }

                LokiFooter footer = (LokiFooter)CameraV2Activity.this.findCachedView(AppResources.ViewIds.footer_camera);

                if(footer != null)
                {
                    FooterSubtitle subtitle = new FooterSubtitle(CameraV2Activity.getInfoBarTitle(CameraV2Activity.this), null, null, null, null, null, null, 126, null);
                    ButtonDataModel button = new ButtonDataModel(CameraV2Activity.getClickText(CameraV2Activity.this), null, "icon_camera", null, (Function1)(new FooterClickListener()), 10, null);
                    ButtonGroupDataModel buttonGroup = new ButtonGroupDataModel(button, null, null, null, 14, null);
                    LokiFooterDataModel footerDataModel = new LokiFooterDataModel(subtitle, buttonGroup);
                    footer.setDataModel(footerDataModel);
                }

                if(CameraV2Activity.getHelperCard(CameraV2Activity.this) != null)
                {
                    LokiFooter cardFooter = (LokiFooter)CameraV2Activity.this.findCachedView(AppResources.ViewIds.footer_camera);

                    if(cardFooter != null)
                    {
                        FlatCardView card = new FlatCardView((Context)CameraV2Activity.this);
                        card.setDataModel(ActionCardMapper.map(CameraV2Activity.getHelperCard(CameraV2Activity.this)));
                        cardFooter.addView((View)card);
                    }

                    LokiFooter footerToExpand = (LokiFooter)CameraV2Activity.this.findCachedView(AppResources.ViewIds.footer_camera);

                    if(footerToExpand != null)
                    {
                        footerToExpand.expandFooter();
                    }
                }
            }
        }), 300L);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        this.permissionHelper.request("android.permission.CAMERA").setListener((new BasePermissionListener((Context)this)
        {
            @Override
            public void onPermissionGranted()
            {
                ((CameraViewV2)CameraV2Activity.this.findCachedView(AppResources.ViewIds.camera)).start(CameraV2Activity.IMAGE_CAPTURE);
            }

            @Override
            public void onPermissionDenied()
            {
                CameraV2Activity.this.finish();
            }

            @Override
            public void onSettingsRedirect()
            {
                super.onSettingsRedirect();
                CameraV2Activity.this.finish();
            }
        })).execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPause()
    {
        ((CameraViewV2)this.findCachedView(AppResources.ViewIds.camera)).stop();
        super.onPause();
    }

    @Override
    public void onCameraClosed(CameraViewV2 cameraView)
    {
    }

    @Override
    public void onErrorOpeningCamera(String error)
    {
        // Retry once with the other camera facing before giving up
        if(!this.haveTriedAlternateFacing)
        {
            this.setFacingAndOpen(this.getCameraFacing() == 1 ? 0 : 1);
            this.haveTriedAlternateFacing = true;
        }
        else
        {
            ActivityUtils.INSTANCE.showToast((Context)this, this.getString(AppResources.StringIds.camera_error));
            this.finish();
        }

        if(error == null)
        {
            ErrorLogger.logErrorMessage("camera issue");
        }
        else
        {
            ErrorLogger.logErrorMessage(error);
        }
    }

    @Override
    public void onCameraOpened(CameraViewV2 cameraView)
    {
    }

    @Override
    public void sendAnalyticsOnCreate(String source)
    {
    }

    @Override
    public void onPictureTaken(CameraViewV2 cameraView, byte[] data)
    {
        this.saveAndProceed(data);
    }

    @Override
    public void onPictureSaved()
    {
        this.startPreviewActivity();
    }

    private final void saveAndProceed(final byte[] data)
    {
        this.getBackgroundHandler().post((Runnable)(new Runnable()
        {
            @Override
            public final void run()
            {
                OutputStream os;
                os = null;

                try
                {
                    os = (OutputStream)(new FileOutputStream(CameraV2Activity.this.getFile()));
                    os.write(data);
                    os.close();
                    CameraV2Activity.startPreview(CameraV2Activity.this);
                }
                catch (IOException e)
                {
                    Log.w(CameraV2Activity.this.TAG, "Cannot write to " + CameraV2Activity.this.getFile(), (Throwable)e);
                }
                finally
                {
                    if(os != null)
                    {
                        try
                        {
                            os.close();
                        }
                        catch (IOException ignored)
                        {
                        }
                    }
                }
            }
        }));
    }

    private final void startPreviewActivity()
    {
        if(this.getFile().exists())
        {
            Intent i = new Intent((Context)this, ConfirmCameraImageV2Activity.class);
            i.putExtra(CameraV2Activity.FILE_PATH, this.getFile().toString());
            i.putExtra(CameraV2Activity.REQUEST_ID, this.getRequestId());
            i.putExtra(CameraV2Activity.APPROVE_TEXT, this.getApproveText());
            i.putExtra(CameraV2Activity.RETAKE_TEXT, this.getRetakeText());
            i.putExtra(CameraV2Activity.WAITING_TEXT, this.getWaitingText());
            i.putExtra(CameraV2Activity.IMAGE_GROUP, this.getImageGroup());
            i.putExtra(CameraV2Activity.VERIFICATION_ENABLED, this.getVerificationEnabled());
            i.putExtra(CameraV2Activity.IS_VDL_ENABLED, this.isVdlEnabled());

            if(!TextUtils.isEmpty((CharSequence)this.getInfoBarTitle()))
            {
                i.putExtra(CameraV2Activity.INFO_BAR_TITLE, this.getInfoBarTitle());
            }

            if(!TextUtils.isEmpty((CharSequence)this.getUrlToPost()))
            {
                i.putExtra(CameraV2Activity.URL, this.getUrlToPost());
            }

            if(!TextUtils.isEmpty((CharSequence)this.getBaseUrl()))
            {
                i.putExtra(CameraV2Activity.BASE_URL, this.getBaseUrl());
            }

            this.startActivityForResult(i, CameraV2Activity.PREVIEW_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == CameraV2Activity.PREVIEW_REQUEST_CODE)
        {
            if(resultCode == -1)
            {
                this.submitResult(data);
            }
            else if(this.getFile().exists())
            {
                this.getFile().delete();
            }
        }
    }

    private final void submitResult(Intent data)
    {
        Intent resultIntent;

        if(data != null)
        {
            resultIntent = data;
        }
        else
        {
            resultIntent = new Intent();
        }

        resultIntent.setData(Uri.fromFile(this.getFile()));
        resultIntent.putExtra(CameraV2Activity.FILE_PATH, this.getFile().toString());
        resultIntent.putExtra(CameraV2Activity.META_DATA, this.getMetaData());
        resultIntent.putExtra(CameraV2Activity.IMAGE_GROUP, this.getImageGroup());
        this.setResult(-1, resultIntent);
        this.finish();
    }

    private final File generateFileName()
    {
        Locale locale = Locale.getDefault();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", locale);
        String timestamp = dateFormat.format(new Date());
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        File cacheDir = applicationContext.getCacheDir();
        String fileName = "temp_uc_" + timestamp + ".jpg";
        return new File(cacheDir, fileName);
    }

    public final Bundle getMetaData()
    {
        return (Bundle)this.metaDataLazy.getValue();
    }

    private final int getCameraFacing()
    {
        return ((Number)this.cameraFacingLazy.getValue()).intValue();
    }

    private final String getOverlayResource()
    {
        return (String)this.overlayResourceLazy.getValue();
    }

    private final AspectRatio getAspectRatio()
    {
        return (AspectRatio)this.aspectRatioLazy.getValue();
    }

    private final String getClickText()
    {
        return (String)this.clickTextLazy.getValue();
    }

    private final String getApproveText()
    {
        return (String)this.approveTextLazy.getValue();
    }

    private final String getRetakeText()
    {
        return (String)this.retakeTextLazy.getValue();
    }

    private final String getWaitingText()
    {
        return (String)this.waitingTextLazy.getValue();
    }

    private final String getUrlToPost()
    {
        return (String)this.urlLazy.getValue();
    }

    private final String getBaseUrl()
    {
        return (String)this.baseUrlLazy.getValue();
    }

    private final String getImageGroup()
    {
        return (String)this.imageGroupLazy.getValue();
    }

    private final boolean getVerificationEnabled()
    {
        return (Boolean)this.verificationLazy.getValue();
    }

    private final String getFlash()
    {
        return (String)this.flashLazy.getValue();
    }

    private final String getOrientation()
    {
        return (String)this.orientationLazy.getValue();
    }

    private final boolean isVdlEnabled()
    {
        return (Boolean)this.vdlEnabledLazy.getValue();
    }

    private final GenericFlatCardViewDataModel getHelperCardModel()
    {
        return (GenericFlatCardViewDataModel)this.helperCardLazy.getValue();
    }

    private final String getInfoBarTitle()
    {
        return (String)this.infoBarTitleLazy.getValue();
    }

    private final String getRequestId()
    {
        return (String)this.requestIdLazy.getValue();
    }

    private final Handler getBackgroundHandler()
    {
        return (Handler)this.backgroundHandlerLazy.getValue();
    }

    public final File getFile()
    {
        return (File)this.fileLazy.getValue();
    }

    public static final String getAspectRatioKey()
    {
        return ASPECT_RATIO;
    }

    public static final String getFilePathKey()
    {
        return FILE_PATH;
    }

    public static final String getMetaDataKey()
    {
        return META_DATA;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
            "", "it", "", "invoke"})
    final class FooterClickListener extends Lambda implements Function1
    {
        @Override
        public Object invoke(Object it)
        {
            this.handleClick(it);
            return Unit.INSTANCE;
        }

        public final void handleClick(Object it)
        {
            AnalyticsEventLogger.logSectionValueLead("footer_button", "camera_v2", "click", "after_delay");
            ((CameraViewV2)CameraV2Activity.this.findCachedView(AppResources.ViewIds.camera)).takePicture(CameraV2Activity.this.getFile());
        }

        FooterClickListener()
        {
            super(1);
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0013\n\u0002\u0010\b\n\u0002\b\b\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0010\u0010\u0003\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0014\u0010\u0005\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0010\u0010\b\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\n\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0014\u0010\u000b\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u0007R\u0010\u0010\r\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0010\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0012\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0014\u0010\u0013\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0007R\u0010\u0010\u0015\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0016\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0014\u0010\u0017\u001a\u00020\u0018X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001aR\u0010\u0010\u001b\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u001c\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u001d\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u001e\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u001f\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0\u00a8\u0006 ", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/cameraflow/CameraV2Activity$Companion;",
            "", "()V", "APPROVE_TEXT", "", "ASPECT_RATIO", "getASPECT_RATIO", "()Ljava/lang/String;", "BASE_URL",
            "CAMERA_FACING", "CLICK_TEXT", "FILE_PATH", "getFILE_PATH", "FLASH", "HELPER_CARD", "IMAGE_CAPTURE",
            "IMAGE_GROUP", "INFO_BAR_TITLE", "IS_VDL_ENABLED", "META_DATA", "getMETA_DATA", "ORIENTATION", "OVERLAY",
            "PREVIEW_REQUEST_CODE", "", "getPREVIEW_REQUEST_CODE", "()I", "REQUEST_ID", "RETAKE_TEXT", "URL",
            "VERIFICATION_ENABLED", "WAITING_TEXT", "base_productionRelease"})
    public static final class Companion
    {
        public final String getAspectRatioKey()
        {
            return CameraV2Activity.getAspectRatioKey();
        }

        public final String getFilePathKey()
        {
            return CameraV2Activity.getFilePathKey();
        }

        public final String getMetaDataKey()
        {
            return CameraV2Activity.getMetaDataKey();
        }

        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker constructorMarker)
        {
            this();
        }
    }
}
