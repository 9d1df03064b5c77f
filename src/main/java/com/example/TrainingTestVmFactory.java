package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the TrainingTestVm of a test, for the chapter and source it was opened from. */
public final class TrainingTestVmFactory implements ViewModelProvider.Factory {
    /**
     * These are kept so that every create builds a view model with the same arguments.
     */
    private final String testId;
    private final ITestActivityListener listener;
    private final String chapterKey;
    private final String sourceId;
    private final String sourceType;
    private final ViewProvider2 viewProvider;

    public TrainingTestVmFactory(String testId, ITestActivityListener listener, String chapterKey, String sourceId, String sourceType, ViewProvider2 viewProvider) {
        this.testId = testId;
        this.listener = listener;
        this.chapterKey = chapterKey;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.viewProvider = viewProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked: this always builds a TrainingTestVm, which itself sends the
        // test request. Each create therefore sends one request.
        return (T) new TrainingTestVm(this.testId, this.listener, this.chapterKey, this.sourceId, this.sourceType, this.viewProvider);
    }
}
