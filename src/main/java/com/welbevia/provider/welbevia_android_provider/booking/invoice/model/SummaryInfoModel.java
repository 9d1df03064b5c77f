package com.welbevia.provider.welbevia_android_provider.booking.invoice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.IconTextModel;

/**
 * A note shown under the invoice summary, e.g. that a discount could not be applied in full. The
 * message may hold "%s" for an amount the screen fills in.
 */
public final class SummaryInfoModel implements Parcelable {

    public static final Creator<SummaryInfoModel> CREATOR = new Creator<SummaryInfoModel>() {
        @Override
        public SummaryInfoModel createFromParcel(Parcel in) {
            return new SummaryInfoModel(in);
        }

        @Override
        public SummaryInfoModel[] newArray(int size) {
            return new SummaryInfoModel[size];
        }
    };

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("icon")
    @Expose
    private IconTextModel icon;

    @SerializedName("background_color")
    @Expose
    private String backgroundColor;

    public SummaryInfoModel() {
    }

    /**
     * The read order (message, icon JSON, background colour) must match writeToParcel.
     */
    protected SummaryInfoModel(Parcel in) {
        message = in.readString();
        // The icon travels as its JSON.
        String iconJson = in.readString();
        // A null string stands for no icon; otherwise the icon is rebuilt from its JSON.
        icon = iconJson != null ? new Gson().fromJson(iconJson, IconTextModel.class) : null;
        backgroundColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        // Only what Gson writes for IconTextModel survives the round trip.
        dest.writeString(icon != null ? new Gson().toJson(icon) : null);
        dest.writeString(backgroundColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getMessage() {
        return message;
    }

    public final IconTextModel getIcon() {
        return icon;
    }

    public final String getBackgroundColor() {
        return backgroundColor;
    }
}
