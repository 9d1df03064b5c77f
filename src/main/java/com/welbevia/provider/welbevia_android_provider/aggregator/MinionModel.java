package com.welbevia.provider.welbevia_android_provider.aggregator;

import com.example.SummaryModel;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.util.ArrayList;

/**
 * One minion's lead summary, as the aggregator's lead summary ("lead_summary") lists it: who the
 * minion is, its photo, and its lead counts as label and value rows.
 */
public class MinionModel {
    @SerializedName("minion_id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("photo")
    private PhotoModel profileImage;

    @SerializedName("uploading_cover_photo")
    private Boolean uploadingCoverPhoto;

    @SerializedName("summary")
    private ArrayList<SummaryModel> summary;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public PhotoModel getProfileImage() {
        return profileImage;
    }

    public Boolean getUploadingCoverPhoto() {
        return uploadingCoverPhoto;
    }

    public ArrayList<SummaryModel> getSummary() {
        return summary;
    }
}
