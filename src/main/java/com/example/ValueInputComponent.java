package com.example;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

@Metadata(mv = {1, 4, 1}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0007\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u00042\u00020\u0005B\u001d\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\b\u0010\u0019\u001a\u00020\u0003H\u0016J\u0010\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\tH\u0016J\u0010\u0010\u001d\u001a\u00020\u001b2\u0006\u0010\b\u001a\u00020\tH\u0016J\u0010\u0010\u001e\u001a\u00020\u001b2\u0006\u0010\b\u001a\u00020\tH\u0016J\b\u0010\u001f\u001a\u00020 H\u0016R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0014\u0010\u000f\u001a\u00020\u00108VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\n\u001a\u00020\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R\u0014\u0010\u0015\u001a\u00020\u0016X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0018\u00a8\u0006!", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/ValueInputComponent;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/InvoiceComponent;",
        "Lcom/welbevia/provider/welbevia_android_provider/databinding/ItemInvoiceComponentInputBinding;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/ValueInputVm;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/IValueInputVm;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/interfaces/IValueConfirmingComponent;", "c",
        "Landroid/content/Context;", "model",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;", "listener",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/IValueComponent;",
        "(Landroid/content/Context;Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/IValueComponent;)V",
        "getC", "()Landroid/content/Context;", "layout", "", "getLayout", "()I", "getListener",
        "()Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/IValueComponent;", "value", "",
        "getValue", "()F", "createViewModel", "onValueChange", "", "invoiceComponentModel", "onValueConfirmed",
        "showValueEditView", "validate", "", "base_productionRelease"})
public final class ValueInputComponent extends BaseInvoiceComponent implements IValueInputVm, IValueConfirmingComponent {
    private final Context c;
    private final IValueComponent listener;
    private final float value;

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.item_invoice_component_input;
    }

    public ValueInputVm getViewBinding() {
        return new ValueInputVm(getModel(), this);
    }

    @Override
    public void onValueChange(InvoiceComponentModel invoiceComponentModel) {
        getValueChangeListener().onValueChange(invoiceComponentModel);
    }

    @Override
    public void showValueEditView(InvoiceComponentModel model) {
        this.listener.showValueEditView(model);
    }

    public ValueInputComponent(Context c, InvoiceComponentModel model, IValueComponent listener) {
        super(c, model, listener);
        this.c = c;
        this.listener = listener;
        // Starts from the view model's current amount, or zero when none is set.
        Integer num = ((ValueInputVm) getVm()).getAmount().getValue();
        this.value = (float) (num != null ? num.intValue() : 0);
    }

    @Override
    public ViewModel createViewModel() {
        return getViewBinding();
    }

    @Override
    public void onValueConfirmed(InvoiceComponentModel model) {
        ((ValueInputVm) getViewModel()).setAmount(model.getAmount());
    }
}
