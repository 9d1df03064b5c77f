package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A button that can show it is busy: while loading it is disabled and shows a waiting text in
 * place of its own, which comes back when loading ends.
 */
public class UCCustomButton extends UCTextView {
    private CharSequence buttonText;
    private boolean loading;

    public UCCustomButton(Context context) {
        super(context);
        this.setGravity(Gravity.CENTER);
    }

    public UCCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setGravity(Gravity.CENTER);
    }

    public UCCustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setGravity(Gravity.CENTER);
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void setLoading(boolean loading) {
        // A repeated call returns here, so a second setLoading(true) never saves "…" as the
        // button's text.
        if (loading == this.loading) {
            return;
        }
        this.loading = loading;
        if (loading) {
            this.buttonText = this.getText();
            // The real text is kept in buttonText until loading ends.
            this.setText("…");
        } else {
            this.setText(this.buttonText);
        }
        this.setEnabled(!loading);
    }

    public void setButtonText(CharSequence text) {
        if (this.loading) {
            // Text set while loading is held and shown when loading ends.
            this.buttonText = text;
        } else {
            this.setText(text);
        }
    }
}
