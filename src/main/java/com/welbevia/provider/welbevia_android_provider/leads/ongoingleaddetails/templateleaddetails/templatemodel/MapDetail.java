/*
 * Holds one map location for a lead template: coordinates, an accuracy value, a flag for showing
 * directions and an address string. Gson fills it from the @SerializedName keys, and it is passed
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel are a pair
 * that must read and write the five fields in the same order and with the same types. CREATOR is
 * the entry the platform uses to rebuild instances from that stream.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class MapDetail implements Parcelable, Cloneable {

    /**
     * Parcel calls this when unparcelling; newArray only allocates an empty array of the requested
     * length.
     */
    public static final Creator<MapDetail> CREATOR = new Creator<MapDetail>()
    {
        @Override
        public MapDetail createFromParcel(Parcel source)
        {
            return new MapDetail(source);
        }

        @Override
        public MapDetail[] newArray(int size)
        {
            return new MapDetail[size];
        }
    };

    @SerializedName("latitude") @Expose
    private double latitude;

    @SerializedName("longitude") @Expose
    private double longitude;

    @SerializedName("accuracy") @Expose
    private double accuracy;

    @SerializedName("show_direction") @Expose
    private boolean showDirection;

    @SerializedName("display_address") @Expose
    private String displayAddress;

    public MapDetail()
    {
    }

    /**
     * Reads latitude, longitude, accuracy, the direction flag and the address in the same order
     * writeToParcel wrote them. To add a field, put its read and its write at the same position in
     * both methods.
     */
    protected MapDetail(Parcel in)
    {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.accuracy = in.readDouble();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.showDirection = in.readByte() != 0;
        this.displayAddress = in.readString();
    }

    public double getAccuracy()
    {
        return this.accuracy;
    }

    public void setAccuracy(double accuracy)
    {
        this.accuracy = accuracy;
    }

    public double getLatitude()
    {
        return this.latitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public double getLongitude()
    {
        return this.longitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public boolean isShowDirection()
    {
        return this.showDirection;
    }

    public void setShowDirection(boolean showDirection)
    {
        this.showDirection = showDirection;
    }

    public String getDisplayAddress()
    {
        return this.displayAddress;
    }

    public void setDisplayAddress(String displayAddress)
    {
        this.displayAddress = displayAddress;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.accuracy);
        dest.writeByte(this.showDirection ? (byte) 1 : (byte) 0);
        dest.writeString(this.displayAddress);
    }

}
