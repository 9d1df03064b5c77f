package widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.example.LokiColorMapping;

/**
 * A text view whose colour comes from the backend: setDisplayColor takes a "#rrggbb" colour or a
 * Loki colour key.
 */
public class UcCustomTextView extends UCTextView {

    public UcCustomTextView(Context context) {
        super(context);
    }

    public UcCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UcCustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** A null or empty colour keeps the current one. */
    public void setDisplayColor(String color) {
        if (color == null || color.isEmpty()) {
            return;
        }
        // A "#" value goes to Color.parseColor, which throws IllegalArgumentException on a
        // malformed one such as "#12"; anything else is looked up as a Loki key.
        this.setTextColor(color.startsWith("#") ? Color.parseColor(color) : LokiColorMapping.getColor(this.getContext(), color));
    }
}
