package com.welbevia.provider.welbevia_android_provider.leads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.timeslot.TimeSlot;

import java.util.ArrayList;

/** A day offered for rescheduling, with its time slots; [selected] marks the day picked. */
public class DateSlot implements Parcelable {

    public static final Creator<DateSlot> CREATOR = new Creator<DateSlot>() {
        @Override
        public DateSlot createFromParcel(Parcel in) {
            return new DateSlot(in);
        }

        @Override
        public DateSlot[] newArray(int size) {
            return new DateSlot[size];
        }
    };

    @SerializedName("date")
    private String date;
    @SerializedName("is_selected")
    private boolean selected;
    @SerializedName("slots")
    private ArrayList<TimeSlot> slots;

    /**
     * Reads by position in writeToParcel's order: date, selected, then slots.
     */
    protected DateSlot(Parcel in) {
        date = in.readString();
        // The boolean travels as one byte, with nonzero meaning true.
        selected = in.readByte() != 0;
        slots = in.createTypedArrayList(TimeSlot.CREATOR);
    }

    public boolean isSelected() {
        return selected;
    }

    /** The day, as the server sends it (epoch millis as text). */
    public String getDate() {
        return date;
    }

    public ArrayList<TimeSlot> getSlots() {
        return slots;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeByte((byte) (selected ? 1 : 0));
        // A null slots list is read back as null.
        dest.writeTypedList(slots);
    }
}
