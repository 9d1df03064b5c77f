/*
 * Models a customer review with a name, comment, numeric rating, update time, photo and moderation
 * flags. It is built either from a JSONObject through fromJson or from a Parcel through CREATOR.
 * Only fields marked @Expose take part in JSON parsing, so flagged is not filled from JSON but is
 * still carried through the Parcel. The Parcel constructor must read the eight fields in the same
 * order writeToParcel writes them.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.ErrorLogger;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import widget.models.image.PhotoEntity;

import org.json.JSONObject;

/**
 *         Review model
 */
public class Review implements Parcelable, Cloneable, java.io.Serializable {

    public static final Creator<Review> CREATOR = new Creator<Review>()
    {
        @Override
        public Review createFromParcel(Parcel source)
        {
            return new Review(source);
        }

        @Override
        public Review[] newArray(int size)
        {
            return new Review[size];
        }
    };

    @SerializedName("name") @Expose
    private String name;

    @SerializedName("comment") @Expose
    private String comment;

    @SerializedName("rating") @Expose
    private double rating;

    @SerializedName("updated_at") @Expose
    private String updatedAt;

    @SerializedName("is_uc_customer") @Expose
    private boolean isUcCustomer;

    @SerializedName("photo") @Expose
    private PhotoEntity photo;

    @SerializedName("is_moderated") @Expose
    private boolean isModerated;

    private boolean flagged;

    public Review()
    {
    }

    protected Review(Parcel in)
    {
        this.name = in.readString();
        this.comment = in.readString();
        this.rating = in.readDouble();
        this.updatedAt = in.readString();
        this.isUcCustomer = in.readByte() != 0;
        // The photo is read with the class loader of PhotoEntity. A null photo written by
        // writeParcelable reads back as null.
        this.photo = in.readParcelable(PhotoEntity.class.getClassLoader());
        this.isModerated = in.readByte() != 0;
        this.flagged = in.readByte() != 0;
    }

    public static Review fromJson(JSONObject object)
    {
        try {
            return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(object.toString(), Review.class);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return null;
        }
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getComment()
    {
        return this.comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public double getRating()
    {
        return this.rating;
    }

    public void setRating(double rating)
    {
        this.rating = rating;
    }

    public String getUpdatedAt()
    {
        return this.updatedAt;
    }

    public PhotoEntity getPhoto()
    {
        return this.photo;
    }

    @SuppressWarnings("unused")
    public boolean isModerated()
    {
        return this.isModerated;
    }

    public void setModerated(boolean moderated)
    {
        this.isModerated = moderated;
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Booleans are stored as single bytes, and the photo goes through writeParcelable, which
     * records its class so the reader can rebuild it. The order here is the contract the Parcel
     * constructor reads back.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.name);
        dest.writeString(this.comment);
        dest.writeDouble(this.rating);
        dest.writeString(this.updatedAt);
        dest.writeByte(this.isUcCustomer ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.photo, flags);
        dest.writeByte(this.isModerated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagged ? (byte) 1 : (byte) 0);
    }
}
