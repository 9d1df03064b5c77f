package com.example

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel
import java.lang.ref.WeakReference

/**
 * Fetches a category's album pages, keeps the local store in step with them (the first page
 * replaces what is stored) and hands the listener, held only weakly, every stored album.
 */
class AlbumsDataDelegate(private val listener: WeakReference<AlbumsDataListener>) : GetAlbumsOperation.IGetAlbumsOperation {

    fun fetch(categoryKey: String, page: Int) {
        // The operation reports back to this delegate through IGetAlbumsOperation.
        GetAlbumsOperation(categoryKey, page).attachContext(this)
    }

    override fun onErrorGetAlbumsOperation() {
        listener.get()?.onDataError()
    }

    override fun onSuccessGetAlbumsOperation(page: Int, categoryKey: String, config: CategoryConfigModel, insights: InsightsModel?, albums: List<AlbumModel>) {
        // Page 0 clears the category first so that albums missing from the new fetch do not
        // linger. The config is saved only with the first page.
        if (page == 0) {
            AlbumDbManager.deleteAlbums(categoryKey)
            CategoryConfigDbManager.saveConfig(categoryKey, config)
        }
        for (album in albums) {
            AlbumDbManager.saveAlbum(album, categoryKey)
        }
        // An empty page gives back the same page number, which tells the listener the end is reached.
        val nextPage = if (albums.isEmpty()) page else page + 1
        // The listener gets every stored album of the category, not just this page. Nothing is
        // sent once the listener has been collected.
        listener.get()?.onUpdateData(nextPage, config, insights, getAll(categoryKey))
    }

    companion object {
        @JvmStatic
        fun getAll(categoryKey: String): List<AlbumModel> = AlbumDbManager.getAlbums(categoryKey)
    }
}
