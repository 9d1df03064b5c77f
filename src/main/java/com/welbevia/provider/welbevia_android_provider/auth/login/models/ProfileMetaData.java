/*
 * Holds a provider's profile summary (photo, name, category, address, live flag, credit and lead
 * counts, record and country identifiers, dialing code, status and a create permission), filled by
 * Gson from JSON through the SerializedName keys and passed between Android components as a
 * Parcelable. fromJsonArray turns a JSONArray into a list of instances. The Parcel constructor and
 * writeToParcel restore and flatten the same fields in one fixed order. The getters expose a
 * subset of the fields read-only.
 */
package com.welbevia.provider.welbevia_android_provider.auth.login.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.ErrorLogger;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import widget.models.image.PhotoEntity;

import java.util.ArrayList;

import models.BackendControlTextviewDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileMetaData implements Parcelable
{

    /**
     * Required by Parcelable so the platform can rebuild instances; createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<ProfileMetaData> CREATOR = new Parcelable.Creator<ProfileMetaData>()
    {
        @Override
        public ProfileMetaData createFromParcel( Parcel source )
        {

            return new ProfileMetaData( source );
        }

        @Override
        public ProfileMetaData[] newArray( int size )
        {

            return new ProfileMetaData[size];
        }
    };

    @SerializedName ( "photo" )
    private PhotoEntity photo;

    @SerializedName ( "name" )
    private String name;

    @SerializedName ( "category" )
    private String category;

    @SerializedName ( "address" )
    private String address;

    @SerializedName ( "is_live" )
    private boolean isLive;

    @SerializedName ( "credits" )
    private int credits;

    @SerializedName ( "new_lead_count" )
    private int newLeadCount;

    @SerializedName ( "ongoing_lead_count" )
    private int ongoingLeadCount;

    @SerializedName ( "_id" )
    private String recordId;

    @SerializedName ( "country_id" )
    private String countryId;

    @SerializedName ( "isdCode" )
    private String isdCode;

    @SerializedName ( "status" )
    private BackendControlTextviewDetail status;

    /**
     * Gson builds instances through the no-arg constructor, so when the JSON has no create_allowed
     * key this stays false.
     */
    @SerializedName ( "create_allowed" )
    private boolean createAllowed = false;

    public ProfileMetaData()
    {
    }

    /**
     * Reads each element of the array as a JSON object and maps it through Gson. An element whose
     * read throws JSONException is logged and skipped, so the list can be shorter than the array.
     * An empty array yields an empty list, and the array must not be null.
     */
    public static ArrayList<ProfileMetaData> fromJsonArray( JSONArray array )
    {

        ArrayList<ProfileMetaData> items = new ArrayList<>();

        JSONObject jObj = null;
        Gson gson;

        for ( int i = 0; i < array.length(); i++ )
        {
            try
            {
                jObj = (JSONObject) array.get( i );
                gson = new Gson();
                items.add( gson.fromJson( jObj.toString(), ProfileMetaData.class ) );
            }
            catch ( JSONException e )
            {
                ErrorLogger.logHandledException( e );
            }
        }

        return items;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read. Booleans come back from a
     * byte, so any nonzero byte reads as true.
     */
    protected ProfileMetaData( Parcel in )
    {
        this.photo = in.readParcelable( PhotoEntity.class.getClassLoader() );
        this.name = in.readString();
        this.category = in.readString();
        this.address = in.readString();
        this.isLive = in.readByte() != 0;
        this.credits = in.readInt();
        this.newLeadCount = in.readInt();
        this.ongoingLeadCount = in.readInt();
        this.recordId = in.readString();
        this.countryId = in.readString();
        this.isdCode = in.readString();
        this.status = in.readParcelable( BackendControlTextviewDetail.class.getClassLoader() );
        this.createAllowed = in.readByte() != 0;
    }

    @Override
    public int describeContents()
    {

        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeParcelable( this.photo, flags );
        dest.writeString( this.name );
        dest.writeString( this.category );
        dest.writeString( this.address );
        // Booleans are stored as one byte, 1 for true and 0 for false, which the readByte checks
        // in the Parcel constructor expect.
        dest.writeByte( this.isLive ? (byte) 1 : (byte) 0 );
        dest.writeInt( this.credits );
        dest.writeInt( this.newLeadCount );
        dest.writeInt( this.ongoingLeadCount );
        dest.writeString( this.recordId );
        dest.writeString( this.countryId );
        dest.writeString( this.isdCode );
        dest.writeParcelable( this.status, flags );
        dest.writeByte( this.createAllowed ? (byte) 1 : (byte) 0 );
    }

    public PhotoEntity getPhoto()
    {
        return photo;
    }

    public String getName()
    {
        return name;
    }


    public String getCategory()
    {
        return category;
    }


    public boolean isLive()
    {
        return isLive;
    }

    public String getRecordId()
    {
        return recordId;
    }

    public String getCountryId()
    {
        return countryId;
    }

    public String getIsdCode()
    {
        return isdCode;
    }

    public BackendControlTextviewDetail getStatus()
    {
        return status;
    }
}
