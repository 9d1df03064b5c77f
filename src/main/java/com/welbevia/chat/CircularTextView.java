/*
 * Draws the text over two concentric filled circles: an outer one in the stroke colour and an
 * inner one, smaller by the stroke width, in the solid colour. The setters only store values, and
 * each draw reads them.
 */
package com.welbevia.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CircularTextView extends AppCompatTextView {

    /**
     * Both paints are reused across draws, and their colour and flags are set again at the start
     * of every draw.
     */
    private Paint solidPaint = new Paint();
    private Paint strokePaint = new Paint();
    /**
     * Both start at 0, which is a fully transparent colour, so a circle stays invisible until its
     * setter is called.
     */
    int solidColor, strokeColor;
    /**
     * This is in pixels, not dp. While it stays 0, the inner circle covers the outer one
     * completely.
     */
    private float strokeWidth;

    public CircularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        solidPaint.setColor(solidColor);
        solidPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // Get and check the actual height and width of the view.
        int h = this.getHeight();
        int w = this.getWidth();
        // The larger side sets the size. For example, h=100 and w=80 give diameter 100 and radius
        // 50, so the circles are centred at (50,50).
        int diameter = ((h > w) ? h : w);
        int radius = diameter / 2;

        // Set the height and width of the view.
        this.setHeight(diameter);
        this.setWidth(diameter);

        // Draw the stroke circle, then the solid circle inside it.
        canvas.drawCircle(radius, radius, radius, strokePaint);
        // The stroke circle is drawn first so that the smaller solid circle covers its middle,
        // leaving a ring strokeWidth wide.
        canvas.drawCircle(radius, radius, (radius - strokeWidth), solidPaint);

        // Let the textView do the things needed.
        super.draw(canvas);
    }

    public void setStrokeWidth(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Converts dp to pixels using the screen density. For example, 2 dp at density 3.0 gives 6
        // pixels.
        strokeWidth = (float) dp * scale;
    }

    public void setStrokeColor(String color) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot read.
        strokeColor = Color.parseColor(color);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }


    public void setSolidColor(String color) {
        solidColor = Color.parseColor(color);
    }

    public void setSolidColor(int color) {
        solidColor = color;
    }


}
