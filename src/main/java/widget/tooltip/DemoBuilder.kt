package widget.tooltip

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import com.example.OverlayHost

/**
 * Builds a one-time tooltip ("demo") pointing at a view of the screen and shows it in a
 * DemoOverlayActivity after a delay; the listener hears whether the pro went through it or
 * cancelled it.
 */
class DemoBuilder(private val activity: Activity?) {

    enum class MODE { MODE_SIMPLE_TEXT }

    enum class ALIGNMENT { TOP, BELOW, CENTER }

    interface DemoListener {
        fun onCompleted()
        fun onCancelled()
    }

    internal var mode = MODE.MODE_SIMPLE_TEXT
    internal var cancelable = true
    internal var horizontalAlignment = ALIGNMENT.CENTER
    internal var verticalAlignment = ALIGNMENT.CENTER
    internal var targetView: View? = null
    internal var holeShape = DemoOverlayActivity.HOLE.RECT
    internal var title: String? = null
    internal var description: String? = null
    internal var extraRadius = 0
    internal var padding = 0
    internal var listener: DemoListener? = null

    fun setMode(mode: MODE) = apply { this.mode = mode }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setAlignment(horizontal: ALIGNMENT, vertical: ALIGNMENT) = apply {
        horizontalAlignment = horizontal
        verticalAlignment = vertical
    }

    fun setTargetView(view: View?) = apply { targetView = view }

    fun setHoleShape(shape: DemoOverlayActivity.HOLE) = apply { holeShape = shape }

    fun setTitle(title: String?) = apply { this.title = title }

    fun setDescription(description: String?) = apply { this.description = description }

    fun setExtraRadius(radius: Int) = apply { extraRadius = radius }

    fun setPadding(padding: Int) = apply { this.padding = padding }

    fun setListener(listener: DemoListener?) = apply { this.listener = listener }

    /** Shows the tooltip after [delayMillis]; a screen already gone cancels it. */
    fun show(delayMillis: Long, host: OverlayHost?) {
        // Posted to the main looper, so the block runs on the UI thread whichever thread calls
        // show.
        Handler(Looper.getMainLooper()).postDelayed({
            val screen = activity
            // The activity is checked after the delay; if it is null or finishing, the listener
            // hears onCancelled instead.
            if (screen == null || screen.isFinishing) {
                listener?.onCancelled()
                return@postDelayed
            }
            // Measured when the delay ends, after layout, in screen pixels: a 200x80 view at (40,
            // 300) gives Rect(40, 300, 240, 380). No target gives null.
            val target = targetView?.let { view ->
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
            }
            // Held in a static field because an Intent cannot carry it; a second demo started
            // meanwhile replaces it.
            DemoOverlayActivity.listener = listener
            screen.startActivity(DemoOverlayActivity.intent(screen, this, target))
        }, delayMillis)
    }

    /**
     * Converts the delay to long and calls the other overload.
     */
    fun show(delayMillis: Int, host: OverlayHost?) = show(delayMillis.toLong(), host)
}
