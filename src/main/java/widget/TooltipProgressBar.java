package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A stepped progress bar with a tooltip above it at the filled step, a tooltip below it at its own
 * step, and a text under each end.
 */
public class TooltipProgressBar extends LinearLayout {
    private final TextView topTooltip;
    private final ProgressBar progressBar;
    private final TextView bottomTooltip;
    private final TextView leftText;
    private final TextView rightText;
    /**
     * totalSteps is never below 1, so place never divides by zero.
     */
    private int totalSteps = 1;
    private int fillSteps;
    private int bottomTooltipSteps;

    public TooltipProgressBar(Context context) {
        this(context, null);
    }

    public TooltipProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        topTooltip = new TextView(context);
        addView(topTooltip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(totalSteps);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bottomTooltip = new TextView(context);
        addView(bottomTooltip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        FrameLayout ends = new FrameLayout(context);
        leftText = new TextView(context);
        ends.addView(leftText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START));
        rightText = new TextView(context);
        ends.addView(rightText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
        addView(ends, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setTopToolTipText(String text) {
        topTooltip.setText(text);
    }

    public void setTopTooltipColor(int color) {
        topTooltip.setTextColor(color);
    }

    public void setBottomToolTipText(String text) {
        bottomTooltip.setText(text);
    }

    public void setBottomTooltipColor(int color) {
        bottomTooltip.setTextColor(color);
    }

    public void setProgressFillColor(int color) {
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
    }

    /** Fewer than one step counts as one. */
    public void setProgressTotalSteps(int steps) {
        totalSteps = Math.max(1, steps);
        progressBar.setMax(totalSteps);
        requestLayout();
    }

    public void setProgressFillSteps(int steps) {
        fillSteps = steps;
        // The stored value is not clamped. ProgressBar limits the drawn fill to 0..max, and place
        // clamps the tooltip position.
        progressBar.setProgress(steps);
        requestLayout();
    }

    public void setBottomTooltipSteps(int steps) {
        bottomTooltipSteps = steps;
        // The steps count against totalSteps, like the fill.
        requestLayout();
    }

    // Each tooltip is centred over its step, kept inside the bar's width.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Tooltips are placed after super.onLayout, when the bar and tooltip widths are known.
        // Translation moves them without another layout.
        super.onLayout(changed, l, t, r, b);
        place(topTooltip, fillSteps);
        place(bottomTooltip, bottomTooltipSteps);
    }

    private void place(TextView tooltip, int steps) {
        int width = progressBar.getWidth();
        // Example: a 300px bar, 3 of 4 steps and a 60px tooltip give 300*0.75-30 = 195.
        float x = width * Math.min(1f, Math.max(0f, steps / (float) totalSteps)) - tooltip.getWidth() / 2f;
        // x is kept within 0..(bar width - tooltip width): step 0 gives -30, moved to 0; 4 of 4
        // gives 270, moved to 240.
        tooltip.setTranslationX(Math.max(0f, Math.min(x, width - tooltip.getWidth())));
    }
}
