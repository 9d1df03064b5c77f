/*
 * Tracks photo uploads in one shared object: album uploads record each queued file path with its
 * album id, mark the album as in progress and tell subscribers, then hand the files to
 * PhotoUploadManager2 with callbackForUpload. Each finished or failed file removes its path entry
 * and rebuilds the in-progress album set before subscribers hear the result. Subscribers are held
 * weakly and de-duplicated by hash code. The single-document overload skips the album tracking,
 * and its result arrives through onSuccess on this object. clearOnLogout resets all of this
 * tracking state.
 */
package com.example

import android.graphics.Bitmap
import android.text.TextUtils
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

object PhotoUploadManager : IUCSingletonClearOnLogout, UploadCallback {
    /*
    Singleton class to manage photo upload operations, providing a centralized place for upload control and state management
     */
    init {
        RefreshNotifier.getInstance().register(this)
    }

    /**
     * The references are weak, so subscribers that have been collected return null from get() and
     * are skipped in every notification loop.
     */
    private var mObservers: ArrayList<WeakReference<IPhotoUploadManager>> = ArrayList()
    /**
     * Holds the hash codes of added subscribers. addSubscriber uses it to skip repeats, and
     * removeSubscriber removes by the same code.
     */
    private var mObserverCodes: HashSet<Int> = HashSet()
    /**
     * Holds the albums that still have at least one file awaiting a result. It is rebuilt from
     * mFilePathAlbumId after every file result.
     */
    private var mAlbumsIds: HashSet<String> = HashSet()
    /**
     * Holds one entry per queued file, in queue order. If the same path is queued twice, there are
     * two entries, and each result removes the earliest one.
     */
    private var mFilePathAlbumId: ArrayList<Pair<String, String>> = ArrayList()

    private var callbackForUpload: ProgressListener2 = object : ProgressListener2 {
        /*
        Listener implementation that handles upload progress, success and failure events
         */
        override fun onFileFailed(filePath: String, responseCode: Int) {
            // Look up the album before updateAlbumsInProgress removes the pair. An untracked path,
            // such as one queued before clearOnLogout, gives an empty album id.
            val albumId = mFilePathAlbumId.firstOrNull { it.first == filePath }?.second ?: ""
            updateAlbumsInProgress(filePath)
            mObservers.forEach {
                it.get()?.onPhotoUploadFailed(albumId)
            }

        }

        override fun onProgress(filePath: String, progress: Long, totalBytes: Int) {
        }

        override fun onFileUploaded(filePath: String, responseCode: Int, response: String) {

            val albumId = mFilePathAlbumId.firstOrNull { it.first == filePath }?.second  ?: ""
            updateAlbumsInProgress(filePath)

            // The server's response body is parsed as JSON and only acted on when it carries
            // success data with an album_photo.
            val data = try { JSONObject(response) } catch (e: JSONException) { null }
            val responseData = data?.let { AppUtils2.getSuccessData(it) }
            responseData?.let {
                // return@let leaves only this block, so a success response with no album_photo
                // saves nothing and notifies nobody.
                val photoObject = it.optJSONObject("album_photo") ?: return@let
                val photo = PhotoModel.populateFromString(photoObject.toString())
                // Give the new photo the largest possible Int order before it is saved under the
                // album.
                photo.order = Int.MAX_VALUE
                PhotosDbManager.instance.savePhoto(photo, albumId)


                mObservers.forEach {
                    it.get()?.onPhotoUploadSuccess(albumId,photo)
                }
            }

        }
    }

    fun addSubscriber(listener: IPhotoUploadManager) {

        // drop subscribers that have been garbage collected
        this.mObservers = mObservers.filter { it.get() != null } as ArrayList<WeakReference<IPhotoUploadManager>>
        // A listener whose hash code is already recorded is not added again, even if it is a
        // different object.
        if (!this.mObserverCodes.contains(listener.hashCode())){
            this.mObservers.add(WeakReference(listener))
            this.mObserverCodes.add(listener.hashCode())
        }

    }

    /**
     * Removes every live subscriber with this hash code. Entries already collected stay until the
     * next addSubscriber prunes them.
     */
    fun removeSubscriber(hashCode: Int) {
        mObservers.removeAll{
            it.get()?.hashCode() == hashCode
        }
        mObserverCodes.remove(hashCode)
    }


    fun uploadPhotos(
        albumId: String,
        categoryKey: String,
        imagesPath: ArrayList<String>,
        helperId: String?
    ) {
        /*
        Initiates upload of multiple photos to server.
        Prepares upload items with necessary parameters including album ID and category.
         */


        val files = ArrayList<UploadItem>()

        val url = ApiConfig.BASE_URL+"supply/media/addPhoto"
        val params = HashMap<String,String>()
        params["provider_category_key"] = categoryKey
        params["album_id"] = albumId
        params["resolution"] = "medium"
        // helper_id is sent only when it is non-null and non-empty.
        if (helperId != null && !TextUtils.isEmpty(helperId))
            params["helper_id"] = helperId

        // The album is marked and announced before any file is queued. If imagesPath is empty, the
        // album stays marked until another file result rebuilds the set or clearOnLogout runs.
        mAlbumsIds.add(albumId)
        mObservers.forEach {
            it.get()?.onPhotoUploading(albumId)
        }

        imagesPath.forEach {
            mFilePathAlbumId.add(Pair(it, albumId))

            val uploadDetails = UploadItemDetails()
            uploadDetails.path = it
            uploadDetails.url = url
            uploadDetails.requestType = 1
            uploadDetails.setTagKey(AuthPrefs.getProviderId())

            files.add(uploadDetails)
        }

        // Passing callbackForUpload routes each file's outcome to onFileUploaded or onFileFailed
        // above.
        PhotoUploadManager2.getInstance(UCApplication.getInstance().applicationContext)
            .enqueue(callbackForUpload,files, "", params)


    }

    fun uploadPhotos(
        albumId: String,
        categoryKey: String,
        imagesPath: ArrayList<String>
    ) {
        /*
        Same as the overload above, without a helper id.
         */

        val files = ArrayList<UploadItem>()

        val url = ApiConfig.BASE_URL+"supply/media/addPhoto"
        val params = HashMap<String,String>()
        params["provider_category_key"] = categoryKey
        params["album_id"] = albumId
        params["resolution"] = "medium"

        mAlbumsIds.add(albumId)
        mObservers.forEach {
            it.get()?.onPhotoUploading(albumId)
        }

        imagesPath.forEach {
            mFilePathAlbumId.add(Pair(it, albumId))

            val uploadDetails = UploadItemDetails()
            uploadDetails.path = it
            uploadDetails.url = url
            uploadDetails.requestType = 1
            uploadDetails.setTagKey(AuthPrefs.getProviderId())

            files.add(uploadDetails)
        }

        PhotoUploadManager2.getInstance(UCApplication.getInstance().applicationContext)
            .enqueue(callbackForUpload,files, "", params)


    }

    /**
     * This overload does not touch mFilePathAlbumId or mAlbumsIds, so uploadInProgress never
     * reports documents.
     */
    fun uploadPhotos(
        imagePath: String,
        tags: String,
        helperId: String?,
        compressionEnabled:Boolean,
        quality:Int
    ) {
        /*
        Uploads a single document image with optional compression.
        The result arrives through this object's ICallbackForFileUpload methods.
         */
        val url = ApiConfig.BASE_URL+"supply/onboardingDocuments/uploadDocument"
        val uploadDetails = UploadItemDetails()

        uploadDetails.path = imagePath
        uploadDetails.url = url
        uploadDetails.requestType = 2
        uploadDetails.setTagKey(AuthPrefs.getProviderId())

        val files = listOf<UploadItem>(uploadDetails)
        val params = HashMap<String,String>()
        if (!TextUtils.isEmpty(helperId) && helperId != null)
            params["helper_id"] = helperId

        params["tags"] = tags

        // Uses this object as the callback and forwards the compression flag and quality
        // unchanged.
        PhotoUploadManager2.getInstance(UCApplication.getInstance().applicationContext)
            .sendRequest(this,url,UCApplication.getInstance().applicationContext, imagePath,params,compressionEnabled,quality)


    }

    /**
     * Stays true while any queued file of the album has no result yet.
     */
    fun uploadInProgress(albumId: String) : Boolean{
        return mAlbumsIds.contains(albumId)
    }

    fun inProgressImages(albumId: String): ArrayList<String>{
        // Returns a new list of the album's pending paths in queue order, keeping duplicates.
        return ArrayList(mFilePathAlbumId.filter { it.second == albumId }.map { it.first })
    }

    /**
     * For example, album A has paths p1 and p2 queued. After p1 reports, the set is still {A}.
     * After p2 reports, A is gone.
     */
    private fun updateAlbumsInProgress(filePath: String){
        val item = mFilePathAlbumId.firstOrNull { it.first == filePath }
        item?.run {
            mFilePathAlbumId.remove(this)
        }
        mAlbumsIds.clear()
        mAlbumsIds.addAll(mFilePathAlbumId.map { it.second })
    }

    override fun clearOnLogout() {
        // Replaces the collections with new empty ones. Results that arrive later find no path
        // entry and report an empty album id.
        mObservers = ArrayList()
        mObserverCodes = HashSet()
        mAlbumsIds = HashSet()
        mFilePathAlbumId = ArrayList()
    }

    override fun onResult(success: Boolean, bitmap: Bitmap?) {
    }

    /**
     * Every live subscriber gets the extracted success data through the single-argument
     * onPhotoUploadSuccess, with no album id.
     */
    override fun onSuccess(jsonObject: JSONObject?) {
        /*
        Callback for single document upload completion.
        Extracts data and notifies subscribers of the upload result.
         */

        val data = AppUtils2.getSuccessData(jsonObject)
        mObservers.forEach {
            it.get()?.onPhotoUploadSuccess(data)
        }
    }

    override fun onFinished() {
    }

}
