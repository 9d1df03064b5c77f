package com.example;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.booking.audit.Model.AuditInventoryItemModel;

import java.util.ArrayList;

/**
 * A group of inventory items (e.g. one product category) as the audit and current inventory
 * screens receive them.
 */
public class AuditInventoryCollectionModel implements Parcelable {

    /**
     * Rebuilds through the protected constructor, so a field added to writeToParcel must be read
     * there too.
     */
    public static final Creator<AuditInventoryCollectionModel> CREATOR = new Creator<AuditInventoryCollectionModel>() {
        @Override
        public AuditInventoryCollectionModel createFromParcel(Parcel in) {
            return new AuditInventoryCollectionModel(in);
        }

        @Override
        public AuditInventoryCollectionModel[] newArray(int size) {
            return new AuditInventoryCollectionModel[size];
        }
    };

    @SerializedName("collection_id")
    @Expose
    private String collectionId;

    @SerializedName("collection_name")
    @Expose
    private String collectionName;

    @SerializedName("items")
    @Expose
    private ArrayList<AuditInventoryItemModel> items;

    public AuditInventoryCollectionModel(String collectionId, String collectionName, ArrayList<AuditInventoryItemModel> items) {
        this.collectionId = collectionId;
        this.collectionName = collectionName;
        this.items = items;
    }

    /**
     * Reads in writeToParcel's order: id, name, then the items. Changing one order without the
     * other puts values in the wrong fields.
     */
    protected AuditInventoryCollectionModel(Parcel in) {
        collectionId = in.readString();
        collectionName = in.readString();
        // A null list written by writeTypedList comes back as null, not empty.
        items = in.createTypedArrayList(AuditInventoryItemModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(collectionId);
        dest.writeString(collectionName);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        // No field carries a file descriptor.
        return 0;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public ArrayList<AuditInventoryItemModel> getItems() {
        return items;
    }
}
