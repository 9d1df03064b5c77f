/*
 * Turns one OrderItem into display-ready values for a data-bound order row. These are quantity and
 * price text, colours and an alpha that dim the row when units went unfulfilled, and two click
 * handlers that forward to an optional IOrderItemVm callback. All values are computed once in the
 * constructor, so later changes to the OrderItem are not reflected. The imageUrl binding adapter
 * loads product images into an ImageView through PhotoUtils.
 */
package com.example;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.welbevia.utilities.image.PhotoUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderItemVm implements ClosableViewModel {

    /**
     * Receiver for row clicks; the product click carries the SKU id and product name, the refund
     * click the whole OrderItem.
     */
    public interface IOrderItemVm {
        void onProductItemClicked(String skuId, String productName);
        void onProductRefundClicked(OrderItem model);
    }

    private final OrderItem orderItem;
    private final String currencySymbol;
    private final boolean feedbackEnabled;

    private final String quantityText;
    private final String amountText;

    /**
     * True only when the item reports a non-null, non-zero unfulfilled count.
     */
    private final boolean unFulFilled;

    private final String unFulFilledRateProductTextColor;

    private final String unFulFilledTextColor;

    private final float alpha;

    public final OrderItem getModel() {
        return this.orderItem;
    }

    public final boolean isFeedbackEnabled() {
        return this.feedbackEnabled;
    }

    public final String getQuantity() {
        return this.quantityText;
    }

    public final String getAmount() {
        return this.amountText;
    }

    public final boolean isProductUnFulFilled() {
        return this.unFulFilled;
    }

    public final String getUnFulFilledRateProductTextColor() {
        return this.unFulFilledRateProductTextColor;
    }

    public final String getUnFulFilledTextColor() {
        return this.unFulFilledTextColor;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    private final Function0<Unit> onProductClicked;

    public final Function0<Unit> getOnProductClicked() {
        return this.onProductClicked;
    }

    private final Function0<Unit> onRefundInfoClicked;

    public final Function0<Unit> getOnRefundInfoClicked() {
        return this.onRefundInfoClicked;
    }

    public OrderItemVm(@NonNull OrderItem model, @NonNull String currencySymbol,
                boolean feedbackEnabled, @Nullable IOrderItemVm callback) {
        super();
        this.orderItem = model;
        this.currencySymbol = currencySymbol;;
        this.feedbackEnabled = feedbackEnabled;

        // Texts are built once: quantity 3 gives "Quantity: 3", and symbol "$" is followed by a
        // space and the amount's string form.
        this.quantityText = "Quantity: " + this.orderItem.getQuantity();
        this.amountText = this.currencySymbol + " " + this.orderItem.getAmount();
        boolean state;
        // Counts map as null to false, 0 to false and 2 to true.
        if (this.orderItem.getUnFulfilledCount() != null) {
            Integer unFulfilledCount = this.orderItem.getUnFulfilledCount();
            state = unFulfilledCount == null || unFulfilledCount != 0;
        } else {
            state = false;
        }
        this.unFulFilled = state;
        ResourceProvider instance;
        int id;
        // Unfulfilled rows use black_75 for both colours; fulfilled rows use black for the
        // rate-product text and black_21 for the other text.
        if (this.unFulFilled)
        {
            instance = ResourceProvider.instance;
            id = AppResources.ColorIds.black_75;
        }
        else {
            instance = ResourceProvider.instance;
            id = AppResources.ColorIds.black;
        }
        this.unFulFilledRateProductTextColor = instance.getColorHex(id);
        if (this.unFulFilled)
        {
            instance = ResourceProvider.instance;
            id = AppResources.ColorIds.black_75;
        }
        else {
            instance = ResourceProvider.instance;
            id = AppResources.ColorIds.black_21;
        }
        this.unFulFilledTextColor = instance.getColorHex(id);
        // Unfulfilled rows are drawn at 40% opacity, others fully opaque.
        this.alpha = this.unFulFilled ? 0.4F : 1.0F;


        // Checks the feedback flag, clickability and fulfilment state each time it runs, so a null
        // callback or any failed check makes the tap do nothing.
        this.onProductClicked = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                this.handleProductClick();
                return Unit.INSTANCE;
            }

            // Only fulfilled, clickable items open feedback, and only when feedback is enabled
            public final void handleProductClick() {
                OrderItem orderItem = OrderItemVm.this.getModel();
                if (OrderItemVm.this.isFeedbackEnabled() && OrderItemVm.this.getModel().isClickable() && !OrderItemVm.this.isProductUnFulFilled()) {
                    IOrderItemVm itemCallback = callback;
                    if (itemCallback != null) {
                        itemCallback.onProductItemClicked(orderItem.getSkuId(), orderItem.getProductName());
                    }
                }

            }
        };

        // Forwards the refund tap whenever a callback exists, regardless of feedback or
        // fulfilment; with no callback it returns null instead of Unit.
        this.onRefundInfoClicked = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return this.handleRefundInfoClick();
            }

            public final Unit handleRefundInfoClick() {
                IOrderItemVm refundCallback = callback;
                if (refundCallback != null) {
                    refundCallback.onProductRefundClicked(OrderItemVm.this.getModel());
                    return Unit.INSTANCE;
                }
                return null;
            }
        };

    }

    /**
     * Static entry point so data binding can call the adapter for the imageUrl attribute; it only
     * delegates to the companion.
     */
    @BindingAdapter({"imageUrl"})
    public static final void loadImage(@NonNull ImageView view, @Nullable String url) {
        Companion.loadImage(view, url);
    }

    public static final class Companion {

        private Companion() {
        }

        @BindingAdapter({"imageUrl"})
        public final void loadImage( @NonNull ImageView view, @Nullable String url) {
            // A null URL leaves whatever the view already shows untouched.
            if (url == null) {
                return;
            }

            PhotoUtils.loadFitCenterWithProgressAnimation(view.getContext(), view, url);
            return;
        }
    }

    /**
     * Single shared instance through which the static adapter reaches the loading logic.
     */
    public static final OrderItemVm.Companion Companion = new Companion();

}
