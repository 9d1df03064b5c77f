package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.example.CardBadgedImageDataModel;
import com.example.LokiImageViewDataModel;
import com.welbevia.loki.widgets.atoms.LokiImageView;

import org.jetbrains.annotations.Nullable;

/** A badged image (a practical question's sample answer); hidden when there is no image. */
public class LokiImageBadgeView extends FrameLayout {
    private LokiImageView imageView;

    public LokiImageBadgeView(Context context) {
        super(context);
        init();
    }

    public LokiImageBadgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LokiImageBadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.imageView = new LokiImageView(this.getContext());
        this.addView(this.imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Hidden until a model with an image is set.
        this.setDataModel(null);
    }

    public final LokiImageView getImageView() {
        return this.imageView;
    }

    public final void setDataModel(@Nullable CardBadgedImageDataModel dataModel) {
        LokiImageViewDataModel image = dataModel != null ? dataModel.getImage() : null;
        this.imageView.setDataModel(image);
        // A model without an image hides the whole badge, not just the image.
        this.setVisibility(image != null ? VISIBLE : GONE);
    }
}
