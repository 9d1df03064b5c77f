package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** The app's toolbar. */
public class UCToolbar extends Toolbar {

    public UCToolbar(Context context) {
        super(context);
    }

    public UCToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors pass straight through so the toolbar can be inflated from XML, with
     * or without a style.
     */
    public UCToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
