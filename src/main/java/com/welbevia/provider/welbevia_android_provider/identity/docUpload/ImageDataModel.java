package com.welbevia.provider.welbevia_android_provider.identity.docUpload;

import com.google.gson.annotations.SerializedName;

/**
 * One photo slot of a document (front, back...): its caption, the tags its upload is sent with,
 * the photo already on file, and whether the upload is read by OCR or compressed first.
 */
public final class ImageDataModel {
    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    /**
     * A single string, not a list.
     */
    @SerializedName("tags")
    private String tags;
    @SerializedName("url")
    private String url;
    /**
     * Absent flags read as false: no OCR and no compression.
     */
    @SerializedName("ocr_enabled")
    private boolean ocrEnabled;
    @SerializedName("compression_enabled")
    private boolean compressionEnabled;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTags() {
        return tags;
    }

    public String getUrl() {
        return url;
    }

    public boolean isOcrEnabled() {
        return ocrEnabled;
    }

    public boolean isCompressionEnabled() {
        return compressionEnabled;
    }
}
