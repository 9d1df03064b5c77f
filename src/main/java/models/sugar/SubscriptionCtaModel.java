package models.sugar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A button of the membership pitch on the invoice: type "info" opens its link, "add" and "remove"
 * ask, through the bottom sheet data, to add or remove the membership.
 */
public class SubscriptionCtaModel implements Parcelable {

    public static final Creator<SubscriptionCtaModel> CREATOR = new Creator<SubscriptionCtaModel>() {
        @Override
        public SubscriptionCtaModel createFromParcel(Parcel in) {
            return new SubscriptionCtaModel(in);
        }

        @Override
        public SubscriptionCtaModel[] newArray(int size) {
            return new SubscriptionCtaModel[size];
        }
    };

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("deeplink")
    @Expose
    private String deeplink;

    @SerializedName("bottom_sheet_data")
    @Expose
    private SubscriptionBottomSheetData bottomSheetData;

    @SerializedName("tracking_data")
    @Expose
    private TrackingData trackingData;

    public SubscriptionCtaModel() {
    }

    /**
     * Reads text, type, deeplink, bottom sheet data and tracking data, the order writeToParcel
     * writes them.
     */
    protected SubscriptionCtaModel(Parcel in) {
        text = in.readString();
        type = in.readString();
        deeplink = in.readString();
        // The class loader lets the nested Parcelable's class be found. A null written by
        // writeParcelable reads back as null.
        bottomSheetData = in.readParcelable(SubscriptionBottomSheetData.class.getClassLoader());
        // TrackingData is Serializable, not Parcelable, so it goes through Java serialization. A
        // null reads back as null.
        trackingData = (TrackingData) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(type);
        dest.writeString(deeplink);
        dest.writeParcelable(bottomSheetData, flags);
        dest.writeSerializable(trackingData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public SubscriptionBottomSheetData getBottomSheetData() {
        return bottomSheetData;
    }

    public TrackingData getTrackingData() {
        return trackingData;
    }
}
