package com.example;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/orders/feedback/GenericProductImageVm;", "Lanalytics/baseClasses/ViewModel;", "lokiImageViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiImageViewDataModel;", "(Lcom/welbevia/loki/widgets/models/LokiImageViewDataModel;)V", "getLokiImageViewDataModel", "()Lcom/welbevia/loki/widgets/models/LokiImageViewDataModel;", "close", "", "base_productionRelease"})
public final class GenericProductImageVm implements ClosableViewModel {

    private final LokiImageViewDataModel lokiImageViewDataModel;

    public GenericProductImageVm(LokiImageViewDataModel imageDataModel) {
        Intrinsics.checkNotNullParameter(imageDataModel, "lokiImageViewDataModel");
        this.lokiImageViewDataModel = imageDataModel;
    }

    public final LokiImageViewDataModel getLokiImageViewDataModel() {
        return this.lokiImageViewDataModel;
    }
}
