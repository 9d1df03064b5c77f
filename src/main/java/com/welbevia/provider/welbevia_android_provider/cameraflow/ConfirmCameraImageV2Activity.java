package com.welbevia.provider.welbevia_android_provider.cameraflow;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.AttemptCountManager;
import com.example.BaseActivity;
import com.example.ButtonDataModel;
import com.example.ButtonGroupDataModel;
import com.example.FooterSubtitle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LokiFooterDataModel;
import com.example.Metadata;
import com.bumptech.glide.request.RequestOptions;
import kotlin.Unit;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.cameraflow.cameraverificationflow.BottomCameraVerificationFragment;
import com.welbevia.provider.welbevia_android_provider.cameraflow.faceidentificationflow.BottomFaceVerificationFragment;

import java.io.File;
import java.util.HashMap;

@Metadata(
   mv = {1, 4, 1},
   d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u000b\n\u0002\b\u0012\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\f\u0018\0 =2\u00020\u00012\u00020\u0002:\u0001=B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010,\u001a\u00020-H\u0002J\b\u0010.\u001a\u00020/H\u0016J\u0012\u00100\u001a\u00020/2\b\u00101\u001a\u0004\u0018\u000102H\u0014J\b\u00103\u001a\u00020/H\u0014J\b\u00104\u001a\u00020/H\u0014J\b\u00105\u001a\u00020/H\u0002J\b\u00106\u001a\u00020/H\u0002J\b\u00107\u001a\u00020/H\u0016J\b\u00108\u001a\u00020/H\u0016J\u0012\u00109\u001a\u00020/2\b\u0010:\u001a\u0004\u0018\u00010\u0005H\u0016J\u0012\u0010;\u001a\u00020/2\b\u0010<\u001a\u0004\u0018\u00010\u0005H\u0016R\u001b\u0010\u0004\u001a\u00020\u00058FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R#\u0010\n\u001a\n \u000b*\u0004\u0018\u00010\u00050\u00058FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\t\u001a\u0004\b\f\u0010\u0007R\u001b\u0010\u000e\u001a\u00020\u000f8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\t\u001a\u0004\b\u0010\u0010\u0011R#\u0010\u0013\u001a\n \u000b*\u0004\u0018\u00010\u00050\u00058FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\t\u001a\u0004\b\u0014\u0010\u0007R\u001d\u0010\u0016\u001a\u0004\u0018\u00010\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0018\u0010\t\u001a\u0004\b\u0017\u0010\u0007R\u001b\u0010\u0019\u001a\u00020\u001a8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001c\u0010\t\u001a\u0004\b\u0019\u0010\u001bR#\u0010\u001d\u001a\n \u000b*\u0004\u0018\u00010\u00050\u00058FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001f\u0010\t\u001a\u0004\b\u001e\u0010\u0007R\u001b\u0010 \u001a\u00020\u00058FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\"\u0010\t\u001a\u0004\b!\u0010\u0007R#\u0010#\u001a\n \u000b*\u0004\u0018\u00010\u00050\u00058FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010\t\u001a\u0004\b$\u0010\u0007R\u001b\u0010&\u001a\u00020\u001a8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b(\u0010\t\u001a\u0004\b'\u0010\u001bR#\u0010)\u001a\n \u000b*\u0004\u0018\u00010\u00050\u00058FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b+\u0010\t\u001a\u0004\b*\u0010\u0007\u00a8\u0006>"},
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/cameraflow/ConfirmCameraImageV2Activity;", "Lcom/welbevia/provider/welbevia_android_provider/BaseActivity;", "Lcom/welbevia/provider/welbevia_android_provider/cameraflow/BottomCameraConfirmationFragment$ICameraVerificationCallback;", "()V", "approveText", "", "getApproveText", "()Ljava/lang/String;", "approveText$delegate", "Lkotlin/Lazy;", "baseUrl", "kotlin.jvm.PlatformType", "getBaseUrl", "baseUrl$delegate", "file", "Ljava/io/File;", "getFile", "()Ljava/io/File;", "file$delegate", "imageGroup", "getImageGroup", "imageGroup$delegate", "infoBarTitle", "getInfoBarTitle", "infoBarTitle$delegate", "isVdlEnabled", "", "()Z", "isVdlEnabled$delegate", "requestId", "getRequestId", "requestId$delegate", "retakeText", "getRetakeText", "retakeText$delegate", "urlToPost", "getUrlToPost", "urlToPost$delegate", "verificationEnabled", "getVerificationEnabled", "verificationEnabled$delegate", "waitingtext", "getWaitingtext", "waitingtext$delegate", "getCameraPhotoOrientation", "", "inflateUI", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onPause", "onResume", "openConfirmationBottomSheet", "populateUI", "redirectToCamera", "redirectToStartJob", "sendAnalyticsOnCreate", "source", "sendSuccess", "imgUrl", "Companion", "base_productionRelease"}
)
public final class ConfirmCameraImageV2Activity extends BaseActivity implements BottomCameraConfirmationFragment.CameraVerificationCallback {
   private final Lazy fileLazy = LazyKt.lazy((Function0)(new Function0() {
      public final File load() {
         return new File(ConfirmCameraImageV2Activity.this.getIntent().getStringExtra("file_path"));
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }));
   private final Lazy requestIdLazy = LazyKt.lazy((Function0)(new Function0() {
      public final String load() {
         return ConfirmCameraImageV2Activity.this.getIntent().getStringExtra("request_id");
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }));
   private final Lazy approveTextLazy = LazyKt.lazy((Function0)(new Function0() {
      public final String load() {
         Intent intent = ConfirmCameraImageV2Activity.this.getIntent();
         String text;
         if (intent != null) {
            text = intent.getStringExtra(CameraV2Activity.APPROVE_TEXT);
            if (text != null) {
               return text;
            }
         }

         text = ConfirmCameraImageV2Activity.this.getString(AppResources.StringIds.approve);
         Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.approve)");
         return text;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }));
   private final Lazy retakeTextLazy = LazyKt.lazy((Function0)(new Function0() {
      public final String load() {
         Intent intent = ConfirmCameraImageV2Activity.this.getIntent();
         String text;
         if (intent != null) {
            text = intent.getStringExtra(CameraV2Activity.RETAKE_TEXT);
            if (text != null) {
               return text;
            }
         }

         text = ConfirmCameraImageV2Activity.this.getString(AppResources.StringIds.retake);
         Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.retake)");
         return text;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }));
   private final Lazy waitingTextLazy = LazyKt.lazy((Function0)(new Function0() {
      public final String load() {
         return ConfirmCameraImageV2Activity.this.getIntent().getStringExtra(CameraV2Activity.WAITING_TEXT);
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }));
   private final Lazy urlToPostLazy = LazyKt.lazy((Function0)(new Function0() {
      public final String load() {
         return ConfirmCameraImageV2Activity.this.getIntent().getStringExtra(CameraV2Activity.URL);
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }));
   private final Lazy baseUrlLazy = LazyKt.lazy((Function0)(new Function0() {
      public final String load() {
         return ConfirmCameraImageV2Activity.this.getIntent().getStringExtra(CameraV2Activity.BASE_URL);
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }));
   private final Lazy verificationTypeLazy = LazyKt.lazy((Function0)(new Function0() {
      public final String load() {
         return ConfirmCameraImageV2Activity.this.getIntent().getStringExtra(CameraV2Activity.IMAGE_GROUP);
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }));
   private final Lazy isVdlEnabledLazy = LazyKt.lazy((Function0)(new Function0() {
      public final boolean load() {
         return ConfirmCameraImageV2Activity.this.getIntent().getBooleanExtra(CameraV2Activity.IS_VDL_ENABLED, false);
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }));
   private final Lazy verificationEnabledLazy = LazyKt.lazy((Function0)(new Function0() {
      public final boolean load() {
         return ConfirmCameraImageV2Activity.this.getIntent().getBooleanExtra(CameraV2Activity.VERIFICATION_ENABLED, false);
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }));
   private final Lazy infoBarTitleLazy = LazyKt.lazy((Function0)(new Function0() {
      public final String load() {
         String extra = ConfirmCameraImageV2Activity.this.getIntent().getStringExtra(CameraV2Activity.INFO_BAR_TITLE);
         String title = extra;
         if (extra == null) {
            title = null;
         }

         return title;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }));
   public static final ConfirmCameraImageV2Activity.Companion Companion = new ConfirmCameraImageV2Activity.Companion();
   private HashMap viewCache;

   private final String getInfoBarTitle() {
      return (String)this.infoBarTitleLazy.getValue();
   }

   public final File getFile() {
      return (File)this.fileLazy.getValue();
   }

   public final String getRequestId() {
      return (String)this.requestIdLazy.getValue();
   }

   public final String getApproveText() {
      return (String)this.approveTextLazy.getValue();
   }

   public final String getRetakeText() {
      return (String)this.retakeTextLazy.getValue();
   }

   public final String getWaitingtext() {
      return (String)this.waitingTextLazy.getValue();
   }

   public final String getUrlToPost() {
      return (String)this.urlToPostLazy.getValue();
   }

   public final String getBaseUrl() {
      return (String)this.baseUrlLazy.getValue();
   }

   public final String getVerificationType() {
      return (String)this.verificationTypeLazy.getValue();
   }

   public final boolean isVdlEnabled() {
      return ((Boolean)this.isVdlEnabledLazy.getValue()).booleanValue();
   }

   public final boolean isVerificationEnabled() {
      return ((Boolean)this.verificationEnabledLazy.getValue()).booleanValue();
   }

   @Override
   public void onPause() {
      ((ImageView)this.findCachedView(AppResources.ViewIds.preview_image)).setImageBitmap(null);
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
      bitmapOptions.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(this.getFile().getAbsolutePath(), bitmapOptions);
      int imageHeight = bitmapOptions.outHeight;
      int imageWidth = bitmapOptions.outWidth;
      WindowManager windowManager = this.getWindowManager();
      Intrinsics.checkNotNullExpressionValue(windowManager, "windowManager");
      Display display = windowManager.getDefaultDisplay();
      DisplayMetrics metrics = new DisplayMetrics();
      display.getMetrics(metrics);
      Point screenSize = new Point();
      display.getSize(screenSize);
      // Never request a larger size than the decoded image
      int targetWidth;
      if(screenSize.x > imageWidth) {
         targetWidth = imageWidth;
      } else {
         targetWidth = screenSize.x;
      }

      int targetHeight;
      if(screenSize.y > imageHeight) {
         targetHeight = imageHeight;
      } else {
         targetHeight = screenSize.y;
      }

      Glide.with((FragmentActivity)this).load(this.getFile()).apply(new RequestOptions().override(targetWidth, targetHeight)).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).apply(RequestOptions.fitCenterTransform()).into((ImageView)this.findCachedView(AppResources.ViewIds.preview_image));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.populateUI();
   }

   @Override
   public void inflateUI() {
      this.setContentView(AppResources.LayoutIds.activity_confirm_camera_v2);
      LokiFooter confirmCameraFooter;
      if((confirmCameraFooter = (LokiFooter)this.findCachedView(AppResources.ViewIds.confirm_camera_footer)) != null) {
         confirmCameraFooter.setDataModel(new LokiFooterDataModel(new FooterSubtitle(this.getInfoBarTitle(), null, null, null, null, null, null, 126, null), new ButtonGroupDataModel(new ButtonDataModel(getApproveText(), null, "icon_tick_circle", null, (Function1) new ConfirmCameraImageV2Activity.ConfirmClickListener()
            , 10, null), new ButtonDataModel(getRetakeText(), null, "icon_camera", null, (Function1) new ConfirmCameraImageV2Activity.CancelClickListener()
            , 10, null), null, null, 12, null)));
      }

   }

   private final void populateUI() {
      String urlToPost = this.getUrlToPost();
      if(urlToPost == null)
         urlToPost = "";

      AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "image_preview", "loaded", urlToPost, this.getRequestId());
   }

   private final void openConfirmationBottomSheet() {
      BottomCameraConfirmationFragment fragment;
      if(!this.isVdlEnabled()) {
         BottomCameraConfirmationFragment.FragmentFactory confirmationCompanion = BottomCameraConfirmationFragment.Companion;
         String requestId;
         String storedRequestId = this.getRequestId();
         if(storedRequestId == null)
            requestId = "";
         else
            requestId = storedRequestId;


         Intent intent = this.getIntent();
         String filePath = intent.getStringExtra("file_path");
         Intrinsics.checkNotNullExpressionValue(filePath, "intent.getStringExtra(FILE_PATH)");
         String waitingText = this.getWaitingtext();
         Intrinsics.checkNotNullExpressionValue(waitingText, "waitingtext");
         String urlToPost = this.getUrlToPost();
         Intrinsics.checkNotNullExpressionValue(urlToPost, "urlToPost");
         fragment = confirmationCompanion.newInstance(requestId, filePath, waitingText, urlToPost, this.getBaseUrl(), this.isVerificationEnabled());
      } else if(!"selfie".equals(this.getVerificationType())) {
         BottomCameraVerificationFragment.Companion verificationCompanion = BottomCameraVerificationFragment.Companion;
         String storedRequestId = this.getRequestId();
         String requestId;
         if(storedRequestId == null)
            requestId = "";
         else
            requestId = storedRequestId;
         String filePath = this.getIntent().getStringExtra("file_path");
         Intrinsics.checkNotNullExpressionValue(filePath, "intent.getStringExtra(FILE_PATH)");
         String waitingText = this.getWaitingtext();
         Intrinsics.checkNotNullExpressionValue(waitingText, "waitingtext");
         String urlToPost = this.getUrlToPost();
         Intrinsics.checkNotNullExpressionValue(urlToPost, "urlToPost");
         fragment = verificationCompanion.newInstance(requestId, filePath, waitingText, urlToPost, this.isVerificationEnabled());
      } else {
         BottomFaceVerificationFragment.Companion faceCompanion = BottomFaceVerificationFragment.Companion;
         String storedRequestId = this.getRequestId();
         String requestId = storedRequestId;
         if(storedRequestId == null)
             requestId = "";
         String filePath = this.getIntent().getStringExtra("file_path");
         Intrinsics.checkNotNullExpressionValue(filePath, "intent.getStringExtra(FILE_PATH)");
         String waitingText = this.getWaitingtext();
         Intrinsics.checkNotNullExpressionValue(waitingText, "waitingtext");
         fragment = faceCompanion.newInstance(requestId, filePath, waitingText, this.isVerificationEnabled());
      }

      fragment.setCancelable(false);
      fragment.show(this.getSupportFragmentManager(), null);
   }

   @Override
   public void redirectToCamera() {
      this.setResult(0);
      this.finish();
   }

   @Override
   public void redirectToStartJob() {
      AttemptCountManager.resetCount();
      this.setResult(-1);
      this.finish();
   }

   @Override
   public void sendSuccess(String imgUrl) {
      Intent intent = new Intent();
      if(imgUrl != null)
         intent.putExtra("uploaded_img_url", imgUrl);

      this.setResult(-1, intent);
      this.finish();
   }

   @Override
   public void sendAnalyticsOnCreate(String source) {
   }

   public View findCachedView(int viewId) {
      if(this.viewCache == null)
         this.viewCache = new HashMap();

      View cachedView = (View)this.viewCache.get(viewId);
      View view = cachedView;
      if(cachedView == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   private final class ConfirmClickListener extends Lambda implements Function1 {
      ConfirmClickListener() {
         super(1);
      }

      @Override
      public Object invoke(Object it) {
         this.onClick(it);
         return Unit.INSTANCE;
      }

      public final void onClick(Object it) {
         String urlToPost = ConfirmCameraImageV2Activity.this.getUrlToPost();
         AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "image_preview", "confirm_clicked",
               urlToPost == null ? "" : urlToPost, ConfirmCameraImageV2Activity.this.getRequestId());
         ConfirmCameraImageV2Activity.this.openConfirmationBottomSheet();
      }
   }

   private final class CancelClickListener extends Lambda implements Function1 {
      CancelClickListener() {
         super(1);
      }

      @Override
      public Object invoke(Object it) {
         this.onClick(it);
         return Unit.INSTANCE;
      }

      public final void onClick(Object it) {
         String urlToPost = ConfirmCameraImageV2Activity.this.getUrlToPost();
         AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "image_preview", "cancel_clicked",
               urlToPost == null ? "" : urlToPost, ConfirmCameraImageV2Activity.this.getRequestId());
         ConfirmCameraImageV2Activity.this.setResult(0);
         ConfirmCameraImageV2Activity.this.finish();
      }
   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/welbevia/provider/welbevia_android_provider/cameraflow/ConfirmCameraImageV2Activity$Companion;", "", "()V", "FILE_PATH", "", "REQUEST_ID", "base_productionRelease"}
   )
   public static final class Companion {
      private Companion() {
      }
   }
}
