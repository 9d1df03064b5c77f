package com.example;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.util.List;

/** Told by PhotosDataDelegate when a page of an album's photos failed or arrived (with all stored photos). */
public interface PhotosDataManager {
    void onDataError();

    /**
     * photos is every stored photo so far, not only the page that just arrived.
     */
    void onUpdateData(int nextPage, AlbumModel album, InsightsModel insights, List<PhotoModel> photos);
}
