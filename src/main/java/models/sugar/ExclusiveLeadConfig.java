package models.sugar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How an exclusive lead's strip looks once its exclusivity runs low (warning) or runs out
 * (expired): the texts and colours of each state, and how many seconds before expiry the warning
 * starts.
 */
public class ExclusiveLeadConfig implements Parcelable {

    public static final Creator<ExclusiveLeadConfig> CREATOR = new Creator<ExclusiveLeadConfig>() {
        @Override
        public ExclusiveLeadConfig createFromParcel(Parcel in) {
            return new ExclusiveLeadConfig(in);
        }

        @Override
        public ExclusiveLeadConfig[] newArray(int size) {
            return new ExclusiveLeadConfig[size];
        }
    };

    /**
     * This is a primitive long, so an absent expiry_seconds is 0. For example, 300 starts the
     * warning five minutes before expiry.
     */
    @SerializedName("expiry_seconds")
    @Expose
    private long expirySeconds;

    @SerializedName("expired_title")
    @Expose
    private String expiredTitle;

    @SerializedName("expired_timer_text")
    @Expose
    private String expiredTimerText;

    @SerializedName("expired_sub_text")
    @Expose
    private String expiredSubText;

    @SerializedName("warning_sub_text")
    @Expose
    private String warningSubText;

    @SerializedName("penalty_sub_text")
    @Expose
    private String penaltySubText;

    @SerializedName("alert_background_color")
    @Expose
    private String alertBackgroundColor;

    @SerializedName("expired_background_color")
    @Expose
    private String expiredBackgroundColor;

    @SerializedName("expired_font_color")
    @Expose
    private String expiredFontColor;

    @SerializedName("expired_title_right_color")
    @Expose
    private String expiredTitleRightColor;

    @SerializedName("warning_details")
    @Expose
    private ExclusiveLeadDetails warningDetails;

    @SerializedName("expired_details")
    @Expose
    private ExclusiveLeadDetails expiredDetails;

    @SerializedName("body_background_color")
    @Expose
    private String bodyBackgroundColor;

    @SerializedName("lead_open_message")
    @Expose
    private String leadOpenMessage;

    /**
     * Gson creates the object through this no-argument constructor and then fills the fields.
     */
    public ExclusiveLeadConfig() {
    }

    /**
     * Reads every field in exactly the order writeToParcel writes them. A new field must go in at
     * the same spot in both methods, or every later read shifts.
     */
    protected ExclusiveLeadConfig(Parcel in) {
        expirySeconds = in.readLong();
        expiredTitle = in.readString();
        expiredTimerText = in.readString();
        expiredSubText = in.readString();
        warningSubText = in.readString();
        penaltySubText = in.readString();
        alertBackgroundColor = in.readString();
        expiredBackgroundColor = in.readString();
        expiredFontColor = in.readString();
        expiredTitleRightColor = in.readString();
        // Each details object is read with its own class's loader. A null written by
        // writeParcelable comes back null.
        warningDetails = in.readParcelable(ExclusiveLeadDetails.class.getClassLoader());
        expiredDetails = in.readParcelable(ExclusiveLeadDetails.class.getClassLoader());
        bodyBackgroundColor = in.readString();
        leadOpenMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long comes first, ahead of the strings, because the reading constructor expects it
        // there.
        dest.writeLong(expirySeconds);
        dest.writeString(expiredTitle);
        dest.writeString(expiredTimerText);
        dest.writeString(expiredSubText);
        dest.writeString(warningSubText);
        dest.writeString(penaltySubText);
        dest.writeString(alertBackgroundColor);
        dest.writeString(expiredBackgroundColor);
        dest.writeString(expiredFontColor);
        dest.writeString(expiredTitleRightColor);
        dest.writeParcelable(warningDetails, flags);
        dest.writeParcelable(expiredDetails, flags);
        dest.writeString(bodyBackgroundColor);
        dest.writeString(leadOpenMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stored in the lead cache as its JSON; a null config is stored as null.
     */
    public static byte[] toBytes(ExclusiveLeadConfig config) {
        // getBytes and new String both use the default charset, which is UTF-8 on Android, so the
        // text round-trips.
        return config == null ? null : new Gson().toJson(config).getBytes();
    }

    public static ExclusiveLeadConfig fromBytes(byte[] encoded) {
        // Null bytes give a null config. Bytes that do not hold valid JSON make Gson throw rather
        // than return a partial config.
        return encoded == null ? null : new Gson().fromJson(new String(encoded), ExclusiveLeadConfig.class);
    }

    public long getExpirySeconds() {
        return expirySeconds;
    }

    public String getExpiredTitle() {
        return expiredTitle;
    }

    public String getExpiredTimerText() {
        return expiredTimerText;
    }

    public String getExpiredSubText() {
        return expiredSubText;
    }

    public String getWarningSubText() {
        return warningSubText;
    }

    public String getPenaltySubText() {
        return penaltySubText;
    }

    public String getAlertBackgroundColor() {
        return alertBackgroundColor;
    }

    public String getExpiredBackgroundColor() {
        return expiredBackgroundColor;
    }

    public String getExpiredFontColor() {
        return expiredFontColor;
    }

    public String getExpiredTitleRightColor() {
        return expiredTitleRightColor;
    }

    public ExclusiveLeadDetails getWarningDetails() {
        return warningDetails;
    }

    public ExclusiveLeadDetails getExpiredDetails() {
        return expiredDetails;
    }

    public String getBodyBackgroundColor() {
        return bodyBackgroundColor;
    }

    public String getLeadOpenMessage() {
        return leadOpenMessage;
    }
}
