package com.example;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.mediapickerupload.models.PrepareUploadDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.AnswerDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.QuestionDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.RestrictionsDataModel;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;


import org.json.JSONException;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0086\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0014\u0018\u00002\u00020\u00012\u00020\u0002B)\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\b\u0010D\u001a\u00020\bH\u0002J\b\u0010E\u001a\u00020FH\u0002J\b\u0010G\u001a\u0004\u0018\u00010\u0004J\b\u0010H\u001a\u00020FH\u0002J\b\u0010I\u001a\u00020FH\u0002J\b\u0010J\u001a\u00020FH\u0014J\u0010\u0010K\u001a\u00020F2\u0006\u0010L\u001a\u00020MH\u0002J\b\u0010N\u001a\u00020FH\u0016J\b\u0010O\u001a\u00020FH\u0002J\u0012\u0010P\u001a\u00020F2\b\u0010Q\u001a\u0004\u0018\u00010'H\u0016J\u0006\u0010R\u001a\u00020FJ\u0006\u0010S\u001a\u00020FJ$\u0010T\u001a\u00020F2\b\u0010U\u001a\u0004\u0018\u00010\u00042\b\u0010V\u001a\u0004\u0018\u00010.2\b\u0010W\u001a\u0004\u0018\u00010.J\b\u0010X\u001a\u00020FH\u0002J\b\u0010Y\u001a\u00020FH\u0002J\b\u0010Z\u001a\u00020FH\u0002J\b\u0010[\u001a\u00020FH\u0002J\b\u0010\\\u001a\u00020FH\u0002J\u0006\u00104\u001a\u00020\bJ\u0018\u0010]\u001a\u00020F2\b\u0010^\u001a\u0004\u0018\u00010\r2\u0006\u0010_\u001a\u00020\bJ\u0018\u0010`\u001a\u00020F2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010Q\u001a\u00020'H\u0002R\u0010\u0010\f\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R \u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R \u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\b0\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0013\"\u0004\b\u0018\u0010\u0015R\"\u0010\u0019\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u001a0\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u0013\"\u0004\b\u001c\u0010\u0015R \u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\b0\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u0013\"\u0004\b\u001e\u0010\u0015R \u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\b0\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\u0013\"\u0004\b \u0010\u0015R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010!R\u0010\u0010\"\u001a\u0004\u0018\u00010#X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010$\u001a\u0004\u0018\u00010%X\u0082\u000e\u00a2\u0006\u0002\n\0R \u0010&\u001a\b\u0012\u0004\u0012\u00020'0\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010\u0013\"\u0004\b)\u0010\u0015R\u0013\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\b\n\0\u001a\u0004\b*\u0010+R\u0010\u0010,\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010-\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010.0\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010/\u001a\u0004\u0018\u000100X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b1\u00102R\u0010\u00103\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u00104\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R \u00105\u001a\b\u0012\u0004\u0012\u00020\b0\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u0010\u0013\"\u0004\b7\u0010\u0015R$\u00108\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010.0\u00118FX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b9\u0010\u0013\"\u0004\b:\u0010\u0015R\u0013\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b;\u0010<R\u0012\u0010=\u001a\u0004\u0018\u00010>X\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010?R\"\u0010@\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010A0\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bB\u0010\u0013\"\u0004\bC\u0010\u0015\u00a8\u0006a", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/MediaPickerAndUploadVm;",
        "Landroidx/lifecycle/ViewModel;",
        "Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/operation/PostPrepareUploadDataOperation$IPostPrepareUploadDataOperation;",
        "testId", "", "questionDataModel",
        "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/models/QuestionDataModel;",
        "isSampleClicked", "", "screen",
        "Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/IMediaPickerAndUploadCallbackListener;",
        "(Ljava/lang/String;Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/models/QuestionDataModel;ZLcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/IMediaPickerAndUploadCallbackListener;)V",
        "compressedMediaDataModel",
        "Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/models/MediaDataModel;",
        "footerDataModel", "Lcom/welbevia/loki/widgets/models/LokiFooterDataModel;", "footerMutableLiveData",
        "Landroidx/lifecycle/MutableLiveData;", "getFooterMutableLiveData", "()Landroidx/lifecycle/MutableLiveData;",
        "setFooterMutableLiveData", "(Landroidx/lifecycle/MutableLiveData;)V", "footerVisibility",
        "getFooterVisibility", "setFooterVisibility", "imageLiveDataModel",
        "Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/models/ImageViewData;",
        "getImageLiveDataModel", "setImageLiveDataModel", "isCompressingMedia", "setCompressingMedia",
        "isMediaSelected", "setMediaSelected", "()Z", "mediaUploadManager",
        "Lcom/welbevia/provider/welbevia_android_provider/mediaUploadS3/MediaUploadManager;",
        "prepareUploadDataOperation",
        "Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/operation/PostPrepareUploadDataOperation;",
        "prepareUploadLiveData",
        "Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/models/PrepareUploadDataModel;",
        "getPrepareUploadLiveData", "setPrepareUploadLiveData", "getQuestionDataModel",
        "()Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/models/QuestionDataModel;",
        "questionMediaType", "restrictionDialogDataModel",
        "Lcom/welbevia/designcomponents/genericModels/GenericFlatBoldCardViewDataModel;", "saveUploadOperation",
        "Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/operation/PostSaveUploadOperation;",
        "getScreen",
        "()Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/IMediaPickerAndUploadCallbackListener;",
        "selectedMediaDataModel", "shouldOpenPicker", "showProgressDialog", "getShowProgressDialog",
        "setShowProgressDialog", "showRestrictionDialog", "getShowRestrictionDialog", "setShowRestrictionDialog",
        "getTestId", "()Ljava/lang/String;", "uploadRequestId", "", "Ljava/lang/Integer;", "videoLiveDataModel",
        "Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/models/VideoViewData;",
        "getVideoLiveDataModel", "setVideoLiveDataModel", "checkAndShowRestrictions", "compressMediaData", "",
        "getQuestionMediaType", "handleAddAnswerMedia", "handleSampleMedia", "onCleared", "onCompressionComplete",
        "desFile", "Ljava/io/File;", "onErrorPrepareUploadOperation", "onMediaPreparationComplete",
        "onSuccessPrepareUploadOperation", "prepareUploadDataModel", "onUploadCancel", "onUploadClicked",
        "onUploadCompletion", "uploadResultUrl", "uploadSuccessFulSheetData", "uploadFailSheetData",
        "populateMediaView", "prepareCompressedImage", "prepareCompressedVideo", "prepareMediaData", "setupFooterData",
        "updateSelectedMediaInfo", "mediaDataModel", "isLocal", "uploadMediaToS3", "base_productionRelease"})
public final class MediaPickerAndUploadVm extends ViewModel implements PostPrepareUploadDataOperation.IPostPrepareUploadDataOperation {
    private final String testId;
    private final QuestionDataModel questionDataModel;
    private final boolean isSampleClicked;

    private final IMediaPickerAndUploadCallbackListener screen;
    private MediaUploadManager mediaUploadManager;
    private Integer uploadRequestId;
    private MutableLiveData<Boolean> footerVisibility;

    public final IMediaPickerAndUploadCallbackListener getScreen() {
        return this.screen;
    }

    public final MutableLiveData<Boolean> getFooterVisibility() {
        return this.footerVisibility;
    }

    private MutableLiveData<Boolean> isCompressingMedia;

    public final MutableLiveData<Boolean> isCompressingMedia() {
        return this.isCompressingMedia;
    }

    private MutableLiveData<Boolean> isMediaSelected;

    public final MutableLiveData<Boolean> isMediaSelected() {
        return this.isMediaSelected;
    }

    private MutableLiveData<Boolean> showProgressDialog;

    public final MutableLiveData<Boolean> getShowProgressDialog() {
        return this.showProgressDialog;
    }

    private MutableLiveData<LokiFooterDataModel> footerMutableLiveData;

    public final MutableLiveData<LokiFooterDataModel> getFooterMutableLiveData() {
        return this.footerMutableLiveData;
    }

    private MutableLiveData<PrepareUploadDataModel> prepareUploadLiveData;

    private MutableLiveData<ImageViewData> imageLiveDataModel;

    public final MutableLiveData<ImageViewData> getImageLiveDataModel() {
        return this.imageLiveDataModel;
    }

    private MutableLiveData<VideoViewData> videoLiveDataModel;

    public final MutableLiveData<VideoViewData> getVideoLiveDataModel() {
        return this.videoLiveDataModel;
    }

    private MutableLiveData<GenericFlatBoldCardViewDataModel> showRestrictionDialog;

    public final MutableLiveData<GenericFlatBoldCardViewDataModel> getShowRestrictionDialog() {
        return this.showRestrictionDialog;
    }

    private MutableLiveData<GenericFlatBoldCardViewDataModel> restrictionDialogDataModel;

    private String questionMediaType;
    private LokiFooterDataModel footerDataModel;
    private MediaDataModel selectedMediaDataModel;
    private PostPrepareUploadDataOperation prepareUploadDataOperation;
    private boolean shouldOpenPicker;
    private PostSaveUploadOperation saveUploadOperation;
    private MediaDataModel compressedMediaDataModel;

    public final boolean shouldOpenPicker() {
        return this.shouldOpenPicker;
    }

    public final String getQuestionMediaType() {
        return this.questionMediaType;
    }

    private final void handleAddAnswerMedia() {
        QuestionDataModel questionDataModel = this.questionDataModel;
        if (questionDataModel == null) {
            return;
        }
        AnswerDataModel answerDataModel = questionDataModel.getAnswer();
        if (answerDataModel == null || answerDataModel.getUrl() == null) {
            return;
        }
        MediaDataModel selectAnswer = new MediaDataModel(answerDataModel.getMediaType(), null, null, null, null, null, answerDataModel.getUrl(), 62, null);
        updateSelectedMediaInfo(selectAnswer, false);
    }

    private final void handleSampleMedia() {
        QuestionDataModel questionDataModel = this.questionDataModel;
        if (questionDataModel == null) {
            return;
        }
        AnswerDataModel sampleAnswerDataModel = questionDataModel.getSampleAnswer();
        if (sampleAnswerDataModel == null || sampleAnswerDataModel.getUrl() == null) {
            return;
        }
        MediaDataModel selectAnswer = new MediaDataModel(sampleAnswerDataModel.getMediaType(), null, null, null, null, null, sampleAnswerDataModel.getUrl(), 62, null);
        updateSelectedMediaInfo(selectAnswer, false);
    }

    private final void populateMediaView() {
        setupFooterData();
        if ("image".equals(selectedMediaDataModel != null ? selectedMediaDataModel.getMediaType() : null)) {
            videoLiveDataModel.setValue(null);
            MediaDataModel mediaDataModel = selectedMediaDataModel;
            if (mediaDataModel != null) {
                String url = mediaDataModel.getUrl();
                if (url != null) {
                    imageLiveDataModel.setValue(new ImageViewData(null, url));
                    return;
                }
            }
            this.imageLiveDataModel.setValue(new ImageViewData(selectedMediaDataModel != null ? selectedMediaDataModel.getUri() : null, selectedMediaDataModel != null ? selectedMediaDataModel.getFilePath() : null));
        } else if ("video".equals(selectedMediaDataModel != null ? selectedMediaDataModel.getMediaType() : null)) {
            imageLiveDataModel.setValue(null);
            MediaDataModel selectedMedia = selectedMediaDataModel;
            if (selectedMedia != null) {
                String videoUrl = selectedMedia.getUrl();
                if (videoUrl != null) {
                    showProgressDialog.setValue(true);
                    this.videoLiveDataModel.setValue(new VideoViewData(Uri.parse(videoUrl)));
                    return;
                }
            }
            this.videoLiveDataModel.setValue(new VideoViewData(selectedMediaDataModel != null ? selectedMediaDataModel.getUri() : null));
        }
    }

    private final void setupFooterData() {
        QuestionDataModel questionDataModel;
        if (this.isSampleClicked) {
            this.isMediaSelected.setValue(false);
        } else if ((questionDataModel = this.questionDataModel) != null) {
            this.footerDataModel = ActionCardMapper.map(questionDataModel.getFooterData(), null);
            AnswerDataModel answerDataModel = questionDataModel.getAnswer();
            if (answerDataModel != null) {
                if (answerDataModel.getUrl() != null) {
                    MediaDataModel mediaDataModel = selectedMediaDataModel;
                    // An already uploaded answer without a new local file gets no primary button
                    if ((mediaDataModel != null ? mediaDataModel.getFilePath() : null) == null) {
                        LokiFooterDataModel lokiFooterDataModel = this.footerDataModel;
                        if (lokiFooterDataModel != null) {
                            ButtonGroupDataModel buttonGroupDataModel = lokiFooterDataModel.getButtonGroup();
                            if (buttonGroupDataModel != null) {
                                buttonGroupDataModel.setPrimaryButton(null);
                            }
                        }
                    }
                }
                this.footerMutableLiveData.setValue(this.footerDataModel);
                this.isMediaSelected.setValue(NullableExtensionsKt.orFalse(answerDataModel.isEnabled()));
            }
        }
    }

    public final void updateSelectedMediaInfo(MediaDataModel mediaDataModel, boolean isLocal) {
        this.shouldOpenPicker = false;
        if (mediaDataModel == null) {
            return;
        }
        this.selectedMediaDataModel = mediaDataModel;
        MutableLiveData<Boolean> footerVisibilityData = this.footerVisibility;
        boolean hasSelectedMedia = true;
        if (this.selectedMediaDataModel == null) {
            hasSelectedMedia = false;
        }
        footerVisibilityData.setValue(Boolean.valueOf(hasSelectedMedia));
        if (isLocal) {
            prepareMediaData();
        } else {
            populateMediaView();
        }
    }

    private final void prepareMediaData() {
        QuestionDataModel questionDataModel = this.questionDataModel;
        RestrictionsDataModel restrictionsDataModel = null;
        if (questionDataModel != null) {
            AnswerDataModel answerDataModel = questionDataModel.getAnswer();
            if (answerDataModel != null) {
                restrictionsDataModel = answerDataModel.getRestrictions();
            }
        }
        if (NullableExtensionsKt.orTrue(restrictionsDataModel != null ? restrictionsDataModel.isRestricted() : null)) {
            compressMediaData();
            return;
        }
        if (selectedMediaDataModel != null) {
            this.compressedMediaDataModel = selectedMediaDataModel;
        }
        onMediaPreparationComplete();
    }

    private final boolean checkAndShowRestrictions() {
        QuestionDataModel questionDataModel = this.questionDataModel;
        if (questionDataModel == null) {
            return false;
        }
        AnswerDataModel answerDataModel = questionDataModel.getAnswer();
        if (answerDataModel == null) {
            return false;
        }
        RestrictionsDataModel restrictionsDataModel = answerDataModel.getRestrictions();
        if (restrictionsDataModel == null) {
            return false;
        }
        AnswerDataModel currentAnswer = this.questionDataModel.getAnswer();
        if (currentAnswer == null) {
            return false;
        }
        GenericFlatBoldCardViewDataModel restrictionCardDataModel = currentAnswer.getRestrictionCard();
        if (restrictionCardDataModel == null) {
            return false;
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        MediaDataModel mediaDataModel = compressedMediaDataModel;
        long durationInMinutes = timeUnit.toMinutes(NullableExtensionsKt.orZero(mediaDataModel != null ? mediaDataModel.getDuration() : null));
        if (NullableExtensionsKt.orZero(compressedMediaDataModel != null ? compressedMediaDataModel.getFileSize() : null) <= NullableExtensionsKt.orZero(restrictionsDataModel.getMaxFileSize()) && durationInMinutes <= NullableExtensionsKt.orZero(restrictionsDataModel.getMaxDuration())) {
            return false;
        }
        showRestrictionDialog.setValue(restrictionCardDataModel);
        return true;
    }

    public final void onUploadClicked() {
        if (checkAndShowRestrictions()) {
            return;
        }
        MediaDataModel mediaDataModel = compressedMediaDataModel;
        if (mediaDataModel != null) {
            showProgressDialog.setValue(true);
            QuestionDataModel questionDataModel = this.questionDataModel;
            String questionId = questionDataModel != null ? questionDataModel.getQuestionId() : null;
            String assessmentTestId = this.testId;
            String uploadFileName = "";
            Float fileSize = mediaDataModel.getFileSize();
            String fileName = mediaDataModel.getFileName();
            if (fileName != null) {
                uploadFileName = fileName;
            }
            PostPrepareUploadDataOperation prepareOperation = new PostPrepareUploadDataOperation(questionId, assessmentTestId, "", fileSize, uploadFileName);
            this.prepareUploadDataOperation = prepareOperation;
            if (prepareOperation == null) {
                return;
            }
            prepareOperation.attachContext(this);
        }
    }

    private final void compressMediaData() {
        isCompressingMedia.setValue(true);
        MediaDataModel mediaDataModel = selectedMediaDataModel;
        if ("video".equals(mediaDataModel != null ? mediaDataModel.getMediaType() : null)) {
            prepareCompressedVideo();
        } else {
            MediaDataModel selectedMedia = selectedMediaDataModel;
            if ("image".equals(selectedMedia != null ? selectedMedia.getMediaType() : null)) {
                prepareCompressedImage();
            }
        }
    }

    private final void prepareCompressedImage() {
        File compressedFile = null;
        showProgressDialog.setValue(true);
        MediaDataModel selectedMedia = selectedMediaDataModel;
        AnalyticsEventLogger.logValue("practical_assessment_compression_started_triggered", String.valueOf(selectedMedia != null ? selectedMedia.getFileSize() : null));
        MediaDataModel mediaDataModel = selectedMediaDataModel;
        if (mediaDataModel != null) {
            String filePath = mediaDataModel.getFilePath();
            if (filePath != null) {
                try {
                    compressedFile = ImageCompressUtils.compressImageToFile(filePath, 90);
                } catch (java.io.IOException e) {
                    ErrorLogger.logHandledException(e);
                }
            }
        }
        isCompressingMedia.setValue(false);
        showProgressDialog.setValue(false);
        if (compressedFile == null) {
            return;
        }
        onCompressionComplete(compressedFile);
        AnalyticsEventLogger.logValue("practical_assessment_compression_completed_triggered", String.valueOf(MediaFileUtilsKt.getFileSizeInMB(compressedFile.length())));
    }

    private final void prepareCompressedVideo() {
        MediaDataModel mediaDataModel = selectedMediaDataModel;
        if (mediaDataModel == null) {
            return;
        }
        String sourceFilePath = mediaDataModel.getFilePath();
        if (sourceFilePath == null) {
            return;
        }
        File sourceFile = new File(sourceFilePath);
        File outputVideoDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File desFile = new File(outputVideoDirPath, System.currentTimeMillis() + "_" + sourceFile.getName());
        if (desFile.exists()) {
            desFile.delete();
            try {
                desFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String desFilePath = desFile.getPath();
        CompressionListener compressListener = new PrepareCompressedVideoListener(sourceFile, desFile, this);
        VideoQuality videoQuality = VideoQuality.LOW;
        VideoCompressor.start(sourceFilePath, desFilePath, compressListener, videoQuality, false, false);
    }

    private final void onCompressionComplete(File desFile) {
        MediaDataModel mediaDataModel = selectedMediaDataModel;
        if (mediaDataModel != null) {
            this.compressedMediaDataModel = new MediaDataModel(mediaDataModel.getMediaType(), mediaDataModel.getUri(), desFile.getPath(), mediaDataModel.getFileName(), Float.valueOf(MediaFileUtilsKt.getFileSizeInMB(desFile.length())), null, null, 96, null);
        }
        onMediaPreparationComplete();
    }

    private final void onMediaPreparationComplete() {
        populateMediaView();
        checkAndShowRestrictions();
    }

    public final void onUploadCompletion(String uploadResultUrl, final GenericFlatBoldCardViewDataModel uploadSuccessFulSheetData, final GenericFlatBoldCardViewDataModel uploadFailSheetData) {
        QuestionDataModel questionDataModel = this.questionDataModel;
        this.saveUploadOperation = new PostSaveUploadOperation(questionDataModel != null ? questionDataModel.getQuestionId() : null, this.testId, uploadResultUrl);
        PostSaveUploadOperation postSaveUploadOperation = this.saveUploadOperation;
        if (postSaveUploadOperation == null) {
            return;
        }
        postSaveUploadOperation.attachContext(new PostSaveUploadOperation.PostSaveUploadCallbacks() {
            @Override
            public void onErrorSaveUploadOperation() {
                if (uploadFailSheetData != null) {
                    getScreen().onUploadStateChange("fail", uploadFailSheetData);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        getScreen().onUploadSavedToServer(false);
                    }
                }, 2000L);
            }

            @Override
            public void onSuccessSaveUploadOperation() {
                if (uploadSuccessFulSheetData != null) {
                    getScreen().onUploadStateChange("successful", uploadSuccessFulSheetData);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        getScreen().onUploadSavedToServer(true);
                    }
                }, 2000L);
            }
        });
    }

    private final void uploadMediaToS3(MediaDataModel mediaDataModel, PrepareUploadDataModel prepareUploadDataModel) throws JSONException {
        String filePath = mediaDataModel.getFilePath();
        if (filePath == null) {
            return;
        }
        this.mediaUploadManager = null;
        this.mediaUploadManager = new MediaUploadManager(prepareUploadDataModel.getUploadDetails());
        MediaUploadManager uploadManager = this.mediaUploadManager;
        if (uploadManager != null) {
            uploadManager.uploadFile(filePath, new UploadMediaListener(mediaDataModel, this, prepareUploadDataModel));
        }
    }

    public final void onUploadCancel() {
        Integer pendingRequestId = this.uploadRequestId;
        if (pendingRequestId != null) {
            int requestId = pendingRequestId.intValue();
            MediaUploadManager uploadManager = this.mediaUploadManager;
            if (uploadManager != null) {
                uploadManager.cancelUpload(requestId);
            }
        }
    }

    @Override
    public void onErrorPrepareUploadOperation() {
        this.showProgressDialog.setValue(false);
    }

    @Override
    public void onSuccessPrepareUploadOperation(PrepareUploadDataModel prepareUploadDataModel) throws JSONException {
        this.showProgressDialog.setValue(false);
        if (prepareUploadDataModel == null) {
            return;
        }
        this.prepareUploadLiveData.setValue(prepareUploadDataModel);
        MediaDataModel mediaDataModel = compressedMediaDataModel;
        if (mediaDataModel == null) {
            return;
        }
        uploadMediaToS3(mediaDataModel, prepareUploadDataModel);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        PostPrepareUploadDataOperation postPrepareUploadDataOperation = this.prepareUploadDataOperation;
        if (postPrepareUploadDataOperation != null) {
            postPrepareUploadDataOperation.cancelRequest();
        }
        PostSaveUploadOperation postSaveUploadOperation = this.saveUploadOperation;
        if (postSaveUploadOperation != null) {
            postSaveUploadOperation.cancelRequest();
        }
    }

    public MediaPickerAndUploadVm(String testId, QuestionDataModel questionDataModel, boolean isSampleClicked, IMediaPickerAndUploadCallbackListener screen) {
        super();
        this.testId = testId;
        this.questionDataModel = questionDataModel;
        this.isSampleClicked = isSampleClicked;
        this.screen = screen;
        this.shouldOpenPicker = true;
        this.footerVisibility = new MutableLiveData();
        this.isCompressingMedia = new MutableLiveData();
        MutableLiveData<Boolean> mediaSelected = new MutableLiveData<>();
        mediaSelected.setValue(true);
        this.isMediaSelected = mediaSelected;
        this.showProgressDialog = new MutableLiveData();
        this.footerMutableLiveData = new MutableLiveData();
        this.prepareUploadLiveData = new MutableLiveData();
        this.imageLiveDataModel = new MutableLiveData();
        this.videoLiveDataModel = new MutableLiveData();
        this.restrictionDialogDataModel = new MutableLiveData();
        this.showRestrictionDialog = new MutableLiveData();
        this.showProgressDialog.setValue(Boolean.valueOf(false));
        String mediaType = null;
        if (questionDataModel != null) {
            mediaType = questionDataModel.getMediaType();
        }
        this.questionMediaType = mediaType;
        if (isSampleClicked) {
            handleSampleMedia();
        } else {
            handleAddAnswerMedia();
        }
    }

    // Static entry points that give the compression and upload listeners access to private state
    public static final void setMediaUploadManager(MediaPickerAndUploadVm viewModel, MediaUploadManager mediaUploadManager) {
        viewModel.mediaUploadManager = mediaUploadManager;
    }

    public static final void completeCompression(MediaPickerAndUploadVm viewModel, File desFile) {
        viewModel.onCompressionComplete(desFile);
    }

    public static final void setUploadRequestId(MediaPickerAndUploadVm viewModel, Integer uploadRequestId) {
        viewModel.uploadRequestId = uploadRequestId;
    }
}
