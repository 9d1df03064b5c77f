/*
 * Holds reminder state that Gson reads from JSON: whether action was taken, a timestamp with a
 * type string, a heading, an action text and a device-time-off flag. The heading and the action
 * reuse the two text-view detail classes and travel through the parcel via their own CREATORs. The
 * parcel constructor reads the six fields in the same order that writeToParcel writes them.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReminderDetails implements Parcelable {
    public static final Creator<ReminderDetails> CREATOR = new Creator<ReminderDetails>() {
        @Override
        public ReminderDetails createFromParcel(Parcel in) {
            return new ReminderDetails(in);
        }

        @Override
        public ReminderDetails[] newArray(int size) {
            return new ReminderDetails[size];
        }
    };
    @Expose
    @SerializedName("action")
    private BackendControlTextviewDetail action;
    /**
     * deviceTimeOff and timestampType have no accessors in this class, so only Gson or the parcel
     * constructor sets them.
     */
    @Expose
    @SerializedName("is_device_time_off")
    private boolean deviceTimeOff;
    @Expose
    @SerializedName("heading")
    private HeadingWithIconDetail heading;
    @Expose
    @SerializedName("reminder_action_taken")
    private boolean reminderActionTaken;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;
    @Expose
    @SerializedName("timestamp_type")
    private String timestampType;

    public ReminderDetails() {
    }

    protected ReminderDetails(Parcel in) {
        this.reminderActionTaken = in.readByte() != 0;
        this.timestamp = in.readLong();
        this.timestampType = in.readString();
        // readParcelable looks up the CREATOR for the stored class name, so the heading comes back
        // as a HeadingWithIconDetail with its icon text and time; a null heading comes back as
        // null.
        this.heading = (HeadingWithIconDetail) in.readParcelable(HeadingWithIconDetail.class.getClassLoader());
        // The action uses the same mechanism; its concrete class is taken from the stored name,
        // not from the cast.
        this.action = (BackendControlTextviewDetail) in.readParcelable(BackendControlTextviewDetail.class.getClassLoader());
        this.deviceTimeOff = in.readByte() != 0;
    }

    public BackendControlTextviewDetail getAction() {
        return this.action;
    }

    public void setAction(BackendControlTextviewDetail action) {
        this.action = action;
    }

    public boolean isReminderActionTaken() {
        return this.reminderActionTaken;
    }

    public void setReminderActionTaken(boolean reminderActionTaken) {
        this.reminderActionTaken = reminderActionTaken;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public HeadingWithIconDetail getHeading() {
        return this.heading;
    }

    public void setHeading(HeadingWithIconDetail heading) {
        this.heading = heading;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.reminderActionTaken ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timestamp);
        dest.writeString(this.timestampType);
        // Each nested object is written with its class name ahead of its fields, which the reads
        // in the parcel constructor depend on.
        dest.writeParcelable(this.heading, flags);
        dest.writeParcelable(this.action, flags);
        dest.writeByte(this.deviceTimeOff ? (byte) 1 : (byte) 0);
    }
}
