/*
 * Holds one row read back from the upload table: the file path, upload URL, request type, heading
 * and position in its list. UploadDatabase.getAllItems fills it through the setters, and the
 * UploadItem getters read it.
 */
package com.example;

public class ImagePathItem implements UploadItem {
    String path;
    String url;
    int requestType;
    int heading;
    int indexInList;

    public ImagePathItem() {
    }

    public void setHeading(int heading) {
        this.heading = heading;
    }

    public void setIndexInList(int indexInList) {
        this.indexInList = indexInList;
    }

    /**
     * Returns the same field as getPath.
     */
    public String getFilePath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
