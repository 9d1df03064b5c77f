package com.example;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/** Loads images with Glide, each load taking the options given to applyOptions. */
public final class ImageLoader {
    private final RequestManager requests;
    /**
     * Empty options until applyOptions. A later call replaces them rather than merging.
     */
    private RequestOptions options = new RequestOptions();

    private ImageLoader(RequestManager requests) {
        this.requests = requests;
    }

    public static ImageLoader with(Context context) {
        // Glide ties these loads to the context: an activity's lifecycle, otherwise the
        // application's.
        return new ImageLoader(Glide.with(context));
    }

    /** Loads tied to the view's screen: they stop when it goes. */
    public static ImageLoader with(View view) {
        return new ImageLoader(Glide.with(view));
    }

    public ImageLoader applyOptions(RequestOptions options) {
        this.options = options;
        return this;
    }

    /**
     * Takes the options set at the time of the call; a later applyOptions does not change a
     * builder already returned.
     */
    public RequestBuilder<Drawable> load(String url) {
        return requests.load(url).apply(options);
    }
}
