package com.example;

import com.bumptech.glide.request.target.Target;

/** The view (Glide target) an image load was for. */
public class ImageTarget<T> {
    private final Target<T> target;

    /**
     * Wraps Glide's Target so listeners use this type in their signatures.
     */
    public ImageTarget(Target<T> target) {
        this.target = target;
    }

    public Target<T> getTarget() {
        return target;
    }
}
