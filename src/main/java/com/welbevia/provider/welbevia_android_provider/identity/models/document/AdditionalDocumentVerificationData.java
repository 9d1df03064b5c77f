package com.welbevia.provider.welbevia_android_provider.identity.models.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.identity.models.VerificationData;

import java.util.ArrayList;
import java.util.List;

/**
 * The additional documents section's data: its button, the ID types a professional may choose
 * from and the album the document photos are uploaded to.
 */
public final class AdditionalDocumentVerificationData extends VerificationData {
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("id_types")
    private List<IdType> idTypes;
    @SerializedName("album_id")
    private String albumId;
    @SerializedName("album_name")
    private String albumName;

    public AdditionalDocumentVerificationData(String buttonText, List<IdType> idTypes, String albumId, String albumName) {
        this.buttonText = buttonText;
        this.idTypes = idTypes;
        this.albumId = albumId;
        this.albumName = albumName;
    }

    public String getButtonText() {
        return buttonText;
    }

    public List<IdType> getIdTypes() {
        return idTypes;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    /**
     * The write order is buttonText, idTypes, albumId, albumName. createFromParcel reads by
     * position, so both sides must keep exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buttonText);
        // A null list is written as a -1 length, and createTypedArrayList turns it back into null
        // rather than an empty list.
        dest.writeTypedList(idTypes);
        dest.writeString(albumId);
        dest.writeString(albumName);
    }

    public static final Parcelable.Creator<AdditionalDocumentVerificationData> CREATOR = new Parcelable.Creator<AdditionalDocumentVerificationData>() {
        @Override
        public AdditionalDocumentVerificationData createFromParcel(Parcel source) {
            String buttonText = source.readString();
            // This can be null, just as it is when id_types is missing from the JSON. Callers of
            // getIdTypes must allow for that.
            ArrayList<IdType> idTypes = source.createTypedArrayList(IdType.CREATOR);
            // Java evaluates arguments left to right, so albumId is read before albumName,
            // matching writeToParcel.
            return new AdditionalDocumentVerificationData(buttonText, idTypes, source.readString(), source.readString());
        }

        @Override
        public AdditionalDocumentVerificationData[] newArray(int size) {
            return new AdditionalDocumentVerificationData[size];
        }
    };

    /** One kind of ID: its key and title, the hint of its number field and how many photos it needs. */
    public static final class IdType implements Parcelable {
        @SerializedName("key")
        private String key;
        @SerializedName("title")
        private String title;
        @SerializedName("number_hint")
        private String numberHint;
        /**
         * Left at 0 when photo_count is absent from the JSON.
         */
        @SerializedName("photo_count")
        private int photoCount;

        public IdType(String key, String title, String numberHint, int photoCount) {
            this.key = key;
            this.title = title;
            this.numberHint = numberHint;
            this.photoCount = photoCount;
        }

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public String getNumberHint() {
            return numberHint;
        }

        public int getPhotoCount() {
            return photoCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(title);
            dest.writeString(numberHint);
            dest.writeInt(photoCount);
        }

        public static final Parcelable.Creator<IdType> CREATOR = new Parcelable.Creator<IdType>() {
            @Override
            public IdType createFromParcel(Parcel source) {
                // Reads by position in the write order: key, title, numberHint, then photoCount.
                return new IdType(source.readString(), source.readString(), source.readString(), source.readInt());
            }

            @Override
            public IdType[] newArray(int size) {
                return new IdType[size];
            }
        };
    }
}
