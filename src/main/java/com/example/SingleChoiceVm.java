package com.example;

import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerOptionModel;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/testframework/question/SingleChoiceVm;",
        "", "answerOptionModel",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/models/AnswerOptionModel;",
        "(Lcom/welbevia/provider/welbevia_android_provider/testframework/models/AnswerOptionModel;)V",
        "getAnswerOptionModel",
        "()Lcom/welbevia/provider/welbevia_android_provider/testframework/models/AnswerOptionModel;",
        "base_productionRelease"})
public final class SingleChoiceVm {
    private final AnswerOptionModel answerOptionModel;

    public final AnswerOptionModel getAnswerOptionModel() {
        return this.answerOptionModel;
    }

    public SingleChoiceVm(AnswerOptionModel answerOptionModel) {
        Intrinsics.checkNotNullParameter(answerOptionModel, "answerOptionModel");
        this.answerOptionModel = answerOptionModel;
    }
}
