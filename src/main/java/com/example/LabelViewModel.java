package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.DescriptionDataModel;

/**
 * Description row of a practical assessment: one observed text.
 */
public class LabelViewModel extends ViewModel implements PracticalAssessmentItemVM {
    private final MutableLiveData<LokiTextViewDataModel> textData = new MutableLiveData<>();
    private PracticalAssessmentItemVM.IPAItemClickListener screen;

    /**
     * Leaves the text LiveData without a value and the screen null.
     */
    public LabelViewModel() {
    }

    public LabelViewModel(DescriptionDataModel descriptionDataModel, PracticalAssessmentItemVM.IPAItemClickListener screen) {
        // A null description sets the value to null instead of leaving it unset, so observers are
        // called with null.
        this.textData.setValue(descriptionDataModel != null ? ActionCardMapper.map(descriptionDataModel.getText()) : null);
        this.screen = screen;
    }

    public MutableLiveData<LokiTextViewDataModel> getTextData() {
        return textData;
    }

    @Override
    public PracticalAssessmentItemVM.IPAItemClickListener getScreen() {
        return screen;
    }
}
