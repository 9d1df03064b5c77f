package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.utilities.internationalization.model.Country;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import widget.AddToCartView;

/**
 * View state for one package row of the cart (item_package_item): title, its tasks, count, price
 * and the edit label. A package is edited only once at least one unit is chosen.
 */
public final class CartViewModel implements ClosableViewModel {
    private final MutableLiveData<String> title;
    private final MutableLiveData<CharSequence> subtitle;
    private final MutableLiveData<Integer> count;
    private final MutableLiveData<String> price;
    private final MutableLiveData<String> discount;
    private final MutableLiveData<Boolean> hasDiscount;
    private final MutableLiveData<String> discountHint;
    private final MutableLiveData<String> label;
    private final MutableLiveData<Boolean> labelEnabled;
    private final MutableLiveData<String> badge;
    private final AddToCartView.IAddToCart addToCartListener;
    private final Function0<Unit> onClick;

    public CartViewModel(final CartItemModel item, final ICartListVm events, IResourceProvider resourceProvider, Country country) {
        CartItemModel.Price itemPrice = item.getPrice();
        // A row without a price counts both amounts as 0, so it shows zero prices and hasDiscount
        // is false.
        int pre = itemPrice != null ? itemPrice.getPreDiscountValue() : 0;
        int post = itemPrice != null ? itemPrice.getPostDiscountValue() : 0;
        this.title = new MutableLiveData<>(item.getTitle());
        List<String> tasks = item.getCartItemInfo() != null ? item.getCartItemInfo().getTasks() : null;
        this.subtitle = new MutableLiveData<>(tasks != null ? String.join(", ", tasks) : null);
        this.count = new MutableLiveData<>(item.getQuantity());
        this.price = new MutableLiveData<>(CountryCurrencyUtil.formatIntegerCurrency(post, country));
        this.discount = new MutableLiveData<>(CountryCurrencyUtil.formatIntegerCurrency(pre, country));
        // The discount line shows the pre-discount amount and is flagged only when that amount is
        // nonzero, whatever the post-discount value.
        this.hasDiscount = new MutableLiveData<>(pre != 0);
        this.discountHint = new MutableLiveData<>();
        this.label = new MutableLiveData<>(resourceProvider.getString(R.string.edit_package));
        // onCountChanged keeps this in step with the chosen count.
        this.labelEnabled = new MutableLiveData<>(item.getQuantity() > 0);
        this.badge = new MutableLiveData<>();
        this.onClick = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The quantity is read at tap time, so it reflects counts set through the listener
                // below.
                if (item.getQuantity() <= 0) {
                    events.loadZeroQuantityView();
                } else {
                    events.onEditPackage(item);
                }
                return Unit.INSTANCE;
            }
        };
        this.addToCartListener = new AddToCartView.IAddToCart() {
            @Override
            public void onCountChanged(int i) {
                // Reporting the current count again changes nothing and reports no cart change.
                if (i == item.getQuantity()) {
                    return;
                }
                // With no stock the limit is 0, so any positive count is refused.
                int maxQuantity = item.getStock() != null ? item.getStock().getQuantity() : 0;
                if (i > maxQuantity) {
                    // Only the shown count is clamped; the item's quantity and task lists stay as
                    // they were, and no cart change is reported. Example: stock 3, count 5 shows 3
                    // and loads the max-quantity view.
                    count.setValue(maxQuantity);
                    events.loadMaxQuantityView();
                    return;
                }
                count.setValue(i);
                labelEnabled.setValue(i > 0);
                item.setQuantity(i);
                List<String> items = item.getSelection() != null ? item.getSelection().getItems() : null;
                List<List<String>> history = item.getSelectedTaskKeys();
                // One list of task keys per chosen unit: added units take the package's default
                // selection, removed units drop the last ones.
                while (history.size() < i) {
                    // Each added unit gets its own copy, so editing one unit's tasks leaves the
                    // others and the default untouched.
                    history.add(items != null ? new java.util.ArrayList<String>(items) : new java.util.ArrayList<String>());
                }
                while (history.size() > i) {
                    history.remove(history.size() - 1);
                }
                // This is reported last, once the quantity and the number of task lists both equal
                // i.
                events.onCartChanged(item);
            }

            @Override
            public void onAddClicked() {
            }

            @Override
            public void onDecimalCountChanged(double d) {
            }
        };
    }

    public final MutableLiveData<String> getTitle() { return title; }

    public final MutableLiveData<CharSequence> getSubtitle() { return subtitle; }

    public final MutableLiveData<Integer> getCount() { return count; }

    public final MutableLiveData<String> getPrice() { return price; }

    public final MutableLiveData<String> getDiscount() { return discount; }

    public final MutableLiveData<Boolean> getHasDiscount() { return hasDiscount; }

    public final MutableLiveData<String> getDiscountHint() { return discountHint; }

    public final MutableLiveData<String> getLabel() { return label; }

    public final MutableLiveData<Boolean> getLabelEnabled() { return labelEnabled; }

    public final MutableLiveData<String> getBadge() { return badge; }

    public final AddToCartView.IAddToCart getAddToCartListener() { return addToCartListener; }

    public final Function0<Unit> getOnClick() { return onClick; }
}
