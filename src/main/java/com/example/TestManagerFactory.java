package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes TestActivity's TestManager with the test and source the screen was opened for. */
public final class TestManagerFactory implements ViewModelProvider.Factory {
    private final String testId;
    private final ITestActivityListener listener;
    private final String chapterKey;
    private final String sourceId;
    private final String sourceType;

    public TestManagerFactory(String testId, ITestActivityListener listener, String chapterKey, String sourceId, String sourceType) {
        this.testId = testId;
        this.listener = listener;
        this.chapterKey = chapterKey;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }

    /**
     * Every request gets a new TestManager whatever modelClass names, so asking this factory for
     * another type fails at the caller's cast.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new TestManager(testId, listener, chapterKey, sourceId, sourceType);
    }
}
