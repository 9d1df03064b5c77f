package com.example;

import com.welbevia.reactnative.core.imageview.CachedImageView;

/** Sets the image of one page of a widget.carousel_view.CarouselView. */
public interface ImageListener {

    /**
     * Called with a page's index and that page's view; the implementation loads that page's image
     * into it.
     */
    void setImageForPosition(int position, CachedImageView imageView);
}
