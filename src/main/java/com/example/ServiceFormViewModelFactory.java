package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.testframework.models.TestDataModel;

/** Makes QuestionFragment's ServiceFormViewModel for the test it was handed. */
public final class ServiceFormViewModelFactory implements ViewModelProvider.Factory {
    private final TestDataModel testDataModel;
    private final ServiceFormViewModel.IServiceFormViewModel listener;
    private final ViewProvider2 viewProvider;

    public ServiceFormViewModelFactory(TestDataModel testDataModel, ServiceFormViewModel.IServiceFormViewModel listener, ViewProvider2 viewProvider) {
        this.testDataModel = testDataModel;
        this.listener = listener;
        this.viewProvider = viewProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored: this always builds a ServiceFormViewModel, so the cast holds only
        // when that class is asked for.
        return (T) new ServiceFormViewModel(testDataModel, listener, viewProvider);
    }
}
