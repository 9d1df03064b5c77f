package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel;


@Metadata(mv = {1, 4, 1}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0019\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0010\u001a\u00020\u0011H\u0016R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0012", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/PAFeedbackItemVm;", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM;", "evaluationDataModel", "Lcom/welbevia/designcomponents/genericModels/GenericListCardViewDataModel;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;", "(Lcom/welbevia/designcomponents/genericModels/GenericListCardViewDataModel;Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;)V", "evaluationCardDataModel", "Landroidx/lifecycle/MutableLiveData;", "Lcom/welbevia/loki/widgets/models/ListCardViewDataModel;", "getEvaluationCardDataModel", "()Landroidx/lifecycle/MutableLiveData;", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;", "setScreen", "(Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;)V", "close", "", "base_productionRelease"})
public final class PAFeedbackItemVm implements PracticalAssessmentItemVM {
    private final MutableLiveData<ListCardViewDataModel> evaluationCardDataModel;
    private PracticalAssessmentItemVM.IPAItemClickListener screen;

    public PAFeedbackItemVm(GenericListCardViewDataModel evaluationDataModel, PracticalAssessmentItemVM.IPAItemClickListener screenListener) {
        MutableLiveData<ListCardViewDataModel> cardData = new MutableLiveData<>();
        // The mask 6 leaves the two optional mapper arguments at their defaults.
        cardData.setValue(evaluationDataModel != null ? ActionCardMapper.map(evaluationDataModel) : null);
        this.evaluationCardDataModel = cardData;
        this.screen = screenListener;
    }

    public final MutableLiveData<ListCardViewDataModel> getEvaluationCardDataModel() {
        return this.evaluationCardDataModel;
    }

    @Override
    public PracticalAssessmentItemVM.IPAItemClickListener getScreen() {
        return this.screen;
    }
}
