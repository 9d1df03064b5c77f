package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that tells when the keyboard is closed with back (OnKeyboardListener, which also
 * hears focus changes) and when a key is typed (OnKeyDownListener), and draws a fixed prefix
 * (a currency or dialling code) before its text.
 */
public class KeyboardEditText extends AppCompatEditText {
    private OnKeyboardListener keyboardListener;
    private OnKeyDownListener keyDownListener;
    private String prefix;
    /**
     * -1 means the start padding from before any prefix has not been captured yet.
     */
    private int textPaddingStart = -1;

    public interface OnKeyboardListener {
        void onKeyboardChanged(KeyboardEditText v, boolean hasFocus);
    }

    public interface OnKeyDownListener {
        void onKeyDown();
    }

    public KeyboardEditText(Context context) {
        super(context);
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnKeyboardListener(OnKeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public void setOnKeyDownListener(OnKeyDownListener listener) {
        this.keyDownListener = listener;
    }

    /** The prefix is drawn at the start, and the text moved past it. */
    public void setPrefix(String prefix) {
        // The first call records the original start padding. Each prefix is added to that padding,
        // so prefixes never stack.
        if (this.textPaddingStart < 0) {
            this.textPaddingStart = this.getPaddingStart();
        }
        this.prefix = prefix;
        // The width covers the prefix plus a space. For example, a 30px prefix on 12px padding
        // gives 42px. A null prefix restores the original padding.
        int width = prefix == null ? 0 : (int) this.getPaint().measureText(prefix + " ");
        this.setPaddingRelative(this.textPaddingStart + width, this.getPaddingTop(), this.getPaddingEnd(), this.getPaddingBottom());
    }

    public String getPrefix() {
        return this.prefix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.prefix != null) {
            // The canvas is already shifted by the scroll. Adding scrollX keeps the prefix fixed
            // while the text scrolls.
            canvas.drawText(this.prefix, this.textPaddingStart + this.getScrollX(), this.getBaseline(), this.getPaint());
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only key up counts, so one back press reports once. If the view held focus, clearFocus
        // also reports false through onFocusChanged, so the listener can hear false twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.clearFocus();
            if (this.keyboardListener != null) {
                this.keyboardListener.onKeyboardChanged(this, false);
            }
        }
        // The event still goes on, so the keyboard closes as usual.
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (this.keyboardListener != null) {
            this.keyboardListener.onKeyboardChanged(this, focused);
        }
    }

    /**
     * This fires on every text change, including setText from code. TextView can call it during
     * construction, before the listener field is set.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (this.keyDownListener != null) {
            this.keyDownListener.onKeyDown();
        }
    }
}
