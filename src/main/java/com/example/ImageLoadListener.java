package com.example;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Hears how a Glide image load ended: the image ready, or the load failed. */
public abstract class ImageLoadListener implements RequestListener<Drawable> {

    public abstract boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource);

    public abstract boolean onLoadFailed(LoadError error, Object model, ImageTarget target, boolean isFirstResource);

    /**
     * Final bridges: subclasses implement only the abstract versions, which get the target wrapped
     * in ImageTarget.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Passing an ImageTarget selects the abstract overload, so this bridge never calls itself.
        // Returning true tells Glide the result was handled, and Glide then leaves the target
        // alone.
        return onResourceReady((Object) resource, model, new ImageTarget<>(target), dataSource, isFirstResource);
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Glide may pass a null exception; it goes into LoadError unchanged.
        return onLoadFailed(new LoadError(e), model, new ImageTarget<>(target), isFirstResource);
    }
}
