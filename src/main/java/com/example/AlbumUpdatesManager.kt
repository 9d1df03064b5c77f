package com.example

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel
import java.lang.ref.WeakReference

/** Tells the album screens, held weakly, that an album was edited or deleted, after storing the change. */
object AlbumUpdatesManager {
    private val subscribers = ArrayList<WeakReference<AlbumUpdatesSubscriber>>()

    fun addSubscriber(subscriber: AlbumUpdatesSubscriber) {
        // Subscribers are matched by hash code. An earlier entry with the same hash is replaced,
        // and entries whose screen is gone are dropped along the way.
        subscribers.removeAll { it.get() == null || it.get().hashCode() == subscriber.hashCode() }
        subscribers.add(WeakReference(subscriber))
    }

    fun removeSubscriber(hashCode: Int) {
        subscribers.removeAll { it.get() == null || it.get().hashCode() == hashCode }
    }

    fun updateAlbum(album: AlbumModel, categoryKey: String) {
        AlbumDbManager.saveAlbum(album, categoryKey)
        // The store is written before subscribers hear. Looping over a copy lets a subscriber add
        // or remove itself inside its callback.
        ArrayList(subscribers).forEach { it.get()?.onAlbumUpdated(album) }
    }

    fun deleteAlbum(albumId: String) {
        AlbumDbManager.deleteAlbum(albumId)
        // The album's photos are removed too, before subscribers are told of the deletion.
        PhotosDbManager.instance.deletePhotosForAlbum(albumId)
        ArrayList(subscribers).forEach { it.get()?.onAlbumDeleted(albumId) }
    }
}
