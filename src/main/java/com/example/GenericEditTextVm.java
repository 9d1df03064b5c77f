package com.example;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/orders/feedback/GenericEditTextVm;", "Lanalytics/baseClasses/ViewModel;", "editTextModel", "Lcom/welbevia/loki/widgets/models/LokiEditTextViewDataModel;", "(Lcom/welbevia/loki/widgets/models/LokiEditTextViewDataModel;)V", "getEditTextModel", "()Lcom/welbevia/loki/widgets/models/LokiEditTextViewDataModel;", "close", "", "base_productionRelease"})
public final class GenericEditTextVm implements ClosableViewModel {

    private final LokiEditTextViewDataModel editTextModel;

    public GenericEditTextVm(LokiEditTextViewDataModel model) {
        Intrinsics.checkNotNullParameter(model, "editTextModel");
        this.editTextModel = model;
    }

    public final LokiEditTextViewDataModel getEditTextModel() {
        return this.editTextModel;
    }
}
