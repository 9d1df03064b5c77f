package com.example;

@Metadata(mv = {1, 4, 1}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B!\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u000b\u001a\u00020\fH\u0016R\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\r"}, d2 = {"Lbarcode/barcodeEducation/viewModels/FlatCardVm;", "Lanalytics/baseClasses/ViewModel;", "type", "", "index", "", "flatCardViewDataModel", "Lcom/welbevia/loki/widgets/models/FlatCardViewDataModel;", "(Ljava/lang/String;ILcom/welbevia/loki/widgets/models/FlatCardViewDataModel;)V", "getFlatCardViewDataModel", "()Lcom/welbevia/loki/widgets/models/FlatCardViewDataModel;", "close", "", "base_productionRelease"})
public final class FlatCardVm implements ClosableViewModel {

    private final FlatCardViewDataModel flatCardViewDataModel;

    // The type and index arguments are accepted but not stored.
    public FlatCardVm(String type, int index, FlatCardViewDataModel cardModel) {
        this.flatCardViewDataModel = cardModel;
    }

    public final FlatCardViewDataModel getFlatCardViewDataModel() {
        return this.flatCardViewDataModel;
    }
}
