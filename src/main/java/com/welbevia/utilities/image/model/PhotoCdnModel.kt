package com.welbevia.utilities.image.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * Where a photo is served: the CDN's base url, the photo's path, and for each size (thumb, medium,
 * large) the transformation path of each resolution (low_res, medium_res, high_res). A photo's url
 * is base url + transformation + path.
 */
data class PhotoCdnModel(
    @SerializedName("base_url") @Expose var baseUrl: String? = null,
    @SerializedName("s3_path") @Expose var s3Path: String? = null,
    @SerializedName("thumb") @Expose var thumb: Map<String, String>? = null,
    @SerializedName("medium") @Expose var medium: Map<String, String>? = null,
    @SerializedName("large") @Expose var large: Map<String, String>? = null
) : Parcelable {

    /** Null when the base url, the path or that size's resolution is missing. */
    fun getUrl(size: String, resolution: String): String? {
        val transforms = when (size) {
            SIZE_THUMB -> thumb
            SIZE_MEDIUM -> medium
            else -> large
        }
        val transform = transforms?.get(resolution)
        if (baseUrl == null || s3Path == null || transform == null) return null
        return baseUrl + transform + s3Path
    }

    fun serializeObject(): ByteArray = Gson().toJson(this).toByteArray(Charsets.UTF_8)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serializeObject().toString(Charsets.UTF_8))
    }

    override fun describeContents(): Int = 0

    companion object {
        const val SIZE_THUMB = "thumb"
        const val SIZE_MEDIUM = "medium"
        const val SIZE_FULL = "large"
        const val RES_LOW = "low_res"
        const val RES_MEDIUM = "medium_res"
        const val RES_HIGH = "high_res"

        @JvmField
        val CREATOR: Parcelable.Creator<PhotoCdnModel> = object : Parcelable.Creator<PhotoCdnModel> {
            override fun createFromParcel(parcel: Parcel): PhotoCdnModel =
                Gson().fromJson(parcel.readString(), PhotoCdnModel::class.java)

            override fun newArray(size: Int): Array<PhotoCdnModel?> = arrayOfNulls(size)
        }

        fun populateFromJson(json: JSONObject): PhotoCdnModel =
            Gson().fromJson(json.toString(), PhotoCdnModel::class.java)

        /** A null blob gives null. */
        fun deserializeObject(blob: ByteArray?): PhotoCdnModel? =
            if (blob == null) null else Gson().fromJson(blob.toString(Charsets.UTF_8), PhotoCdnModel::class.java)
    }
}
