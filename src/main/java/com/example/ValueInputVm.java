package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0010\u0007\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\u001c\u001a\u00020\u00172\u0006\u0010\u001d\u001a\u00020\u001eR\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0017\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000bR\u0011\u0010\u000f\u001a\u00020\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R\u0019\u0010\u0015\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00170\u0016\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u001b\u00a8\u0006\u001f", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/ValueInputVm;", "Landroidx/lifecycle/ViewModel;", "invoiceComponentModel", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/IValueInputVm;", "(Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/IValueInputVm;)V", "amount", "Landroidx/lifecycle/MutableLiveData;", "", "getAmount", "()Landroidx/lifecycle/MutableLiveData;", "displayValue", "", "getDisplayValue", "editVisibility", "", "getEditVisibility", "()Z", "getInvoiceComponentModel", "()Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;", "onEditClick", "Lkotlin/Function0;", "", "getOnEditClick", "()Lkotlin/jvm/functions/Function0;", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/IValueInputVm;", "setAmount", "value", "", "base_productionRelease"})
public class ValueInputVm extends ViewModel {
    private final InvoiceComponentModel invoiceComponentModel;
    private final IValueInputVm screen;
    private final MutableLiveData<Integer> amount;
    private final MutableLiveData<String> displayValue;
    private final boolean editVisibility;
    private final Function0<Unit> onEditClick;

    public final InvoiceComponentModel getInvoiceComponentModel() {
        return this.invoiceComponentModel;
    }

    public final IValueInputVm getScreen() {
        return this.screen;
    }

    public final void setAmount(float value) {
        InvoiceComponentModel model = this.invoiceComponentModel;
        model.setAmount(value);
        IValueInputVm valueScreen = this.screen;
        if (valueScreen != null) {
            valueScreen.onValueChange(model);
        }
    }

    public ValueInputVm(InvoiceComponentModel invoiceComponentModel, IValueInputVm screenCallback) {
        Intrinsics.checkNotNullParameter(invoiceComponentModel, "invoiceComponentModel");
        this.invoiceComponentModel = invoiceComponentModel;
        this.screen = screenCallback;
        MutableLiveData<Integer> amountData = new MutableLiveData<>();
        amountData.setValue(kotlin.math.MathKt.roundToInt(this.invoiceComponentModel.getAmount()));
        this.amount = amountData;
        MutableLiveData<String> displayValueData = new MutableLiveData<>();
        displayValueData.setValue(this.invoiceComponentModel.getDisplayValue());
        this.displayValue = displayValueData;
        this.editVisibility = !this.invoiceComponentModel.isReadOnly();

        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"<anonymous>", "", "invoke", "()Lkotlin/Unit;"})
        final class EditClickLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return openEditor();
            }

            public final Unit openEditor() {
                IValueInputVm valueScreen = ValueInputVm.this.getScreen();
                Unit result;
                if (valueScreen != null) {
                    valueScreen.showValueEditView(ValueInputVm.this.getInvoiceComponentModel());
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }

            EditClickLambda() {
                super(0);
            }
        }
        this.onEditClick = (Function0) new EditClickLambda();
    }

    public final MutableLiveData<Integer> getAmount() {
        return this.amount;
    }

    public final MutableLiveData<String> getDisplayValue() {
        return this.displayValue;
    }

    public final boolean getEditVisibility() {
        return this.editVisibility;
    }

    public final Function0<Unit> getOnEditClick() {
        return this.onEditClick;
    }
}
