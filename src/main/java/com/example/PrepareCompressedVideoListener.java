package com.example;

import android.util.Log;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;

import java.io.File;


@Metadata(mv = {1, 4, 1}, d1 = "\0#\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\tH\u0016J\b\u0010\n\u001a\u00020\u0003H\u0016J\b\u0010\u000b\u001a\u00020\u0003H\u0016\u00a8\u0006\f\u00b8\u0006\0", d2 = {"com/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/MediaPickerAndUploadVm$prepareCompressedVideo$1$1", "Lcom/abedelazizshe/lightcompressorlibrary/CompressionListener;", "onCancelled", "", "onFailure", "failureMessage", "", "onProgress", "percent", "", "onStart", "onSuccess", "base_productionRelease"})
public final class PrepareCompressedVideoListener implements CompressionListener {
    final File originalFile;
    final File compressedFile;
    final MediaPickerAndUploadVm pageConfig;

    PrepareCompressedVideoListener(File originalFile, File compressedFile, MediaPickerAndUploadVm pageConfig) {
        this.originalFile = originalFile;
        this.compressedFile = compressedFile;
        this.pageConfig = pageConfig;
    }

    @Override
    public void onStart() {
        this.pageConfig.getShowProgressDialog().setValue(true);
        AnalyticsEventLogger.logValue("practical_assessment_compression_started_triggered", String.valueOf(MediaFileUtilsKt.getFileSizeInMB(this.originalFile.length())));
        Log.d("VideoCompress", "compressedVideoSize: " + this.originalFile.length());
    }

    @Override
    public void onProgress(float percent) {
    }

    @Override
    public void onSuccess() {
        MediaPickerAndUploadVm.completeCompression(this.pageConfig, this.compressedFile);
        this.pageConfig.isCompressingMedia().setValue(false);
        this.pageConfig.getShowProgressDialog().setValue(false);
        AnalyticsEventLogger.logValue("practical_assessment_compression_completed_triggered", String.valueOf(MediaFileUtilsKt.getFileSizeInMB(this.compressedFile.length())));
        Log.d("VideoCompress", "compressedVideoSize: " + this.compressedFile.length());
    }

    @Override
    public void onFailure(String failureMessage) {
    }

    @Override
    public void onCancelled() {
    }
}
