package com.welbevia.loki.widgets.atoms;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.LokiColorMapping;
import com.example.LokiTextViewDataModel;
import com.example.R;

import org.jetbrains.annotations.Nullable;

/**
 * The Loki text: colour keys (LokiColorMapping), size names (xsmall to xxlarge) and styles
 * (regular, bold) instead of raw values, set from XML attributes or from a LokiTextViewDataModel.
 */
public class LokiTextView extends AppCompatTextView {

    public LokiTextView(Context context) {
        super(context);
        init(null);
    }

    public LokiTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LokiTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Without attributes (built in code), the platform defaults stay until a setter or
     * setDataModel runs.
     */
    private void init(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.LokiTextView);
        String textColor = typedArray.getString(R.styleable.LokiTextView_loki_textColor);
        String textSize = typedArray.getString(R.styleable.LokiTextView_loki_textSize);
        String textStyle = typedArray.getString(R.styleable.LokiTextView_loki_textStyle);
        String text = typedArray.getString(R.styleable.LokiTextView_loki_text);
        typedArray.recycle();
        if (textColor != null) {
            this.setTextColor(textColor);
        }
        if (textSize != null) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSizeInSp(textSize));
        }
        if (textStyle != null) {
            this.setTextStyle(textStyle);
        }
        if (text != null) {
            this.setText(text);
        }
    }

    /** Text size in sp for a size name; unknown names give the medium size. */
    public static float getTextSizeInSp(String sizeName) {
        // sizeName must not be null, because a switch on a null String throws
        // NullPointerException. Names are case-sensitive, so "Large" gives 14sp.
        switch (sizeName) {
            case "xsmall":
                return 10f;
            case "small":
                return 12f;
            case "large":
                return 16f;
            case "xlarge":
                return 20f;
            case "xxlarge":
                return 24f;
            case "medium":
            default:
                return 14f;
        }
    }

    public final void setTextColor(@Nullable String colorKey) {
        this.setTextColor(LokiColorMapping.getColor(this.getContext(), colorKey));
    }

    public final void setTextStyle(@Nullable String textStyle) {
        // Any style other than "bold", null included, gives normal weight. Typeface.DEFAULT
        // replaces any earlier custom typeface.
        this.setTypeface(Typeface.DEFAULT, "bold".equals(textStyle) ? Typeface.BOLD : Typeface.NORMAL);
    }

    private String textType;
    private String fontFamily;

    /** The style name of a font family flag: 1 is bold, any other flag regular. */
    public static String fontFamily(int fontFamilyFlag) {
        // The names returned match what setTextStyle accepts, so flag 1 ends up bold.
        return fontFamilyFlag == 1 ? "bold" : "regular";
    }

    @Nullable
    public final String getFontFamily() {
        return fontFamily;
    }

    public final void setFontFamily(@Nullable String fontFamily) {
        this.fontFamily = fontFamily;
        // The stored name is applied as a style, so only "bold" changes the weight.
        this.setTextStyle(fontFamily);
    }

    @Nullable
    public final String getTextType() {
        return textType;
    }

    /** The size name (xsmall to xxlarge) the text is shown in. */
    public final void setTextType(@Nullable String textType) {
        this.textType = textType;
        if (textType != null) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSizeInSp(textType));
        }
    }

    /** Extra line spacing for a size name (xsmall to xxlarge): half that size's text height. */
    public final void setLineSpacingExtra(@Nullable String leadingType) {
        if (leadingType != null) {
            // Example: "large" is 16sp, and half of that is 8sp of extra space. At a scaled
            // density of 2.0 that is 16px. The multiplier 1 leaves the normal spacing as is.
            this.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, getTextSizeInSp(leadingType) / 2f, this.getResources().getDisplayMetrics()), 1f);
        }
    }

    public final void setLoki_text(@Nullable String text) {
        this.setText(text);
    }

    /**
     * A null model hides the view. Otherwise the view is shown with the model's text; each style
     * field that is null keeps the view's current value. The leading name sets the size when no
     * text size is given, and adds line spacing for the size it names.
     */
    public void setDataModel(@Nullable LokiTextViewDataModel dataModel) {
        if (dataModel == null) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        if (dataModel.getTextColor() != null) {
            this.setTextColor(dataModel.getTextColor());
        }
        // With no text size, the leading name sets the size as well. "large" alone gives 16sp text
        // with 8sp extra spacing.
        String textSize = dataModel.getTextSize() != null ? dataModel.getTextSize() : dataModel.getLeadingType();
        if (textSize != null) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSizeInSp(textSize));
        }
        if (dataModel.getLeadingType() != null) {
            float extra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, getTextSizeInSp(dataModel.getLeadingType()) / 2f, this.getResources().getDisplayMetrics());
            this.setLineSpacing(extra, 1f);
        }
        if (dataModel.getTextStyle() != null) {
            this.setTextStyle(dataModel.getTextStyle());
        }
        // A null maxLines keeps the previous limit.
        if (dataModel.getMaxLines() != null) {
            this.setMaxLines(dataModel.getMaxLines());
        }
        // The text is always set, so a null text empties the view.
        this.setText(dataModel.getText());
    }
}
