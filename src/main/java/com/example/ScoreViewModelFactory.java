package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.testframework.models.TestScoreModel;

/** Makes ScoreCardFragment's ScoreCardFragmentVm for the score it was handed. */
public final class ScoreViewModelFactory implements ViewModelProvider.Factory {
    private final TestScoreModel testScoreModel;
    private final ScoreCardFragmentVm.IScoreCardFragmentVm listener;

    public ScoreViewModelFactory(TestScoreModel testScoreModel, ScoreCardFragmentVm.IScoreCardFragmentVm listener) {
        this.testScoreModel = testScoreModel;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, and every request gets a ScoreCardFragmentVm over the same score
        // and listener. Use this factory only for that class, or the caller's cast fails.
        return (T) new ScoreCardFragmentVm(testScoreModel, listener);
    }
}
