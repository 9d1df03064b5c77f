package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.util.ArrayList;

/**
 * The identity verification home (supply/verification/getSections): its heading or status, the
 * helper's photo and the sections still required.
 */
public final class IdentityVerificationModel {
    @Expose
    @SerializedName("heading")
    private String heading;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("photo")
    private PhotoModel photo;
    @Expose
    @SerializedName("required_verifications")
    private ArrayList<RequiredVerification> requiredVerifications;

    public String getHeading() {
        return heading;
    }

    public String getStatus() {
        return status;
    }

    public PhotoModel getPhoto() {
        return photo;
    }

    /**
     * Null when the response has no required_verifications; the list is returned as is, not
     * copied.
     */
    public ArrayList<RequiredVerification> getRequiredVerifications() {
        return requiredVerifications;
    }
}
