/*
 * A Scroller whose scrolls all run for one configurable duration in milliseconds, 600 by default,
 * whatever duration the caller passes.
 */
package com.example;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    private int duration = 600;

    /**
     * Takes effect on the next startScroll call, because the duration is read only when a scroll
     * starts.
     */
    public void setDuration(int time) {
        this.duration = time;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration2) {
        // The caller's duration2 is discarded in favour of the stored duration.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
