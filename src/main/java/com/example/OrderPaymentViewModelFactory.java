package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the order payment summary's view model with its screen, row view provider and resources.
 */
public final class OrderPaymentViewModelFactory implements ViewModelProvider.Factory {
	private final DetailsViewModel.IPaidProductsListingVm screen;
	private final ViewProvider2 viewProvider;
	private final IResourceProvider resourceProvider;

	public OrderPaymentViewModelFactory(DetailsViewModel.IPaidProductsListingVm screen, ViewProvider2 viewProvider, IResourceProvider resourceProvider)
	{
		this.screen = screen;
		this.viewProvider = viewProvider;
		this.resourceProvider = resourceProvider;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass)
	{
		// Returns a DetailsViewModel whatever modelClass asks for; the cast is unchecked, so a
		// mismatched request is not caught here.
		return (T) new DetailsViewModel(screen, viewProvider, resourceProvider);
	}
}
