/*
 * Fetches one page of an album's photos through GetPhotosOperation, writes the results into
 * PhotosDbManager and reports the album's full stored photo list to a PhotosDataManager. fetch
 * attaches this object as the operation's context, so the operation's success or error comes back
 * through the two interface methods. The manager is held weakly; once it is gone, results are
 * still saved but nobody is told.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhotosDataDelegate implements GetPhotosOperation.IGetPhotosOperation {
    private final WeakReference<PhotosDataManager> listener;

    public static final Companion companion = new Companion(null);

    public PhotosDataDelegate(WeakReference<PhotosDataManager> listenerRef) {
        listener = listenerRef;
    }

    public final void fetch(String albumId, int pageNumber) {
        new GetPhotosOperation(albumId, pageNumber).attachContext(this);
    }

    @Override
    public void onErrorGetPhotosOperation() {
        PhotosDataManager manager = listener.get();
        if (manager != null) {
            manager.onDataError();
        }
    }

    @Override
    public void onSuccessGetPhotosOperation(int page, AlbumModel albumModel, InsightsModel insightsModel, List<PhotoModel> photoModels) {
        Intrinsics.checkNotNullParameter(albumModel, "album");
        Intrinsics.checkNotNullParameter(photoModels, "photos");

        // The first page replaces whatever is stored for this album
        if (page == 0) {
            PhotosDbManager.instance.deletePhotosForAlbum(albumModel.getAlbumId());
        }
        // Move on to the next page only when this one returned photos
        if (!photoModels.isEmpty()) {
            // The page reported back advances only when photos came in. For example, page 0 with
            // 20 photos reports 1, while an empty page 3 reports 3 again.
            page++;
        }
        for (PhotoModel photoModel : photoModels) {
            PhotosDbManager.instance.savePhoto(photoModel, albumModel.getAlbumId());
        }
        // The manager gets every stored row for the album, not just this page; after pages 0 and 1
        // with 20 distinct photos each, it gets 40.
        List<PhotoModel> albumPhotos = PhotosDataDelegate.companion.getAll(albumModel.getAlbumId());
        PhotosDataManager manager = listener.get();
        if (manager != null) {
            manager.onUpdateData(page, albumModel, insightsModel, albumPhotos);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<PhotoModel> getAll(String albumId) {
            Intrinsics.checkNotNullParameter(albumId, "albumId");
            // Copies the database result into a mutable list, so callers can change it without
            // touching the list PhotosDbManager built.
            return CollectionsKt.toMutableList((Iterable) PhotosDbManager.instance.getPhotosForAlbum(albumId));
        }
    }
}
