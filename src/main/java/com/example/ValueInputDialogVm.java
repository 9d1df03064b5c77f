package com.example;

import kotlin.text.StringsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;
import com.welbevia.utilities.internationalization.model.Country;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001B+\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\b\u0010\b\u001a\u0004\u0018\u00010\t\u00a2\u0006\u0002\u0010\nJ\u0006\u0010+\u001a\u00020\u0017J\u0012\u0010,\u001a\u00020\u001a2\b\u0010-\u001a\u0004\u0018\u00010\u000fH\u0002R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0017\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0017\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0011R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u0017\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00170\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0011R\u0019\u0010\u0018\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u001a0\u0019\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u001cR\u0019\u0010\u001d\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u001a0\u0019\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001cR%\u0010\u001f\u001a\u0016\u0012\u0004\u0012\u00020\u0017\u0012\u0006\u0012\u0004\u0018\u00010\u000f\u0012\u0004\u0012\u00020\u00170 \u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\"R\u001d\u0010#\u001a\u000e\u0012\u0004\u0012\u00020\u0017\u0012\u0004\u0012\u00020\u001a0$\u00a2\u0006\b\n\0\u001a\u0004\b%\u0010&R\u0017\u0010'\u001a\b\u0012\u0004\u0012\u00020\u001a0\u0019\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010\u001cR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010*\u00a8\u0006.", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/ValueInputDialogVm;", "Landroidx/lifecycle/ViewModel;", "invoiceComponentModel", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;", "country", "Lcom/welbevia/utilities/internationalization/model/Country;", "resourceProvider", "Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/IValueInputDialogVm;", "(Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;Lcom/welbevia/utilities/internationalization/model/Country;Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/IValueInputDialogVm;)V", "getCountry", "()Lcom/welbevia/utilities/internationalization/model/Country;", "enteredAmount", "Landroidx/lifecycle/MutableLiveData;", "", "getEnteredAmount", "()Landroidx/lifecycle/MutableLiveData;", "errorMessage", "getErrorMessage", "getInvoiceComponentModel", "()Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;", "isErrorVisible", "", "onCloseClick", "Lkotlin/Function0;", "", "getOnCloseClick", "()Lkotlin/jvm/functions/Function0;", "onConfirmClick", "getOnConfirmClick", "onEditorAction", "Lkotlin/Function2;", "getOnEditorAction", "()Lkotlin/jvm/functions/Function2;", "onFocusChange", "Lkotlin/Function1;", "getOnFocusChange", "()Lkotlin/jvm/functions/Function1;", "onTextChange", "getOnTextChange", "getResourceProvider", "()Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;", "isValid", "setError", "error", "base_productionRelease"})
public final class ValueInputDialogVm extends ViewModel {
    private final InvoiceComponentModel invoiceComponentModel;
    private final Country country;
    private final IResourceProvider resourceProvider;
    private final MutableLiveData<String> enteredAmount;
    private final MutableLiveData<String> errorMessage;
    private final MutableLiveData<Boolean> isErrorVisible;
    private final Function0<Unit> onConfirmClick;
    private final Function0<Unit> onTextChange;
    private final Function1<Boolean, Unit> onFocusChange;
    private final Function2<Boolean, String, Boolean> onEditorAction;
    private final Function0<Unit> onCloseClick;

    public final InvoiceComponentModel getInvoiceComponentModel() {
        return this.invoiceComponentModel;
    }

    public final MutableLiveData<String> getEnteredAmount() {
        return this.enteredAmount;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final MutableLiveData<Boolean> isErrorVisible() {
        return this.isErrorVisible;
    }

    public final Function0<Unit> getOnConfirmClick() {
        return this.onConfirmClick;
    }

    public final Function0<Unit> getOnTextChange() {
        return this.onTextChange;
    }

    public final Function1<Boolean, Unit> getOnFocusChange() {
        return this.onFocusChange;
    }

    public final Function2<Boolean, String, Boolean> getOnEditorAction() {
        return this.onEditorAction;
    }

    public final Function0<Unit> getOnCloseClick() {
        return this.onCloseClick;
    }

    public final boolean isValid() {
        CharSequence value = this.enteredAmount.getValue();
        if (value == null || value.length() == 0) {
            return false;
        }
        InvoiceComponentModel model = this.invoiceComponentModel;
        if (model != null) {
            String amountText = this.enteredAmount.getValue();
            float minAmount = 0.0f;
            float parseFloat;
            if (amountText != null) {
                try {
                    parseFloat = Float.parseFloat(amountText);
                } catch (NumberFormatException e) {
                    return false;
                }
            } else {
                parseFloat = 0.0f;
            }
            Float min = model.getMinAmount();
            if (min != null) {
                minAmount = min;
            }
            Float max = model.getMaxAmount();
            // Float.MAX_VALUE stands for "no upper limit"
            float maxAmount;
            if (max != null) {
                maxAmount = max;
            } else {
                maxAmount = Float.MAX_VALUE;
            }
            if (parseFloat < minAmount) {
                setError(this.resourceProvider.getString(R.string.invoice_error_less_than_min, new Object[]{CountryCurrencyUtil.formatIntegerCurrency((int) minAmount, this.country)}));
                return false;
            }
            if (maxAmount != Float.MAX_VALUE && parseFloat > maxAmount) {
                setError(this.resourceProvider.getString(R.string.invoice_error_more_than_max, new Object[]{CountryCurrencyUtil.formatIntegerCurrency((int) maxAmount, this.country)}));
                return false;
            }
            setError(null);
            return true;
        }
        return false;
    }

    private final void setError(String str) {
        this.errorMessage.setValue(str);
        MutableLiveData<Boolean> errorVisible = this.isErrorVisible;
        CharSequence charSequence = str;
        boolean z = true;
        if (charSequence != null && !StringsKt.isBlank(charSequence)) {
            z = false;
        }
        errorVisible.setValue(Boolean.valueOf(!z));
    }

    public ValueInputDialogVm(InvoiceComponentModel invoiceComponentModel, Country country, IResourceProvider iResourceProvider, IValueInputDialogVm iValueInputDialogVm) {
        Intrinsics.checkNotNullParameter(iResourceProvider, "resourceProvider");
        this.invoiceComponentModel = invoiceComponentModel;
        this.country = country;
        this.resourceProvider = iResourceProvider;
        this.enteredAmount = new MutableLiveData<>();
        InvoiceComponentModel model = this.invoiceComponentModel;
        if ((model != null ? model.getAmount() : 0.0f) > ((float) 0)) {
            MutableLiveData<String> enteredAmountData = this.enteredAmount;
            InvoiceComponentModel currentModel = this.invoiceComponentModel;
            enteredAmountData.setValue(String.valueOf((int) (currentModel != null ? currentModel.getAmount() : 0.0f)));
        }
        this.errorMessage = new MutableLiveData<>();
        this.isErrorVisible = new MutableLiveData<>();

        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"<anonymous>", "", "invoke", "()Lkotlin/Unit;"})
        final class ConfirmClickLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return confirm();
            }

            public final Unit confirm() {
                InvoiceComponentModel confirmedModel = ValueInputDialogVm.this.getInvoiceComponentModel();
                Unit result;
                if (confirmedModel != null) {
                    if (ValueInputDialogVm.this.isValid()) {
                        String value = ValueInputDialogVm.this.getEnteredAmount().getValue();
                        confirmedModel.setAmount(value != null ? Float.parseFloat(value) : 0.0F);
                        IValueInputDialogVm dialogScreen = iValueInputDialogVm;
                        if (dialogScreen != null) {
                            dialogScreen.onValueConfirmed(confirmedModel);
                        }
                    }
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }

            ConfirmClickLambda() {
                super(0);
            }
        }
        this.onConfirmClick = (Function0) new ConfirmClickLambda();

        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
        final class TextChangeLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                validate();
                return Unit.INSTANCE;
            }

            public final void validate() {
                ValueInputDialogVm.this.isValid();
            }

            TextChangeLambda() {
                super(0);
            }
        }
        this.onTextChange = (Function0) new TextChangeLambda();

        @Metadata(mv = {1, 4, 1}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "hasFocus", "", "invoke"})
        final class FocusChangeLambda extends Lambda implements Function1 {
            @Override
            public Object invoke(Object hasFocus) {
                onFocusChanged((Boolean) hasFocus);
                return Unit.INSTANCE;
            }

            public final void onFocusChanged(boolean hasFocus) {
                if (!hasFocus) {
                    ValueInputDialogVm.this.isValid();
                }
            }

            FocusChangeLambda() {
                super(1);
            }
        }
        this.onFocusChange = (Function1) new FocusChangeLambda();

        @Metadata(mv = {1, 4, 1}, d1 = "\0\u0010\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "isDone", "<anonymous parameter 1>", "", "invoke"})
        final class EditorActionLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object isDone, Object text) {
                return onEditorAction((Boolean) isDone, (String) text);
            }

            public final boolean onEditorAction(boolean isDone, String text) {
                if (isDone) {
                    ValueInputDialogVm.this.isValid();
                }
                return false;
            }

            EditorActionLambda() {
                super(2);
            }
        }
        this.onEditorAction = (Function2) new EditorActionLambda();
        this.onCloseClick = (Function0) new DialogCloseClickLambda(iValueInputDialogVm);
    }
}
