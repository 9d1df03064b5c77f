package com.example;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that reports when a floating button has been dragged (moved, then let go) and
 * lets a plain tap through to the click listener.
 */
public abstract class TouchAction implements View.OnTouchListener {
    /**
     * Once a drag starts, these hold the last handled raw point, not the press point.
     */
    private float downX;
    private float downY;
    private boolean moved;

    public abstract void onTouched();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view's own coordinates shift as it
                // is translated.
                downX = event.getRawX();
                downY = event.getRawY();
                moved = false;
                // The press is not consumed, so the view's own click handling still sees it.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                int slop = android.view.ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                // Once past the slop, moved stays true, so small later steps keep dragging.
                if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    moved = true;
                    view.setTranslationX(view.getTranslationX() + dx);
                    view.setTranslationY(view.getTranslationY() + dy);
                    // Rebasing makes the next delta relative to this event. For example, a finger
                    // at 100, then 130, then 135 moves the view 30, then 5.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    moved = false;
                    onTouched();
                    // Consuming the release keeps a drag from also firing the click.
                    return true;
                }
                // A tap falls through to the view, which performs the click.
                return false;
            default:
                return false;
        }
    }
}
