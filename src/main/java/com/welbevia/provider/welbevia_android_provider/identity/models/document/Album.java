package com.welbevia.provider.welbevia_android_provider.identity.models.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/** The album that holds the photos of an uploaded document. */
public final class Album implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("data")
    private List<PhotoModel> data;

    public Album(String id, List<PhotoModel> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /**
     * This never returns null. A missing list gives a new empty list on each call, so adding to
     * that list does not change the album.
     */
    public List<PhotoModel> getData() {
        return data == null ? new ArrayList<PhotoModel>() : data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // A null list is written as null and read back as null; getData then hides that as an
        // empty list.
        dest.writeTypedList(data);
    }

    public static final Parcelable.Creator<Album> CREATOR = new Parcelable.Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source.readString(), source.createTypedArrayList(PhotoModel.CREATOR));
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
