package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.DimensionUtils;
import com.example.IconResolver;
import com.example.LokiButtonViewDataModel;
import com.example.LokiColorMapping;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

/**
 * The Loki button. BOLD is filled with its colour's base shade and white text, NORMAL is outlined
 * in it and LIGHT is text alone. An ICON button shows the icon glyph alone; a NORMAL one its title,
 * after the icon glyph when there is one. A click calls the model's callback with its payload.
 */
public class LokiButtonView extends AppCompatTextView {
    @Nullable
    private LokiButtonViewDataModel dataModel;

    public LokiButtonView(Context context) {
        super(context);
        init();
    }

    public LokiButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LokiButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so a button is centred and clickable even before it has a
     * model.
     */
    private void init() {
        this.setGravity(Gravity.CENTER);
        this.setClickable(true);
        this.setFocusable(true);
    }

    @Nullable
    public final LokiButtonViewDataModel getDataModel() {
        return this.dataModel;
    }

    public final void setLoki_text(@Nullable String text) {
        this.setText(text);
    }

    /** The text size by its Loki size name (xsmall ... xlarge). */
    public final void setTextSize(@Nullable String sizeName) {
        // A later setDataModel overwrites this size with the one from the model's ButtonSize.
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, com.welbevia.loki.widgets.atoms.LokiTextView.getTextSizeInSp(sizeName));
    }

    /** A null model hides the button. */
    public final void setDataModel(@Nullable LokiButtonViewDataModel dataModel) {
        // The model is stored even when null. After that, the style, colour and icon setters do
        // nothing.
        this.dataModel = dataModel;
        if (dataModel == null) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        // No colour falls back to INTERACTION.
        ButtonColor color = dataModel.getColor() != null ? dataModel.getColor() : ButtonColor.INTERACTION;
        // The colour is looked up by name: a colour key k reads the colour "k_base".
        int baseColor = LokiColorMapping.getColor(this.getContext(), color.getColorKey() + "_base");
        float radius = (float) DimensionUtils.dpToPx(this.getContext(), 4);

        // A new drawable on each call, so a change of style leaves no fill or stroke from the
        // previous one.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        ButtonStyle style = dataModel.getStyle();
        if (style == ButtonStyle.BOLD) {
            background.setColor(baseColor);
            this.setTextColor(Color.WHITE);
        } else if (style == ButtonStyle.NORMAL) {
            background.setColor(Color.TRANSPARENT);
            background.setStroke(DimensionUtils.dpToPx(this.getContext(), 1), baseColor);
            this.setTextColor(baseColor);
        } else {
            background.setColor(Color.TRANSPARENT);
            this.setTextColor(baseColor);
        }
        this.setBackground(background);

        // In dp padding and sp text: SMALL is 4 and 12, LARGE is 12 and 16, and anything else,
        // null included, is 8 and 14.
        ButtonSize size = dataModel.getSize();
        int verticalPadding;
        float textSize;
        if (size == ButtonSize.SMALL) {
            verticalPadding = 4;
            textSize = 12f;
        } else if (size == ButtonSize.LARGE) {
            verticalPadding = 12;
            textSize = 16f;
        } else {
            verticalPadding = 8;
            textSize = 14f;
        }
        // An ICON button pads every side the same, e.g. 8 dp at the default size. Other types use
        // 16 dp at the sides.
        int horizontalPadding = dataModel.getType() == ButtonType.ICON ? verticalPadding : 16;
        this.setPadding(DimensionUtils.dpToPx(this.getContext(), horizontalPadding), DimensionUtils.dpToPx(this.getContext(), verticalPadding), DimensionUtils.dpToPx(this.getContext(), horizontalPadding), DimensionUtils.dpToPx(this.getContext(), verticalPadding));
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // The icon is a resolved glyph string, drawn as part of the text.
        String icon = dataModel.getIconUrl() != null ? IconResolver.resolve(this.getContext(), dataModel.getIconUrl()) : null;
        if (dataModel.getType() == ButtonType.ICON) {
            // An ICON button with no icon shows no text; its title goes only to accessibility.
            this.setText(icon);
            this.setContentDescription(dataModel.getTitle());
        } else if (icon != null && dataModel.getTitle() != null) {
            // Two spaces separate the glyph from the title.
            this.setText(icon + "  " + dataModel.getTitle());
        } else {
            this.setText(dataModel.getTitle());
        }

        final Function1<Object, kotlin.Unit> callback = dataModel.getCallback();
        if (callback != null) {
            // The payload is captured now. A later change to the model's payload reaches this
            // listener only after setDataModel runs again.
            final Object payload = dataModel.getPayload();
            this.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.invoke(payload);
                }
            });
        } else {
            // No callback clears any listener left from an earlier model or from setButtonClick.
            this.setOnClickListener(null);
        }
    }

    /** Redraws the button in another style, keeping the rest of its model; nothing before a model is set. */
    public final void setButtonStyle(@Nullable ButtonStyle style) {
        if (this.dataModel != null && style != null) {
            // The held model is changed in place, so anyone else holding it sees the new style.
            this.dataModel.setStyle(style);
            setDataModel(this.dataModel);
        }
    }

    /** Redraws the button in the colour family of that key (an unknown key keeps the colour); nothing before a model is set. */
    public final void setButtonColor(@Nullable String colorKey) {
        if (this.dataModel == null) {
            return;
        }
        for (ButtonColor color : ButtonColor.values()) {
            if (color.getColorKey().equals(colorKey)) {
                LokiButtonViewDataModel m = this.dataModel;
                // A new model replaces the held one; the model passed in earlier keeps its old
                // colour.
                setDataModel(new LokiButtonViewDataModel(m.getType(), m.getStyle(), color, m.getSize(), m.getTitle(), m.getIconUrl(), m.getPayload(), m.getKey(), m.getCallback()));
                return;
            }
        }
    }

    /** Shows the icon of that name before the title, keeping the rest of the model; nothing before a model is set. */
    public final void setLoki_leftIcon(@Nullable String iconName) {
        if (this.dataModel != null) {
            // The held model is changed in place, as in setButtonStyle.
            this.dataModel.setIconUrl(iconName);
            setDataModel(this.dataModel);
        }
    }

    /** Makes a click call onClick with the model's payload (null before a model is set). */
    public final void setButtonClick(@Nullable final Function1<Object, kotlin.Unit> onClick) {
        if (this.dataModel != null) {
            // Stored in the model so that a later setDataModel keeps this click.
            this.dataModel.setCallback(onClick);
        }
        this.setOnClickListener(onClick == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike setDataModel's listener, this one reads the payload at click time, from
                // whatever model is held then.
                onClick.invoke(dataModel != null ? dataModel.getPayload() : null);
            }
        });
    }

    public final void bind(@Nullable LokiButtonViewDataModel dataModel) {
        this.setDataModel(dataModel);
    }
}
