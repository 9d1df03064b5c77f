package com.example;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/orders/feedback/GenericQuestionTextVm;", "Lanalytics/baseClasses/ViewModel;", "questionText", "Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "(Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;)V", "getQuestionText", "()Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "close", "", "base_productionRelease"})
public final class GenericQuestionTextVm implements ClosableViewModel {

    private final LokiTextViewDataModel questionText;

    public GenericQuestionTextVm(LokiTextViewDataModel questionText) {
        Intrinsics.checkNotNullParameter(questionText, "questionText");
        this.questionText = questionText;
    }

    public final LokiTextViewDataModel getQuestionText() {
        return this.questionText;
    }
}
