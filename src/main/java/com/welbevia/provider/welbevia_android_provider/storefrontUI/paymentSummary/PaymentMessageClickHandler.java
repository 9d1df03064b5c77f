package com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary;

import com.example.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"<anonymous>", "", "invoke", "()Lkotlin/Unit;"})
final class PaymentMessageClickHandler extends Lambda implements Function0 {
    private final /* synthetic */ PaymentSuccessFragmentVm.IPaymentSuccessFragmentVm $screen;

    public final Unit invokeClick() {
        final PaymentSuccessFragmentVm.IPaymentSuccessFragmentVm it = this.$screen;
        if (it == null) {
            return null;
        }
        it.onPaymentMessageButtonClicked();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return this.invokeClick();
    }

    PaymentMessageClickHandler(final PaymentSuccessFragmentVm.IPaymentSuccessFragmentVm screen) {
        super(0);
        this.$screen = screen;
    }
}
