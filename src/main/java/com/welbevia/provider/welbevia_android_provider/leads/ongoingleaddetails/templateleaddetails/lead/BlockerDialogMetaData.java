package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead;

import com.google.gson.annotations.SerializedName;

/** What goes with a lead's blocker dialog: the image blurred behind it and whether it may be closed. */
public class BlockerDialogMetaData {

    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("cta_data")
    private Boolean ctaData;

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getCtaData() {
        return ctaData;
    }
}
