package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.utilities.internationalization.model.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the booking cart: a row per item, a package row (CartViewModel) for an item with
 * task items, else a task row (CartItemViewModel). Row changes go to the screen through events.
 */
public final class CartListVm extends ViewModel implements ITaskItemVm {
    private final ICartListVm events;
    private final ArrayList<CartItemModel> cartItems;
    private final ViewProvider2 viewProvider;
    private final IResourceProvider resourceProvider;
    private final Country country;
    private final MutableLiveData<List<ClosableViewModel>> items;

    public CartListVm(ICartListVm events, ArrayList<CartItemModel> cartItems, ViewProvider2 viewProvider, IResourceProvider resourceProvider, Country country) {
        this.events = events;
        // A null list means no rows. A given list is kept as it is, not copied, so updateItem
        // changes the caller's list.
        this.cartItems = cartItems != null ? cartItems : new ArrayList<CartItemModel>();
        this.viewProvider = viewProvider;
        this.resourceProvider = resourceProvider;
        this.country = country;
        List<ClosableViewModel> rows = new ArrayList<>();
        for (CartItemModel item : this.cartItems) {
            rows.add(rowFor(item));
        }
        this.items = new MutableLiveData<>(rows);
    }

    private ClosableViewModel rowFor(CartItemModel item) {
        // Any non-null taskItems, even an empty one, gives a package row.
        if (item.getTaskItems() != null) {
            return new CartViewModel(item, events, resourceProvider, country);
        }
        // Task rows report quantity changes to this list, which passes them on to events.
        return new CartItemViewModel(item, this, resourceProvider, country);
    }

    public final MutableLiveData<List<ClosableViewModel>> getItems() {
        return items;
    }

    public final ViewProvider2 getViewProvider() {
        return viewProvider;
    }

    // An edited package comes back as a copy: it replaces the item with the same key and its row.
    public final void updateItem(CartItemModel item) {
        // Looks for the first item with the same non-null key. If none matches, nothing changes
        // and no event is sent.
        for (int i = 0; i < cartItems.size(); i++) {
            String key = cartItems.get(i).getItemKey();
            if (key != null && key.equals(item.getItemKey())) {
                cartItems.set(i, item);
                // The row list is changed in place without setValue, so observers learn of it only
                // through handleDataSetChange.
                List<ClosableViewModel> rows = items.getValue();
                if (rows != null) {
                    rows.set(i, rowFor(item));
                }
                events.handleDataSetChange(i);
                return;
            }
        }
    }

    @Override
    public void onQuantityChanged(CartItemModel item) {
        events.onCartChanged(item);
    }

    @Override
    public void loadMaxQuantityView() {
        events.loadMaxQuantityView();
    }
}
