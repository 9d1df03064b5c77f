package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the store payment summary screen's view model with the screen, the amount and the quantity. */
public final class PaymentSummaryVMFactory implements ViewModelProvider.Factory {
    private final PaymentSummaryVM.ICartPaymentVM screen;
    private final String amount;
    private final String quantity;
    private final IResourceProvider resourceProvider;

    public PaymentSummaryVMFactory(PaymentSummaryVM.ICartPaymentVM screen, String amount, String quantity, IResourceProvider resourceProvider) {
        this.screen = screen;
        this.amount = amount;
        this.quantity = quantity;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom lets a request for PaymentSummaryVM or any of its supertypes, such as
        // ViewModel, get this view model. Any other class throws.
        if (modelClass.isAssignableFrom(PaymentSummaryVM.class)) {
            return modelClass.cast(new PaymentSummaryVM(screen, amount, quantity, resourceProvider));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
