/*
 * Holds a review request's confirmation flag and description text. The Gson annotations map these
 * to the JSON keys shown, and the Parcelable implementation lets the object be passed between
 * Android components.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.reviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestReview implements Parcelable {

    @SerializedName(value = "is_confirmation_required")
    @Expose
    private boolean confirmationRequired;

    @SerializedName(value = "description_text")
    @Expose
    private String descriptionText;

    public RequestReview() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, a byte then a string. Changing one
     * order without the other corrupts the data.
     */
    protected RequestReview(Parcel in) {
        // Any nonzero byte counts as true, matching the 1 or 0 written by writeToParcel.
        confirmationRequired = in.readByte() != 0;
        descriptionText = in.readString();
    }

    public static final Creator<RequestReview> CREATOR = new Creator<RequestReview>() {
        @Override
        public RequestReview createFromParcel(Parcel in) {
            return new RequestReview(in);
        }

        @Override
        public RequestReview[] newArray(int size) {
            return new RequestReview[size];
        }
    };

    public boolean getConfirmationRequired() {
        return confirmationRequired;
    }

    public void setConfirmationRequired(boolean confirmationRequired) {
        this.confirmationRequired = confirmationRequired;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (confirmationRequired ? 1 : 0));
        dest.writeString(descriptionText);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }
}
