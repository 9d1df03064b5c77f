package widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.example.AppResources;
import com.example.R;

/**
 * A button showing an icon-font glyph and a text in a row (app:iconText, app:text). Its view state
 * is its look: VIEW_STATE_FILLED is a blue button with white text, VIEW_STATE_OUTLINED a light one
 * with blue text. Its button state is what it is doing: STATE_IDLE shows the icon and the text,
 * STATE_LOADING a spinner in their place, and takes no taps until it is idle again.
 */
public class UCIconTextButton extends LinearLayout {
    /**
     * Any value other than VIEW_STATE_FILLED is drawn as outlined.
     */
    public static final int VIEW_STATE_FILLED = 0;
    public static final int VIEW_STATE_OUTLINED = 1;

    /**
     * Any value other than STATE_LOADING is treated as idle.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;

    private final IconTextView iconView;
    private final UCTextView textView;
    private final ProgressBar progressView;
    private int viewState = VIEW_STATE_FILLED;
    private int buttonState = STATE_IDLE;

    public UCIconTextButton(Context context) {
        this(context, null);
    }

    public UCIconTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCIconTextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        this.iconView = new IconTextView(context);
        this.textView = new UCTextView(context);
        // The float overload is in sp, so 16sp.
        this.textView.setTextSize(16.0F);
        this.progressView = new ProgressBar(context);
        this.progressView.setVisibility(GONE);
        this.addView(this.iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.addView(this.textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.addView(this.progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Attributes are read after the children exist, because both setters write into them. The
        // finally block recycles the array even if one throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UCIconTextButton);
        try {
            this.setIcText(a.getString(R.styleable.UCIconTextButton_iconText));
            this.textView.setText(a.getString(R.styleable.UCIconTextButton_text));
        } finally {
            a.recycle();
        }
        // No attribute sets the look, so every new button starts filled.
        this.setViewState(VIEW_STATE_FILLED);
    }

    public CharSequence getText() {
        return this.textView.getText();
    }

    /** A null icon name hides the icon. */
    public void setIcText(String iconName) {
        this.iconView.setVisibility(iconName == null ? GONE : VISIBLE);
        this.iconView.setIconText(iconName);
    }

    public int getViewState() {
        return this.viewState;
    }

    /**
     * Text and icon take one colour: white on the filled background, blue on the outlined one.
     */
    public void setViewState(int viewState) {
        this.viewState = viewState;
        boolean filled = viewState == VIEW_STATE_FILLED;
        this.setBackgroundResource(filled ? AppResources.DrawableIds.button_selector_blue
                : AppResources.DrawableIds.background_blue_border_transparent);
        int textColor = ContextCompat.getColor(getContext(), filled ? AppResources.ColorIds.white : AppResources.ColorIds.blue);
        this.textView.setTextColor(textColor);
        this.iconView.setTextColor(textColor);
    }

    public int getButtonState() {
        return this.buttonState;
    }

    public void setButtonState(int buttonState) {
        this.buttonState = buttonState;
        boolean loading = buttonState == STATE_LOADING;
        this.progressView.setVisibility(loading ? VISIBLE : GONE);
        this.textView.setVisibility(loading ? GONE : VISIBLE);
        // When loading ends, the icon shows again only if it holds text; a visibility set by
        // setIcText is not restored.
        this.iconView.setVisibility(loading || this.iconView.length() == 0 ? GONE : VISIBLE);
        // setOnClickListener makes a view clickable again, so a listener set while loading lets
        // taps through.
        this.setClickable(!loading);
    }
}
