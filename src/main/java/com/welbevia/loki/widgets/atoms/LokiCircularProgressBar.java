package com.welbevia.loki.widgets.atoms;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.DimensionUtils;
import com.example.ListModel;
import com.example.LokiColorMapping;
import com.welbevia.loki.widgets.models.ProgressbarSize;

import org.jetbrains.annotations.Nullable;

/** A progress ring: a track circle with an arc from the top for progress out of maxProgress. */
public class LokiCircularProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float maxProgress = 100f;
    private float progress = 0f;
    private int diameter;

    public LokiCircularProgressBar(Context context) {
        super(context);
        init();
    }

    public LokiCircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LokiCircularProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float stroke = (float) DimensionUtils.dpToPx(this.getContext(), 4);
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeWidth(stroke);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(stroke);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.trackPaint.setColor(LokiColorMapping.getColor(this.getContext(), "interaction_light"));
        this.progressPaint.setColor(LokiColorMapping.getColor(this.getContext(), "interaction_base"));
        // The size is 48dp until bind picks 32, 48 or 64 dp from the model's size.
        this.diameter = DimensionUtils.dpToPx(this.getContext(), 48);
    }

    public final void bind(@Nullable ListModel model) {
        if (model == null) {
            return;
        }
        // A null field in the model leaves the current value or colour in place.
        if (model.getMaxProgress() != null) {
            this.maxProgress = model.getMaxProgress();
        }
        if (model.getProgressColor() != null) {
            this.progressPaint.setColor(LokiColorMapping.getColor(this.getContext(), model.getProgressColor()));
        }
        if (model.getTrackColor() != null) {
            this.trackPaint.setColor(LokiColorMapping.getColor(this.getContext(), model.getTrackColor()));
        }
        ProgressbarSize size = model.getSize();
        int dp = size == ProgressbarSize.SMALL ? 32 : size == ProgressbarSize.LARGE ? 64 : 48;
        this.diameter = DimensionUtils.dpToPx(this.getContext(), dp);
        // This runs after maxProgress is set, so progress is clamped to the new maximum. A null
        // progress shows an empty ring.
        this.setProgress(model.getProgress() != null ? model.getProgress() : 0f);
        // The diameter may have changed, so the view must be measured again.
        this.requestLayout();
    }

    public final float getProgress() {
        return this.progress;
    }

    /** Progress is kept between 0 and maxProgress. */
    public final void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, this.maxProgress));
        this.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(resolveSize(this.diameter, widthMeasureSpec), resolveSize(this.diameter, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the ring's outer edge inside the view.
        float inset = this.trackPaint.getStrokeWidth() / 2f;
        this.bounds.set(inset, inset, this.getWidth() - inset, this.getHeight() - inset);
        canvas.drawOval(this.bounds, this.trackPaint);
        // For example, progress 25 of 100 sweeps 90 degrees. A maxProgress of 0 or less draws no
        // arc.
        float sweep = this.maxProgress > 0f ? 360f * this.progress / this.maxProgress : 0f;
        // Starting at -90 degrees puts the arc's start at the top, and it runs clockwise.
        canvas.drawArc(this.bounds, -90f, sweep, false, this.progressPaint);
    }
}
