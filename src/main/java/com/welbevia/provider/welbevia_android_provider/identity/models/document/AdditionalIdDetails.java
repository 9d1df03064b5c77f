package com.welbevia.provider.welbevia_android_provider.identity.models.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The document photos already sent for a section, kept in their album. */
public final class AdditionalIdDetails implements Parcelable {
    @SerializedName("album")
    private Album album;

    public AdditionalIdDetails(Album album) {
        this.album = album;
    }

    public Album getAlbum() {
        return album;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name, so the read side needs a class loader that can
        // find Album. A null album round-trips as null.
        dest.writeParcelable(album, flags);
    }

    public static final Parcelable.Creator<AdditionalIdDetails> CREATOR = new Parcelable.Creator<AdditionalIdDetails>() {
        @Override
        public AdditionalIdDetails createFromParcel(Parcel source) {
            return new AdditionalIdDetails((Album) source.readParcelable(Album.class.getClassLoader()));
        }

        @Override
        public AdditionalIdDetails[] newArray(int size) {
            return new AdditionalIdDetails[size];
        }
    };
}
