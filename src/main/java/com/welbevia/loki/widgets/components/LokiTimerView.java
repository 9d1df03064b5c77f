/*
 * Displays a countdown as text and refreshes it on each interval through an Android
 * CountDownTimer. The countdown settings (length, date-format pattern, {{time}} template, tick
 * interval) come from XML attributes in the constructor, or later from setDataModel; both paths
 * end by calling setTimer. setTimer cancels any running countdown and starts a new one, or hides
 * the view when the time is not positive. On each tick the remaining milliseconds are formatted
 * into the template, and the optional callbacks receive the view's tag.
 */
package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.example.ResourceIds;
import com.example.StringExtensionsKt;
import com.example.LokiTextViewDataModel;
import com.example.LokiTimerModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class LokiTimerView extends LokiTextView {
    /**
     * Holds the single active countdown so that a restart or disableTimer can cancel it.
     */
    private CountDownTimer currentCdt;
    /**
     * The countdown length in milliseconds; a value of zero or less makes setTimer hide the view
     * instead of counting.
     */
    private long time;
    private String format;
    /**
     * The finished callback receives the view's tag; the ticked callback receives the tag and the
     * remaining milliseconds.
     */
    private Function1<Object, Unit> timeFinished;
    private Function2<Object, ? super Long, Unit> timeTicked;
    /**
     * The template whose {{time}} placeholder is replaced by the formatted remaining time.
     */
    private String timerText;
    private long timeInterval;

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final String getFormat() {
        return this.format;
    }

    public final void setFormat(String format) {
        Intrinsics.checkNotNullParameter(format, "<set-?>");
        this.format = format;
    }

    public final Function1<Object, Unit> getTimeFinished() {
        return this.timeFinished;
    }

    public final void setTimeFinished(Function1<Object, Unit> timeFinished) {
        this.timeFinished = timeFinished;
    }

    public final Function2<Object, Long, Unit> getTimeTicked() {
        return (Function2<Object, Long, Unit>) this.timeTicked;
    }

    public final void setTimeTicked(Function2<Object, ? super Long, Unit> timeTicked) {
        this.timeTicked = timeTicked;
    }

    public final String getTimerText() {
        return this.timerText;
    }

    public final void setTimerText(String timerText) {
        Intrinsics.checkNotNullParameter(timerText, "<set-?>");
        this.timerText = timerText;
    }

    public final long getTimeInterval() {
        return this.timeInterval;
    }

    public final void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    /**
     * Each styleable string falls back to a default when it is absent: time "0", format "mm:ss",
     * template "{{time}}" and interval "1000".
     */
    public LokiTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.format = "mm:ss";
        this.timerText = "";
        this.timeInterval = 1000L;
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.LokiTimerView);
        String attrValue = ta.getString(ResourceIds.Styleable.LokiTimerView_time);
        if (attrValue == null) {
            attrValue = "0";
        }

        String timeString = attrValue;
        Intrinsics.checkNotNullExpressionValue(timeString, "(ta.getString(R.styleabl…kiTimerView_time) ?: \"0\")");
        // Numeric attributes are parsed by toLongSafe, with 0 passed as the fallback for the time
        // and 1000 for the interval.
        this.time = StringExtensionsKt.toLongSafe(timeString, 0L);
        attrValue = ta.getString(ResourceIds.Styleable.LokiTimerView_time_format);
        if (attrValue == null) {
            attrValue = "mm:ss";
        }

        this.format = attrValue;
        attrValue = ta.getString(ResourceIds.Styleable.LokiTimerView_timer_text);
        if (attrValue == null) {
            attrValue = "{{time}}";
        }

        String src = attrValue;
        this.timerText = src;
        attrValue = ta.getString(ResourceIds.Styleable.LokiTimerView_time_interval);
        if (attrValue == null) {
            attrValue = "1000";
        }

        String timeIntervalString = attrValue;
        Intrinsics.checkNotNullExpressionValue(timeIntervalString, "(ta.getString(R.styleabl…               ?: \"1000\")");
        this.timeInterval = StringExtensionsKt.toLongSafe(timeIntervalString, 1000L);
        // The TypedArray is recycled once all four attributes are read, before the countdown
        // starts.
        ta.recycle();
        // When the XML time is positive, counting begins as soon as the view is constructed.
        this.setTimer();
    }

    // Applies the default values for the arguments whose bits are set in mask.
    public LokiTimerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; for example, a
        // mask of 6 keeps only the context.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    protected void setTimer() {
        // A zero or negative time hides the view and starts no timer, and an already running timer
        // is cancelled here.
        if (this.time <= 0L) {
            this.disableTimer();
            this.setVisibility(LokiTimerView.GONE);
        } else {
            this.setVisibility(LokiTimerView.VISIBLE);
            CountDownTimer previousCdt = this.currentCdt;
            if (previousCdt != null) {
                previousCdt.cancel();
            }

            // CountDownTimer calls onTick every timeInterval milliseconds with the time remaining,
            // then calls onFinish once time runs out.
            this.currentCdt = new CountDownTimer(this.time, this.timeInterval) {
                @Override
                public void onFinish() {
                    Function1<Object, Unit> finishedCallback = LokiTimerView.this.getTimeFinished();
                    if (finishedCallback != null) {
                        Unit unit = (Unit) finishedCallback.invoke(LokiTimerView.this.getTag());
                    }
                }

                @Override
                public void onTick(long millis) {
                    // Example: with time 90000, format "mm:ss" and template "Ends in {{time}}", a
                    // tick at 90000 ms formats Date(90000) in GMT as 01:30 and shows "Ends in
                    // 01:30".
                    LokiTimerView.this.setText((CharSequence) LokiTimerView.this.getFormattedTime(millis));
                    Function2<Object, Long, Unit> tickedCallback = LokiTimerView.this.getTimeTicked();
                    if (tickedCallback != null) {
                        Unit unit = (Unit) tickedCallback.invoke(LokiTimerView.this.getTag(), millis);
                    }

                }
            };
            // The timer starts only after it is stored in currentCdt, so a later setTimer or
            // disableTimer can always reach it.
            CountDownTimer newCdt = this.currentCdt;
            if (newCdt != null) {
                newCdt.start();
            }
        }

    }

    /**
     * Cancels the countdown but leaves the visibility, the current text and the stored timer
     * reference unchanged.
     */
    public final void disableTimer() {
        CountDownTimer cdt = this.currentCdt;
        if (cdt != null) {
            cdt.cancel();
        }

    }

    // Formats the remaining millis as a duration (hence GMT) and puts it in place of {{time}}.
    protected String getFormattedTime(long millis) {
        // A new formatter is built from the current format on every call, so a changed format
        // applies from the next tick. An invalid pattern makes the SimpleDateFormat constructor
        // throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(this.format);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String template = this.timerText;
        String formatted = sdf.format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(formatted, "sdf.format(Date(millis))");
        // Every case-sensitive occurrence of {{time}} is replaced, and a template without the
        // placeholder is shown unchanged. Hours wrap under the default pattern: 3661000 ms is
        // 01:01:01 in GMT, so "mm:ss" shows "01:01".
        return StringsKt.replace(template, "{{time}}", formatted, false);
    }

    public void setDataModel(LokiTimerModel lokiTimerModel) {
        // Only the colour, size, type and max-lines values come from the timer model, along with
        // an empty string; a null model passes nulls for all of them.
        LokiTextViewDataModel textModel = new LokiTextViewDataModel(null, lokiTimerModel != null ? lokiTimerModel.getTextColor() : null, lokiTimerModel != null ? lokiTimerModel.getTextSize() : null, lokiTimerModel != null ? lokiTimerModel.getTextType() : null, null, "", lokiTimerModel != null ? lokiTimerModel.getMaxLines() : null);
        super.setDataModel(textModel);
        Long modelLong;
        long longValue;
        // Each timer field falls back to the same defaults the XML path uses. With a null model
        // the time becomes 0, so setTimer cancels any countdown and hides the view.
        if (lokiTimerModel != null) {
            modelLong = lokiTimerModel.getTime();
            if (modelLong != null) {
                longValue = modelLong;
            } else {
                longValue = 0L;
            }
        } else {
            longValue = 0L;
        }

        this.time = longValue;
        String modelString;
        String stringValue;
        if (lokiTimerModel != null) {
            modelString = lokiTimerModel.getFormat();
            if (modelString != null) {
                stringValue = modelString;
            } else {
                stringValue = "mm:ss";
            }
        } else {
            stringValue = "mm:ss";
        }

        this.format = stringValue;
        if (lokiTimerModel != null) {
            modelString = lokiTimerModel.getTimerText();
            if (modelString != null) {
                stringValue = modelString;
            } else {
                stringValue = "{{time}}";
            }
        } else {
            stringValue = "{{time}}";
        }

        this.timerText = stringValue;
        if (lokiTimerModel != null) {
            modelLong = lokiTimerModel.getTimeInterval();
            if (modelLong != null) {
                longValue = modelLong;
            } else {
                longValue = 1000L;
            }
        } else {
            longValue = 1000L;
        }

        this.timeInterval = longValue;
        // The tag and both callbacks are set before setTimer, so the new countdown's ticks already
        // report the new tag.
        this.setTag(lokiTimerModel != null ? lokiTimerModel.getTag() : null);
        this.timeFinished = lokiTimerModel != null ? lokiTimerModel.getTimeFinished() : null;
        this.timeTicked = lokiTimerModel != null ? lokiTimerModel.getTimeTicked() : null;
        this.setTimer();
    }

    public LokiTimerView(Context context, AttributeSet attrs) {
        // A mask of 4 keeps the given attrs and forces defStyleAttr to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public LokiTimerView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }
}
