package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The cart's checkout button at the foot of the cart; the cart binding shows, enables and disables it. */
public class CheckoutCartButtonView extends FrameLayout {

    /**
     * Adds nothing to FrameLayout: showing, enabling and disabling use the inherited View methods.
     */
    public CheckoutCartButtonView(Context context) {
        super(context);
    }

    public CheckoutCartButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckoutCartButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
