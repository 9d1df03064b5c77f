package com.example;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\r\u001a\u00020\u000eH\u0016R\u0013\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/orders/details/vm/OrderDelayVm;", "Lanalytics/baseClasses/ViewModel;", "orderDelayDataModel", "Lcom/welbevia/provider/welbevia_android_provider/orders/details/model/OrderDelayDataModel;", "mIOrderDetailScreen", "Lcom/welbevia/provider/welbevia_android_provider/orders/details/IOrderDetailScreen;", "(Lcom/welbevia/provider/welbevia_android_provider/orders/details/model/OrderDelayDataModel;Lcom/welbevia/provider/welbevia_android_provider/orders/details/IOrderDetailScreen;)V", "listCardViewDataModel", "Lcom/welbevia/loki/widgets/models/ListCardViewDataModel;", "getListCardViewDataModel", "()Lcom/welbevia/loki/widgets/models/ListCardViewDataModel;", "titleValueListBottomSheetModel", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/TitleValueListBottomSheetModel;", "close", "", "base_productionRelease"})
public final class OrderDelayVm implements ClosableViewModel {

    private final ListCardViewDataModel listCardViewDataModel;
    private final TitleValueListBottomSheetModel titleValueListBottomSheetModel;

    public OrderDelayVm(OrderDelayDataModel orderDelayDataModel, IOrderDetailScreen mIOrderDetailScreen) {
        Intrinsics.checkNotNullParameter(orderDelayDataModel, "orderDelayDataModel");
        Intrinsics.checkNotNullParameter(mIOrderDetailScreen, "mIOrderDetailScreen");
        // Mask 6 leaves both callback arguments at their defaults.
        this.listCardViewDataModel = ActionCardMapper.map(orderDelayDataModel.getListCardViewDataModel());
        this.titleValueListBottomSheetModel = new TitleValueListBottomSheetModel(ActionCardMapper.map((List) (orderDelayDataModel.getTitleValueList() == null ? null : orderDelayDataModel.getTitleValueList().getTitles())), ActionCardMapper.map(orderDelayDataModel.getTitleValueList() == null ? null : orderDelayDataModel.getTitleValueList().getValues()), orderDelayDataModel.getTitleValueList() == null ? null : orderDelayDataModel.getTitleValueList().getSubtitle(), orderDelayDataModel.getTitleValueList() == null ? null : orderDelayDataModel.getTitleValueList().getFooter());
        ListCardViewDataModel listCard = this.listCardViewDataModel;
        if (listCard != null) {
            ActionGroupModel actionGroup = listCard.getFooterData();
            if (actionGroup != null) {
                LokiButtonViewDataModel button = actionGroup.getPrimaryButton();
                if (button != null) {
                    button.setCallback(new OnOrderDelayClick(this, mIOrderDetailScreen));
                }
            }
        }
    }

    public final ListCardViewDataModel getListCardViewDataModel() {
        return this.listCardViewDataModel;
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "it", "", "invoke"})
    public static final class OnOrderDelayClick extends Lambda implements Function1 {
        final IOrderDetailScreen $mIOrderDetailScreen;
        final OrderDelayVm this$0;

        OnOrderDelayClick(OrderDelayVm orderDelayVm, IOrderDetailScreen orderDetailScreen) {
            super(1);
            this.this$0 = orderDelayVm;
            this.$mIOrderDetailScreen = orderDetailScreen;
        }

        @Override
        public Object invoke(Object p1) {
            onOrderDelayClick(p1);
            return Unit.INSTANCE;
        }

        public final void onOrderDelayClick(Object it) {
            this.$mIOrderDetailScreen.openScreen(this.this$0.titleValueListBottomSheetModel, "order_delay_card");
        }
    }
}
