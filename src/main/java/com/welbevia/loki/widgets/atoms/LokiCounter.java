package com.welbevia.loki.widgets.atoms;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.example.DimensionUtils;
import com.example.LokiColorMapping;
import com.example.LokiCounterDataModel;

import org.jetbrains.annotations.Nullable;

/**
 * The Loki counter: a minus button, the value and a plus button in an outlined box. A tap steps
 * the value within its range and tells the callback the new value and whether it went up; a tap
 * on plus at the maximum tells it the maximum is reached instead.
 */
public class LokiCounter extends LinearLayout {

    /** Told of each change a tap makes. */
    public interface ICounterButtonCallback {
        void valueChanged(double value, boolean increased);

        void maxValueReached();
    }

    protected final LokiTextView minusView;
    protected final LokiTextView valueView;
    protected final LokiTextView plusView;
    private double counter;
    private double minCount;
    /**
     * Without a model the maximum is effectively unbounded, so plus never reports maxValueReached.
     */
    private double maxCount = Double.MAX_VALUE;
    private double stepSize = 1.0;
    @Nullable
    private ICounterButtonCallback callback;

    public LokiCounter(Context context) {
        this(context, null);
    }

    public LokiCounter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LokiCounter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius((float) DimensionUtils.dpToPx(context, 4));
        background.setStroke(DimensionUtils.dpToPx(context, 1), LokiColorMapping.getColor(context, "interaction_base"));
        this.setBackground(background);
        this.minusView = this.addPart(context, "\u2212");
        this.valueView = this.addPart(context, "0");
        this.plusView = this.addPart(context, "+");
        this.minusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LokiCounter.this.step(false);
            }
        });
        this.plusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LokiCounter.this.step(true);
            }
        });
    }

    private LokiTextView addPart(Context context, String text) {
        LokiTextView part = new LokiTextView(context);
        part.setText(text);
        part.setGravity(Gravity.CENTER);
        part.setTextColor("interaction_base");
        int padding = DimensionUtils.dpToPx(context, 8);
        part.setPadding(padding * 2, padding, padding * 2, padding);
        this.addView(part, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return part;
    }

    private void step(boolean up) {
        // For example, with counter 9, step 2 and max 10, the next value 11 exceeds 10. Plus then
        // reports maxValueReached and the value stays 9.
        if (up && this.counter + this.stepSize > this.maxCount) {
            if (this.callback != null) {
                this.callback.maxValueReached();
            }
            return;
        }
        // Minus below the minimum is ignored, and no callback is told.
        if (!up && this.counter - this.stepSize < this.minCount) {
            return;
        }
        // The value is stored before the callback runs, so getCounter inside valueChanged already
        // returns the new value.
        this.setCounter(up ? this.counter + this.stepSize : this.counter - this.stepSize);
        if (this.callback != null) {
            this.callback.valueChanged(this.counter, up);
        }
    }

    public final double getCounter() {
        return this.counter;
    }

    /** Shows value without telling the callback. */
    public void setCounter(double value) {
        this.counter = value;
        // Whole values show without a decimal, so 3.0 shows as "3". Infinity is kept out because
        // the long cast would turn it into Long.MAX_VALUE.
        this.valueView.setText(value == Math.floor(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value));
    }

    public final void setMaxCount(double maxCount) {
        this.maxCount = maxCount;
    }

    public final void setCounterButtonCallback(@Nullable ICounterButtonCallback callback) {
        this.callback = callback;
    }

    /** A null model hides the counter; a null value counts as the minimum. */
    public final void setDataModel(@Nullable LokiCounterDataModel dataModel) {
        if (dataModel == null) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        this.minCount = dataModel.getMinValue();
        this.maxCount = dataModel.getMaxValue();
        this.stepSize = dataModel.getStepSize();
        // This replaces any callback set earlier with setCounterButtonCallback.
        this.callback = dataModel.getCallback();
        // A null size falls back to medium for all three parts.
        float textSize = LokiTextView.getTextSizeInSp(dataModel.getSize() != null ? dataModel.getSize() : "medium");
        for (LokiTextView part : new LokiTextView[]{this.minusView, this.valueView, this.plusView}) {
            part.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            part.setTextStyle(dataModel.getTextStyle());
        }
        // This comes last so the range is in place first. setCounter does not check the range, so
        // a value outside min and max is shown as given.
        this.setCounter(dataModel.getValue() != null ? dataModel.getValue() : this.minCount);
    }
}
