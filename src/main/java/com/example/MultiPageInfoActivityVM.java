package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;

/**
 * The multi-page info screen's data: the flow as fetched from the widget config's endpoint (or its
 * error), and whether the screen shows its loader meanwhile.
 */
public final class MultiPageInfoActivityVM extends ViewModel {
    private final UCLiveData<MultiPageInfoModel, UCApiError> uiState = new UCLiveData<>();
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public final UCLiveData<MultiPageInfoModel, UCApiError> getUiState() {
        return uiState;
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /** Fetches the flow the config names; the screen clears the loader when the answer arrives. */
    public final void init(WidgetConfig widgetConfig) {
        loadingState.setValue(true);
        new MultiPageInfoOperation(widgetConfig, uiState).execute();
    }
}
