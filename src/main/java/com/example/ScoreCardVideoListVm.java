/*
 * View model for a titled list of suggested videos. The constructor wraps each SuggestedVideoModel
 * in a ScoreCardVideoVm and makes this object the item's click listener. Each click is passed on
 * unchanged to the IScoreCardVideoListVm listener, giving the chain item, then list, then outer
 * listener. The title is published through LiveData once, at construction.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.testframework.models.SuggestedVideoDataModel;
import com.welbevia.provider.welbevia_android_provider.testframework.models.SuggestedVideoModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreCardVideoListVm implements ClosableViewModel, ScoreCardVideoVm.IScoreCardVideoVm {
    private final ViewProvider2 viewProvider;
    private MutableLiveData<String> videoContainerTitle;
    private final List<ScoreCardVideoVm> videos;
    private final SuggestedVideoDataModel videoData;
    private final IScoreCardVideoListVm listener;

    public interface IScoreCardVideoListVm {

        void onVideoClicked(String videoId, String orientation);
    }

    public ScoreCardVideoListVm(SuggestedVideoDataModel videoData,
                                ViewProvider2 viewProvider,
                                IScoreCardVideoListVm listener) {
        Intrinsics.checkNotNullParameter(videoData, "videoData");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.videoData = videoData;
        this.viewProvider = viewProvider;
        this.listener = listener;
        this.videoContainerTitle = new MutableLiveData();
        // One item view model per suggested video
        Iterable<SuggestedVideoModel> suggestedVideos = videoData.getVideos();
        // The capacity hint is the source's size when it is a Collection, otherwise 10.
        Collection<ScoreCardVideoVm> videoVms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suggestedVideos, 10));
        for (SuggestedVideoModel model : suggestedVideos) {
            // Passing this routes every item click back through onVideoClicked below.
            videoVms.add(new ScoreCardVideoVm(model, this));
        }
        // toList copies the built items, so the list is fixed at construction and later changes to
        // videoData's list are not reflected.
        videos = CollectionsKt.toList(videoVms);
        // MutableLiveData.setValue must run on the main thread, so this view model has to be built
        // there.
        this.videoContainerTitle.setValue(videoData.getTitle());
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final MutableLiveData<String> getVideoContainerTitle() {
        return this.videoContainerTitle;
    }

    public final List<ScoreCardVideoVm> getVideos() {
        return this.videos;
    }

    @Override
    public void onVideoClicked(String videoId, String orientation) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        // The id and orientation come from the item, so the orientation is always "landscape" in
        // this flow.
        this.listener.onVideoClicked(videoId, orientation);
    }
}
