/*
 * Callback contract for receiving an album that changed, or only the id of an album that was
 * removed.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;

public interface AlbumUpdatesSubscriber {
    void onAlbumUpdated(AlbumModel album);

    void onAlbumDeleted(String albumId);
}
