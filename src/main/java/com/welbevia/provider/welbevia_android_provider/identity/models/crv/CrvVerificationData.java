package com.welbevia.provider.welbevia_android_provider.identity.models.crv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.identity.models.VerificationData;

/** The criminal record verification (CRV) section's data: the text of its continue button. */
public final class CrvVerificationData extends VerificationData {
    /**
     * Gson fills this from the cta_text key. It stays null when the key is absent.
     */
    @SerializedName("cta_text")
    private String ctaText;

    public CrvVerificationData(String ctaText) {
        this.ctaText = ctaText;
    }

    public String getCtaText() {
        return ctaText;
    }

    /**
     * The parcel holds only ctaText. A field added here must be written and read back in the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ctaText);
    }

    public static final Parcelable.Creator<CrvVerificationData> CREATOR = new Parcelable.Creator<CrvVerificationData>() {
        @Override
        public CrvVerificationData createFromParcel(Parcel source) {
            return new CrvVerificationData(source.readString());
        }

        @Override
        public CrvVerificationData[] newArray(int size) {
            return new CrvVerificationData[size];
        }
    };
}
