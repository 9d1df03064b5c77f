package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the scanner validation screen: the scanner's state text, the validation button,
 * the report row and the screen's icon.
 */
public class ScannerValidationVm extends ViewModel {
    /**
     * The icon is fixed at construction, while the three live values start empty. They stay empty
     * until the screen or another owner sets them, since the getters hand out the mutable objects.
     */
    private final LokiIconModel iconModel;
    private final MutableLiveData<LokiTextViewDataModel> scannerState = new MutableLiveData<>();
    private final MutableLiveData<LokiButtonViewDataModel> validationState = new MutableLiveData<>();
    private final MutableLiveData<IconState> reportState = new MutableLiveData<>();

    public ScannerValidationVm(LokiIconModel iconModel) {
        this.iconModel = iconModel;
    }

    public LokiIconModel getIconModel() {
        return iconModel;
    }

    public MutableLiveData<LokiTextViewDataModel> getScannerState() {
        return scannerState;
    }

    public MutableLiveData<LokiButtonViewDataModel> getValidationState() {
        return validationState;
    }

    public MutableLiveData<IconState> getReportState() {
        return reportState;
    }
}
