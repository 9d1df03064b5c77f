package com.example;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hears how a Glide load of a T ended: the image ready, or the load failed. Returning false
 * leaves showing the image (or the error drawable) to the target.
 */
public abstract class ImageRequestListener<T> implements RequestListener<T> {

    /**
     * Same bridge as ImageLoadListener, but the resource keeps its type T instead of Object.
     */
    public abstract boolean onResourceReady(T resource, Object model, ImageTarget<T> target, DataSource dataSource, boolean isFirstResource);

    public abstract boolean onLoadFailed(LoadError error, Object model, ImageTarget<T> target, boolean isFirstResource);

    /**
     * Final, so Glide's callbacks always go through ImageTarget and LoadError.
     */
    @Override
    public final boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        // Wrapping the target selects the abstract overload; true stops Glide from setting the
        // image on the target.
        return onResourceReady(resource, model, new ImageTarget<>(target), dataSource, isFirstResource);
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        // A null GlideException from Glide goes into LoadError unchanged.
        return onLoadFailed(new LoadError(e), model, new ImageTarget<>(target), isFirstResource);
    }
}
