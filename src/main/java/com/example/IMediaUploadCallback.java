package com.example;

/**
 * Told how a MediaUploadManager upload goes: started (with its id), progress in percent,
 * completed (with the uploaded file's url), failed or cancelled.
 */
public interface IMediaUploadCallback {
    /**
     * Only onStarted carries the upload's id; the later calls carry none, so a listener that needs
     * it keeps it from here.
     */
    void onStarted(int id);

    void onProgressChanged(Float progress);

    void onCompletion(String uploadResultUrl);

    void onError(String errorMessage);

    void onCancelled();
}
