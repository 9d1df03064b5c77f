package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.example.LokiButtonViewDataModel;
import com.welbevia.loki.widgets.atoms.LokiCounter;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A counter that shows an ADD button while its value is zero: a tap on ADD counts one, as a tap
 * on plus would, and the counter shows from then on until it is counted back to zero.
 */
public class LokiCounterStateButton extends LokiCounter {
    /**
     * Null only until the constructor below assigns it.
     */
    private final LokiButtonView addButton;

    public LokiCounterStateButton(Context context) {
        this(context, null);
    }

    public LokiCounterStateButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LokiCounterStateButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.addButton = new LokiButtonView(context);
        this.addButton.setDataModel(new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.NORMAL, ButtonColor.INTERACTION, ButtonSize.SMALL, "ADD", null, null, null,
                new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object payload) {
                        // Clicking plus makes ADD count exactly as the counter's own plus does.
                        LokiCounterStateButton.this.plusView.performClick();
                        return Unit.INSTANCE;
                    }
                }));
        this.addButton.setGravity(Gravity.CENTER);
        this.addView(this.addButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts at zero, so ADD shows and the counter controls are hidden from the start.
        this.setCounter(0);
    }

    @Override
    public void setCounter(double value) {
        super.setCounter(value);
        // A setCounter call before addButton is assigned only updates the counter.
        if (this.addButton == null) {
            return;
        }
        // Exact zero test; any other value, negative included, shows the counter and hides ADD.
        boolean empty = value == 0.0;
        this.addButton.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.minusView.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.valueView.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.plusView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
