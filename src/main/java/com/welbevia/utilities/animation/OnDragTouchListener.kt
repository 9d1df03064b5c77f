package com.welbevia.utilities.animation

import android.view.MotionEvent
import android.view.View

/**
 * Lets the touched view be dragged around its parent. A touch that moves the view reports
 * onViewMoved when it ends and is consumed; a touch that does not move it is left to the view as a
 * click.
 */
abstract class OnDragTouchListener : View.OnTouchListener {
    private var dX = 0f
    private var dY = 0f
    private var downRawX = 0f
    private var downRawY = 0f
    private var moved = false

    abstract fun onViewMoved()

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Offset from the finger to the view's corner, so the view keeps its grab point
                // while it is dragged.
                dX = view.x - event.rawX
                dY = view.y - event.rawY
                downRawX = event.rawX
                downRawY = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val slop = android.view.ViewConfiguration.get(view.context).scaledTouchSlop
                // Once the finger passes the touch slop the drag sticks, and later small moves
                // still move the view.
                if (moved || Math.abs(event.rawX - downRawX) > slop || Math.abs(event.rawY - downRawY) > slop) {
                    moved = true
                    val parent = view.parent as? View
                    var x = event.rawX + dX
                    var y = event.rawY + dY
                    if (parent != null) {
                        // Kept inside the parent: with a 300 px parent and a 100 px view, x stays
                        // in 0..200; a view wider than its parent is pinned at 0.
                        x = x.coerceIn(0f, Math.max(0f, (parent.width - view.width).toFloat()))
                        y = y.coerceIn(0f, Math.max(0f, (parent.height - view.height).toFloat()))
                    }
                    view.x = x
                    view.y = y
                }
            }
            MotionEvent.ACTION_UP -> {
                if (moved) {
                    onViewMoved()
                    // Consuming the up keeps the view from taking the drag as a click.
                    return true
                }
                return false
            }
        }
        // Down returns false and goes on to the view, so the view must claim the touch itself (be
        // clickable) for moves and up to arrive here.
        return moved
    }
}
