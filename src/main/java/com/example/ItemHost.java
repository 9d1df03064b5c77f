/*
 * Holds header views: it receives them, scrolls to a position and refreshes.
 */
package com.example;

import android.view.ViewGroup;

public interface ItemHost {
    void addItemView(ClickableFrame target);
    ViewGroup getView();
    void scrollTo(int position);
    void notifyChanged();
}
