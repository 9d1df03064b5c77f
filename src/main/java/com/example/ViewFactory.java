/*
 * Creates a header SectionView for a view type, using the given context.
 */
package com.example;

import android.content.Context;

public interface ViewFactory<T> {
    SectionView<T> createView(int viewType, Context context);
}
