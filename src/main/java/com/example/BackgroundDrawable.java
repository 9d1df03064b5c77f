package com.example;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round drawable filled with one colour with a short text (e.g. an initial) drawn in its centre.
 * Made with {@code BackgroundDrawable.create().build(text, color)}.
 */
public class BackgroundDrawable extends ShapeDrawable {
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private BackgroundDrawable(String text, int color) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        // The text is always opaque white, whatever the fill colour.
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder create() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A null text leaves just the filled circle.
        if (text == null) {
            return;
        }
        Rect r = getBounds();
        // Text size is half the shorter side: 96 by 80 bounds give 40.
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        // ascent is negative, so this lowers the baseline by half the glyph height to centre the
        // text vertically.
        float y = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, r.centerX(), y, textPaint);
    }

    public static class Builder {
        public BackgroundDrawable build(String text, int color) {
            return new BackgroundDrawable(text, color);
        }
    }
}
