/*
 * Started with the intent built from a DemoBuilder and a target rectangle in screen coordinates.
 * onCreate stacks a HoleView, which dims the screen and clears the hole, under a column of two
 * white texts placed by the alignment. The listener sits in the companion, not in the intent, and
 * onDestroy reads and clears it once the activity is finishing: a tap reports completion, and any
 * other finish, such as back, reports cancellation.
 */
package widget.tooltip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A tooltip over the whole screen: the screen dimmed but for a hole (rectangle or circle) around
 * the target, with a title and description above, below or centred on it. A tap completes it; back
 * cancels it when it is cancelable. What happened goes to the DemoBuilder's listener.
 */
class DemoOverlayActivity : Activity() {

    enum class HOLE { RECT, CIRCLE }

    companion object {
        private const val TARGET = "target"
        private const val HOLE_SHAPE = "hole"
        private const val EXTRA_RADIUS = "extra_radius"
        private const val PADDING = "padding"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val ALIGNMENT = "alignment"
        private const val CANCELABLE = "cancelable"

        /** The listener of the demo on screen (one demo shows at a time). */
        internal var listener: DemoBuilder.DemoListener? = null

        /**
         * The enums go in as their names and are read back with valueOf in onCreate.
         */
        internal fun intent(context: Context, builder: DemoBuilder, target: Rect?): Intent =
            Intent(context, DemoOverlayActivity::class.java)
                .putExtra(TARGET, target)
                .putExtra(HOLE_SHAPE, builder.holeShape.name)
                .putExtra(EXTRA_RADIUS, builder.extraRadius)
                .putExtra(PADDING, builder.padding)
                .putExtra(TITLE, builder.title)
                .putExtra(DESCRIPTION, builder.description)
                .putExtra(ALIGNMENT, builder.verticalAlignment.name)
                .putExtra(CANCELABLE, builder.cancelable)
    }

    private var finishedByTap = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target: Rect? = intent.getParcelableExtra(TARGET)
        // A missing shape extra falls back to RECT.
        val hole = HOLE.valueOf(intent.getStringExtra(HOLE_SHAPE) ?: HOLE.RECT.name)
        // Extra radius and padding both widen the hole on every side; for example, 8 plus 12 gives
        // 20 pixels.
        val grow = intent.getIntExtra(EXTRA_RADIUS, 0) + intent.getIntExtra(PADDING, 0)
        val root = FrameLayout(this)
        root.addView(HoleView(this, target, hole, grow))
        val texts = LinearLayout(this)
        texts.orientation = LinearLayout.VERTICAL
        texts.addView(TextView(this).apply { text = intent.getStringExtra(TITLE); setTextColor(Color.WHITE) })
        texts.addView(TextView(this).apply { text = intent.getStringExtra(DESCRIPTION); setTextColor(Color.WHITE) })
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        when (DemoBuilder.ALIGNMENT.valueOf(intent.getStringExtra(ALIGNMENT) ?: DemoBuilder.ALIGNMENT.CENTER.name)) {
            // The text block ends up above the target, floored at the top of the screen; for
            // example, target.top 500 with grow 20 gives a margin of 280, and target.top 100 gives
            // 0.
            DemoBuilder.ALIGNMENT.TOP -> { params.gravity = Gravity.TOP; if (target != null) params.topMargin = maxOf(0, target.top - grow - 200) }
            // The text starts just under the widened hole; for example, target.bottom 600 with
            // grow 20 gives a margin of 620.
            DemoBuilder.ALIGNMENT.BELOW -> { params.gravity = Gravity.TOP; if (target != null) params.topMargin = target.bottom + grow }
            // With no target, TOP and BELOW simply pin the text to the top without a margin.
            DemoBuilder.ALIGNMENT.CENTER -> params.gravity = Gravity.CENTER
        }
        root.addView(texts, params)
        // The margin is in screen coordinates, like the target; once laid out, the text moves up by
        // the root's own offset on screen (a status bar or action bar), as the hole does, but not
        // above the root's top.
        root.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // For example, with the root at y 80 on screen, a margin of 620 moves the text up by
            // 80, while a margin of 50 moves it up by only 50, which leaves it at the root's top.
            texts.translationY = -minOf(location[1], params.topMargin).toFloat()
        }
        // Neither the hole view nor the texts have click listeners, so a tap anywhere reaches the
        // root.
        root.setOnClickListener {
            finishedByTap = true
            finish()
        }
        setContentView(root)
    }

    override fun onBackPressed() {
        // With no extra the overlay counts as cancelable; when it is not cancelable, back does
        // nothing.
        if (intent.getBooleanExtra(CANCELABLE, true)) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A destroy that is not a finish, such as a configuration change, keeps the listener for
        // the recreated activity.
        if (isFinishing) {
            val demoListener = listener
            // Cleared before the call, so each demo reports to its listener only once.
            listener = null
            if (finishedByTap) demoListener?.onCompleted() else demoListener?.onCancelled()
        }
    }

    private class HoleView(context: Context, private val target: Rect?, private val hole: HOLE, private val grow: Int) : View(context) {
        private val dim = Paint().apply { color = Color.argb(180, 0, 0, 0) }
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            // A software layer gives the view its own bitmap, so the CLEAR paint erases the dim
            // pixels there.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
            // With no target the whole screen stays dimmed.
            val t = target ?: return
            val location = IntArray(2)
            getLocationOnScreen(location)
            // Screen coordinates become view coordinates by subtracting the view's own offset; for
            // example, target.left 100, a view at x 0 and grow 20 give a left edge of 80.
            val left = (t.left - location[0] - grow).toFloat()
            val top = (t.top - location[1] - grow).toFloat()
            val right = (t.right - location[0] + grow).toFloat()
            val bottom = (t.bottom - location[1] + grow).toFloat()
            if (hole == HOLE.CIRCLE) {
                // The radius is half the longer side; for example, a 200 by 100 hole gets radius
                // 100, a circle that spans the full width.
                canvas.drawCircle((left + right) / 2, (top + bottom) / 2, maxOf(right - left, bottom - top) / 2, clear)
            } else {
                canvas.drawRect(left, top, right, bottom, clear)
            }
        }
    }
}
