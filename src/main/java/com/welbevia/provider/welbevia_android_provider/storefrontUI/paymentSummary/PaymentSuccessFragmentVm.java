package com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.example.AppResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import com.example.LocalizedText;
import com.example.ProviderCommunications;
import com.example.ResourceProvider;
import kotlin.Unit;

@Metadata(mv = {1, 4, 1}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0001\u0018B\u0017\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0013\u0010\u0007\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0011\u0010\n\u001a\u00020\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0013\u0010\u000e\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\tR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\tR\u0019\u0010\u0011\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00130\u0012\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u0013\u0010\u0016\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\t\u00a8\u0006\u0019", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSuccessFragmentVm;", "Landroidx/lifecycle/ViewModel;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSuccessFragmentVm$IPaymentSuccessFragmentVm;", "messageType", "", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSuccessFragmentVm$IPaymentSuccessFragmentVm;Ljava/lang/String;)V", "buttonText", "getButtonText", "()Ljava/lang/String;", "buttonVisibility", "", "getButtonVisibility", "()I", "headerText", "getHeaderText", "getMessageType", "onClick", "Lkotlin/Function0;", "", "getOnClick", "()Lkotlin/jvm/functions/Function0;", "paymentSuccessMessage", "getPaymentSuccessMessage", "IPaymentSuccessFragmentVm", "base_productionRelease"})
public final class PaymentSuccessFragmentVm extends ViewModel {
    private final String messageType;
    private final int buttonVisibility;
    private final Function0<Unit> onClick;
    private final String headerText;
    private final String buttonText;
    private final String paymentSuccessMessage;

    public final int getButtonVisibility() {
        return this.buttonVisibility;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final String getHeaderText() {
        return this.headerText;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getPaymentSuccessMessage() {
        return this.paymentSuccessMessage;
    }

    public PaymentSuccessFragmentVm(final PaymentSuccessFragmentVm.IPaymentSuccessFragmentVm screen, final String messageType) {
        super();
        String body;
        String buttonText;
        String header;
        Intrinsics.checkNotNullParameter((Object) messageType, "messageType");
        this.messageType = messageType;
        // Hides the button while the order is loading
        this.buttonVisibility = (Intrinsics.areEqual((Object) this.messageType, (Object) "order_loading") ? View.GONE : View.VISIBLE);
        this.onClick = new PaymentMessageClickHandler(screen);
        switch (this.messageType) {
            case "order_not_placed": {
                header = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_placed_header_text"), ResourceProvider.instance.getString(AppResources.StringIds.payment_failed));
                break;
            }
            case "order_loading": {
                header = LocalizedText.Companion.localize(ProviderCommunications.readString("order_loading_header_text"), ResourceProvider.instance.getString(AppResources.StringIds.order_loading_header_text));
                break;
            }
            case "order_replenishment_not_placed": {
                header = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_placed_header_text"), ResourceProvider.instance.getString(AppResources.StringIds.payment_failed));
                break;
            }
            case "order_placed": {
                header = LocalizedText.Companion.localize(ProviderCommunications.readString("order_placed_header_text"), ResourceProvider.instance.getString(AppResources.StringIds.thank_you));
                break;
            }
            case "order_not_confirmed": {
                header = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_confirmed_header_text"), ResourceProvider.instance.getString(AppResources.StringIds.dont_worry));
                break;
            }
            case "loan_payment_pending": {
                header = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_confirmed_header_text"), ResourceProvider.instance.getString(AppResources.StringIds.dont_worry));
                break;
            }
            case "loan_payment_success": {
                header = LocalizedText.Companion.localize(ProviderCommunications.readString("order_placed_header_text"), ResourceProvider.instance.getString(AppResources.StringIds.thank_you));
                break;
            }
            case "loan_payment_failure": {
                header = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_placed_header_text"), ResourceProvider.instance.getString(AppResources.StringIds.payment_failed));
                break;
            }
            case "loan_payment_success_finish": {
                header = LocalizedText.Companion.localize(ProviderCommunications.readString("order_placed_header_text"), ResourceProvider.instance.getString(AppResources.StringIds.thank_you));
                break;
            }
            default: {
                header = "";
                break;
            }
        }
        this.headerText = header;
        switch (this.messageType) {
            case "order_not_placed": {
                buttonText = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_placed_button_text"), ResourceProvider.instance.getString(AppResources.StringIds.place_order_again));
                break;
            }
            case "order_replenishment_not_placed": {
                buttonText = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_confirmed_button_text"), ResourceProvider.instance.getString(AppResources.StringIds.ok));
                break;
            }
            case "order_placed": {
                buttonText = LocalizedText.Companion.localize(ProviderCommunications.readString("order_placed_button_text"), ResourceProvider.instance.getString(AppResources.StringIds.track_order));
                break;
            }
            case "order_not_confirmed": {
                buttonText = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_confirmed_button_text"), ResourceProvider.instance.getString(AppResources.StringIds.ok));
                break;
            }
            case "loan_payment_pending": {
                buttonText = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_confirmed_button_text"), ResourceProvider.instance.getString(AppResources.StringIds.ok));
                break;
            }
            case "loan_payment_success": {
                buttonText = ProviderCommunications.readString("loan_payment_success_btn_text");
                break;
            }
            case "loan_payment_failure": {
                buttonText = ProviderCommunications.readString("loan_payment_failure_btn_text");
                break;
            }
            case "loan_payment_success_finish": {
                buttonText = ProviderCommunications.readString("loan_payment_success_btn_text");
                break;
            }
            default: {
                buttonText = "";
                break;
            }
        }
        this.buttonText = buttonText;
        switch (this.messageType) {
            case "order_not_placed": {
                body = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_placed_text"), ResourceProvider.instance.getString(AppResources.StringIds.order_not_placed));
                break;
            }
            case "order_replenishment_not_placed": {
                body = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_placed_text"), ResourceProvider.instance.getString(AppResources.StringIds.order_not_placed));
                break;
            }
            case "order_placed": {
                body = LocalizedText.Companion.localize(ProviderCommunications.readString("order_placed_text"), ResourceProvider.instance.getString(AppResources.StringIds.order_placed));
                break;
            }
            case "order_not_confirmed": {
                body = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_confirmed_text"), ResourceProvider.instance.getString(AppResources.StringIds.order_not_confirmed));
                break;
            }
            case "order_loading": {
                body = LocalizedText.Companion.localize(ProviderCommunications.readString("order_loading_text"), ResourceProvider.instance.getString(AppResources.StringIds.order_loading_text));
                break;
            }
            case "loan_payment_pending": {
                body = ProviderCommunications.readString("loan_payment_pending_msg_text");
                break;
            }
            case "loan_payment_success": {
                body = ProviderCommunications.readString("loan_payment_success_msg_text");
                break;
            }
            case "loan_payment_failure": {
                body = LocalizedText.Companion.localize(ProviderCommunications.readString("order_not_placed_text"), ResourceProvider.instance.getString(AppResources.StringIds.order_not_placed));
                break;
            }
            case "loan_payment_success_finish": {
                body = ProviderCommunications.readString("loan_payment_success_msg_text");
                break;
            }
            default: {
                body = "";
                break;
            }
        }
        this.paymentSuccessMessage = body;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&\u00a8\u0006\u0004", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/paymentSummary/PaymentSuccessFragmentVm$IPaymentSuccessFragmentVm;", "", "onPaymentMessageButtonClicked", "", "base_productionRelease"})
    public interface IPaymentSuccessFragmentVm {
        void onPaymentMessageButtonClicked();
    }
}
