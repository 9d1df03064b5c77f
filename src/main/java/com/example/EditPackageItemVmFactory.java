/*
 * Builds an EditPackageItemVm for the ViewModel provider from the events, item and view provider
 * kept here, rejecting null for any of them at construction.
 */
package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class EditPackageItemVmFactory implements ViewModelProvider.Factory
{
	private final IEditPackageItemVm events;
	private final CartItemModel item;
	private final ViewProvider2 viewProvider;

	public EditPackageItemVmFactory(final IEditPackageItemVm events, final CartItemModel item, final ViewProvider2 viewProvider)
	{
		Intrinsics.checkNotNullParameter(events, "events");
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");

		this.events = events;
		this.item = item;
		this.viewProvider = viewProvider;
	}

	@Override
	public <T extends ViewModel> T create(final Class<T> modelClass)
	{
		Intrinsics.checkNotNullParameter(modelClass, "modelClass");
		// Returns an EditPackageItemVm whatever modelClass is asked for; the cast to T is
		// unchecked.
		return (T) new EditPackageItemVm(events, item, viewProvider);
	}
}
