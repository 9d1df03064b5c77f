package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.model.PaymentOptions;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 1}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0010\u0018\0 ;2\u00020\u0001:\u0002;<B'\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000e\u00101\u001a\u00020$2\u0006\u00102\u001a\u00020\u0013J\u0006\u00103\u001a\u00020\u0005J\u000e\u00104\u001a\u00020$2\u0006\u00105\u001a\u00020\u0013J\b\u00106\u001a\u00020$H\u0002J\u0010\u00107\u001a\u00020$2\u0006\u0010\u0004\u001a\u00020\u0005H\u0002J\u000e\u00108\u001a\u00020$2\u0006\u00109\u001a\u00020-J\u000e\u0010:\u001a\u00020$2\u0006\u00109\u001a\u00020-R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR \u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00050\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R \u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00130\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u000f\"\u0004\b\u0015\u0010\u0011R \u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00130\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u000f\"\u0004\b\u0018\u0010\u0011R \u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00050\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u000f\"\u0004\b\u001b\u0010\u0011R \u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u00130\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u000f\"\u0004\b\u001e\u0010\u0011R \u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00130\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010\u000f\"\u0004\b!\u0010\u0011R\u0019\u0010\"\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010$0#\u00a2\u0006\b\n\0\u001a\u0004\b%\u0010&R\u0011\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b'\u0010\u000bR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010)R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b*\u0010+R\"\u0010.\u001a\u0004\u0018\u00010-2\b\u0010,\u001a\u0004\u0018\u00010-@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b/\u00100\u00a8\u0006=", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSummaryVM;", "Landroidx/lifecycle/ViewModel;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSummaryVM$ICartPaymentVM;", "amount", "", "quantity", "resourceProvider", "Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSummaryVM$ICartPaymentVM;Ljava/lang/String;Ljava/lang/String;Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;)V", "getAmount", "()Ljava/lang/String;", "amountToPrint", "Landroidx/lifecycle/MutableLiveData;", "getAmountToPrint", "()Landroidx/lifecycle/MutableLiveData;", "setAmountToPrint", "(Landroidx/lifecycle/MutableLiveData;)V", "buttonEnabler", "", "getButtonEnabler", "setButtonEnabler", "cashOnDeliveryVisibility", "getCashOnDeliveryVisibility", "setCashOnDeliveryVisibility", "discountAmt", "getDiscountAmt", "setDiscountAmt", "discountAmtVisible", "getDiscountAmtVisible", "setDiscountAmtVisible", "garunteedDeliveryEnabled", "getGarunteedDeliveryEnabled", "setGarunteedDeliveryEnabled", "onClick", "Lkotlin/Function0;", "", "getOnClick", "()Lkotlin/jvm/functions/Function0;", "getQuantity", "getResourceProvider", "()Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSummaryVM$ICartPaymentVM;", "<set-?>", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/model/PaymentOptions;", "selectedPaymentOption", "getSelectedPaymentOption", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/model/PaymentOptions;", "enableOrDisableButton", "isEnabled", "getFinalAmount", "onInit", "isCodEnabled", "resetPaintFlag", "setPaintFlag", "updateBottomAmount", "paymentOption", "updatePaymentOption", "Companion", "ICartPaymentVM", "base_productionRelease"})
public final class PaymentSummaryVM extends ViewModel {
    private static final String CREDITS = "credits";
    public static final Companion Companion = new Companion(null);
    private final String amount;
    private final ICartPaymentVM screen;
    private final String quantity;
    private final IResourceProvider resourceProvider;
    private MutableLiveData<String> amountToPrint = new MutableLiveData<>();
    private MutableLiveData<Boolean> garunteedDeliveryEnabled = new MutableLiveData<>();
    private MutableLiveData<Boolean> cashOnDeliveryVisibility = new MutableLiveData<>();
    private MutableLiveData<Boolean> buttonEnabler = new MutableLiveData<>();
    private MutableLiveData<Boolean> discountAmtVisible = new MutableLiveData<>();
    private MutableLiveData<String> discountAmt = new MutableLiveData<>();
    private PaymentOptions selectedPaymentOption;
    private final Function0<Unit> onClick;

    public final MutableLiveData<String> getAmountToPrint() {
        return this.amountToPrint;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final MutableLiveData<Boolean> getCashOnDeliveryVisibility() {
        return this.cashOnDeliveryVisibility;
    }

    public final MutableLiveData<Boolean> getButtonEnabler() {
        return this.buttonEnabler;
    }

    public final MutableLiveData<Boolean> getDiscountAmtVisible() {
        return this.discountAmtVisible;
    }

    public final MutableLiveData<String> getDiscountAmt() {
        return this.discountAmt;
    }

    public PaymentSummaryVM(ICartPaymentVM screen, String amount, String quantity, IResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.screen = screen;
        this.amount = amount;
        this.quantity = quantity;
        this.resourceProvider = resourceProvider;
        ICartPaymentVM currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.setUpToolbar(AppResources.StringIds.payment_mode);
        }
        this.amountToPrint.setValue(String.format(this.resourceProvider.getString(AppResources.StringIds.rs_symbol), Arrays.copyOf(new Object[]{StringsKt.split((CharSequence) this.amount, new String[]{"."}, false, 0).get(0)}, 1)));
        resetPaintFlag();
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"<anonymous>", "", "invoke", "()Lkotlin/Unit;"})
        final class PayNowAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return onPayNow();
            }

            public final Unit onPayNow() {
                ICartPaymentVM currentScreen = PaymentSummaryVM.this.getScreen();
                if (currentScreen != null) {
                    currentScreen.payNow();
                    return Unit.INSTANCE;
                }
                return null;
            }

            PayNowAction() {
                super(0);
            }
        }
        this.onClick = new PayNowAction();
    }

    public final ICartPaymentVM getScreen() {
        return this.screen;
    }

    public final PaymentOptions getSelectedPaymentOption() {
        return this.selectedPaymentOption;
    }

    public final void enableOrDisableButton(boolean isEnabled) {
        this.buttonEnabler.setValue(Boolean.valueOf(isEnabled));
        if (isEnabled) {
            ICartPaymentVM currentScreen = this.screen;
            if (currentScreen != null) {
                currentScreen.setButtonColor(AppResources.ColorIds.new_accent);
                return;
            }
            return;
        }
        ICartPaymentVM currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.setButtonColor(AppResources.ColorIds.new_text_grey);
        }
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final void setGarunteedDeliveryEnabled(boolean enabled) {
        this.garunteedDeliveryEnabled.setValue(Boolean.valueOf(enabled));
    }

    public final void onInit(boolean isCodEnabled) {
        this.garunteedDeliveryEnabled.setValue(Boolean.valueOf(isCodEnabled));
    }

    public final void updatePaymentOption(PaymentOptions paymentOption) {
        Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        this.selectedPaymentOption = paymentOption;
        if (paymentOption.getDiscountAmount() != null) {
            Integer discountAmount = paymentOption.getDiscountAmount();
            if ((discountAmount != null ? discountAmount.intValue() : 0) > 0 && Intrinsics.areEqual(paymentOption.getDiscountApplicable(), Boolean.valueOf(true))) {
                setPaintFlag(String.valueOf(paymentOption.getDiscountAmount()));
                return;
            }
        }
        resetPaintFlag();
    }

    public final void updateBottomAmount(PaymentOptions paymentOption) {
        Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        if (Intrinsics.areEqual((Object) paymentOption.getType(), (Object) CREDITS)) {
            this.amountToPrint.setValue(paymentOption.getDisplayAmount());
        } else {
            this.amountToPrint.setValue(String.format(this.resourceProvider.getString(AppResources.StringIds.rs_symbol), Arrays.copyOf(new Object[]{StringsKt.split((CharSequence) this.amount, new String[]{"."}, false, 0).get(0)}, 1)));
        }
    }

    private final void setPaintFlag(String amount) {
        this.discountAmtVisible.setValue(true);
        this.discountAmt.setValue(String.format(this.resourceProvider.getString(AppResources.StringIds.rs_symbol), Arrays.copyOf(new Object[]{amount}, 1)));
        ICartPaymentVM currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.setOrResetPaintFlag(true);
        }
    }

    private final void resetPaintFlag() {
        this.discountAmtVisible.setValue(false);
        this.discountAmt.setValue("");
        ICartPaymentVM currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.setOrResetPaintFlag(false);
        }
    }

    // The discount amount when the selected option has a positive, applicable one; otherwise the full amount.
    public final String getFinalAmount() {
        PaymentOptions option = this.selectedPaymentOption;
        if (option != null && option.getDiscountAmount() != null) {
            Integer discountAmount = option.getDiscountAmount();
            if ((discountAmount != null ? discountAmount.intValue() : 0) > 0 && Intrinsics.areEqual(option.getDiscountApplicable(), Boolean.valueOf(true))) {
                return String.valueOf(option.getDiscountAmount());
            }
        }
        return this.amount;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSummaryVM$Companion;", "", "()V", "CREDITS", "", "base_productionRelease"})
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0012\u0010\u0004\u001a\u00020\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H&J\u0010\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\tH&J\u0012\u0010\n\u001a\u00020\u00032\b\b\u0001\u0010\u000b\u001a\u00020\u0006H&\u00a8\u0006\f", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSummaryVM$ICartPaymentVM;", "", "payNow", "", "setButtonColor", "colorRes", "", "setOrResetPaintFlag", "set", "", "setUpToolbar", "titleRes", "base_productionRelease"})
    public interface ICartPaymentVM {
        void payNow();

        void setButtonColor(int colorRes);

        void setOrResetPaintFlag(boolean set);

        void setUpToolbar(int titleRes);
    }
}
