package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel;


@Metadata(mv = {1, 4, 1}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0019\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0010\u001a\u00020\u0011H\u0016R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0012", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/PAHeaderVm;", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM;", "pageHeaderModel", "Lcom/welbevia/designcomponents/genericModels/GenericPageHeaderModel;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;", "(Lcom/welbevia/designcomponents/genericModels/GenericPageHeaderModel;Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;)V", "headerCardData", "Landroidx/lifecycle/MutableLiveData;", "Lcom/welbevia/loki/widgets/models/FlatCardViewDataModel;", "getHeaderCardData", "()Landroidx/lifecycle/MutableLiveData;", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;", "setScreen", "(Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;)V", "close", "", "base_productionRelease"})
public final class PAHeaderVm implements PracticalAssessmentItemVM {
    private final MutableLiveData<FlatCardViewDataModel> headerCardData = new MutableLiveData<>();
    private PracticalAssessmentItemVM.IPAItemClickListener screen;

    public PAHeaderVm(GenericPageHeaderModel pageHeaderModel, PracticalAssessmentItemVM.IPAItemClickListener screenListener) {
        // The mask 2 leaves the optional mapper argument at its default.
        this.headerCardData.setValue(pageHeaderModel != null ? ActionCardMapper.map(pageHeaderModel.getHeaderData()) : null);
        this.screen = screenListener;
    }

    public final MutableLiveData<FlatCardViewDataModel> getHeaderCardData() {
        return this.headerCardData;
    }

    @Override
    public PracticalAssessmentItemVM.IPAItemClickListener getScreen() {
        return this.screen;
    }
}
