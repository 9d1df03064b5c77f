package com.welbevia.provider.welbevia_android_provider.aggregator.delMinion;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

/**
 * One minion (a professional the aggregator manages) as the remove screen lists it.
 */
public class MinionItem {
    /**
     * The JSON key is "minion_id"; MinionModel inherits it, so the lead summary must send that key
     * too.
     */
    @SerializedName("minion_id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("photo")
    private PhotoModel photo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public PhotoModel getPhoto() {
        return photo;
    }
}
