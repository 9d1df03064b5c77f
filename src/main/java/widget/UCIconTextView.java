package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/** An icon-font glyph followed by a text, in a row: icText is the icon's name, tvText the text. */
public class UCIconTextView extends LinearLayout {
    private final IconTextView iconView;
    private final UCTextView textView;
    private String icText;

    public UCIconTextView(Context context) {
        this(context, null);
    }

    public UCIconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Built in code rather than inflated: icon first, then text, both wrap-content and centred
     * vertically in the row.
     */
    public UCIconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.iconView = new IconTextView(context);
        this.textView = new UCTextView(context);
        this.addView(this.iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.addView(this.textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getTvText() {
        CharSequence text = this.textView.getText();
        // Null only when the text view gives no text; otherwise the text is returned as a plain
        // String, without spans.
        return text == null ? null : text.toString();
    }

    public void setTvText(String text) {
        this.textView.setText(text);
    }

    public String getIcText() {
        return this.icText;
    }

    /** A null icon name hides the icon. */
    public void setIcText(String iconName) {
        // Kept as given, null included, so getIcText returns what was last set rather than what
        // the icon view shows.
        this.icText = iconName;
        this.iconView.setVisibility(iconName == null ? GONE : VISIBLE);
        this.iconView.setIconText(iconName);
    }
}
