/*
 * A page change listener that can be given a ViewPager and then attached or detached through
 * separate calls.
 */
package com.example;

import androidx.viewpager.widget.ViewPager;

public interface ViewPagerListener extends ViewPager.OnPageChangeListener {
    void attach();

    void detach();

    void setViewPager(ViewPager viewPager);
}
