/*
 * Holds the state of one product card in the alternate-product bottom sheet. The constructor puts
 * the starting quantity into a LiveData and builds a counter callback. On each counter change,
 * that callback asks the screen to update the cart, stores the shown quantity in the LiveData and
 * logs an analytics click with an add or subtract action.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailCardModel implements ClosableViewModel {
    private ProductItem productItem;
    /**
     * This value may be null, and it is used only to seed quantityLiveData at the end of the
     * constructor.
     */
    private final Double quantity;
    private final AlternateProductBottomSheetScreen screen;

    private MutableLiveData<Double> quantityLiveData = new MutableLiveData();
    private final ILokiCounterStateButtonCallback mCounterStateButtonCallback;

    public ProductDetailCardModel(ProductItem productItem, Double d, AlternateProductBottomSheetScreen alternateProductBottomSheetScreen) {
        Intrinsics.checkNotNullParameter(productItem, "productItem");
        this.productItem = productItem;
        this.quantity = d;
        this.screen = alternateProductBottomSheetScreen;
        // The flag z picks the action: true is logged as add and false as subtract, and it is also
        // passed to the screen's cart update.
        this.mCounterStateButtonCallback = new ILokiCounterStateButtonCallback() {
            @Override
            public void valueChanged(double d, boolean z) {

                // A true result from the screen leaves the shown quantity one below the counter value
                if (ActivityUtils.instance.isTrue(ProductDetailCardModel.this.screen != null ? ProductDetailCardModel.this.screen.updateCartData(ProductDetailCardModel.this.getProductItem(), z) : null)) {
                    // For example, if the counter reports 3.0 and the screen returns true, the
                    // LiveData gets 2.0. With no screen, no cart update is tried and null goes to
                    // isTrue.
                    ProductDetailCardModel.this.getQuantityLiveData().setValue(d - 1);
                } else {
                    ProductDetailCardModel.this.getQuantityLiveData().setValue(d);
                }
                // The logged value is the raw counter value d, not the adjusted value stored
                // above.
                if (z) {
                    AnalyticsEventLogger.logPageSectionPositionValueSource("product_cart_page", "alternate_product_bottom_sheet",
                            "add", "clicked", ProductDetailCardModel.this.getProductItem().getProductId(),
                            String.valueOf(d));
                } else {
                    AnalyticsEventLogger.logPageSectionPositionValueSource("product_cart_page", "alternate_product_bottom_sheet",
                            "subtract", "clicked", ProductDetailCardModel.this.getProductItem().getProductId(),
                            String.valueOf(d));
                }
            }

            // Reaching the counter's maximum has no effect on this model.
            @Override
            public void maxValueReached() {

            }
        };
        // A null starting quantity leaves the LiveData holding null until the counter first fires.
        quantityLiveData.setValue(quantity);
    }

    public final ProductItem getProductItem() {
        return this.productItem;
    }

    public final AlternateProductBottomSheetScreen getScreen() {
        return this.screen;
    }

    public final MutableLiveData<Double> getQuantityLiveData() {
        return this.quantityLiveData;
    }

    public final ILokiCounterStateButtonCallback getMCounterStateButtonCallback() {
        return this.mCounterStateButtonCallback;
    }
}
