package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the on-job product verification screen's OnJobProductVerificationVm. */
public final class OnJobProductVerificationVmFactory implements ViewModelProvider.Factory {
    private final IOnJobProductVerificationActivity activity;
    private final String requestId;

    public OnJobProductVerificationVmFactory(IOnJobProductVerificationActivity activity, String requestId) {
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts ViewModel itself or any other supertype; any other class
        // throws. Each call builds a new view model with the same activity and request id.
        if (modelClass.isAssignableFrom(OnJobProductVerificationVm.class)) {
            return modelClass.cast(new OnJobProductVerificationVm(this.activity, this.requestId));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
