package com.welbevia.provider.welbevia_android_provider.identity.docUpload;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a numbered onboarding list: its text, the section it opens (with the document type,
 * the endpoints that load and upload it) and whether it is done.
 */
public final class NumberedItemModel {
    @SerializedName("text")
    private String text;
    @SerializedName("section_key")
    private String sectionKey;
    @SerializedName("type")
    private String type;
    /**
     * The endpoints come per row, so each section loads and uploads where its row says.
     */
    @SerializedName("section_endpoint")
    private String sectionEndpoint;
    @SerializedName("section_upload_endpoint")
    private String sectionUploadEndpoint;
    /**
     * Primitive: an absent key means not done.
     */
    @SerializedName("completed")
    private boolean completed;

    public String getText() {
        return text;
    }

    public String getSectionKey() {
        return sectionKey;
    }

    public String getType() {
        return type;
    }

    public String getSectionEndpoint() {
        return sectionEndpoint;
    }

    public String getSectionUploadEndpoint() {
        return sectionUploadEndpoint;
    }

    public boolean isCompleted() {
        return completed;
    }
}
