package com.example;

import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.mediapickerupload.models.PrepareUploadDataModel;


@Metadata(mv = {1, 4, 1}, d1 = "\0+\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u0007\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016J\u0012\u0010\u0004\u001a\u00020\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0016J\u0012\u0010\u0007\u001a\u00020\u00032\b\u0010\b\u001a\u0004\u0018\u00010\u0006H\u0016J\u0017\u0010\t\u001a\u00020\u00032\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0016\u00a2\u0006\u0002\u0010\fJ\u0010\u0010\r\u001a\u00020\u00032\u0006\u0010\u000e\u001a\u00020\u000fH\u0016\u00a8\u0006\u0010\u00b8\u0006\u0011", d2 = {"com/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/MediaPickerAndUploadVm$uploadMediaToS3$1$1$1", "Lcom/welbevia/provider/welbevia_android_provider/mediaUploadS3/MediaUploadCallbacksListener;", "onCancelled", "", "onCompletion", "uploadResultUrl", "", "onError", "errorMessage", "onProgressChanged", "progress", "", "(Ljava/lang/Float;)V", "onStarted", "id", "", "base_productionRelease", "com/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/MediaPickerAndUploadVm$$special$$inlined$let$lambda$1"})
public final class UploadMediaListener implements IMediaUploadCallback {
    final MediaDataModel mediaDataModel;
    final MediaPickerAndUploadVm pageConfig;
    final PrepareUploadDataModel prepareUploadDataModel;

    UploadMediaListener(MediaDataModel mediaDataModel, MediaPickerAndUploadVm pageConfig, PrepareUploadDataModel prepareUploadDataModel) {
        this.mediaDataModel = mediaDataModel;
        this.pageConfig = pageConfig;
        this.prepareUploadDataModel = prepareUploadDataModel;
    }

    @Override
    public void onProgressChanged(Float progress) {
        IMediaPickerAndUploadCallbackListener screen = this.pageConfig.getScreen();
        if (screen != null) {
            screen.onUploadProgressChanged(progress);
        }
    }

    @Override
    public void onCompletion(String uploadResultUrl) {
        MediaPickerAndUploadVm.setUploadRequestId(this.pageConfig, null);
        MediaPickerAndUploadVm.setMediaUploadManager(this.pageConfig, null);
        this.pageConfig.onUploadCompletion(uploadResultUrl, this.prepareUploadDataModel.getSuccessCardData(), this.prepareUploadDataModel.getFailedCardData());
        AnalyticsEventLogger.logValue("upload_s3_upload_completed_triggered", "completed");
    }

    @Override
    public void onError(String errorMessage) {
        MediaPickerAndUploadVm.setUploadRequestId(this.pageConfig, null);
        MediaPickerAndUploadVm.setMediaUploadManager(this.pageConfig, null);
        GenericFlatBoldCardViewDataModel failedCardData = this.prepareUploadDataModel.getFailedCardData();
        if (failedCardData != null) {
            IMediaPickerAndUploadCallbackListener screen = this.pageConfig.getScreen();
            if (screen != null) {
                screen.onUploadStateChange("fail", failedCardData);
            }
        }
        AnalyticsEventLogger.logValue("practical_assessment_upload_fail_clicked", errorMessage);
        AnalyticsEventLogger.logValue("upload_s3_upload_completed_triggered", "failed");
    }

    @Override
    public void onStarted(int id) {
        MediaPickerAndUploadVm.setUploadRequestId(this.pageConfig, Integer.valueOf(id));
        GenericFlatBoldCardViewDataModel cardViewDataModelUploading = this.prepareUploadDataModel.getUploadingCardData();
        if (cardViewDataModelUploading != null) {
            IMediaPickerAndUploadCallbackListener screen = this.pageConfig.getScreen();
            if (screen != null) {
                screen.onUploadStateChange("uploading", cardViewDataModelUploading);
            }
        }
        AnalyticsEventLogger.logValue("upload_s3_upload_started_triggered", String.valueOf(this.mediaDataModel.getMediaType()));
    }

    @Override
    public void onCancelled() {
        IMediaPickerAndUploadCallbackListener screen = this.pageConfig.getScreen();
        if (screen != null) {
            screen.onUploadStateChange("cancelled", new GenericFlatBoldCardViewDataModel(null, null, 0, null, null, null, 63, null));
        }
    }
}
