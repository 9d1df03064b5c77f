package com.welbevia.loki.widgets.atoms;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.IconResolver;
import com.example.LokiColorMapping;
import com.example.LokiIconModel;
import com.example.R;
import com.welbevia.loki.theme.enums.Size;

import org.jetbrains.annotations.Nullable;

/**
 * An icon of the icon font: the glyph IconResolver gives for the icon name, drawn as text in a
 * colour key and a size name.
 */
public class LokiIconView extends AppCompatTextView {

    public LokiIconView(Context context) {
        super(context);
        init(null);
    }

    public LokiIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LokiIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        this.setGravity(Gravity.CENTER);
        this.setIncludeFontPadding(false);
        // Medium (20sp) is set first, so a view with no loki_iconSize attribute, or one built in
        // code, still has a size. An XML size overrides it below.
        this.setIconSize("medium");
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.LokiIconView);
        String iconText = typedArray.getString(R.styleable.LokiIconView_loki_iconText);
        String iconColor = typedArray.getString(R.styleable.LokiIconView_loki_iconColor);
        String iconSize = typedArray.getString(R.styleable.LokiIconView_loki_iconSize);
        // All strings are read before recycle; the TypedArray must not be used after it.
        typedArray.recycle();
        if (iconSize != null) {
            this.setIconSize(iconSize);
        }
        if (iconColor != null) {
            this.setIconColor(iconColor);
        }
        if (iconText != null) {
            this.setLoki_iconText(iconText);
        }
    }

    /** Icon size in sp for a size name; unknown names give the medium size. */
    public static float getIconSizeInSp(String sizeName) {
        // sizeName must not be null, because a switch on a null String throws
        // NullPointerException. Matching is case-sensitive.
        switch (sizeName) {
            case "xsmall":
                return 12f;
            case "small":
                return 16f;
            case "large":
                return 24f;
            case "xlarge":
                return 32f;
            case "medium":
            default:
                return 20f;
        }
    }

    public final void setLoki_iconText(@Nullable String iconName) {
        this.setText(IconResolver.resolve(this.getContext(), iconName));
    }

    public final void setIconColor(@Nullable String colorKey) {
        this.setTextColor(LokiColorMapping.getColor(this.getContext(), colorKey));
    }

    public final void setIconSize(String sizeName) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, getIconSizeInSp(sizeName));
    }

    /** A null model or one without an icon name hides the view. */
    public void setDataModel(@Nullable LokiIconModel dataModel) {
        // A missing icon name hides the view even when colour, size and the other fields are set.
        if (dataModel == null || dataModel.getIconName() == null) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        // A null size, colour or background keeps the value from an earlier bind or from XML.
        Size size = dataModel.getIconSize();
        if (size != null) {
            this.setIconSize(size.getValue());
        }
        if (dataModel.getIconColor() != null) {
            this.setIconColor(dataModel.getIconColor());
        }
        if (dataModel.getBackgroundColor() != null) {
            this.setBackgroundColor(LokiColorMapping.getColor(this.getContext(), dataModel.getBackgroundColor()));
        }
        // Rotation and content description are always applied, so each rebind replaces them. A
        // null description clears it.
        this.setRotation((float) dataModel.getRotation());
        this.setContentDescription(dataModel.getContentDescription());
        this.setLoki_iconText(dataModel.getIconName());
    }
}
