package widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import com.example.DateUtils;
import java.util.Locale;

/** A text view counting up, once a second, the time passed since a job's start time (HH:MM:SS). */
public class IncrementTimerView extends UCTextView {
    /**
     * Ticks run on the main looper, so setText is always called on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startMillis;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A start in the future shows 00:00:00. Hours never wrap: 3725s shows 01:02:05, and
            // 100 hours shows 100:00:00.
            long seconds = Math.max(0, (System.currentTimeMillis() - startMillis) / 1000);
            setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    public IncrementTimerView(Context context) {
        super(context);
    }

    public IncrementTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncrementTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Starts counting from the ISO start time; an unparsable time counts from now. */
    public void setStartTimeAndStartTimer(String startTime) {
        Long start = DateUtils.INSTANCE.parseToMillis(startTime);
        startMillis = start != null ? start : System.currentTimeMillis();
        // A pending tick is dropped first, so a restart never leaves two loops running. run()
        // shows the time at once and posts the next tick.
        handler.removeCallbacks(tick);
        tick.run();
    }

    /**
     * Ticks repost themselves every second until this removes them.
     */
    public void stopTimer() {
        handler.removeCallbacks(tick);
    }
}
