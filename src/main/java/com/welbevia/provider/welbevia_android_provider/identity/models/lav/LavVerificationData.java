package com.welbevia.provider.welbevia_android_provider.identity.models.lav;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.identity.models.VerificationData;

/** The texts of the local address (LAV) section: its button and the confirmation under the form. */
public final class LavVerificationData extends VerificationData {
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("confirmation_text")
    private String confirmationText;

    public LavVerificationData(String buttonText, String confirmationText) {
        this.buttonText = buttonText;
        this.confirmationText = confirmationText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getConfirmationText() {
        return confirmationText;
    }

    /**
     * Written as buttonText then confirmationText. Because the read side is positional, reordering
     * either side swaps the two texts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buttonText);
        dest.writeString(confirmationText);
    }

    public static final Parcelable.Creator<LavVerificationData> CREATOR = new Parcelable.Creator<LavVerificationData>() {
        @Override
        public LavVerificationData createFromParcel(Parcel source) {
            return new LavVerificationData(source.readString(), source.readString());
        }

        @Override
        public LavVerificationData[] newArray(int size) {
            return new LavVerificationData[size];
        }
    };
}
