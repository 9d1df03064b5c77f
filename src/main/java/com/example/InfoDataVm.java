package com.example;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0017\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010 \u001a\u00020!H\u0016R\u001e\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\f\u001a\u0004\b\u0007\u0010\t\"\u0004\b\n\u0010\u000bR\u001c\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001c\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R$\u0010\u0019\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u001b\u0018\u00010\u001aX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001f\u00a8\u0006\""}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/orders/details/vm/InfoDataVm;", "Lanalytics/baseClasses/ViewModel;", "infoDataModel", "Lcom/welbevia/provider/welbevia_android_provider/orders/details/model/InfoDataModel;", "mIDisplayRefundDetailsBottomSheet", "Lcom/welbevia/provider/welbevia_android_provider/orders/details/IDisplayRefundDetailsBottomSheet;", "(Lcom/welbevia/provider/welbevia_android_provider/orders/details/model/InfoDataModel;Lcom/welbevia/provider/welbevia_android_provider/orders/details/IDisplayRefundDetailsBottomSheet;)V", "isButtonVisible", "", "()Ljava/lang/Boolean;", "setButtonVisible", "(Ljava/lang/Boolean;)V", "Ljava/lang/Boolean;", "lokiButtonViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiButtonViewDataModel;", "getLokiButtonViewDataModel", "()Lcom/welbevia/loki/widgets/models/LokiButtonViewDataModel;", "setLokiButtonViewDataModel", "(Lcom/welbevia/loki/widgets/models/LokiButtonViewDataModel;)V", "lokiIconModel", "Lcom/welbevia/loki/widgets/models/LokiIconModel;", "getLokiIconModel", "()Lcom/welbevia/loki/widgets/models/LokiIconModel;", "setLokiIconModel", "(Lcom/welbevia/loki/widgets/models/LokiIconModel;)V", "textStack", "", "Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "getTextStack", "()Ljava/util/List;", "setTextStack", "(Ljava/util/List;)V", "close", "", "base_productionRelease"})
public final class InfoDataVm implements ClosableViewModel {

    private Boolean buttonVisible;

    private IDisplayRefundDetailsBottomSheet refundDetailsSheet;

    private LokiIconModel lokiIconModel;
    private List<LokiTextViewDataModel> textStack;

    private LokiButtonViewDataModel lokiButtonViewDataModel;

    public InfoDataVm(InfoDataModel infoDataModel, IDisplayRefundDetailsBottomSheet refundSheet) {
        Intrinsics.checkNotNullParameter(refundSheet, "mIDisplayRefundDetailsBottomSheet");
        this.refundDetailsSheet = refundSheet;
        this.lokiIconModel = ActionCardMapper.map(infoDataModel == null ? null : infoDataModel.getButtonIcon());
        this.textStack = ActionCardMapper.map(infoDataModel == null ? null : infoDataModel.getTextList());
        this.lokiButtonViewDataModel = ActionCardMapper.map(infoDataModel == null ? null : infoDataModel.getButton(), new OnRefundClick(this));
        this.buttonVisible = infoDataModel == null ? null : infoDataModel.getButtonVisible();
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "it", "", "invoke"})
    static final class OnRefundClick extends Lambda implements Function1 {
        final InfoDataVm this$0;

        OnRefundClick(InfoDataVm viewModel) {
            super(1);
            this.this$0 = viewModel;
        }

        @Override
        public Object invoke(Object it) {
            onRefundClick(it);
            return Unit.INSTANCE;
        }

        public final void onRefundClick(Object it) {
            this.this$0.refundDetailsSheet.openScreen();
        }
    }

    public final LokiButtonViewDataModel getLokiButtonViewDataModel() {
        return this.lokiButtonViewDataModel;
    }

    public final List<LokiTextViewDataModel> getTextStack() {
        return this.textStack;
    }

    public final LokiIconModel getLokiIconModel() {
        return this.lokiIconModel;
    }

    public final Boolean isButtonVisible() {
        return this.buttonVisible;
    }
}
