package com.example

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel
import org.json.JSONObject

/** A subscriber of PhotoUploadManager: told when an album's upload starts, fails or succeeds. */
interface IPhotoUploadManager {
    /**
     * albumId tells subscribers which album's upload this is, since they may hear about several.
     */
    fun onPhotoUploading(albumId: String)

    fun onPhotoUploadFailed(albumId: String)

    /**
     * The album form carries the new photo; the JSONObject overload below serves single document
     * uploads.
     */
    fun onPhotoUploadSuccess(albumId: String, photo: PhotoModel)

    /** A single document upload's success data, or null when the response carried none. */
    fun onPhotoUploadSuccess(response: JSONObject?)
}
