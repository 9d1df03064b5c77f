package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.testframework.models.QuestionScoreModel;
import com.welbevia.provider.welbevia_android_provider.testframework.models.SuggestedVideoDataModel;
import com.welbevia.provider.welbevia_android_provider.testframework.models.TestScoreModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The score card of a submitted test (ScoreCardFragment, fragment_test_score_card): heading,
 * message, pass or fail image, the questions with their answers and the suggested videos.
 */
public final class ScoreCardFragmentVm extends ViewModel implements ScoreCardQuestionListVm.IScoreCardQuestionListVm, ScoreCardVideoListVm.IScoreCardVideoListVm {
    private final TestScoreModel data;
    private final IScoreCardFragmentVm listener;
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Integer> level = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showBadge = new MutableLiveData<>();
    private final MutableLiveData<String> label = new MutableLiveData<>();
    private final Function0<Unit> onActionBtnClick;

    /**
     * The listener is used without a null check, both here at click time and in loadScoreCard, so
     * it must be non-null.
     */
    public ScoreCardFragmentVm(TestScoreModel data, IScoreCardFragmentVm listener) {
        this.data = data;
        this.listener = listener;
        // Returns Unit so Kotlin callers can hold it as () -> Unit. The listener is called at
        // click time, not at construction.
        this.onActionBtnClick = () -> {
            this.listener.onDoneClicked();
            return Unit.INSTANCE;
        };
    }

    public final void loadScoreCard() {
        // Loading goes true and back to false within this one call, because nothing here is
        // asynchronous.
        loading.setValue(true);
        // With null data only loading changes, and level, badge and label keep no value.
        if (data != null) {
            if (data.getHeading() != null) {
                listener.setTitle(data.getHeading());
            }
            level.setValue(data.getLevel());
            // The badge shows exactly when there is a heading, matching the title set above.
            showBadge.setValue(data.getHeading() != null);
            // The label falls back to the message when the score has no label of its own.
            label.setValue(data.getLabel() != null ? data.getLabel() : data.getMessage());
            if (data.getQuestions() != null) {
                listener.loadScoreCardQuestions(data.getQuestions());
            }
            if (data.getSuggestedVideos() != null) {
                listener.loadScoreCardVideos(data.getSuggestedVideos());
            }
        }
        loading.setValue(false);
    }

    @Override
    public void onVideoClicked(String videoId, String orientation) {
        // A tap in the video list is forwarded unchanged to the screen.
        listener.loadVideo(videoId, orientation);
    }

    public final TestScoreModel getData() {
        return data;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final MutableLiveData<Integer> getLevel() {
        return level;
    }

    public final MutableLiveData<Boolean> getShowBadge() {
        return showBadge;
    }

    public final MutableLiveData<String> getLabel() {
        return label;
    }

    public final Function0<Unit> getOnActionBtnClick() {
        return onActionBtnClick;
    }

    /** The score card screen: its title, its question and video lists, done, and playing a video. */
    public interface IScoreCardFragmentVm {
        void setTitle(String title);

        void loadScoreCardQuestions(ArrayList<QuestionScoreModel> questions);

        void loadScoreCardVideos(SuggestedVideoDataModel videos);

        void onDoneClicked();

        void loadVideo(String videoId, String orientation);
    }
}
