package com.welbevia.provider.welbevia_android_provider.booking.invoice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiIconModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

/**
 * The membership offered on the invoice's upsell card. status ("added" or "removed") is set on the
 * device and sent back with the invoice components.
 */
public final class UpsellDataModel implements Parcelable {

    public static final Creator<UpsellDataModel> CREATOR = new Creator<UpsellDataModel>() {
        @Override
        public UpsellDataModel createFromParcel(Parcel in) {
            return new UpsellDataModel(in);
        }

        @Override
        public UpsellDataModel[] newArray(int size) {
            return new UpsellDataModel[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("heading")
    @Expose
    private Heading heading;

    public UpsellDataModel() {
    }

    /**
     * Only id, status and the heading's background colour are parcelled. After a round trip, card
     * and the heading's icon and title are null.
     */
    protected UpsellDataModel(Parcel in) {
        id = in.readString();
        status = in.readString();
        // A presence byte comes first: 1 means a background colour follows, 0 means no heading.
        if (in.readByte() != 0) {
            heading = new Heading();
            heading.backgroundColor = in.readString();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(status);
        dest.writeByte((byte) (heading != null ? 1 : 0));
        if (heading != null) {
            dest.writeString(heading.backgroundColor);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return id;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final Heading getHeading() {
        return heading;
    }

    // The card's body and actions, read by the upsell card (not parcelled).
    @SerializedName("card")
    @Expose
    private GenericFlatCardViewDataModel card;

    public final GenericFlatCardViewDataModel getCard() {
        return card;
    }

    /**
     * Heading is not Parcelable, so its parcelled field is written inline by the outer class.
     */
    public static final class Heading {

        @SerializedName("background_color")
        @Expose
        private String backgroundColor;

        public final String getBackgroundColor() {
            return backgroundColor;
        }

        @SerializedName("icon")
        @Expose
        private GenericLokiIconModel icon;

        @SerializedName("title")
        @Expose
        private GenericTextModel title;

        public final GenericLokiIconModel getIcon() {
            return icon;
        }

        public final GenericTextModel getTitle() {
            return title;
        }
    }
}
