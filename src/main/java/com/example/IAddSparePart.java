package com.example;

import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartModel;

/**
 * Told of each change to a spare part's quantity (or, for "others", its price).
 */
public interface IAddSparePart {
    /**
     * Called on every change, so it can fire many times for the same part.
     */
    void addSparePart(SparePartModel sparePart);
}
