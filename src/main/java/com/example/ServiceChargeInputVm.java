package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

import java.util.List;

import models.sugar.PecRateCardItemModel;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u0002B'\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006\u0012\b\u0010\b\u001a\u0004\u0018\u00010\t\u00a2\u0006\u0002\u0010\nJ\u0012\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0007H\u0016J\u0006\u0010\u0013\u001a\u00020\u0011R\u0016\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/ServiceChargeInputVm;", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/ValueInputVm;", "Lcom/welbevia/provider/welbevia_android_provider/booking/payment/IPecRateCardSelected;", "invoiceComponentModel", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;", "pecRateCardItemModel", "", "Lmodels/sugar/PecRateCardItemModel;", "serviceChargeScreen", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/IServiceChargeInputVm;", "(Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;Ljava/util/List;Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/IServiceChargeInputVm;)V", "pecRateCardVisibility", "Landroidx/lifecycle/MutableLiveData;", "", "getPecRateCardVisibility", "()Landroidx/lifecycle/MutableLiveData;", "onRateCardSelected", "", "data", "onScreenLoaded", "base_productionRelease"})
public final class ServiceChargeInputVm extends ValueInputVm implements IPecRateCardSelected {
    private final List<PecRateCardItemModel> pecRateCardItems;
    private final IServiceChargeInputVm serviceChargeScreen;
    private final MutableLiveData<Boolean> pecRateCardVisibility;

    public ServiceChargeInputVm(InvoiceComponentModel invoiceComponentModel, List<PecRateCardItemModel> list, IServiceChargeInputVm iServiceChargeInputVm) {
        super(invoiceComponentModel, (IValueInputVm) iServiceChargeInputVm);
        Intrinsics.checkNotNullParameter(invoiceComponentModel, "invoiceComponentModel");
        this.pecRateCardItems = list;
        this.serviceChargeScreen = iServiceChargeInputVm;
        MutableLiveData<Boolean> rateCardVisibility = new MutableLiveData<>();
        rateCardVisibility.setValue(false);
        this.pecRateCardVisibility = rateCardVisibility;
    }

    public final MutableLiveData<Boolean> getPecRateCardVisibility() {
        return this.pecRateCardVisibility;
    }

    public final void onScreenLoaded() {
        List<PecRateCardItemModel> list = this.pecRateCardItems;
        if (list != null) {
            IServiceChargeInputVm iServiceChargeInputVm = this.serviceChargeScreen;
            if (iServiceChargeInputVm != null) {
                iServiceChargeInputVm.bindRateCardView(list, this);
            }
            this.pecRateCardVisibility.setValue(true);
        }
    }

    @Override
    public void onRateCardSelected(PecRateCardItemModel pecRateCardItemModel) {
        if (pecRateCardItemModel != null) {
            getAmount().setValue(pecRateCardItemModel.getAmount());
        }
    }
}
