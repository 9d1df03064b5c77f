package com.welbevia.loki.widgets.atoms;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.example.LokiColorMapping;

import org.jetbrains.annotations.Nullable;

/** The Loki check box: text colour by colour key. */
public class LokiCheckBox extends AppCompatCheckBox {

    public LokiCheckBox(Context context) {
        super(context);
    }

    public LokiCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LokiCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A String argument picks this overload. It resolves the colour key through LokiColorMapping,
     * then calls the inherited int setTextColor.
     */
    public final void setTextColor(@Nullable String colorKey) {
        this.setTextColor(LokiColorMapping.getColor(this.getContext(), colorKey));
    }
}
