package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.LearMoreDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.TrainingListCardBottomSheetDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0019\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0015\u001a\u00020\tH\u0016R\u0019\u0010\u0007\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u0017\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00120\u0011\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0016"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/PATipItemVm;", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM;", "learnMoreDataModel", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/models/LearMoreDataModel;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;", "(Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/models/LearMoreDataModel;Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;)V", "onItemClick", "Lkotlin/Function0;", "", "getOnItemClick", "()Lkotlin/jvm/functions/Function0;", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;", "setScreen", "(Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;)V", "tipCardData", "Landroidx/lifecycle/MutableLiveData;", "Lcom/welbevia/loki/widgets/models/ListCardViewDataModel;", "getTipCardData", "()Landroidx/lifecycle/MutableLiveData;", "close", "base_productionRelease"})
public final class TipItemViewModel implements PracticalAssessmentItemVM {

    private final MutableLiveData<ListCardViewDataModel> tipCardData = new MutableLiveData<>();

    private final Function0<Unit> onItemClick;

    private PracticalAssessmentItemVM.IPAItemClickListener screen;

    public TipItemViewModel(LearMoreDataModel learMoreDataModel, PracticalAssessmentItemVM.IPAItemClickListener clickListener) {
        MutableLiveData<ListCardViewDataModel> tipCardLiveData = this.tipCardData;
        ListCardViewDataModel tipCard = null;
        if (learMoreDataModel != null) {
            GenericFlatCardViewDataModel cardData = learMoreDataModel.getCardData();
            if (cardData != null) {
                // Trailing arguments are Kotlin default-argument masks and markers
                tipCard = ActionCardMapper.map(new GenericListCardViewDataModel(null, cardData.getHeader(), cardData.getBadgeImage(), cardData.getBody(), cardData.getFooter(), 1, null));
            }
        }
        tipCardLiveData.setValue(tipCard);

        @Metadata(mv = {1, 4, 1}, d1 = {"\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"}, d2 = {"<anonymous>", "", "invoke", "()Lkotlin/Unit;"})
        final class ItemClickHandler extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                return handle();
            }

            public final Unit handle() {
                LearMoreDataModel learnMore = learMoreDataModel;
                TrainingListCardBottomSheetDataModel bottomSheetDataModel = learnMore != null ? learnMore.getInstructionBottomSheet() : null;
                if (bottomSheetDataModel == null) {
                    return null;
                }
                TipItemViewModel.this.showInstructionSheet(bottomSheetDataModel);
                return Unit.INSTANCE;
            }

            ItemClickHandler() {
                super(0);
            }
        }
        this.onItemClick = new ItemClickHandler();
        this.screen = clickListener;
    }

    @Override
    public PracticalAssessmentItemVM.IPAItemClickListener getScreen() {
        return this.screen;
    }

    public final MutableLiveData<ListCardViewDataModel> getTipCardData() {
        return this.tipCardData;
    }

    public final Function0<Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public void showInstructionSheet(TrainingListCardBottomSheetDataModel instructionBottomSheetDataModel) {
        Intrinsics.checkNotNullParameter(instructionBottomSheetDataModel, "instructionBottomSheetDataModel");
        PracticalAssessmentItemVM.DefaultImpls.showInstructionSheet(this, instructionBottomSheetDataModel);
    }
}
