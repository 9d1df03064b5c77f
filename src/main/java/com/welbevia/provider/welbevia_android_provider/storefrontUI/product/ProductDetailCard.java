package com.welbevia.provider.welbevia_android_provider.storefrontUI.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.example.ILokiCounterStateButtonCallback;
import com.example.ProductItem;
import com.example.R;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiCounterStateButton;

import java.util.List;

/**
 * A product of the storefront: its first image, name, details and price, and the counter that
 * adds it to the cart (an "ADD" button while none is chosen). An out-of-stock product shows the
 * out-of-stock line.
 */
public class ProductDetailCard extends LinearLayout {
    private final ImageView imageView;
    private final LokiTextView nameView;
    private final LokiTextView detailsView;
    private final LokiTextView priceView;
    private final LokiTextView outOfStockView;
    private final LokiCounterStateButton counter;

    public ProductDetailCard(Context context) {
        this(context, null);
    }

    public ProductDetailCard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16dp in pixels, e.g. 32 at density 2.0; the vertical padding is half that.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        imageView = new ImageView(context);
        // The image is a square four paddings wide, so 64dp.
        addView(imageView, new LayoutParams(padding * 4, padding * 4));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        nameView = new LokiTextView(context);
        detailsView = new LokiTextView(context);
        priceView = new LokiTextView(context);
        outOfStockView = new LokiTextView(context);
        outOfStockView.setText(context.getString(R.string.out_of_stock));
        outOfStockView.setTextColor("negative_base");
        // Hidden until bindProduct finds the product out of stock or showOutOfStock is called.
        outOfStockView.setVisibility(View.GONE);
        texts.addView(nameView);
        texts.addView(detailsView);
        texts.addView(priceView);
        texts.addView(outOfStockView);
        // Zero width with weight 1, so the texts take whatever space the image and counter leave.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        counter = new LokiCounterStateButton(context);
        addView(counter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the product with count units of it in the cart; a maximum of 0 means no limit. */
    public final void bindProduct(ProductItem product, long count) {
        nameView.setText(product.getName());
        detailsView.setText(product.getDetails());
        // Only null details hide the row.
        detailsView.setVisibility(product.getDetails() == null ? View.GONE : View.VISIBLE);
        priceView.setText(String.format(getContext().getString(R.string.rs_symbol), product.getPrice()));
        List<String> images = product.getImageUrl();
        if (images != null && !images.isEmpty()) {
            // Only the first image is shown.
            Glide.with(getContext()).load(images.get(0)).into(imageView);
        }
        // A maximum of 0 or below becomes Double.MAX_VALUE, so the counter has no cap.
        counter.setMaxCount(product.getMaxQuantity() > 0 ? product.getMaxQuantity() : Double.MAX_VALUE);
        // A null out-of-stock flag counts as in stock.
        outOfStockView.setVisibility(Boolean.TRUE.equals(product.isOutOfStock()) ? View.VISIBLE : View.GONE);
        setCounter(count);
    }

    public final void setCounterButtonCallback(@Nullable ILokiCounterStateButtonCallback callback) {
        counter.setCounterButtonCallback(callback);
    }

    public final void setCounter(long count) {
        counter.setCounter(count);
    }

    public final void showOutOfStock() {
        // The next bindProduct sets this line from the product again.
        outOfStockView.setVisibility(View.VISIBLE);
    }
}
