package com.welbevia.loki.widgets.atoms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.example.LokiColorMapping;
import com.example.RadioState;

import org.jetbrains.annotations.Nullable;

/** The Loki radio button: text colour by colour key, and text, checked and enabled state from a RadioState. */
public class LokiRadioButton extends AppCompatRadioButton {

    public LokiRadioButton(Context context) {
        super(context);
    }

    public LokiRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LokiRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The String parameter selects this overload, so a colour key never reaches the int
     * setTextColor by mistake.
     */
    public final void setTextColor(@Nullable String colorKey) {
        this.setTextColor(LokiColorMapping.getColor(this.getContext(), colorKey));
    }

    /** A null state hides the button. A checked button takes the interaction colour. */
    public final void setDataModel(@Nullable RadioState state) {
        if (state == null) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        this.setText(state.getText());
        this.setChecked(state.isChecked());
        // A disabled button stays visible but takes no clicks.
        this.setEnabled(state.isEnabled());
        // The colour is chosen only here. A check change made by the user keeps the colour from
        // the last bind.
        this.setTextColor(state.isChecked() ? "interaction_base" : "black_base");
    }
}
