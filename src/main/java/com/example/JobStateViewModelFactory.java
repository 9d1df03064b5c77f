package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the JobStateViewModel of an ongoing job's screen with its request and the screen itself. */
public final class JobStateViewModelFactory implements ViewModelProvider.Factory {
    private final String requestId;
    /**
     * Boxed, so these may be null; they are passed on unchanged, with no default applied here.
     */
    private final Boolean fromFreeze;
    private final String anotherJobNotAllowed;
    private final Boolean isLocationEnabled;
    /**
     * The view model receives this screen as its JobStateView.
     */
    private final JobStateView screen;

    public JobStateViewModelFactory(String requestId, Boolean fromFreeze, String anotherJobNotAllowed, Boolean isLocationEnabled, JobStateView screen) {
        this.requestId = requestId;
        this.fromFreeze = fromFreeze;
        this.anotherJobNotAllowed = anotherJobNotAllowed;
        this.isLocationEnabled = isLocationEnabled;
        this.screen = screen;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A supertype of JobStateViewModel is accepted too; any other class throws.
        if (modelClass.isAssignableFrom(JobStateViewModel.class)) {
            return modelClass.cast(new JobStateViewModel(requestId, fromFreeze, anotherJobNotAllowed, isLocationEnabled, screen));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
