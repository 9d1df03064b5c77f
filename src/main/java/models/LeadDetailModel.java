/*
 * A plain holder for a title, subtitle, note, integer status, an optional action label and URL,
 * and the flagged, enabled and visible flags. Each constructor sets a different subset of these
 * and leaves the rest at Java defaults of null, 0 or false. Instances move between components as a
 * Parcelable, and the parcel constructor reads fields in exactly the order writeToParcel writes
 * them.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

public class LeadDetailModel implements Parcelable {
    public static final Creator<LeadDetailModel> CREATOR = new Creator<LeadDetailModel>() {
        @Override
        public LeadDetailModel createFromParcel(Parcel in) {
            return new LeadDetailModel(in);
        }

        @Override
        public LeadDetailModel[] newArray(int size) {
            return new LeadDetailModel[size];
        }
    };
    /**
     * Unset fields keep their defaults, so new LeadDetailModel(2) has a null title, a null action
     * and all three flags false.
     */
    private String actionLabel;
    /**
     * actionLabel and actionUrl have no setters; only the five-argument constructor or the parcel
     * constructor gives them values.
     */
    private String actionUrl;
    private boolean enabled;
    /**
     * There is no setter, so flagged is fixed once built, either by the boolean four-argument
     * constructor or from a parcel.
     */
    private boolean flagged;
    /**
     * Set only by the four-argument constructor with a String last argument, or from a parcel.
     */
    private String note;
    private int status;
    private String subtitle;
    private String title;
    private boolean visible;

    public LeadDetailModel() {
    }

    public LeadDetailModel(String title, String subtitle, String note, int status) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.status = status;
    }

    public LeadDetailModel(String title, String subtitle, int status) {
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
    }

    /**
     * Differs from the note constructor only by its last parameter type; a String argument selects
     * that one, while a boolean sets flagged instead.
     */
    public LeadDetailModel(String title, String subTitle, int status, boolean flagged) {
        this.title = title;
        this.subtitle = subTitle;
        this.status = status;
        this.flagged = flagged;
    }

    public LeadDetailModel(int status) {
        this.status = status;
    }

    public LeadDetailModel(String title, String subtitle, int status, String actionLabel, String actionUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.actionLabel = actionLabel;
        this.actionUrl = actionUrl;
    }

    /**
     * The order is title, subtitle, note, status, three flag bytes, then action label and URL; any
     * change must be mirrored in writeToParcel, or every later field is read from the wrong slot.
     */
    protected LeadDetailModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.note = in.readString();
        this.status = in.readInt();
        // Each flag occupies one byte, and any nonzero value reads as true.
        this.flagged = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
        this.visible = in.readByte() != 0;
        this.actionLabel = in.readString();
        this.actionUrl = in.readString();
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getNote() {
        return this.note;
    }

    public String getActionLabel() {
        return this.actionLabel;
    }

    public String getActionUrl() {
        return this.actionUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.note);
        dest.writeInt(this.status);
        // Booleans are written as a single byte of 1 or 0, matching the readByte checks in the
        // parcel constructor.
        dest.writeByte(this.flagged ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeString(this.actionLabel);
        dest.writeString(this.actionUrl);
    }
}
