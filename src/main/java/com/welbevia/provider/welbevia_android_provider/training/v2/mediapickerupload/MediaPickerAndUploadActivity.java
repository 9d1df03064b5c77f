package com.welbevia.provider.welbevia_android_provider.training.v2.mediapickerupload;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.VideoLayoutBinding;
import com.example.AppResources;
import com.example.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import com.example.IMediaPickerAndUploadCallbackListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.example.ImageViewData;
import com.example.IntentExtras;
import com.example.Metadata;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LokiFooterDataModel;
import com.example.MediaDataModel;
import com.example.MediaFileUtilsKt;
import com.example.MediaPickerAndUploadVm;
import com.example.MediaPickerAndUploadVmFactory;
import com.example.NavigationTrainingUtils;
import com.example.NullableExtensionsKt;
import com.example.BasePermissionListener;
import com.example.PermissionManager;
import com.example.PermissionRequestListener;
import com.example.ResourceIds;
import kotlin.text.StringsKt;
import com.example.UCBindingActivity;
import com.example.VideoViewData;
import com.example.ViewModelHelper;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.PracticalAssessmentBottomSheet;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.QuestionDataModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

import widget.UCToolbar;

/**
 * Lets the user pick a media file and upload it.
 * Makes changes in header media view as per the media type.
 */

@Metadata(mv = {1, 4, 1}, d1 = "\0\u008a\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0007\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 W2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004:\u0001WB\u0005\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010(\u001a\u00020)2\u0006\u0010*\u001a\u00020\u0007H\u0002J\b\u0010+\u001a\u00020\u0003H\u0016J\b\u0010,\u001a\u00020)H\u0002J\b\u0010-\u001a\u00020)H\u0002J\"\u0010.\u001a\u00020)2\u0006\u0010/\u001a\u00020\u000f2\u0006\u00100\u001a\u00020\u000f2\b\u00101\u001a\u0004\u0018\u000102H\u0014J\u0012\u00103\u001a\u00020)2\b\u00104\u001a\u0004\u0018\u000105H\u0014J\b\u00106\u001a\u00020)H\u0014J\b\u00107\u001a\u00020)H\u0014J\b\u00108\u001a\u00020)H\u0014J\b\u00109\u001a\u00020)H\u0014J\u0017\u0010:\u001a\u00020)2\b\u0010;\u001a\u0004\u0018\u00010<H\u0016\u00a2\u0006\u0002\u0010=J\u0010\u0010>\u001a\u00020)2\u0006\u0010?\u001a\u00020\u0007H\u0016J\u0018\u0010@\u001a\u00020)2\u0006\u0010A\u001a\u00020 2\u0006\u0010B\u001a\u00020CH\u0016J\u0012\u0010D\u001a\u00020)2\b\u0010E\u001a\u0004\u0018\u00010 H\u0002J\u0010\u0010F\u001a\u00020)2\u0006\u0010B\u001a\u00020CH\u0002J\b\u0010G\u001a\u00020)H\u0002J\b\u0010H\u001a\u00020)H\u0002J\b\u0010I\u001a\u00020)H\u0002J\b\u0010J\u001a\u00020)H\u0002J\b\u0010K\u001a\u00020)H\u0002J\u0012\u0010L\u001a\u00020)2\b\u0010M\u001a\u0004\u0018\u00010 H\u0016J\b\u0010N\u001a\u00020)H\u0002J\u0010\u0010O\u001a\u00020)2\u0006\u0010P\u001a\u00020QH\u0002J\b\u0010R\u001a\u00020)H\u0002J\u0012\u0010S\u001a\u00020)2\b\u0010T\u001a\u0004\u0018\u00010UH\u0002J\b\u0010V\u001a\u00020)H\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\n\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\f\u0010\r\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\u000e\u001a\u00020\u000f8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0014\u001a\u0004\u0018\u00010\u0015X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u0016\u001a\u0004\u0018\u00010\u00038BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0019\u0010\r\u001a\u0004\b\u0017\u0010\u0018R\u001b\u0010\u001a\u001a\u00020\u001b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001e\u0010\r\u001a\u0004\b\u001c\u0010\u001dR\u001b\u0010\u001f\u001a\u00020 8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b#\u0010\r\u001a\u0004\b!\u0010\"R\u0010\u0010$\u001a\u0004\u0018\u00010%X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010&\u001a\u0004\u0018\u00010'X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006X", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/MediaPickerAndUploadActivity;", "Lanalytics/baseClasses/UCBindingActivity;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/VideoLayoutBinding;", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/MediaPickerAndUploadVm;", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/IMediaPickerAndUploadCallbackListener;", "()V", "isAlreadyOpen", "", "isCompressingMedia", "isMediaSelected", "isSampleClicked", "()Z", "isSampleClicked$delegate", "Lkotlin/Lazy;", "layout", "", "getLayout", "()I", "lokiFooter", "Lcom/welbevia/loki/widgets/components/LokiFooter;", "lokiImageView", "Lcom/welbevia/loki/widgets/atoms/LokiImageView;", "mediaPickerAndUploadVm", "getMediaPickerAndUploadVm", "()Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/MediaPickerAndUploadVm;", "mediaPickerAndUploadVm$delegate", "questionDataModel", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/models/QuestionDataModel;", "getQuestionDataModel", "()Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/models/QuestionDataModel;", "questionDataModel$delegate", "testId", "", "getTestId", "()Ljava/lang/String;", "testId$delegate", "uploadingBottomSheet", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/PracticalAssessmentBottomSheet;", "videoView", "Landroid/widget/VideoView;", "closeMediaPickAndUpload", "", "uploadSuccessFull", "createViewModel", "initView", "initializePlayer", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onPause", "onResume", "onStop", "onUploadProgressChanged", "progress", "", "(Ljava/lang/Float;)V", "onUploadSavedToServer", "uploadSuccessful", "onUploadStateChange", "state", "genericFlatBoldCardViewDataModel", "Lcom/welbevia/designcomponents/genericModels/GenericFlatBoldCardViewDataModel;", "openMediaPicker", "mediaType", "openRestrictionBottomSheet", "pausePlayer", "releasePlayer", "resetImageView", "resetVideoView", "resumePlayer", "sendAnalyticsOnCreate", "source", "setFooterClickListerner", "setImageView", "imageViewData", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/models/ImageViewData;", "setObservers", "setVideoView", "mediaUri", "Landroid/net/Uri;", "setupToolbar", "Companion", "base_productionRelease"})
public final class MediaPickerAndUploadActivity extends UCBindingActivity implements IMediaPickerAndUploadCallbackListener {
    public static final MediaPickerAndUploadActivity.Companion Companion = new MediaPickerAndUploadActivity.Companion(null);
    private boolean isCompressingMedia;
    private VideoView videoView;
    private LokiImageView lokiImageView;
    private LokiFooter lokiFooter;
    private PracticalAssessmentBottomSheet uploadingBottomSheet;
    private boolean isAlreadyOpen;
    private final PermissionManager permissionHelper = PermissionManager.create(this);
    private boolean isMediaSelected;
    private final Lazy mediaPickerAndUploadVm$delegate;
    private final Lazy testId$delegate;
    private final Lazy questionDataModel$delegate;
    private final Lazy isSampleClicked$delegate;
    private HashMap _$_findViewCache;

    public MediaPickerAndUploadActivity() {
        this.mediaPickerAndUploadVm$delegate = LazyKt.lazy((Function0) (new Function0() {
            @Override
            public Object invoke() {
                return (MediaPickerAndUploadVm) MediaPickerAndUploadActivity.this.getViewModel();
            }
        }));
        this.testId$delegate = LazyKt.lazy((Function0) (new Function0() {
            @Override
            public Object invoke() {
                return MediaPickerAndUploadActivity.this.getIntent().getStringExtra(IntentExtras.testIdKey());
            }
        }));
        this.questionDataModel$delegate = LazyKt.lazy((Function0) (new Function0() {
            @Override
            public Object invoke() {
                return (QuestionDataModel) MediaPickerAndUploadActivity.this.getIntent()
                        .getParcelableExtra("question_data");
            }
        }));
        this.isSampleClicked$delegate = LazyKt.lazy((Function0) (new Function0() {
            @Override
            public Object invoke() {
                return MediaPickerAndUploadActivity.this.getIntent().getBooleanExtra("is_sample", false);
            }
        }));
    }

    private final MediaPickerAndUploadVm getMediaPickerAndUploadVm() {
        return (MediaPickerAndUploadVm) this.mediaPickerAndUploadVm$delegate.getValue();
    }

    private final String getTestId() {
        return (String) this.testId$delegate.getValue();
    }

    private final QuestionDataModel getQuestionDataModel() {
        return (QuestionDataModel) this.questionDataModel$delegate.getValue();
    }

    private final boolean isSampleClicked() {
        return (Boolean) this.isSampleClicked$delegate.getValue();
    }

    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
    }

    @Override
    public ViewModel createViewModel() {
        return (ViewModel) this.obtainMediaPickerAndUploadVm();
    }

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.activity_media_picker_upload;
    }

    public MediaPickerAndUploadVm obtainMediaPickerAndUploadVm() {
        return ViewModelHelper.getViewModel(this, MediaPickerAndUploadVm.class, (ViewModelProvider.Factory) (new MediaPickerAndUploadVmFactory(this.getTestId(), this.getQuestionDataModel(), this.isSampleClicked(), (IMediaPickerAndUploadCallbackListener) this)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setObservers();
        this.initView();
        this.initializePlayer();
    }

    private final void setObservers() {
        MutableLiveData vmLive;

        MediaPickerAndUploadVm vm = this.getMediaPickerAndUploadVm();
        if (vm != null) {
            vmLive = vm.getFooterVisibility();
            if (vmLive != null) {
                vmLive.observe((LifecycleOwner) this, (Observer) (new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean status) {
                        MediaPickerAndUploadActivity.this.isMediaSelected = NullableExtensionsKt.orFalse(status.booleanValue());
                    }
                }));
            }
        }

        vm = this.getMediaPickerAndUploadVm();
        if (vm != null) {
            vmLive = vm.getImageLiveDataModel();
            if (vmLive != null) {
                vmLive.observe((LifecycleOwner) this, (Observer) (new Observer<ImageViewData>() {
                    @Override
                    public void onChanged(ImageViewData imageViewData) {
                        if (imageViewData != null) {
                            MediaPickerAndUploadActivity.this.setImageView(imageViewData);
                        } else {
                            MediaPickerAndUploadActivity.this.resetImageView();
                        }

                    }
                }));
            }
        }

        vm = this.getMediaPickerAndUploadVm();
        if (vm != null) {
            vmLive = vm.getVideoLiveDataModel();
            if (vmLive != null) {
                vmLive.observe((LifecycleOwner) this, (Observer) (new Observer<VideoViewData>() {
                    @Override
                    public void onChanged(VideoViewData videoViewData) {
                        if (videoViewData != null) {
                            MediaPickerAndUploadActivity.this.setVideoView(videoViewData.getMediaUri());
                        } else {
                            MediaPickerAndUploadActivity.this.resetVideoView();
                        }

                    }
                }));
            }
        }

        vm = this.getMediaPickerAndUploadVm();
        if (vm != null) {
            vmLive = vm.getShowProgressDialog();
            if (vmLive != null) {
                vmLive.observe((LifecycleOwner) this, (Observer) (new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isShowProgressDialog) {
                        if (isShowProgressDialog != null) {
                            if (isShowProgressDialog.booleanValue()) {
                                MediaPickerAndUploadActivity.this.showProgress();
                            } else {
                                MediaPickerAndUploadActivity.this.hideProgress();
                            }

                        }
                    }
                }));
            }
        }

        vm = this.getMediaPickerAndUploadVm();
        if (vm != null) {
            vmLive = vm.getShowRestrictionDialog();
            if (vmLive != null) {
                vmLive.observe((LifecycleOwner) this, (Observer) (new Observer<GenericFlatBoldCardViewDataModel>() {
                    @Override
                    public void onChanged(GenericFlatBoldCardViewDataModel genericFlatBoldCardViewDataModel) {
                        if (genericFlatBoldCardViewDataModel != null) {
                            MediaPickerAndUploadActivity.this.openRestrictionBottomSheet(genericFlatBoldCardViewDataModel);
                        }

                    }
                }));
            }
        }

        vm = this.getMediaPickerAndUploadVm();
        if (vm != null) {
            vmLive = vm.getFooterMutableLiveData();
            if (vmLive != null) {
                vmLive.observe((LifecycleOwner) this, (Observer) (new Observer<LokiFooterDataModel>() {
                    @Override
                    public void onChanged(LokiFooterDataModel footerData) {
                        MediaPickerAndUploadActivity.this.setFooterClickListerner();
                    }
                }));
            }
        }

        vm = this.getMediaPickerAndUploadVm();
        if (vm != null) {
            vmLive = vm.isCompressingMedia();
            if (vmLive != null) {
                vmLive.observe((LifecycleOwner) this, (Observer) (new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isCompressing) {
                        if (isCompressing != null) {
                            isCompressing.booleanValue();
                            MediaPickerAndUploadActivity.this.isCompressingMedia = NullableExtensionsKt.orFalse(isCompressing);
                        }

                    }
                }));
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        permissionHelper.request("android.permission.WRITE_EXTERNAL_STORAGE").withListener((new BasePermissionListener((Context) this) {
            @Override
            public void onPermissionGranted() {
                MediaPickerAndUploadVm vm = MediaPickerAndUploadActivity.this.getMediaPickerAndUploadVm();
                if (vm != null && vm.shouldOpenPicker() && !MediaPickerAndUploadActivity.this.isAlreadyOpen) {
                    MediaPickerAndUploadActivity.this.isAlreadyOpen = true;
                    MediaPickerAndUploadActivity.this.openMediaPicker(vm.getQuestionMediaType());
                }

            }

            @Override
            public void onPermissionDenied() {
                super.onPermissionDenied();
                MediaPickerAndUploadActivity.this.finish();
            }
        })).execute();
        this.resumePlayer();
    }

    private final void initView() {
        this.setupToolbar();
        this.videoView = ((VideoLayoutBinding) this.getBinding()).videoView;
        this.lokiImageView = ((VideoLayoutBinding) this.getBinding()).headerImage;
        this.lokiFooter = ((VideoLayoutBinding) this.getBinding()).footer;
        VideoView video = this.videoView;
        if (video != null) {
            video.setVisibility(View.GONE);
        }

        LokiImageView image = this.lokiImageView;
        if (image != null) {
            image.setVisibility(View.GONE);
        }

        this.setFooterClickListerner();
    }

    private final void setupToolbar() {
        UCToolbar toolbar = ((VideoLayoutBinding) this.getBinding()).toolbar;
        this.setSupportActionBar((Toolbar) toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle((CharSequence) "");
        }

        toolbar.setNavigationIcon(ResourceIds.DrawableIds.ic_loki_back_black);
        toolbar.setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MediaPickerAndUploadActivity.this.onBackPressed();
            }
        }));
    }

    private final void setFooterClickListerner() {
        (new Handler()).postDelayed((Runnable) (new Runnable() {
            @Override
            public final void run() {
                LokiFooter footer = MediaPickerAndUploadActivity.this.lokiFooter;
                if (footer != null) {
                    LokiButtonView primaryButton = footer.getPrimaryButton();
                    if (primaryButton != null) {
                        primaryButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                MediaPickerAndUploadVm vm = MediaPickerAndUploadActivity.this.getMediaPickerAndUploadVm();
                                if (vm != null) {
                                    vm.onUploadClicked();
                                }

                            }
                        }));
                    }
                }

                footer = MediaPickerAndUploadActivity.this.lokiFooter;
                if (footer != null) {
                    LokiButtonView secondaryButton = footer.getSecondaryButton();
                    if (secondaryButton != null) {
                        secondaryButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                MediaPickerAndUploadActivity activity = MediaPickerAndUploadActivity.this;
                                MediaPickerAndUploadVm vm = activity.getMediaPickerAndUploadVm();
                                activity.openMediaPicker(vm != null ? vm.getQuestionMediaType() : null);
                            }
                        }));
                    }
                }

            }
        }), 1000L);
    }

    private final void initializePlayer() {
        final MediaController mediaController = new MediaController((Context) this);
        mediaController.setMediaPlayer((MediaController.MediaPlayerControl) this.videoView);
        VideoView video = this.videoView;
        if (video != null) {
            video.setOnPreparedListener((MediaPlayer.OnPreparedListener) (new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (!MediaPickerAndUploadActivity.this.isCompressingMedia) {
                        MediaPickerAndUploadActivity.this.hideProgress();
                    }

                    if (mediaPlayer != null) {
                        mediaPlayer.setOnVideoSizeChangedListener((MediaPlayer.OnVideoSizeChangedListener) (new MediaPlayer.OnVideoSizeChangedListener() {
                            @Override
                            public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
                                VideoView sizedVideo = MediaPickerAndUploadActivity.this.videoView;
                                if (sizedVideo != null) {
                                    sizedVideo.setMediaController(mediaController);
                                }

                                mediaController.setAnchorView((View) ((VideoLayoutBinding) MediaPickerAndUploadActivity.this.getBinding()).container);
                                mediaController.show(0);
                            }
                        }));
                    }

                    VideoView preparedVideo = MediaPickerAndUploadActivity.this.videoView;
                    if (preparedVideo != null) {
                        preparedVideo.start();
                    }

                }
            }));
        }

    }

    private final void openMediaPicker(String mediaType) {
        NavigationTrainingUtils.INSTANCE.routeToMediaPicker((BaseActivity) this, 10, mediaType);
    }

    private final void setVideoView(Uri mediaUri) {
        VideoView video = this.videoView;
        if (video != null) {
            video.setVideoURI(mediaUri);
        }

        video = this.videoView;
        if (video != null) {
            video.setVisibility(View.VISIBLE);
        }

        LokiImageView image = this.lokiImageView;
        if (image != null) {
            image.setVisibility(View.GONE);
        }

    }

    private final void setImageView(ImageViewData imageViewData) {
        VideoView video = this.videoView;
        if (video != null) {
            video.setVisibility(View.GONE);
        }

        LokiImageView image = this.lokiImageView;
        if (image != null) {
            image.setVisibility(View.VISIBLE);
        }

        Uri imageUri;
        if ((imageUri = imageViewData.getImageUri()) != null) {
            ViewTarget<ImageView, Drawable> target = null;
            Bitmap bitmap = null;

            try {
                bitmap = BitmapFactory.decodeStream(this.getContentResolver().openInputStream(imageUri));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            if (bitmap != null) {
                Bitmap rotatedBitmap = MediaFileUtilsKt.rotate(bitmap, imageViewData.getImagePath());
                image = this.lokiImageView;
                if (image != null) {
                    target = Glide.with((FragmentActivity) this)
                            .applyDefaultRequestOptions(new RequestOptions())
                            .load(rotatedBitmap).into((ImageView) image);
                }
            }

            if (target != null) {
                return;
            }
        }

        // falls back to the image path when the uri could not be decoded
        image = this.lokiImageView;
        if (image != null) {
            Glide.with((FragmentActivity) this)
                    .applyDefaultRequestOptions(new RequestOptions())
                    .load(imageViewData.getImagePath()).into((ImageView) image);
        }

    }

    private final void resetImageView() {
        LokiImageView image = this.lokiImageView;
        if (image != null) {
            image.setImageBitmap((Bitmap) null);
        }

        image = this.lokiImageView;
        if (image != null) {
            image.setVisibility(View.GONE);
        }

    }

    private final void resetVideoView() {
        VideoView video = this.videoView;
        if (video != null) {
            video.setVideoURI((Uri) null);
        }

        video = this.videoView;
        if (video != null) {
            video.setVisibility(View.GONE);
        }

    }

    private final void resumePlayer() {
        VideoView video = this.videoView;
        if (video != null && video.getVisibility() == View.VISIBLE) {
            video = this.videoView;
            if (video != null) {
                video.start();
            }
        }

    }

    private final void pausePlayer() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            VideoView video = this.videoView;
            if (video != null) {
                video.pause();
            }
        }

    }

    private final void releasePlayer() {
        VideoView video = this.videoView;
        if (video != null) {
            video.stopPlayback();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        this.pausePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String path = uri != null ? MediaFileUtilsKt.getPath((Context) this, uri) : "";
                    File file = new File(path);

                    String mediaType = data.getType();
                    String mimeType = mediaType != null ? mediaType : MediaFileUtilsKt.getMimeType((Context) this, uri, path);
                    Long duration = null;
                    mediaType = "video";
                    if (mimeType != null) {
                        if (StringsKt.contains((CharSequence) mimeType, (CharSequence) "image", true)) {
                            mediaType = "image";
                        } else if (StringsKt.contains((CharSequence) mimeType, (CharSequence) "video", true)) {
                            duration = MediaFileUtilsKt.getMediaDuration(file, (Context) this);
                        } else {
                            mediaType = null;
                        }
                    } else {
                        mediaType = null;
                        if (uri != null) {
                            if (StringsKt.contains((CharSequence) uri.toString(), (CharSequence) "image", true)) {
                                mediaType = "image";
                            } else if (StringsKt.contains((CharSequence) uri.toString(), (CharSequence) "video", true)) {
                                duration = MediaFileUtilsKt.getMediaDuration(file, (Context) this);
                                mediaType = "video";
                            }
                        }
                    }

                    MediaPickerAndUploadVm vm = this.getMediaPickerAndUploadVm();
                    if (vm != null) {
                        vm.updateSelectedMediaInfo(new MediaDataModel(mediaType, uri, path, mimeType, Float.valueOf(MediaFileUtilsKt.getFileSizeInMB(file.length())), duration, null, 64, (DefaultConstructorMarker) null), true);
                    }
                } else if (!this.isMediaSelected) {
                    this.closeMediaPickAndUpload(false);
                }
            }
        } else if (!this.isMediaSelected) {
            this.closeMediaPickAndUpload(false);
        }

    }

    private final void closeMediaPickAndUpload(boolean uploadSuccessFull) {
        PracticalAssessmentBottomSheet bottomSheet = this.uploadingBottomSheet;
        if (bottomSheet != null) {
            bottomSheet.dismissAllowingStateLoss();
        }

        Intent intent = new Intent();
        intent.putExtra("is_upload_successful", uploadSuccessFull);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onUploadSavedToServer(boolean uploadSuccessful) {
        this.closeMediaPickAndUpload(uploadSuccessful);
    }

    @Override
    public void onUploadStateChange(String state, GenericFlatBoldCardViewDataModel genericFlatBoldCardViewDataModel) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        if (!fragmentManager.isDestroyed()) {
            PracticalAssessmentBottomSheet bottomSheet;
            if (this.uploadingBottomSheet == null) {
                this.uploadingBottomSheet = PracticalAssessmentBottomSheet.Companion.newInstance(genericFlatBoldCardViewDataModel, null);
                if (this.uploadingBottomSheet != null) {
                    bottomSheet = this.uploadingBottomSheet;
                    if (bottomSheet != null) {
                        bottomSheet.setCancelable(false);
                    }
                }
            } else {
                bottomSheet = this.uploadingBottomSheet;
                if (bottomSheet != null) {
                    bottomSheet.updateData(genericFlatBoldCardViewDataModel);
                }
            }

            bottomSheet = this.uploadingBottomSheet;
            if (!NullableExtensionsKt.orFalse(bottomSheet != null ? Boolean.valueOf(bottomSheet.isAdded()) : null) && this.uploadingBottomSheet != null) {
                bottomSheet = this.uploadingBottomSheet;
                if (bottomSheet != null) {
                    bottomSheet.show(this.getSupportFragmentManager(), "bottom_sheet");
                }
            }

            switch (state) {
                case "uploading":
                    bottomSheet = this.uploadingBottomSheet;
                    if (bottomSheet != null) {
                        bottomSheet.setListener((PracticalAssessmentBottomSheet.IPracticalAssessmentBottomSheet) (new PracticalAssessmentBottomSheet.IPracticalAssessmentBottomSheet() {
                            @Override
                            public void onPrimaryCtaClicked() {
                            }

                            @Override
                            public void onSecondaryCtaClicked() {
                                MediaPickerAndUploadVm vm = MediaPickerAndUploadActivity.this.getMediaPickerAndUploadVm();
                                if (vm != null) {
                                    vm.onUploadCancel();
                                }

                            }
                        }));
                    }
                    break;
                case "cancelled":
                    bottomSheet = this.uploadingBottomSheet;
                    if (bottomSheet != null) {
                        bottomSheet.dismissAllowingStateLoss();
                    }
                    break;
                case "fail":
                    bottomSheet = this.uploadingBottomSheet;
                    if (bottomSheet != null) {
                        bottomSheet.setListener((PracticalAssessmentBottomSheet.IPracticalAssessmentBottomSheet) (new PracticalAssessmentBottomSheet.IPracticalAssessmentBottomSheet() {
                            @Override
                            public void onPrimaryCtaClicked() {
                                PracticalAssessmentBottomSheet sheet = MediaPickerAndUploadActivity.this.uploadingBottomSheet;
                                if (sheet != null) {
                                    sheet.dismissAllowingStateLoss();
                                }

                                MediaPickerAndUploadVm vm = MediaPickerAndUploadActivity.this.getMediaPickerAndUploadVm();
                                if (vm != null) {
                                    vm.onUploadClicked();
                                }

                            }

                            @Override
                            public void onSecondaryCtaClicked() {
                                MediaPickerAndUploadActivity.this.closeMediaPickAndUpload(false);
                            }
                        }));
                    }
                    break;
                case "successful":
                    bottomSheet = this.uploadingBottomSheet;
                    if (bottomSheet != null) {
                        bottomSheet.setListener((PracticalAssessmentBottomSheet.IPracticalAssessmentBottomSheet) (new PracticalAssessmentBottomSheet.IPracticalAssessmentBottomSheet() {
                            @Override
                            public void onPrimaryCtaClicked() {
                                MediaPickerAndUploadActivity.this.onUploadSavedToServer(true);
                            }

                            @Override
                            public void onSecondaryCtaClicked() {
                                MediaPickerAndUploadActivity.this.onUploadSavedToServer(true);
                            }
                        }));
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onUploadProgressChanged(Float progress) {
        if (!this.isFinishing() && !this.isDestroyed() && this.uploadingBottomSheet != null) {
            PracticalAssessmentBottomSheet bottomSheet = this.uploadingBottomSheet;
            if (bottomSheet != null) {
                bottomSheet.updateProgress(progress);
            }
        }

    }

    private final void openRestrictionBottomSheet(GenericFlatBoldCardViewDataModel genericFlatBoldCardViewDataModel) {
        final PracticalAssessmentBottomSheet restrictionSheet = PracticalAssessmentBottomSheet.Companion.newInstance(genericFlatBoldCardViewDataModel, null);
        if (restrictionSheet != null) {
            restrictionSheet.setCancelable(false);
        }

        if (restrictionSheet != null) {
            restrictionSheet.show(this.getSupportFragmentManager(), "bottom_sheet");
        }

        if (restrictionSheet != null) {
            restrictionSheet.setListener((PracticalAssessmentBottomSheet.IPracticalAssessmentBottomSheet) (new PracticalAssessmentBottomSheet.IPracticalAssessmentBottomSheet() {
                @Override
                public void onPrimaryCtaClicked() {
                    restrictionSheet.dismissAllowingStateLoss();
                    MediaPickerAndUploadActivity activity = MediaPickerAndUploadActivity.this;
                    MediaPickerAndUploadVm vm = activity.getMediaPickerAndUploadVm();
                    activity.openMediaPicker(vm != null ? vm.getQuestionMediaType() : null);
                }

                @Override
                public void onSecondaryCtaClicked() {
                }
            }));
        }

    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/MediaPickerAndUploadActivity$Companion;", "", "()V", "IS_SAMPLE", "", "QUESTION_DATA", "REQUEST_SELECT_MEDIA", "", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
