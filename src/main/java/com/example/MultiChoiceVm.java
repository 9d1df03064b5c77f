package com.example;

import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerOptionModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001\u0014B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u0013\u001a\u00020\u0010H\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0004\u0010\u000bR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u001d\u0010\u000e\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00100\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0015", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/testframework/question/MultiChoiceVm;",
        "Lanalytics/baseClasses/ViewModel;", "answerOptionModel",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/models/AnswerOptionModel;", "isSelected", "",
        "listner",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/question/MultiChoiceVm$IMultiChoiceVm;",
        "(Lcom/welbevia/provider/welbevia_android_provider/testframework/models/AnswerOptionModel;ZLcom/welbevia/provider/welbevia_android_provider/testframework/question/MultiChoiceVm$IMultiChoiceVm;)V",
        "getAnswerOptionModel",
        "()Lcom/welbevia/provider/welbevia_android_provider/testframework/models/AnswerOptionModel;", "()Z",
        "getListner",
        "()Lcom/welbevia/provider/welbevia_android_provider/testframework/question/MultiChoiceVm$IMultiChoiceVm;",
        "onCheckChanged", "Lkotlin/Function1;", "", "getOnCheckChanged", "()Lkotlin/jvm/functions/Function1;", "close",
        "IMultiChoiceVm", "base_productionRelease"})
public final class MultiChoiceVm implements ClosableViewModel {
    private final AnswerOptionModel answerOptionModel;
    private final boolean isSelected;
    private final MultiChoiceVm.IMultiChoiceVm listner;
    private final Function1<Boolean, Unit> onCheckChanged;

    public final Function1<Boolean, Unit> getOnCheckChanged() {
        return this.onCheckChanged;
    }

    public MultiChoiceVm(AnswerOptionModel answerOptionModel, boolean isSelected, MultiChoiceVm.IMultiChoiceVm listner) {
        Intrinsics.checkNotNullParameter(answerOptionModel, "answerOptionModel");
        Intrinsics.checkNotNullParameter(listner, "listner");
        this.answerOptionModel = answerOptionModel;
        this.isSelected = isSelected;
        this.listner = listner;
        this.onCheckChanged = (Function1)(new Function1() {
            public void invoke(boolean isChecked) {
                if (isChecked) {
                    MultiChoiceVm.this.getListner().onOptionAdded(MultiChoiceVm.this.getAnswerOptionModel().getAnswerId());
                } else {
                    MultiChoiceVm.this.getListner().onOptionRemoved(MultiChoiceVm.this.getAnswerOptionModel().getAnswerId());
                }

            }

            @Override
            public Object invoke(Object value) {
                this.invoke(((Boolean)value).booleanValue());
                return Unit.INSTANCE;
            }
        });
    }

    public final AnswerOptionModel getAnswerOptionModel() {
        return this.answerOptionModel;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final MultiChoiceVm.IMultiChoiceVm getListner() {
        return this.listner;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/testframework/question/MultiChoiceVm$IMultiChoiceVm;",
            "", "onOptionAdded", "", "answerId", "", "onOptionRemoved", "base_productionRelease"})
    public interface IMultiChoiceVm {
        void onOptionAdded(String answerId);

        void onOptionRemoved(String answerId);
    }
}
