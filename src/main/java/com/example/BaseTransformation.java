package com.example;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * The app's own bitmap transformations (corners, effects) applied to an image after scaling.
 */
public abstract class BaseTransformation extends BitmapTransformation {
}
