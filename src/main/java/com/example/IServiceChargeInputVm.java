package com.example;

import java.util.List;

import models.sugar.PecRateCardItemModel;

@Metadata(mv = {1, 4, 1}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001e\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\u0006\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/IServiceChargeInputVm;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/IValueInputVm;",
        "bindRateCardView", "", "pecRateCardItemModel", "", "Lmodels/sugar/PecRateCardItemModel;", "listener",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/payment/IPecRateCardSelected;",
        "base_productionRelease"})
public interface IServiceChargeInputVm extends IValueInputVm {
    void bindRateCardView(List<PecRateCardItemModel> list, IPecRateCardSelected rateCardSelectionListener);
}
