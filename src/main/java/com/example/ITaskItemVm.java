/*
 * Callbacks for a changed item quantity and the maximum-quantity view.
 */
package com.example;

public interface ITaskItemVm
{
	void onQuantityChanged(CartItemModel item);
	void loadMaxQuantityView();
}
