/*
 * Holds a provider's service area: status, radius limits, city, locality, place details and
 * coordinates. fromJson maps the exposed fields with Gson and fills the coordinates separately
 * from a "point" array. copy() duplicates an instance through clone().
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceLocation extends BaseWidget implements Serializable, Cloneable {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("radius")
    private int radius;

    @Expose
    @SerializedName("min_radius")
    private int minRadius;

    @Expose
    @SerializedName("max_radius")
    private int maxRadius;

    private double latitude;
    private double longitude;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("google_place_id")
    private String googlePlaceId;

    @Expose
    @SerializedName("google_description")
    private String googleDescription;

    @Expose
    @SerializedName("locality")
    private String locality;

    public static ServiceLocation fromJson(JSONObject locationObj) throws JSONException {
        if (locationObj == null) {
            return null;
        }

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ServiceLocation serviceLocation = (ServiceLocation) gson.fromJson(locationObj.toString(), ServiceLocation.class);

        // "point" holds [longitude, latitude]
        if (locationObj.has("point")) {
            JSONArray array = locationObj.getJSONArray("point");
            // Any length other than two, for example [77.5] or [77.5, 12.9, 0], keeps the Gson
            // result with both coordinates at 0.0.
            if (array == null || array.length() != 2) {
                return serviceLocation;
            }
            serviceLocation.setLongitude(array.getDouble(0));
            serviceLocation.setLatitude(array.getDouble(1));
        }

        return serviceLocation;

    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getRadius() {
        // A negative radius is clamped to 0 and written back, so reading it changes the field; for
        // example, -5 becomes 0.
        if (radius < 0) radius = 0;
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    public void setGooglePlaceId(String googlePlaceId) {
        this.googlePlaceId = googlePlaceId;
    }

    public String getGoogleDescription() {
        return googleDescription;
    }

    public void setGoogleDescription(String googleDescription) {
        this.googleDescription = googleDescription;
    }

    public String getCity() {
        return city;
    }

    public int getStatus() {
        return status;
    }

    public ServiceLocation copy() {
        try {
            // Works because this class implements Cloneable. On any exception the error is logged
            // and null is returned, so callers must handle null.
            return (ServiceLocation) this.clone();
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
        return null;
    }

    public int getMaxRadius() {
        return maxRadius;
    }

    public int getMinRadius() {
        return minRadius;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }
}
