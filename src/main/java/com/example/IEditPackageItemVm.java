/*
 * Callbacks for a saved package item and the services-removed view.
 */
package com.example;

public interface IEditPackageItemVm
{
	void onPackageItemEdited(final CartItemModel item);
	void loadServicesRemovedView();
}
