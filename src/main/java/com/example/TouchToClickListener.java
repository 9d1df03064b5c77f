/*
 * Turns a quick touch into one onClick call and then blocks further clicks for a cool-down period.
 * While the listener is enabled, a down event stamps the time. An up event within 200ms of that
 * stamp fires onClick, clears the enabled flag and posts a re-enable on the view after 1500ms.
 * Every touch is consumed by returning true.
 */
package com.example;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

// Treats a short down/up as a click, then ignores touches until the click delay has passed
public abstract class TouchToClickListener implements View.OnTouchListener {
    private long onDownEventTime;
    private AtomicBoolean isEnabled = new AtomicBoolean(true);
    private final int defaultTimeDiffTouch = 200;
    private final long defaultTimeDiffClick = 1500;

    public abstract void onClick();

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN && isEnabled.get()) {
            onDownEventTime = SystemClock.elapsedRealtime();
        } else if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP && SystemClock.elapsedRealtime() - onDownEventTime < defaultTimeDiffTouch && isEnabled.get()) {
            isEnabled.set(false);
            if (view != null) {
                view.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        isEnabled.set(true);
                    }
                }, defaultTimeDiffClick);
            }
            onClick();
        }
        return true;
    }
}
