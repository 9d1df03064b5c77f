package com.example

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * A category's album settings as the albums response sends them: how many albums may still be
 * made, whether one may be made now, and the name a new album starts with.
 */
class CategoryConfigModel(
    @SerializedName("available_album_count") var availableAlbumCount: Int = 0,
    @SerializedName("can_create_album") var canCreateAlbum: Boolean = false,
    @SerializedName("default_album_name") var defaultAlbumName: String? = null
) {
    companion object {
        /**
         * Every constructor parameter has a default, so Gson builds the object through the
         * no-argument constructor. Missing keys keep 0, false and null.
         */
        fun fromJson(json: JSONObject): CategoryConfigModel =
            Gson().fromJson(json.toString(), CategoryConfigModel::class.java)
    }
}
