package com.example;

import com.bumptech.glide.load.engine.GlideException;

/** Why an image load failed (Glide's exception, null when it gave none). */
public class LoadError extends Exception {
    public LoadError(GlideException cause) {
        // A null cause leaves the message null as well.
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
