/*
 * Groups the time slots of one day with its ISO date text and a blocked flag; Gson fills it, and
 * it is passed between components as a Parcelable.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.timeslot;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class PresentDaySlots implements Parcelable {
    public static final Creator<PresentDaySlots> CREATOR = new Creator<PresentDaySlots>() {
        @Override
        public PresentDaySlots createFromParcel(Parcel in) {
            return new PresentDaySlots(in);
        }

        @Override
        public PresentDaySlots[] newArray(int size) {
            return new PresentDaySlots[size];
        }
    };

    @SerializedName("date_iso") private String mDateIso;

    @SerializedName("slots") public ArrayList<TimeSlot> slots;

    @SerializedName("is_slot_blocked") private boolean mSlotBlocked;

    PresentDaySlots() {

    }

    /**
     * Reads the slots, the date and the blocked flag in the order writeToParcel writes them, which
     * differs from the order the fields are declared in. A null slot list written by
     * writeTypedList comes back as null.
     */
    private PresentDaySlots(Parcel in) {
        this.slots = in.createTypedArrayList(TimeSlot.CREATOR);
        this.mDateIso = in.readString();
        mSlotBlocked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.slots);
        dest.writeString(this.mDateIso);
        dest.writeByte((byte) (mSlotBlocked ? 1 : 0));
    }
}
