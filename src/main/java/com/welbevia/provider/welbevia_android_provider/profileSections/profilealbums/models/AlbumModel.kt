package com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * One album of a category's photos: its id and name, its place in the list, how many photos it
 * holds and needs at least, whether it waits for approval, and its cover photo.
 */
data class AlbumModel(
        @SerializedName("album_id")
        @Expose
        var albumId: String? = null,

        @SerializedName("name")
        @Expose
        var name: String? = null,

        @SerializedName("order")
        @Expose
        var order: Int = 0,

        @SerializedName("photo_count")
        @Expose
        var photoCount: Int = 0,

        @SerializedName("min_photo_count")
        @Expose
        var minPhotoCount: Int = 0,

        @SerializedName("is_pending_approval")
        @Expose
        var isPendingApproval: Boolean = false,

        @SerializedName("cover_photo")
        @Expose
        var coverPhoto: PhotoModel? = null
) {
    companion object {
        fun fromJson(json: JSONObject): AlbumModel = Gson().fromJson(json.toString(), AlbumModel::class.java)
    }
}
