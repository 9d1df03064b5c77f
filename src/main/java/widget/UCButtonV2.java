package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

/** The app's newer button: a centred text, set through setTvText. */
public class UCButtonV2 extends UCTextView {

    public UCButtonV2(Context context) {
        super(context);
        this.setGravity(Gravity.CENTER);
    }

    public UCButtonV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setGravity(Gravity.CENTER);
    }

    public UCButtonV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setGravity(Gravity.CENTER);
    }

    public String getTvText() {
        CharSequence text = this.getText();
        // toString returns plain text and drops any styling spans.
        return text == null ? null : text.toString();
    }

    /**
     * Same as setText, with a String.
     */
    public void setTvText(String text) {
        this.setText(text);
    }
}
