package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.timeslot;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

/** A time slot of a day: its id, the text shown and whether it can still be booked. */
public class TimeSlot implements Parcelable {

    /**
     * Reads one TimeSlot back in the field order writeToParcel wrote it.
     */
    public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
        @Override
        public TimeSlot createFromParcel(Parcel in) {
            return new TimeSlot(in);
        }

        @Override
        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };

    @SerializedName("id")
    public String id;
    @SerializedName("text")
    private String text;
    @SerializedName("is_available")
    private boolean available;
    @SerializedName("is_overlapping")
    private boolean overlapping;
    @SerializedName("dialog_model")
    private GenericDialogModel dialogModel;
    @SerializedName("needs_confirmation")
    private boolean needsConfirmation;

    /**
     * Must read in the same order writeToParcel writes; moving one field in either method shifts
     * every field after it.
     */
    protected TimeSlot(Parcel in) {
        id = in.readString();
        text = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        available = in.readByte() != 0;
        overlapping = in.readByte() != 0;
        // A null dialogModel written by writeParcelable reads back as null.
        dialogModel = in.readParcelable(GenericDialogModel.class.getClassLoader());
        needsConfirmation = in.readByte() != 0;
    }

    public String getText() {
        return text;
    }

    public boolean isAvailable() {
        return available;
    }

    /** The slot overlaps another job of the pro; dialogModel then says so before it is taken. */
    public boolean isOverlapping() {
        return overlapping;
    }

    public GenericDialogModel getDialogModel() {
        return dialogModel;
    }

    /** Taking the slot first asks the pro to confirm (the action's cfmText). */
    public boolean needsConfirmation() {
        return needsConfirmation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeByte((byte) (overlapping ? 1 : 0));
        dest.writeParcelable(dialogModel, flags);
        dest.writeByte((byte) (needsConfirmation ? 1 : 0));
    }
}
