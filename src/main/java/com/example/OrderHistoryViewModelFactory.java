package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the order history view model with its screen.
 */
public final class OrderHistoryViewModelFactory implements ViewModelProvider.Factory {
	private final IOrderHistoryActivity screen;

	public OrderHistoryViewModelFactory(IOrderHistoryActivity screen)
	{
		this.screen = screen;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass)
	{
		// Returns an OrderHistoryVm for any modelClass; the cast is not checked here.
		return (T) new OrderHistoryVm(screen);
	}
}
