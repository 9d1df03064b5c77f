package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text view, the base of its buttons and labels. */
public class UCTextView extends AppCompatTextView {

    public UCTextView(Context context) {
        super(context);
    }

    public UCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UCTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the text in one of the app's font families (regular, medium, bold). */
    public void setFontFamily(String fontFamily) {
        // Replaces any typeface from XML or the theme; the family name goes to TypefaceCache
        // unchanged.
        setTypeface(com.example.TypefaceCache.getTypeface(fontFamily));
    }
}
