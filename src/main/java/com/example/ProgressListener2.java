/*
 * Callbacks for a file's upload progress, success with the response, and failure.
 */
package com.example;

public interface ProgressListener2 {
    void onProgress(String filePath, long progress, int progressIndex);

    void onFileUploaded(String filePath, int progressIndex, String response);

    void onFileFailed(String filePath, int progressIndex);
}
