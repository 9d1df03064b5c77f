package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.example.AppResources;

/**
 * The action button of the app's dialogs: bold blue text on no background, grey and taking no
 * clicks while disabled.
 */
public class UCDialogButton extends UCTextView {

    public UCDialogButton(Context context) {
        super(context);
        initView();
    }

    public UCDialogButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UCDialogButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        this.setGravity(Gravity.CENTER);
        this.setAllCaps(true);
        // Keeps the current typeface family and adds bold.
        this.setTypeface(this.getTypeface(), android.graphics.Typeface.BOLD);
        // Goes through the override below so the text colour matches the enabled state from the
        // start.
        this.setEnabled(this.isEnabled());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The colour follows every enabled change, so a text colour set elsewhere is replaced on
        // the next call.
        this.setTextColor(ContextCompat.getColor(this.getContext(), enabled ? AppResources.ColorIds.blue : AppResources.ColorIds.grey_text));
    }
}
