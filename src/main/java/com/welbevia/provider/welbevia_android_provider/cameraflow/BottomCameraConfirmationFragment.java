package com.welbevia.provider.welbevia_android_provider.cameraflow;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.example.AnalyticsEventLogger;
import com.example.ApiConfig;
import com.example.AppManager;
import com.example.AppResources;
import com.example.AttemptCountManager;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetVM;
import com.example.CameraEvent;
import com.example.CameraEventManager;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import com.example.ColorParser;
import com.example.DimensionConverter;
import com.example.ErrorLogger;
import com.example.HeaderUtils;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import com.example.LocalizedText;
import com.example.PhotoUploadManager2;
import com.example.UploadCallback;
import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiProgressBarDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.utilities.image.PhotoUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import widget.UCButtonV2;
import widget.UCTextView;

@Metadata(
   mv = {1, 4, 1},
   d1 = "\0\u00ac\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0005\b\u0016\u0018\0 l2\u00020\u00012\u00020\u0002:\u0002lmB\u0005\u00a2\u0006\u0002\u0010\u0003J\u000e\u0010?\u001a\u00020@2\u0006\u0010A\u001a\u00020BJ\u0012\u0010C\u001a\u00020D2\b\u0010E\u001a\u0004\u0018\u00010FH\u0002J\u0012\u0010G\u001a\u00020D2\b\u0010H\u001a\u0004\u0018\u00010IH\u0002J\b\u0010J\u001a\u00020DH\u0002J\b\u0010K\u001a\u00020DH\u0002J\u0010\u0010L\u001a\u00020D2\u0006\u0010M\u001a\u00020NH\u0016J\u0012\u0010O\u001a\u00020D2\b\u0010P\u001a\u0004\u0018\u00010QH\u0016J&\u0010R\u001a\u0004\u0018\u00010I2\u0006\u0010S\u001a\u00020T2\b\u0010U\u001a\u0004\u0018\u00010V2\b\u0010P\u001a\u0004\u0018\u00010QH\u0016J\b\u0010W\u001a\u00020DH\u0016J\u001a\u0010X\u001a\u00020D2\u0006\u0010Y\u001a\u00020\u00172\b\u0010Z\u001a\u0004\u0018\u00010[H\u0016J\u0012\u0010X\u001a\u00020D2\b\u0010\\\u001a\u0004\u0018\u00010]H\u0016J\b\u0010^\u001a\u00020DH\u0016J\b\u0010_\u001a\u00020DH\u0016J\u0010\u0010`\u001a\u00020D2\b\u0010a\u001a\u0004\u0018\u00010bJ\b\u0010c\u001a\u00020DH\u0016J\b\u0010d\u001a\u00020DH\u0016J\b\u0010e\u001a\u00020DH\u0016J\u0018\u0010f\u001a\u00020D2\u0006\u0010g\u001a\u00020\u00052\u0006\u0010h\u001a\u00020iH\u0002J\u0006\u0010j\u001a\u00020DJ\u0018\u0010k\u001a\u00020D2\u0006\u0010g\u001a\u00020\u00052\u0006\u0010h\u001a\u00020iH\u0002R\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001c\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001c\u0010\u0010\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0007\"\u0004\b\u0012\u0010\tR\u001c\u0010\u0013\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0007\"\u0004\b\u0015\u0010\tR\u001a\u0010\u0016\u001a\u00020\u0017X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001c\u0010\u001b\u001a\u0004\u0018\u00010\u001cX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u001c\u0010!\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\u0007\"\u0004\b#\u0010\tR\u001c\u0010$\u001a\u0004\u0018\u00010%X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010'\"\u0004\b(\u0010)R\u000e\u0010*\u001a\u00020+X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010,\u001a\u0004\u0018\u00010-X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b.\u0010/\"\u0004\b0\u00101R\u001c\u00102\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b3\u0010\u0007\"\u0004\b4\u0010\tR\u001c\u00105\u001a\u0004\u0018\u000106X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b7\u00108\"\u0004\b9\u0010:R\u001c\u0010;\u001a\u0004\u0018\u000106X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b<\u00108\"\u0004\b=\u0010:R\u0010\u0010>\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006n",
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/cameraflow/BottomCameraConfirmationFragment;", "Lcom/welbevia/provider/welbevia_android_provider/genericfragments/vdlfragment/GenericVDLBottomSheet;", "Luc/com/upload/interfaces/ICallbackForFileUpload;", "()V", "baseUrl", "", "getBaseUrl", "()Ljava/lang/String;", "setBaseUrl", "(Ljava/lang/String;)V", "btnTakePhoto", "Lwidget/UCButtonV2;", "getBtnTakePhoto", "()Lwidget/UCButtonV2;", "setBtnTakePhoto", "(Lwidget/UCButtonV2;)V", "filePath", "getFilePath", "setFilePath", "imgUrl", "getImgUrl", "setImgUrl", "isVdlEnabled", "", "()Z", "setVdlEnabled", "(Z)V", "listener", "Lcom/welbevia/provider/welbevia_android_provider/cameraflow/BottomCameraConfirmationFragment$ICameraVerificationCallback;", "getListener", "()Lcom/welbevia/provider/welbevia_android_provider/cameraflow/BottomCameraConfirmationFragment$ICameraVerificationCallback;", "setListener", "(Lcom/welbevia/provider/welbevia_android_provider/cameraflow/BottomCameraConfirmationFragment$ICameraVerificationCallback;)V", "requestId", "getRequestId", "setRequestId", "textContainer", "Landroid/widget/LinearLayout;", "getTextContainer", "()Landroid/widget/LinearLayout;", "setTextContainer", "(Landroid/widget/LinearLayout;)V", "timerHandler", "Landroid/os/Handler;", "timerTV", "Landroid/widget/TextView;", "getTimerTV", "()Landroid/widget/TextView;", "setTimerTV", "(Landroid/widget/TextView;)V", "urlToPost", "getUrlToPost", "setUrlToPost", "verificationIV", "Landroid/widget/ImageView;", "getVerificationIV", "()Landroid/widget/ImageView;", "setVerificationIV", "(Landroid/widget/ImageView;)V", "verificationIVBig", "getVerificationIVBig", "setVerificationIVBig", "waitingText", "getTextView", "Lwidget/UCTextView;", "detail", "Lcom/welbevia/provider/welbevia_android_provider/cameraflow/Detail;", "handleVdlAction", "", "clickData", "Lcom/welbevia/designcomponents/genericModels/ClickData;", "inflateUi", "view", "Landroid/view/View;", "initLoader", "initVdlLoader", "onAttach", "context", "Landroid/content/Context;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onDetach", "onUploadComplete", "success", "bitmap", "Landroid/graphics/Bitmap;", "jsonObject", "Lorg/json/JSONObject;", "onUploadStart", "onVerified", "populateUiFromData", "cameraConfirmationModel", "Lcom/welbevia/provider/welbevia_android_provider/cameraflow/CameraConfirmationModel;", "postData", "sendSuccess", "setObservers", "setTimerText", "text", "time", "", "showErrorAndDismiss", "startTimerHandler", "Companion", "ICameraVerificationCallback", "base_productionRelease"}
)
public class BottomCameraConfirmationFragment extends GenericVDLBottomSheet implements UploadCallback {
   public static final BottomCameraConfirmationFragment.FragmentFactory Companion = new BottomCameraConfirmationFragment.FragmentFactory();
   private String requestId;
   private String filePath;
   private BottomCameraConfirmationFragment.CameraVerificationCallback listener;
   private LinearLayout textContainer;
   private ImageView verificationIV;
   private ImageView verificationIVBig;
   private TextView timerTV;
   private UCButtonV2 btnTakePhoto;
   private String waitingText;
   private String urlToPost;
   private String baseUrl;
   private String imgUrl;
   private boolean isVdlEnabled;
   private String status;
   private HashMap viewCache;
   private Handler timerHandler = new Handler();

   public final String getRequestId() {
      return this.requestId;
   }

   public final String getFilePath() {
      return this.filePath;
   }

   public final BottomCameraConfirmationFragment.CameraVerificationCallback getListener() {
      return this.listener;
   }

   public final void setUrlToPost(String urlToPost) {
      this.urlToPost = urlToPost;
   }

   public final String getUrlToPost() {
      return this.urlToPost;
   }

   public final void setImgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
   }

   /** The verification outcome the server gave for the photo. */
   public final void setStatus(String status) {
      this.status = status;
   }

   public final String getStatus() {
      return this.status;
   }

   public final boolean isVdlEnabled() {
      return this.isVdlEnabled;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle bundle = this.getArguments();
      if (bundle != null) {
         this.requestId = bundle.getString("request_id");
         this.filePath = bundle.getString("file_path");
         this.waitingText = bundle.getString("waiting_text");
         this.urlToPost = bundle.getString("url_to_post");
         this.baseUrl = bundle.getString("base_url");
         this.isVdlEnabled = bundle.getBoolean("is_vdl_enabled", false);
      }

   }

   private final void showWaitingSheet() {
      this.updateData("", new GenericVDLBottomSheetModel(new GenericFlatBoldCardViewDataModel(new GenericLokiProgressBarDataModel(null, null, null, null, "medium", null, Boolean.valueOf(true), null, null, 431, null), null, 0, CollectionsKt.listOf(new GenericTextModel[]{new GenericTextModel(null, "black_base", "large", null, null, this.waitingText, Integer.valueOf(8), 25, null)}), null, null, 54, null), null, null, null, null, null, null, null, 254, null));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if (!this.isVdlEnabled) {
         View view = inflater.inflate(AppResources.LayoutIds.fragment_bottom_camera_confirmation, container, false);
         this.bindViews(view);
         this.initLoader();
         this.startUpload();
         return view;
      } else {
         this.initLoader();
         this.startUpload();
         return super.onCreateView(inflater, container, savedInstanceState);
      }
   }

   @Override
   public void setObservers() {
      LiveData events = (LiveData)((GenericVDLBottomSheetVM)this.getViewModel()).primaryClickEvent();
      LifecycleOwner owner = this;
      events.observe(owner, new Observer() {
         @Override
         public final void onChanged(Object t) {
            ClickData clickData = (ClickData)t;
            BottomCameraConfirmationFragment.this.handleVdlAction(clickData);
         }
      });
      events = (LiveData)((GenericVDLBottomSheetVM)this.getViewModel()).secondaryClickEvent();
      events.observe(owner, new Observer() {
         @Override
         public final void onChanged(Object t) {
            ClickData clickData = (ClickData)t;
            BottomCameraConfirmationFragment.this.handleVdlAction(clickData);
         }
      });
      ((GenericVDLBottomSheetVM)this.getViewModel()).soundEvent().observe(owner, new Observer() {
         @Override
         public final void onChanged(Object t) {
            String soundType = (String)t;
            if (soundType != null) {
               BottomCameraConfirmationFragment.this.playSoundAndVibratePhone(soundType);
            }

         }
      });
   }

   private final void handleVdlAction(ClickData clickData) {
      if (clickData == null) {
         return;
      }

      String action;
      label40: {
         action = clickData.getAction();
         if (action != null) {
            label45: {
               switch(action.hashCode()) {
               case -1601101898:
                  if (action.equals("camera_redirect")) {
                     break;
                  }
                  break label45;
               case 848735820:
                  if (!action.equals("send_success")) {
                     break label45;
                  }
                  break label40;
               default:
                  break label45;
               }

               BottomCameraConfirmationFragment.CameraVerificationCallback callback = this.listener;
               if (callback != null) {
                  callback.redirectToCamera();
               }

               return;
            }
         }

         return;
      }

      BottomCameraConfirmationFragment.CameraVerificationCallback callback = this.listener;
      if (callback != null) {
         callback.sendSuccess(this.imgUrl);
      }

   }

   private final void bindViews(View view) {
      this.textContainer = view != null ? (LinearLayout)view.findViewById(AppResources.ViewIds.text_container) : null;
      this.verificationIV = view != null ? (ImageView)view.findViewById(AppResources.ViewIds.verification_img) : null;
      this.verificationIVBig = view != null ? (ImageView)view.findViewById(AppResources.ViewIds.verification_img_big) : null;
      this.timerTV = view != null ? (TextView)view.findViewById(AppResources.ViewIds.tv_timer) : null;
      this.btnTakePhoto = view != null ? (UCButtonV2)view.findViewById(AppResources.ViewIds.button_take_photo) : null;
      UCButtonV2 takePhotoButton = this.btnTakePhoto;
      if (takePhotoButton != null) {
         takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
               BottomCameraConfirmationFragment.CameraVerificationCallback callback = BottomCameraConfirmationFragment.this.getListener();
               if (callback != null) {
                  callback.redirectToCamera();
               }

            }
         });
      }

   }

   @Override
   public void onFinished() {
   }

   private final void initLoader() {
      if (this.isVdlEnabled) {
         this.showWaitingSheet();
      } else {
         LinearLayout container = this.textContainer;
         if (container != null) {
            container.removeAllViews();
         }

         LinearLayout detailContainer = this.textContainer;
         if (detailContainer != null) {
            Detail waitingDetail = new Detail(null, null, null, 7, null);
            waitingDetail.setText(this.waitingText);
            waitingDetail.setSize("big");
            detailContainer.addView(this.createDetailView(waitingDetail));
         }

         ImageView loaderView = this.verificationIV;
         if (loaderView != null) {
            Glide.with((Fragment)this).load(Integer.valueOf(AppResources.Drawables.loader)).into(loaderView);
         }

      }
   }

   public final UCTextView createDetailView(Detail detail) {
      UCTextView textView = new UCTextView(this.getContext());
      String text = detail.getText();
      boolean hasAttemptsPlaceholder;
      if (text != null) {
         hasAttemptsPlaceholder = StringsKt.contains((CharSequence)text, (CharSequence)"no_of_attempts", false);
      } else {
         hasAttemptsPlaceholder = false;
      }

      if (hasAttemptsPlaceholder) {
         textView.setText((CharSequence)DimensionConverter.INSTANCE.replacePlaceholder(detail.getText(), "{{no_of_attempts}}", String.valueOf(AttemptCountManager.getRemainingAttempts())));
      } else {
         textView.setText((CharSequence)detail.getText());
      }

      if (Intrinsics.areEqual(detail.getSize(), "big")) {
         textView.setTextSize(22.0F);
      } else {
         textView.setTextSize(16.0F);
      }

      textView.setLineSpacing(10.0F, 1.0F);
      String color = detail.getColor();
      String colorName;
      if (color == null) {
         colorName = "";
      } else {
         colorName = color;
      }

      textView.setTextColor(ColorParser.getColor(colorName, textView.getContext()));
      textView.setPadding(0, DimensionConverter.INSTANCE.dpToPx(textView.getContext(), 8), DimensionConverter.INSTANCE.dpToPx(textView.getContext(), 8), DimensionConverter.INSTANCE.dpToPx(textView.getContext(), 12));
      return textView;
   }

   public void startUpload() {
      try {
         AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "upload_start", "success", this.urlToPost, this.requestId);
         MutableLiveData eventLiveData = CameraEventManager.INSTANCE.getMutableEventLiveData();
         JSONObject eventData = new JSONObject();
         eventData.put("url_to_post", this.urlToPost);
         eventData.put("request_id", this.requestId);
         eventLiveData.setValue(new CameraEvent("upload_start", eventData));
         String uploadBaseUrl;
         if (DimensionConverter.INSTANCE.isHttpUrl(this.urlToPost)) {
            // A full URL needs no base.
            uploadBaseUrl = "";
         } else {
            uploadBaseUrl = ApiConfig.BASE_URL;
         }

         String customBaseUrl = this.baseUrl;
         if (customBaseUrl != null) {
            uploadBaseUrl = customBaseUrl;
         }

         HashMap<String, String> params = new HashMap<>();
         String requestIdValue = this.requestId;
         params.put("request_id", requestIdValue == null ? "" : requestIdValue);
         PhotoUploadManager2.getInstance(this.getContext()).sendRequest(this, uploadBaseUrl + this.urlToPost, this.getContext(), HeaderUtils.getAuthorizedHeadersJson(), this.filePath, (Map)params, true, 90);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public void onResult(boolean success, Bitmap bitmap) {
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      if (context instanceof BottomCameraConfirmationFragment.CameraVerificationCallback) {
         this.listener = (BottomCameraConfirmationFragment.CameraVerificationCallback)context;
      }

   }

   @Override
   public void onDetach() {
      super.onDetach();
      this.listener = null;
   }

   @Override
   public void onSuccess(JSONObject jsonObject) {
      try {
         if (!DimensionConverter.INSTANCE.isFragmentDetached(this)) {
            JSONObject jData = ErrorLogger.getSuccessData(jsonObject);
            if (jData != null && !jData.has("error") && jsonObject != null && !jsonObject.has("imageError")) {
               if (!this.isVdlEnabled) {
                  CameraConfirmationModel model = (new Gson()).fromJson(jData.toString(), CameraConfirmationModel.class);
                  if (model == null) {
                     this.showErrorAndDismiss();
                     MutableLiveData eventLiveData = CameraEventManager.INSTANCE.getMutableEventLiveData();
                     JSONObject eventData = new JSONObject();
                     eventData.put("url_to_post", this.urlToPost);
                     eventData.put("request_id", this.requestId);
                     eventData.put("status", "failure");
                     eventLiveData.setValue(new CameraEvent("upload_complete", eventData));
                     AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "upload_complete", "failure", this.urlToPost, this.requestId);
                  } else {
                     AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "upload_complete", "success", this.urlToPost, this.requestId);
                     MutableLiveData eventLiveData = CameraEventManager.INSTANCE.getMutableEventLiveData();
                     JSONObject eventData = new JSONObject();
                     eventData.put("url_to_post", this.urlToPost);
                     eventData.put("request_id", this.requestId);
                     eventData.put("status", "success");
                     eventLiveData.setValue(new CameraEvent("upload_complete", eventData));
                     this.imgUrl = model.getImgUrl();
                     this.populateUiFromData(model);
                  }
               } else {
                  JSONObject sheetJson = jData.optJSONObject("confirmation_bottomsheet");
                  GenericVDLBottomSheetModel sheetModel = sheetJson == null ? null : (new Gson()).fromJson(sheetJson.toString(), GenericVDLBottomSheetModel.class);
                  if (sheetModel == null) {
                     this.showErrorAndDismiss();
                     AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "upload_complete", "failure", this.urlToPost, this.requestId);
                     MutableLiveData eventLiveData = CameraEventManager.INSTANCE.getMutableEventLiveData();
                     JSONObject eventData = new JSONObject();
                     eventData.put("url_to_post", this.urlToPost);
                     eventData.put("request_id", this.requestId);
                     eventData.put("status", "failure");
                     eventLiveData.setValue(new CameraEvent("upload_complete", eventData));
                  } else {
                     AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "upload_complete", "success", this.urlToPost, this.requestId);
                     MutableLiveData eventLiveData = CameraEventManager.INSTANCE.getMutableEventLiveData();
                     JSONObject eventData = new JSONObject();
                     eventData.put("url_to_post", this.urlToPost);
                     eventData.put("request_id", this.requestId);
                     eventData.put("status", "success");
                     eventLiveData.setValue(new CameraEvent("upload_complete", eventData));
                     this.imgUrl = jData.optString("uploaded_img_url");
                     this.updateData("", sheetModel);
                  }
               }
            } else {
               AnalyticsEventLogger.logSectionPositionValueLead("camera_confirmation_audit_photo_loaded", "upload_complete", "failure", this.urlToPost, this.requestId);
               MutableLiveData eventLiveData = CameraEventManager.INSTANCE.getMutableEventLiveData();
               JSONObject eventData = new JSONObject();
               eventData.put("url_to_post", this.urlToPost);
               eventData.put("request_id", this.requestId);
               eventData.put("status", "failure");
               eventLiveData.setValue(new CameraEvent("upload_complete", eventData));
               this.showErrorAndDismiss();
            }
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   public final void showErrorAndDismiss() {
      Toast.makeText(AppManager.getAppContext(), (CharSequence)LocalizedText.Companion.localize(com.example.ProviderCommunications.readString("server_error_text"), "Something went wrong, Please try again."), Toast.LENGTH_LONG).show();
      if (!DimensionConverter.INSTANCE.isFragmentDetached(this)) {
         this.dismissAllowingStateLoss();
      }

   }

   // Counts down once per second, then reports success
   private final void startTimerHandler(final String text, final int time) {
      this.setTimerText(text, time);
      if (time > 0) {
         this.timerHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
               BottomCameraConfirmationFragment.this.startTimerHandler(text, time - 1);
            }
         }, 1000L);
      } else {
         this.sendSuccess();
      }

   }

   public void sendSuccess() {
      BottomCameraConfirmationFragment.CameraVerificationCallback callback = this.listener;
      if (callback != null) {
         callback.sendSuccess(this.imgUrl);
      }

   }

   private final void setTimerText(String text, int time) {
      TextView timerView = this.timerTV;
      if (timerView != null) {
         timerView.setText((CharSequence)DimensionConverter.INSTANCE.replacePlaceholder(text, "{{time}}", String.valueOf(time)));
      }

   }

   public final void populateUiFromData(CameraConfirmationModel cameraConfirmationModel) {
      if (cameraConfirmationModel == null) {
         this.showErrorAndDismiss();
      } else {
         Integer timerSeconds = null;
         if (!TextUtils.isEmpty(cameraConfirmationModel.getDisplayImageUrl())) {
            if (!TextUtils.isEmpty(cameraConfirmationModel.getImageSize())) {
               String imageSize = cameraConfirmationModel.getImageSize();
               if (imageSize != null && imageSize.hashCode() == 3154575 && imageSize.equals("full")) {
                  ImageView bigImage = this.verificationIVBig;
                  if (bigImage != null) {
                     bigImage.setVisibility(View.VISIBLE);
                  }

                  ImageView smallImage = this.verificationIV;
                  if (smallImage != null) {
                     smallImage.setVisibility(View.GONE);
                  }

                  PhotoUtils.loadImageWithSize(this.getContext(), this.verificationIVBig, cameraConfirmationModel.getDisplayImageUrl(), AppResources.Drawables.loader);
               } else {
                  ImageView bigImage = this.verificationIVBig;
                  if (bigImage != null) {
                     bigImage.setVisibility(View.GONE);
                  }

                  ImageView smallImage = this.verificationIV;
                  if (smallImage != null) {
                     smallImage.setVisibility(View.VISIBLE);
                  }

                  PhotoUtils.loadImageWithSize(this.getContext(), this.verificationIV, cameraConfirmationModel.getDisplayImageUrl(), AppResources.Drawables.loader);
               }
            } else {
               ImageView bigImage = this.verificationIVBig;
               if (bigImage != null) {
                  bigImage.setVisibility(View.GONE);
               }

               ImageView smallImage = this.verificationIV;
               if (smallImage != null) {
                  smallImage.setVisibility(View.VISIBLE);
               }

               PhotoUtils.loadImageWithSize(this.getContext(), this.verificationIV, cameraConfirmationModel.getDisplayImageUrl(), AppResources.Drawables.loader);
            }
         }

         LinearLayout container = this.textContainer;
         if (container != null) {
            container.removeAllViews();
         }

         List details = cameraConfirmationModel.getDetails();
         if (details != null) {
            Iterator iterator = details.iterator();

            while(iterator.hasNext()) {
               Detail detail = (Detail)iterator.next();
               LinearLayout detailContainer = this.textContainer;
               if (detailContainer != null) {
                  detailContainer.addView(this.createDetailView(detail));
               }
            }
         }

         Timer timer = cameraConfirmationModel.getTimer();
         String timerText;
         if (timer != null) {
            TextView timerView = this.timerTV;
            if (timerView != null) {
               timerView.setVisibility(View.VISIBLE);
            }

            String text = timer.getText();
            if (text == null) {
               timerText = "";
            } else {
               timerText = text;
            }

            Integer time = timer.getTime();
            int seconds;
            if (time != null) {
               timerSeconds = time;
            }

            if (timerSeconds == null) {
               seconds = 0;
            } else {
               seconds = time;
            }

            this.startTimerHandler(timerText, seconds);
         }

         if (!TextUtils.isEmpty(cameraConfirmationModel.getButtonText())) {
            UCButtonV2 button = this.btnTakePhoto;
            if (button != null) {
               button.setTvText(cameraConfirmationModel.getButtonText());
            }

            button = this.btnTakePhoto;
            if (button != null) {
               button.setVisibility(View.VISIBLE);
            }
         } else {
            UCButtonV2 button = this.btnTakePhoto;
            if (button != null) {
               button.setVisibility(View.GONE);
            }
         }

      }
   }

   public void onVerified() {
   }

   // Looks up views by id once and keeps them in a cache
   public View getCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cachedView = (View)this.viewCache.get(id);
      View result;
      if (cachedView == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         cachedView = rootView.findViewById(id);
         this.viewCache.put(id, cachedView);
         result = cachedView;
      } else {
         result = cachedView;
      }

      return result;
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   // Throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002JC\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u00062\b\u0010\n\u001a\u0004\u0018\u00010\u00062\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0007\u00a2\u0006\u0002\u0010\r\u00a8\u0006\u000e",
      d2 = {"Lcom/welbevia/provider/welbevia_android_provider/cameraflow/BottomCameraConfirmationFragment$Companion;", "", "()V", "newInstance", "Lcom/welbevia/provider/welbevia_android_provider/cameraflow/BottomCameraConfirmationFragment;", "requestId", "", "filePath", "waitingText", "urlToPost", "baseUrl", "isVdlEnabled", "", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Boolean;)Lcom/welbevia/provider/welbevia_android_provider/cameraflow/BottomCameraConfirmationFragment;", "base_productionRelease"}
   )
   public static final class FragmentFactory {
      private FragmentFactory() {
      }

      public final BottomCameraConfirmationFragment newInstance(String requestId, String filePath, String waitingText, String urlToPost, String baseUrl, Boolean isVdlEnabled) {
         BottomCameraConfirmationFragment fragment = new BottomCameraConfirmationFragment();
         Bundle bundle = new Bundle();
         bundle.putString("request_id", requestId);
         bundle.putString("file_path", filePath);
         bundle.putString("waiting_text", waitingText);
         bundle.putString("url_to_post", urlToPost);
         bundle.putString("base_url", baseUrl);
         boolean vdlEnabled;
         if (isVdlEnabled != null) {
            vdlEnabled = isVdlEnabled;
         } else {
            vdlEnabled = false;
         }

         bundle.putBoolean("is_vdl_enabled", vdlEnabled);
         fragment.setArguments(bundle);
         return fragment;
      }
   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&J\u0012\u0010\u0005\u001a\u00020\u00032\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007H&\u00a8\u0006\b",
      d2 = {"Lcom/welbevia/provider/welbevia_android_provider/cameraflow/BottomCameraConfirmationFragment$ICameraVerificationCallback;", "", "redirectToCamera", "", "redirectToStartJob", "sendSuccess", "imgUrl", "", "base_productionRelease"}
   )
   public interface CameraVerificationCallback {
      void redirectToStartJob();

      void redirectToCamera();

      void sendSuccess(String imgUrl);
   }
}
