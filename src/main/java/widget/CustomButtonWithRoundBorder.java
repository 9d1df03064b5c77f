package widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A UCButton drawn as a rounded rectangle whose fill and 1dp border colours can be set apart
 * (white fill, no visible border until one is set).
 */
public class CustomButtonWithRoundBorder extends UCButton {

    private final GradientDrawable shape = new GradientDrawable();
    /**
     * The border starts transparent, so the 1dp stroke takes its space but shows nothing until
     * setBorderColour.
     */
    private int borderColour = Color.TRANSPARENT;

    public CustomButtonWithRoundBorder(Context context) {
        super(context);
        initShape();
    }

    public CustomButtonWithRoundBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShape();
    }

    public CustomButtonWithRoundBorder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initShape();
    }

    private void initShape() {
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(dp(4));
        shape.setColor(Color.WHITE);
        // The stroke width is cut to whole pixels: at density 1.5, 1dp is 1.5px and becomes 1px.
        shape.setStroke((int) dp(1), borderColour);
        setBackground(shape);
    }

    /**
     * For example, dp(4) at density 2 gives 8px for the corner radius.
     */
    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Every setter changes the one shared drawable, so fill, stroke and radius carry over between
     * calls.
     */
    public void setRoundBackgroundColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    public void setBorderColour(int color) {
        borderColour = color;
        shape.setStroke((int) dp(1), color);
        setBackground(shape);
    }
}
