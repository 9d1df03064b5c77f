package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.example.LokiColorMapping;

/**
 * The insurance shield: a shield shape filled with the colour of the insurance state, given as
 * "#RRGGBB" or as a Loki colour key.
 */
public class ShieldView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ShieldView(Context context) {
        super(context);
        // The shield is grey until setShieldColor is given a colour.
        this.paint.setColor(Color.GRAY);
    }

    public ShieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(Color.GRAY);
    }

    public ShieldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.paint.setColor(Color.GRAY);
    }

    public int getShieldColor() {
        return this.paint.getColor();
    }

    /** A null colour keeps the current one. */
    public void setShieldColor(String color) {
        if (color == null) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException on a malformed "#" colour.
        this.paint.setColor(color.startsWith("#") ? Color.parseColor(color) : LokiColorMapping.getColor(this.getContext(), color));
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = this.getWidth();
        float h = this.getHeight();
        // The path is rebuilt each draw from the current size, so a resize reshapes it.
        this.path.reset();
        // The shape is in fractions of the view. In a 100x120 view: tip at (50,0), straight sides
        // from y=24 to y=60, curves meeting at (50,120).
        this.path.moveTo(w / 2f, 0f);
        this.path.lineTo(w, h * 0.2f);
        this.path.lineTo(w, h * 0.5f);
        this.path.quadTo(w, h * 0.85f, w / 2f, h);
        this.path.quadTo(0f, h * 0.85f, 0f, h * 0.5f);
        this.path.lineTo(0f, h * 0.2f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }
}
