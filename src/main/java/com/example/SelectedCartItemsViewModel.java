/*
 * Backs one row of the cart summary. The name and image models are built once, while the quantity
 * text, total price and counter models are LiveData rebuilt from the shared CartSummaryItem. On a
 * counter change, the callback asks the fragment to update the cart. Only a true reply writes the
 * new quantity into the item, refreshes the fragment's models and rebuilds the texts. The counter
 * model is rebuilt on every change, so a refused change shows the stored quantity again. The
 * callback is created before the first counter model, which embeds it.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiCounter;
import com.welbevia.loki.widgets.models.ImageSize;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCartItemsViewModel implements ClosableViewModel {
    private CartSummaryItem cartSummaryItem;
    private ICartSummaryFragment cartSummaryFragment;
    private final LokiTextViewDataModel productNameTextDataModel;
    private final LokiImageViewDataModel productImageDataModel;
    private MutableLiveData<LokiTextViewDataModel> quantityTextDataModel = new MutableLiveData();
    private MutableLiveData<LokiTextViewDataModel> totalPriceTextDataModel = new MutableLiveData();
    private MutableLiveData<LokiCounterDataModel> counterDataModel = new MutableLiveData();
    private final LokiCounter.ICounterButtonCallback counterButtonCallback;

    public SelectedCartItemsViewModel(CartSummaryItem cartSummaryItem,  ICartSummaryFragment iCartSummaryFragment) {
        // The messages name mCartSummaryItem and mICartSummaryFragment, not the parameter names.
        Intrinsics.checkNotNullParameter(cartSummaryItem, "mCartSummaryItem");
        Intrinsics.checkNotNullParameter(iCartSummaryFragment, "mICartSummaryFragment");
        this.cartSummaryItem = cartSummaryItem;
        this.cartSummaryFragment = iCartSummaryFragment;

        // Built once from the item's name, so later name changes are not reflected.
        this.productNameTextDataModel = new LokiTextViewDataModel(null, "dark_gray_4", null, null,
                "medium", this.cartSummaryItem.getName(), null, 77, null);

        // Only the first image is used; a null or empty list gives no image URL.
        List<String> imageUrls = this.cartSummaryItem.getImageUrls();
        this.productImageDataModel = new LokiImageViewDataModel("url",
                 imageUrls != null && !imageUrls.isEmpty() ? imageUrls.get(0) : null, ImageSize.SMALL, null, null, null, null, 96, null);
       // This must be assigned before updateCounterDataModel runs at the end of the constructor,
       // or the counter model would hold a null callback.
       this.counterButtonCallback = new LokiCounter.ICounterButtonCallback() {
           @Override
           public void maxValueReached() {

           }

           @Override
            public void valueChanged(double d, boolean z) {
                // Only a Boolean true passes; false or null skips the write-back and the text
                // refresh.
                if (Intrinsics.areEqual(SelectedCartItemsViewModel.this.cartSummaryFragment.updateCart(SelectedCartItemsViewModel.this.getCartSummaryItem().getItemId(), z), (Object) true)) {
                    // The cast truncates the counter's double, so 2.9 becomes 2.
                    SelectedCartItemsViewModel.this.cartSummaryItem.setQuantity(Integer.valueOf((int) d));
                    cartSummaryFragment.updateDataModels();
                    updateTextDataModels();
                }
                // Say the stored quantity is 2, the user taps up to 3 and the fragment returns
                // false. The counter model is then rebuilt with 2.0, which resets the display.
                updateCounterDataModel();


                // The event name tells add from remove. d is logged even when the cart update was
                // refused.
                if (z) {
                    AnalyticsEventLogger.logSectionPositionValue("cart_summary_page_add_to_cart_clicked",
                            String.valueOf(d), SelectedCartItemsViewModel.this.getCartSummaryItem().getProductId(), "add");
                } else {
                    AnalyticsEventLogger.logSectionPositionValue("cart_summary_page_remove_from_cart_clicked",
                            String.valueOf(d), SelectedCartItemsViewModel.this.getCartSummaryItem().getProductId(), "subtract");
                }
               }
        };
        // Sets the first values of all three LiveData models. This comes after the callback is
        // assigned.
        updateTextDataModels();
        updateCounterDataModel();
    }

    public final CartSummaryItem getCartSummaryItem() {
        return this.cartSummaryItem;
    }

    public final ICartSummaryFragment getCartSummaryFragment() {
        return this.cartSummaryFragment;
    }

    public final LokiTextViewDataModel getProductNameTextDataModel() {
        return this.productNameTextDataModel;
    }

    public final LokiImageViewDataModel getProductImageDataModel() {
        return this.productImageDataModel;
    }

    public final MutableLiveData<LokiTextViewDataModel> getQuantityTextDataModel() {
        return this.quantityTextDataModel;
    }

    public final MutableLiveData<LokiTextViewDataModel> getTotalPriceTextDataModel() {
        return this.totalPriceTextDataModel;
    }

    public final MutableLiveData<LokiCounterDataModel> getCounterDataModel() {
        return this.counterDataModel;
    }

    private final void updateTextDataModels() {
        // For example, quantity 3 at price 49.9 gives "3 item x Rs 49.9". A null quantity or price
        // shows as "null", and "item" stays singular for any count.
        this.quantityTextDataModel.
                setValue(new LokiTextViewDataModel(null, "dark_gray_2", null, null, "small",
                cartSummaryItem.getQuantity() + " item x Rs " + cartSummaryItem.getPrice(), null, 77, null));


        // The text comes from getTotalPrice, so it follows that method's rule that a null counts
        // as 1.
        this.totalPriceTextDataModel.setValue(new LokiTextViewDataModel(null, "dark_gray_3", "small", "bold",
                "medium", getTotalPrice(), null, 65, null));
    }

    private void updateCounterDataModel() {
        // A null quantity gives the counter a null value, not zero.
        Integer quantity = cartSummaryItem.getQuantity();
        this.counterDataModel.setValue(new LokiCounterDataModel("small", "bold", 0.0, 0.0,
                quantity != null ? Double.valueOf(quantity.intValue()) : null, 0.0, counterButtonCallback, 44, null));
    }

    /**
     * Price keeps its fractional part when multiplying, so quantity 3 at price 49.9 formats
     * 149.7. A null quantity or price counts as 1.
     */
    private String getTotalPrice() {
        Integer quantity = cartSummaryItem.getQuantity();
        Double price = cartSummaryItem.getPrice();

        // The rs_symbol string resource is the format pattern, and it gets one double. For
        // example, quantity 4 with a null price formats 4.0.
        return String.format(ResourceProvider.instance.getString(AppResources.StringIds.rs_symbol),
                (double) ((quantity != null ? quantity.intValue() : 1) *
                        (price != null ? price.doubleValue() : 1)));
    }
}
