package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.AnswerDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.QuestionDataModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0001\u001fB\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u001e\u001a\u00020\u000eH\u0016R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0017\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\r\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0017\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u000e0\r\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0010R\u0017\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00140\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u000bR\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u001d\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\u001b0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u001d\u0010\u000b\u00a8\u0006 "}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/PAQuestionItemVm;", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM;", "questionDataModel", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/models/QuestionDataModel;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;", "(Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/models/QuestionDataModel;Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;)V", "answerLiveData", "Landroidx/lifecycle/MutableLiveData;", "Lcom/welbevia/loki/widgets/models/LokiAddElementDataModel;", "getAnswerLiveData", "()Landroidx/lifecycle/MutableLiveData;", "onAnswerClick", "Lkotlin/Function0;", "", "getOnAnswerClick", "()Lkotlin/jvm/functions/Function0;", "onSampleClick", "getOnSampleClick", "sampleAnswerLiveData", "Lcom/welbevia/loki/widgets/models/CardBadgedImageDataModel;", "getSampleAnswerLiveData", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;", "setScreen", "(Lcom/welbevia/provider/welbevia_android_provider/training/v2/practicalassessment/IPracticalAssessmentItemVM$IPAItemClickListener;)V", "textStackLiveData", "", "Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "getTextStackLiveData", "close", "IPAQuestionItemVm", "base_productionRelease"})
public final class QuestionItemViewModel implements PracticalAssessmentItemVM {

    private final MutableLiveData<List<LokiTextViewDataModel>> textStackLiveData = new MutableLiveData<>();

    private final MutableLiveData<CardBadgedImageDataModel> sampleAnswerLiveData = new MutableLiveData<>();

    private final MutableLiveData<FlatActionCardViewDataModel> answerLiveData = new MutableLiveData<>();

    private final Function0<Unit> onAnswerClick;

    private final Function0<Unit> onSampleClick;

    private PracticalAssessmentItemVM.IPAItemClickListener screen;

    public QuestionItemViewModel(QuestionDataModel questionDataModel, PracticalAssessmentItemVM.IPAItemClickListener clickListener) {
        Intrinsics.checkNotNullParameter(questionDataModel, "questionDataModel");
        MutableLiveData<List<LokiTextViewDataModel>> textStack = this.textStackLiveData;
        List<GenericTextModel> textModels = questionDataModel.getTextModels();
        List textStackModels = null;
        if (textModels != null) {
            List mappedTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(textModels, 10));
            Iterator<GenericTextModel> it = textModels.iterator();
            while (it.hasNext()) {
                mappedTexts.add(ActionCardMapper.map((GenericTextModel) it.next()));
            }
            textStackModels = (List) mappedTexts;
        }
        textStack.setValue(textStackModels);
        AnswerDataModel sampleAnswer = questionDataModel.getSampleAnswer();
        GenericFlatCardViewDataModel sampleCard;
        this.sampleAnswerLiveData.setValue(new CardBadgedImageDataModel(ActionCardMapper.map((sampleAnswer == null || (sampleCard = sampleAnswer.getCardData()) == null) ? null : sampleCard.getBadgeImage())));
        AnswerDataModel answer = questionDataModel.getAnswer();
        this.answerLiveData.setValue(ActionCardMapper.map(answer != null ? answer.getAddElementData() : null));

        @Metadata(mv = {1, 4, 1}, d1 = {"\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "invoke"})
        final class AnswerClickHandler extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                handle();
                return Unit.INSTANCE;
            }

            AnswerClickHandler() {
                super(0);
            }

            public final void handle() {
                QuestionItemViewModel.this.onAnswerClick(questionDataModel);
            }
        }
        this.onAnswerClick = new AnswerClickHandler();

        @Metadata(mv = {1, 4, 1}, d1 = {"\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "invoke"})
        final class SampleClickHandler extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                handle();
                return Unit.INSTANCE;
            }

            SampleClickHandler() {
                super(0);
            }

            public final void handle() {
                QuestionItemViewModel.this.onSampleClick(questionDataModel);
            }
        }
        this.onSampleClick = new SampleClickHandler();
        this.screen = clickListener;
    }

    @Override
    public PracticalAssessmentItemVM.IPAItemClickListener getScreen() {
        return this.screen;
    }

    public final MutableLiveData<List<LokiTextViewDataModel>> getTextStackLiveData() {
        return this.textStackLiveData;
    }

    public final MutableLiveData<CardBadgedImageDataModel> getSampleAnswerLiveData() {
        return this.sampleAnswerLiveData;
    }

    public final MutableLiveData<FlatActionCardViewDataModel> getAnswerLiveData() {
        return this.answerLiveData;
    }

    public final Function0<Unit> getOnAnswerClick() {
        return this.onAnswerClick;
    }

    public final Function0<Unit> getOnSampleClick() {
        return this.onSampleClick;
    }

    public void onAnswerClick(QuestionDataModel questionDataModel) {
        PracticalAssessmentItemVM.DefaultImpls.onAnswerClick(this, questionDataModel);
    }

    public void onSampleClick(QuestionDataModel questionDataModel) {
        PracticalAssessmentItemVM.DefaultImpls.onSampleClick(this, questionDataModel);
    }
}
