/*
 * Describes one upload: the local file path, the target URL and the request type.
 */
package com.example;

public interface UploadItem {
    String getPath();
    String getUrl();
    int getRequestType();
}
