package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.submitquote;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * The texts of the popup shown after a quote is sent (the response's "response_popup_text"): its
 * heading, subheading and description, the video it offers, and the credit note the lead screen
 * shows next.
 */
public class SubmitQuoteDialogViewModel implements Parcelable {
    public String heading;
    public String subheading;
    public String description;
    public String videoId;
    public String creditInformationText;

    public SubmitQuoteDialogViewModel() {
    }

    /**
     * Must read the fields in the order writeToParcel writes them, or each one lands in the wrong
     * field.
     */
    protected SubmitQuoteDialogViewModel(Parcel in) {
        heading = in.readString();
        subheading = in.readString();
        description = in.readString();
        videoId = in.readString();
        creditInformationText = in.readString();
    }

    /**
     * The json must not be null. A missing key leaves its field null rather than an empty string.
     */
    public static SubmitQuoteDialogViewModel fromJson(JSONObject json) {
        SubmitQuoteDialogViewModel model = new SubmitQuoteDialogViewModel();
        model.heading = json.optString("heading", null);
        model.subheading = json.optString("subheading", null);
        model.description = json.optString("description", null);
        model.videoId = json.optString("video_id", null);
        // The credit note the lead screen shows after the popup.
        model.creditInformationText = json.optString("credit_information_text", null);
        return model;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(subheading);
        dest.writeString(description);
        dest.writeString(videoId);
        dest.writeString(creditInformationText);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    public static final Creator<SubmitQuoteDialogViewModel> CREATOR = new Creator<SubmitQuoteDialogViewModel>() {
        @Override
        public SubmitQuoteDialogViewModel createFromParcel(Parcel in) {
            return new SubmitQuoteDialogViewModel(in);
        }

        @Override
        public SubmitQuoteDialogViewModel[] newArray(int size) {
            return new SubmitQuoteDialogViewModel[size];
        }
    };
}
