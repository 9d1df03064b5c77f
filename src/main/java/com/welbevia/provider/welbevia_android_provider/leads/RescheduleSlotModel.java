package com.welbevia.provider.welbevia_android_provider.leads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The days and slots a booking can be moved to, under a title. */
public class RescheduleSlotModel implements Parcelable {

    public static final Creator<RescheduleSlotModel> CREATOR = new Creator<RescheduleSlotModel>() {
        @Override
        public RescheduleSlotModel createFromParcel(Parcel in) {
            return new RescheduleSlotModel(in);
        }

        @Override
        public RescheduleSlotModel[] newArray(int size) {
            return new RescheduleSlotModel[size];
        }
    };

    @SerializedName("title")
    private String title;
    @SerializedName("date_slots")
    private ArrayList<DateSlot> dateSlots;
    @SerializedName("information")
    private JsonArray information;

    protected RescheduleSlotModel(Parcel in) {
        title = in.readString();
        dateSlots = in.createTypedArrayList(DateSlot.CREATOR);
        // information goes through the parcel as JSON text. It must stay third on both sides,
        // after the date slots.
        information = new Gson().fromJson(in.readString(), JsonArray.class);
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<DateSlot> getDateSlots() {
        return dateSlots;
    }

    /** The form the pro fills in before the new slot is sent; null or empty when none is asked. */
    public JsonArray getInformation() {
        return information;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(dateSlots);
        dest.writeString(new Gson().toJson(information));
    }
}
