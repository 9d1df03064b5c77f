package widget.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import java.util.Locale;

import com.example.ITimerCallback;

import widget.UCTextView;

/** A text view that counts down from the seconds it is given, showing mm:ss. */
public class TimerView extends UCTextView {
    private long seconds;
    private CountDownTimer countDownTimer;
    private ITimerCallback listener;
    // Ticks are reported once the seconds left come down to this; 0 reports every tick
    private long notifyTime;

    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setListener(ITimerCallback listener) {
        this.listener = listener;
    }

    public void setNotifyTime(long notifyTime) {
        this.notifyTime = notifyTime;
    }

    /** Starts (or restarts) the countdown from the seconds last set; it stops at 00:00. */
    public void startTimer() {
        // A restart cancels the running timer so two never write the text at once.
        boolean restarted = this.countDownTimer != null;
        if (restarted) {
            this.countDownTimer.cancel();
        }
        // Shows the starting value before the first tick arrives.
        setText(format(this.seconds));
        // 90 seconds gives 90,000 ms, shown as 01:30.
        this.countDownTimer = new CountDownTimer(this.seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Floors: 89,600 ms left gives 89, shown as 01:29. The field is updated, so a
                // later startTimer resumes from the time left unless setSeconds is called again.
                seconds = millisUntilFinished / 1000;
                setText(format(seconds));
                // notifyTime 10 reports only the last 10 seconds of ticks; 0 or less reports all.
                if (listener != null && (notifyTime <= 0 || seconds <= notifyTime)) {
                    listener.onTimerTicked();
                }
            }

            @Override
            public void onFinish() {
                seconds = 0;
                setText(format(0));
                if (listener != null) {
                    listener.onTimerFinished();
                }
            }
        }.start();
        // Reported after the new timer starts, whenever an earlier one existed, even if it had
        // already finished.
        if (restarted && listener != null) {
            listener.onTimerRestarted();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nothing restarts the countdown when the view is attached again; startTimer must be
        // called.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    private static String format(long seconds) {
        // Locale.US keeps ASCII digits; minutes are not capped, so 3725 seconds shows 62:05.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
