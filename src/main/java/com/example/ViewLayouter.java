/*
 * Receives three views with their layout params and places them as header, content and footer.
 */
package com.example;

import android.view.View;
import android.view.ViewGroup;

public interface ViewLayouter {
    void layoutHeader(View v, ViewGroup.LayoutParams p);
    void layoutContent(View v, ViewGroup.LayoutParams p);
    void layoutFooter(View view, ViewGroup.LayoutParams p);
}
