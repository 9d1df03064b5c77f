/*
 * Callback contract for a paged album load: one method carries the next page number, config,
 * insights and albums, and the other reports failure.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;

import java.util.List;

public interface AlbumsDataListener {
    void onUpdateData(int nextPage, CategoryConfigModel config, InsightsModel insights, List<AlbumModel> albums);

    void onDataError();
}
