package models.sugar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The sheet asking to confirm adding or removing a membership on the invoice.
 */
public class SubscriptionBottomSheetData implements Parcelable {

    public static final Creator<SubscriptionBottomSheetData> CREATOR = new Creator<SubscriptionBottomSheetData>() {
        @Override
        public SubscriptionBottomSheetData createFromParcel(Parcel in) {
            return new SubscriptionBottomSheetData(in);
        }

        @Override
        public SubscriptionBottomSheetData[] newArray(int size) {
            return new SubscriptionBottomSheetData[size];
        }
    };

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("cta")
    @Expose
    private Cta cta;

    public SubscriptionBottomSheetData() {
    }

    protected SubscriptionBottomSheetData(Parcel in) {
        title = in.readString();
        description = in.readString();
        // A byte of 1 means a Cta follows as two strings. Cta is not Parcelable, so its fields are
        // read here directly.
        if (in.readByte() != 0) {
            cta = new Cta();
            cta.primaryText = in.readString();
            cta.secondaryText = in.readString();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: title, description, presence byte, then primary and secondary text. The parcel
        // constructor reads in exactly this order.
        dest.writeString(title);
        dest.writeString(description);
        // The presence byte lets a null cta come back as null rather than as an empty Cta.
        dest.writeByte((byte) (cta != null ? 1 : 0));
        if (cta != null) {
            dest.writeString(cta.primaryText);
            dest.writeString(cta.secondaryText);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Cta getCta() {
        return cta;
    }

    /**
     * The confirming (primary) and cancelling (secondary) button texts.
     */
    public static class Cta {

        @SerializedName("primary_text")
        @Expose
        private String primaryText;

        @SerializedName("secondary_text")
        @Expose
        private String secondaryText;

        public String getPrimaryText() {
            return primaryText;
        }

        public String getSecondaryText() {
            return secondaryText;
        }
    }
}
