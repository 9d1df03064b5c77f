package com.welbevia.provider.welbevia_android_provider.aggregator;

import com.example.SummaryModel;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.aggregator.delMinion.MinionItem;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.util.ArrayList;

/**
 * One minion's lead summary, as the aggregator's lead summary ("lead_summary") lists it: the
 * minion (id, name, sub title and photo, as the minion lists send it) and its lead counts as label
 * and value rows.
 */
public class MinionModel extends MinionItem {
    /**
     * Boxed: null when the server leaves it out, which differs from false.
     */
    @SerializedName("uploading_cover_photo")
    private Boolean uploadingCoverPhoto;

    @SerializedName("summary")
    private ArrayList<SummaryModel> summary;

    /**
     * The same PhotoModel as getPhoto; there is no separate profile image field.
     */
    public PhotoModel getProfileImage() {
        return getPhoto();
    }

    public Boolean getUploadingCoverPhoto() {
        return uploadingCoverPhoto;
    }

    public ArrayList<SummaryModel> getSummary() {
        return summary;
    }
}
