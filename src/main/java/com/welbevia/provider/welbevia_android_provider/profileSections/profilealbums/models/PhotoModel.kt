/*
 * Holds one photo's data so it can travel between Android components as a Parcel and be stored or
 * exchanged as Gson JSON, either as UTF-8 bytes or as a string. writeToParcel and
 * DeserializingParcelCreator.readFromParcel must handle the fields in the same order: id, approval
 * status, order, urls, then the delete flag as an int. Sorting these objects uses the order field.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import widget.models.image.PhotoEntity

/**
 *Each Object(Kotlin "Class") corresponds to a single Photo
 */
data class PhotoModel(

        @SerializedName("photo_id")
        @Expose
        var photoId: String,

        @SerializedName("approval_status")
        @Expose
        var approvalStatus: Int = 0,

        @SerializedName("order")
        @Expose
        var order: Int = 0,

        @SerializedName("urls")
        @Expose
        var urls: PhotoEntity? = null,

        @SerializedName("is_delete_enabled")
        @Expose
        var isDeleteEnabled: Boolean = false

) : Parcelable, Comparable<PhotoModel>, java.io.Serializable {

    /**
     * Sorts by order, lowest first; for example, orders 2 and 5 give -1, so the photo with order 2
     * comes first, and equal orders give 0.
     */
    override fun compareTo(other: PhotoModel): Int {
        return if (order < other.order) -1
        else if (order == other.order) 0
        else 1
    }

    /**
     * Turns all exposed fields into Gson JSON, then into UTF-8 bytes; deSerializeObject reverses
     * both steps.
     */
    fun serializeObject(): ByteArray {
        val gson = Gson()
        val json = gson.toJson(this)
        return json.toByteArray(Charsets.UTF_8)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PhotoModel> = PhotoModel.DeserializingParcelCreator()

        @JvmStatic
        fun populateFromString(data: String): PhotoModel {
            val gson = GsonBuilder().create()
            return gson.fromJson(data, PhotoModel::class.java)
        }

        @JvmStatic
        fun deSerializeObject(blob: ByteArray?): PhotoModel? {
            // A null blob returns null instead of reaching Gson.
            if (blob == null) return null
            val gson = Gson()
            val json = String(blob, Charsets.UTF_8)
            val photoType = object : TypeToken<PhotoModel>() {}.type
            return gson.fromJson<PhotoModel>(json, photoType)
        }
    }

    class DeserializingParcelCreator : Parcelable.Creator<PhotoModel> {
        override fun createFromParcel(parcel: Parcel): PhotoModel {
            return readFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<PhotoModel?> {
            return newPhotoArray(size)
        }

        fun readFromParcel(parcel: Parcel): PhotoModel {
            // Reads must follow writeToParcel's order exactly. The !! assumes a string was written
            // there, which the non-null photoId provides. Any non-zero final int becomes true.
            return PhotoModel(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(PhotoModel::class.java.classLoader),
                    parcel.readInt() != 0)
        }

        fun newPhotoArray(size: Int): Array<PhotoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoId)
        parcel.writeInt(approvalStatus)
        parcel.writeInt(order)
        parcel.writeParcelable(urls, flags)
        // Written as 1 or 0 because readFromParcel turns the int back into a Boolean by comparing
        // it with 0.
        parcel.writeInt(if (isDeleteEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isPendingApproval(): Boolean {
        // Status 0 is also the constructor default, so a photo created without a status counts as
        // pending.
        return approvalStatus == 0
    }
}
