/*
 * Item view model for one suggested video. It publishes a thumbnail URL, which ActivityUtils
 * derives from the video id, and the title through LiveData. It also exposes a click action that
 * takes no arguments and is meant for binding. Invoking that action reports the video id with a
 * fixed "landscape" orientation to the listener, which is ScoreCardVideoListVm when items are
 * built there.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.testframework.models.SuggestedVideoModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScoreCardVideoVm implements ClosableViewModel {
    private final Function0<Unit> onVideoClicked;
    private final IScoreCardVideoVm listener;
    private final SuggestedVideoModel suggestedVideoModel;
    private MutableLiveData<String> thumbnail;
    private MutableLiveData<String> videoTitle;

    public interface IScoreCardVideoVm {
        void onVideoClicked(String videoId, String orientation);
    }

    public ScoreCardVideoVm(SuggestedVideoModel suggestedVideoModel, IScoreCardVideoVm listener) {
        Intrinsics.checkNotNullParameter(suggestedVideoModel, "suggestedVideoModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.suggestedVideoModel = suggestedVideoModel;
        this.listener = listener;
        this.thumbnail = new MutableLiveData<>();
        this.videoTitle = new MutableLiveData<>();
        // setValue needs the main thread, so the constructor must run there.
        this.thumbnail.setValue(ActivityUtils.INSTANCE.getThumbnailUrl(suggestedVideoModel.getVideoId()));
        this.videoTitle.setValue(suggestedVideoModel.getTitle());

        // Zero-arity Function0 that reads the listener and model through the outer getters each
        // time it is invoked.
        class VideoClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                notifyVideoClicked();
                // Returns Unit because Function0<Unit> callers expect a value.
                return Unit.INSTANCE;
            }

            public final void notifyVideoClicked() {
                // Orientation is "landscape" whatever the video.
                ScoreCardVideoVm.this.getListener().onVideoClicked(ScoreCardVideoVm.this.getSuggestedVideoModel().getVideoId(), "landscape");
            }

            VideoClickAction() {
                super(0);
            }
        }
        onVideoClicked = (Function0) new VideoClickAction();
    }

    public final SuggestedVideoModel getSuggestedVideoModel() {
        return suggestedVideoModel;
    }

    public final IScoreCardVideoVm getListener() {
        return listener;
    }

    public final MutableLiveData<String> getThumbnail() {
        return thumbnail;
    }

    public final Function0<Unit> getOnVideoClicked() {
        return onVideoClicked;
    }
}
