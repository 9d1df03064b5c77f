/*
 * Turns one cart item model into observable display values for its title, formatted pre- and
 * post-discount prices, quantity, selected state and two background colours. It also supplies an
 * add-to-cart listener that keeps those values and the model in step. The listener is built in the
 * constructor and writes through the same LiveData instances the getters return, so observers see
 * its changes directly. Count changes from the add-to-cart view are checked against stock, pushed
 * back to the model and reported to the task callback.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.utilities.internationalization.model.Country;

import java.util.ArrayList;
import java.util.List;

import widget.AddToCartView;

public final class CartItemViewModel implements ClosableViewModel {
    private final AddToCartView.IAddToCart addToCartListener;
    private final Country country;
    private final MutableLiveData<String> postDiscountValue;
    private final MutableLiveData<Integer> quantity;
    private final MutableLiveData<Boolean> preDiscountVisible;
    private final MutableLiveData<Boolean> selected;
    private final MutableLiveData<String> preDiscountValue;
    private final MutableLiveData<String> selectedBackgroundColor;
    private final MutableLiveData<String> title;
    private final MutableLiveData<String> transparentBackgroundColor;

    public CartItemViewModel(CartItemModel cartItemModel, ITaskItemVm taskCallback, IResourceProvider resourceProvider, Country country) {
        this.country = country;
        boolean isSelected = true;
        this.title = new MutableLiveData<>(cartItemModel.getTitle());

        // True when the item has no price or its pre-discount amount is nonzero; with no price,
        // both amounts below are formatted from 0.
        this.preDiscountVisible = new MutableLiveData<>(cartItemModel.getPrice() == null || cartItemModel.getPrice().getPreDiscountValue() != 0);
        this.preDiscountValue = new MutableLiveData<>(CountryCurrencyUtil.formatIntegerCurrency(cartItemModel.getPrice() != null ? cartItemModel.getPrice().getPreDiscountValue() : 0, this.country));
        this.postDiscountValue = new MutableLiveData<>(CountryCurrencyUtil.formatIntegerCurrency(cartItemModel.getPrice() != null ? cartItemModel.getPrice().getPostDiscountValue() : 0, this.country));
        this.quantity = new MutableLiveData<>(cartItemModel.getQuantity());
        this.selected = new MutableLiveData<>();
        MutableLiveData<Boolean> selectedLiveData = this.selected;
        // Selected starts true and is turned off when the quantity is null or not positive, so a
        // quantity of 0 starts unselected and 2 starts selected.
        Integer currentQuantity = this.quantity.getValue();
        if ((currentQuantity == null ? 0 : currentQuantity) <= 0) {
            isSelected = false;
        }
        selectedLiveData.setValue(Boolean.valueOf(isSelected));
        // Both colours are resolved to hex strings once, at construction.
        this.selectedBackgroundColor = new MutableLiveData<>(resourceProvider.getColorHex(R.color.orange_dark_30));
        this.transparentBackgroundColor = new MutableLiveData<>(resourceProvider.getColorHex(R.color.transparent));
        this.addToCartListener = new AddToCartView.IAddToCart() {

            @Override
            public void onCountChanged(int count) {
                // Compared against the model's quantity, not the LiveData value, so a repeat of
                // the stored count does nothing.
                if (count == cartItemModel.getQuantity()) {
                    return;
                }
                // With no stock information the ceiling is 0, so any positive count is clamped to
                // 0.
                int maxQuantity = cartItemModel.getStock() != null ? cartItemModel.getStock().getQuantity() : 0;
                MutableLiveData<Integer> quantityLiveData = CartItemViewModel.this.getQuantity();
                // Requests above the available stock are clamped and reported to the listener
                if (count > maxQuantity) {
                    // On the clamped path only the LiveData changes, while the model quantity, the
                    // selected flag and the selection history keep their earlier values. For
                    // example, stock 5 and count 7 shows 5 while the model keeps its earlier
                    // quantity.
                    quantityLiveData.setValue(maxQuantity);
                    taskCallback.loadMaxQuantityView();
                    return;
                }
                quantityLiveData.setValue(count);
                (CartItemViewModel.this.getSelected()).setValue((CartItemViewModel.this.getQuantity().getValue() != null ? (CartItemViewModel.this.getQuantity().getValue().intValue()) : 0) > 0);
                cartItemModel.setQuantity(count);
                List<List<String>> selectionHistory = cartItemModel.getSelectedTaskKeys();
                CartItemModel.Selection selection = cartItemModel.getSelection();
                List<String> items = selection != null ? selection.getItems() : null;
                // Appends a copy of the current selection items, or an empty list, to the model's
                // history, so later edits to the selection do not alter this entry.
                selectionHistory.add(items != null ? new ArrayList<String>(items) : new ArrayList<String>());
                // Called last, after the model holds the new quantity and history entry, so the
                // callback reads the updated state.
                taskCallback.onQuantityChanged(cartItemModel);
            }

            @Override
            public void onAddClicked() {
            }

            @Override
            public void onDecimalCountChanged(double d) {
            }
        };
    }

    public final MutableLiveData<String> getTitle() {
        return title;
    }

    public final MutableLiveData<Boolean> getPreDiscountVisible() {
        return preDiscountVisible;
    }

    public final MutableLiveData<String> getPreDiscountValue() {
        return preDiscountValue;
    }

    public final MutableLiveData<String> getPostDiscountValue() {
        return postDiscountValue;
    }

    public final MutableLiveData<Integer> getQuantity() {
        return quantity;
    }

    public final MutableLiveData<Boolean> getSelected() {
        return selected;
    }

    public final MutableLiveData<String> getSelectedBackgroundColor() {
        return selectedBackgroundColor;
    }

    public final MutableLiveData<String> getTransparentBackgroundColor() {
        return transparentBackgroundColor;
    }

    public final AddToCartView.IAddToCart getAddToCartListener() {
        return addToCartListener;
    }
}
