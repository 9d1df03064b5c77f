/*
 * Holds one pending hiring request, read from JSON by Gson and passed between screens as a
 * Parcelable. parseList turns the "pending_requests" array into these objects, using the
 * SerializedName keys to fill the fields. The Parcel constructor reads fields back in the exact
 * order writeToParcel writes them (long, byte, string, string), because a parcel is read by
 * position and not by name.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.hiringfreeze;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.ErrorLogger;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HiredConfirmation implements Parcelable {

    @SerializedName(value = "min_project_start_date")
    private long minProjectStartDate;
    @SerializedName(value = "project_date_mandatory")
    private boolean projectDateMandatory;
    @SerializedName(value = "request_id")
    private String requestId;
    @SerializedName(value = "customer_name")
    private String customerName;

    public HiredConfirmation() { }

    protected HiredConfirmation(Parcel in) {
        minProjectStartDate = in.readLong();
        // The boolean travels as a byte, and any nonzero value reads back as true, matching the 1
        // or 0 written in writeToParcel.
        projectDateMandatory = in.readByte() != 0;
        requestId = in.readString();
        customerName = in.readString();
    }

    public static final Creator<HiredConfirmation> CREATOR = new Creator<HiredConfirmation>() {
        @Override
        public HiredConfirmation createFromParcel(Parcel in) {
            return new HiredConfirmation(in);
        }

        @Override
        public HiredConfirmation[] newArray(int size) {
            return new HiredConfirmation[size];
        }
    };

    /**
     * Returns an empty list when the key is absent or is not an array. An element whose get throws
     * JSONException is logged and skipped, so the list can be shorter than the array.
     */
    public static ArrayList<HiredConfirmation> parseList(JSONObject rawObject) {
        ArrayList<HiredConfirmation> list = new ArrayList<>();
        JSONArray rawArray = rawObject.optJSONArray("pending_requests");

        if (rawArray != null) {
            for (int i = 0; i < rawArray.length(); i++) {
                try {
                    // Each element is turned back into a JSON string and parsed on its own. Keys
                    // missing from an element leave their defaults: 0, false and null.
                    list.add(new Gson().fromJson(rawArray.get(i).toString(), HiredConfirmation.class));
                } catch (JSONException e) {
                    ErrorLogger.logHandledException(e);
                }
            }
        }

        return list;
    }

    public long getMinProjectStartDate() {
        return minProjectStartDate;
    }

    public boolean getProjectDateMandatory() {
        return projectDateMandatory;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCustomerName() {
        return customerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor, or fields would be read
        // into the wrong slots.
        dest.writeLong(minProjectStartDate);
        dest.writeByte((byte) (projectDateMandatory ? 1 : 0));
        dest.writeString(requestId);
        dest.writeString(customerName);
    }
}
