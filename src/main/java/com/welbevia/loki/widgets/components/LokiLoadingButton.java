package com.welbevia.loki.widgets.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.DimensionUtils;
import com.example.LokiColorMapping;
import com.example.Selection;
import com.welbevia.loki.widgets.models.ButtonColor;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

/**
 * A button that loads before it can be used: for the model's loading time it fills from the start
 * with its colour, shows the primary text and takes no clicks; then it is filled, shows the
 * secondary text (the primary one when that is empty) and a click calls the model's callback.
 */
public class LokiLoadingButton extends AppCompatTextView {
    @Nullable
    private ValueAnimator animator;
    @Nullable
    private ClipDrawable fill;
    @Nullable
    private Selection dataModel;
    /**
     * True only after showReady runs; until then clicks do nothing.
     */
    private boolean ready;

    public LokiLoadingButton(Context context) {
        super(context);
        init();
    }

    public LokiLoadingButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LokiLoadingButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setGravity(Gravity.CENTER);
        int padding = DimensionUtils.dpToPx(this.getContext(), 12);
        this.setPadding(padding, padding, padding, padding);
        // One listener for the view's whole life. It reads ready and the model at click time, so
        // it follows later setDataModel calls.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selection model = LokiLoadingButton.this.dataModel;
                if (LokiLoadingButton.this.ready && model != null) {
                    Function1<Object, kotlin.Unit> callback = model.getCallback();
                    if (callback != null) {
                        callback.invoke(model.getPayload());
                    }
                }
            }
        });
    }

    public final boolean isReady() {
        return this.ready;
    }

    /** A null model hides the button. */
    public final void setDataModel(@Nullable Selection dataModel) {
        // Cancelled first, so a loading still running for the previous model cannot mark this one
        // ready or move its fill.
        this.release();
        this.dataModel = dataModel;
        if (dataModel == null) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        ButtonColor color = dataModel.getColor() != null ? dataModel.getColor() : ButtonColor.INTERACTION;
        GradientDrawable track = new GradientDrawable();
        track.setCornerRadius((float) DimensionUtils.dpToPx(this.getContext(), 4));
        track.setColor(LokiColorMapping.getColor(this.getContext(), color.getColorKey() + "_light"));
        // Clipped horizontally from the start edge. A ClipDrawable level runs from 0, nothing, to
        // 10000, full; level 5000 shows the start half.
        this.fill = new ClipDrawable(new ColorDrawable(LokiColorMapping.getColor(this.getContext(), color.getColorKey() + "_base")), Gravity.START, ClipDrawable.HORIZONTAL);
        this.setBackground(new LayerDrawable(new android.graphics.drawable.Drawable[]{track, this.fill}));
        this.setTextColor(Color.WHITE);
        // Skipping, or a loading time of zero or less, makes the button ready at once with a full
        // fill and no animation.
        if (dataModel.getSkipLoading() || dataModel.getLoadingTime() <= 0L) {
            this.showReady();
            return;
        }
        // Reset here because a button that was ready before starts loading again.
        this.ready = false;
        this.fill.setLevel(0);
        this.setText(dataModel.getPrimaryText());
        // 0 to 10000 covers the whole level range. With the linear interpolator, half the loading
        // time gives half the fill.
        this.animator = ValueAnimator.ofInt(0, 10000);
        this.animator.setDuration(dataModel.getLoadingTime());
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The fill can be null after a null model has been set.
                if (LokiLoadingButton.this.fill != null) {
                    LokiLoadingButton.this.fill.setLevel((Integer) animation.getAnimatedValue());
                }
            }
        });
        this.animator.addListener(new AnimatorListenerAdapter() {
            // Each animator has its own flag. A cancel is followed by an end, and the flag keeps
            // that end from calling showReady.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                this.cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!this.cancelled) {
                    LokiLoadingButton.this.showReady();
                }
            }
        });
        this.animator.start();
    }

    private void showReady() {
        this.ready = true;
        if (this.fill != null) {
            this.fill.setLevel(10000);
        }
        Selection model = this.dataModel;
        if (model != null) {
            String secondary = model.getSecondaryText();
            // A null or empty secondary text falls back to the primary one.
            this.setText(secondary != null && !secondary.isEmpty() ? secondary : model.getPrimaryText());
        }
    }

    /** Stops a running loading; the button keeps what it shows. */
    public final void release() {
        // Setting the animator to null makes a second release do nothing. The fill stays at its
        // level and ready stays false.
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
    }
}
