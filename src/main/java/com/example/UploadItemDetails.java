/*
 * An upload item that also carries extra information and a tag key; BaseUploader.enqueue casts
 * each item to this type to store its extra information.
 */
package com.example;

public class UploadItemDetails implements UploadItem {
    private String path;
    private String url;
    /**
     * The class has no setter for this field, so a plain instance stores null in the
     * extra_information column.
     */
    private String extraInformation;
    private String tagKey;
    private int requestType;
    public UploadItemDetails() {
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getExtraInformation() {
        return extraInformation;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getPath() {
        return path;
    }

    public void setTagKey(String tagKey) {
        this.tagKey = tagKey;
    }

    @Override
    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
