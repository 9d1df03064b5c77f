// LightCompressor stand-in (the library is not served here): no video encoder runs in this build.
// "Compressing" copies the source file to the destination unchanged, on a worker thread, and reports
// start, progress and the outcome; onStart, onSuccess and onFailure come on the main thread.
package com.abedelazizshe.lightcompressorlibrary;

public interface CompressionListener {
    void onStart();

    void onSuccess();

    void onFailure(String failureMessage);

    void onProgress(float percent);

    void onCancelled();
}
