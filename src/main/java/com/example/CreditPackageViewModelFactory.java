package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.payment.model.LeftRightMiddleModel;

import java.util.ArrayList;

/**
 * Creates the credit package card's view model with its rows, resources and screen.
 */
public final class CreditPackageViewModelFactory implements ViewModelProvider.Factory {
	private final ArrayList<LeftRightMiddleModel> list;
	private final IResourceProvider resourceProvider;
	private final InitialPackageListener screen;

	public CreditPackageViewModelFactory(ArrayList<LeftRightMiddleModel> list, IResourceProvider resourceProvider, InitialPackageListener screen)
	{
		this.list = list;
		this.resourceProvider = resourceProvider;
		this.screen = screen;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass)
	{
		// modelClass is ignored and a CreditPackageViewModel always comes back. The cast is
		// unchecked, so asking for another class fails only where the result is used.
		return (T) new CreditPackageViewModel(list, resourceProvider, screen);
	}
}
