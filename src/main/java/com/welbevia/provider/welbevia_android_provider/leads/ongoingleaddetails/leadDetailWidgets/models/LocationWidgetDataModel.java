package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.designcomponents.genericModels.GsonParcelable;
import org.json.JSONObject;

/** The "location_view" widget of a lead: the title and address of the customer's place, its coordinates and its distance (metres), and the lead id its analytics carry. */
public final class LocationWidgetDataModel extends BaseDataModel {

    /**
     * The creator and writeToParcel below must agree on what the parcel holds: a single JSON
     * string of this model.
     */
    public static final Parcelable.Creator<LocationWidgetDataModel> CREATOR = GsonParcelable.creator(LocationWidgetDataModel.class);

    @SerializedName("title")
    private GenericTextModel title;

    @SerializedName("display_address")
    private GenericTextModel displayAddress;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("distance")
    private double distance;

    @SerializedName("analytics_data")
    private String analyticsData;

    public final GenericTextModel getTitle() {
        return title;
    }

    public final GenericTextModel getDisplayAddress() {
        return displayAddress;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final double getDistance() {
        return distance;
    }

    public final String getAnalyticsData() {
        return analyticsData;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        // Gson fills a new instance, and its fields are then copied onto this one, because the
        // caller keeps this object. A key missing from the JSON still overwrites its field: null
        // for the texts and analytics, 0.0 for the coordinates and distance.
        LocationWidgetDataModel model = new Gson().fromJson(jsonObject.toString(), LocationWidgetDataModel.class);
        title = model.title;
        displayAddress = model.displayAddress;
        latitude = model.latitude;
        longitude = model.longitude;
        distance = model.distance;
        analyticsData = model.analyticsData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Travels as the JSON it was read from.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(new Gson().toJson(this));
    }
}
