package widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import com.example.IconResolver;
import com.example.LokiColorMapping;

/**
 * A glyph of the icon font shown as text. setIconText takes the icon's name; setIconTextColor a
 * "#rrggbb" colour or a Loki colour key.
 */
public class IconTextView extends UCTextView {

    public IconTextView(Context context) {
        super(context);
        this.setGravity(Gravity.CENTER);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setGravity(Gravity.CENTER);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setGravity(Gravity.CENTER);
    }

    public void setIconText(String iconName) {
        // IconResolver turns the icon's name into the glyph text to show.
        this.setText(IconResolver.resolve(this.getContext(), iconName));
    }

    /** The icon's text from a string resource. */
    public void setIconText(int resId) {
        // resId must be a string resource holding the glyph.
        this.setText(resId);
    }

    /** A null or empty colour keeps the current one. */
    public void setIconTextColor(String color) {
        if (color == null || color.isEmpty()) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException on a malformed "#" colour. Any other
        // non-empty string is looked up as a Loki key.
        if (color.startsWith("#")) {
            this.setTextColor(Color.parseColor(color));
        } else {
            this.setTextColor(LokiColorMapping.getColor(this.getContext(), color));
        }
    }
}
