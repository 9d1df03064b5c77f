/*
 * Creates a section's decor view, given the parent container.
 */
package com.example;

import android.view.View;
import android.view.ViewGroup;

public interface ViewCreator {
    View createView(ViewGroup parent);
}
