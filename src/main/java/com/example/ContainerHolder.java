/*
 * Supplies the content view group and accepts decor views added while scrolling.
 */
package com.example;

import android.view.View;
import android.view.ViewGroup;

public interface ContainerHolder {
    ViewGroup getContainer();
    void addView(View view);
}
