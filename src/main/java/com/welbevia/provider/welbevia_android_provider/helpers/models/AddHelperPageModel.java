package com.welbevia.provider.welbevia_android_provider.helpers.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The add-helper page as the server describes it: title, heading, the two input hints and the button. */
public final class AddHelperPageModel implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("heading")
    private String heading;
    @SerializedName("first_input_hint")
    private String firstInputHint;
    @SerializedName("second_input_hint")
    private String secondInputHint;
    @SerializedName("button_text")
    private String buttonText;

    /**
     * Used by CREATOR to rebuild the page from a parcel, with the five strings in write order.
     */
    public AddHelperPageModel(String title, String heading, String firstInputHint, String secondInputHint, String buttonText) {
        this.title = title;
        this.heading = heading;
        this.firstInputHint = firstInputHint;
        this.secondInputHint = secondInputHint;
        this.buttonText = buttonText;
    }

    public String getTitle() {
        return title;
    }

    public String getHeading() {
        return heading;
    }

    public String getFirstInputHint() {
        return firstInputHint;
    }

    public String getSecondInputHint() {
        return secondInputHint;
    }

    public String getButtonText() {
        return buttonText;
    }

    @Override
    public int describeContents() {
        // 0 because the fields hold only strings, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel: title, heading, first hint, second hint,
        // button text. Swapping two writes silently swaps those values on the other side.
        dest.writeString(title);
        dest.writeString(heading);
        dest.writeString(firstInputHint);
        dest.writeString(secondInputHint);
        dest.writeString(buttonText);
    }

    public static final Parcelable.Creator<AddHelperPageModel> CREATOR = new Parcelable.Creator<AddHelperPageModel>() {
        @Override
        public AddHelperPageModel createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so each readString takes the next field in
            // the order writeToParcel used.
            return new AddHelperPageModel(source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public AddHelperPageModel[] newArray(int size) {
            return new AddHelperPageModel[size];
        }
    };
}
