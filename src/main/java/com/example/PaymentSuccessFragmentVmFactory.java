package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.PaymentSuccessFragmentVm;

/**
 * Creates the payment status message view model for its screen and message type.
 */
public final class PaymentSuccessFragmentVmFactory implements ViewModelProvider.Factory {
	private final PaymentSuccessFragmentVm.IPaymentSuccessFragmentVm screen;
	private final String messageType;

	public PaymentSuccessFragmentVmFactory(PaymentSuccessFragmentVm.IPaymentSuccessFragmentVm screen, String messageType)
	{
		this.screen = screen;
		this.messageType = messageType;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass)
	{
		// Every call returns a new PaymentSuccessFragmentVm with the screen and message type held
		// here. The class asked for is not checked.
		return (T) new PaymentSuccessFragmentVm(screen, messageType);
	}
}
