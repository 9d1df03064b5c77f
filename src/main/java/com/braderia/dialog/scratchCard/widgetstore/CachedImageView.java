package com.braderia.dialog.scratchCard.widgetstore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/** An image of the scratch card: a drawable, or one loaded (and cached by Glide) from a url. */
public class CachedImageView extends AppCompatImageView {
    public CachedImageView(Context context) {
        super(context);
    }

    public CachedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUri(String uri) {
        // Glide ties the load to this view's host lifecycle and replaces any earlier load into
        // this view.
        Glide.with(this).load(uri).into(this);
    }
}
