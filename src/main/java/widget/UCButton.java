/*
 * Makes a text view look like a button: centered 16sp white text. setEnabled picks a blue or grey
 * selector background according to the flag.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.example.AppResources;

public class UCButton extends UCTextView {


    public UCButton(Context context) {
        super(context);
        initView();
    }

    public UCButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UCButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        this.setGravity(Gravity.CENTER);
        this.setTextSize(16.0F);
        this.setTextColor(ContextCompat.getColor(getContext(), AppResources.ColorIds.white));
    }

    @Override
    public void setEnabled(boolean status) {
        // Only the background drawable changes here; text colour, size and gravity stay as
        // initView left them.
        if (status) {
            this.setBackgroundResource(AppResources.DrawableIds.button_selector_blue);
        } else {
            this.setBackgroundResource(AppResources.DrawableIds.button_selector_grey);
        }
    }
}
