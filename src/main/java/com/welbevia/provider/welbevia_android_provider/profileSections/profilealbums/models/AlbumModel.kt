package com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models

import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GsonParcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * One work photo album of a category: its name, how many photos it holds against the least and
 * most it takes, its cover photo and its place in the list.
 */
data class AlbumModel(

        @SerializedName("album_id")
        @Expose
        var albumId: String,

        @SerializedName("name")
        @Expose
        var name: String? = null,

        @SerializedName("photo_count")
        @Expose
        var photoCount: Int = 0,

        @SerializedName("min_photo_count")
        @Expose
        var minPhotoCount: Int = 0,

        @SerializedName("max_photos")
        @Expose
        var maxPhotos: Int = 0,

        @SerializedName("cover_photo")
        @Expose
        var coverPhoto: PhotoModel? = null,

        @SerializedName("order")
        @Expose
        var order: Int = 0,

        @SerializedName("approval_status")
        @Expose
        var approvalStatus: Int = 0
) : GsonParcelable(), java.io.Serializable {

    /** Like a photo's, an album's approval status of 0 counts as pending. */
    val isPendingApproval: Boolean
        get() = approvalStatus == 0

    companion object {
        /**
         * CREATOR makes the album Parcelable through GsonParcelable, so it can travel in an Intent
         * or Bundle.
         */
        @JvmField
        val CREATOR = GsonParcelable.creator(AlbumModel::class.java)

        @JvmStatic
        fun fromJson(json: JSONObject): AlbumModel {
            // The JSONObject is turned into text and parsed again. Keys are matched by the
            // SerializedName names above, not by the property names.
            return Gson().fromJson(json.toString(), AlbumModel::class.java)
        }
    }
}
