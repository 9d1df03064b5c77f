/*
 * Draws a line as a child view inside a frame. The child fills the width and takes a theme color
 * or a dotted drawable as its background, while the frame's padding sets the insets around it. The
 * constructors call init, which reads the XML attributes into integer flags and applies the color
 * and background at once. The margin and height flags are kept until the view is attached, when
 * the companion turns them into size names. Each setter then looks up the named dimension in the
 * theme from ThemeProvider; the setters can also be called directly with the names small, medium
 * or large.
 */
package com.welbevia.loki.widgets.atoms;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.LokiColorMapping;
import com.example.ResourceIds;
import com.example.ThemeProvider;

public class LokiSeparator extends FrameLayout {

    public static final Companion companion = new Companion(null);

    /**
     * Each flag is -1 when its XML attribute is absent, and onAttachedToWindow applies a flag only
     * when it is 0 or more.
     */
    private int heightFlag = -1;

    private int horizontalMarginFlag = -1;

    private int verticalMarginFlag = -1;

    private int backgroundFlag = -1;

    /**
     * Color name as read from XML; this setter only stores it, while setSeparatorColor is what
     * paints the line.
     */
    private String color;

    private View separatorView;

    public final int getHeightFlag() {
        return this.heightFlag;
    }

    public final void setHeightFlag(int heightFlag) {
        this.heightFlag = heightFlag;
    }

    public final int getHorizontalMarginFlag() {
        return this.horizontalMarginFlag;
    }

    public final void setHorizontalMarginFlag(int horizontalMarginFlag) {
        this.horizontalMarginFlag = horizontalMarginFlag;
    }

    public final int getVerticalMarginFlag() {
        return this.verticalMarginFlag;
    }

    public final void setVerticalMarginFlag(int verticalMarginFlag) {
        this.verticalMarginFlag = verticalMarginFlag;
    }

    public final int getBackgroundFlag() {
        return this.backgroundFlag;
    }

    public final void setBackgroundFlag(int backgroundFlag) {
        this.backgroundFlag = backgroundFlag;
    }

    public final String getColor() {
        return this.color;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final View getSeparatorView() {
        return this.separatorView;
    }

    public final void setSeparatorView(View separatorView) {
        this.separatorView = separatorView;
    }

    private final void init(AttributeSet attrs) {
        this.separatorView = new View(this.getContext());
        // The height is wrap-content with no content, so the line takes all the height the
        // separator is given until setSeparatorHeight sets an explicit height.
        this.addView(this.separatorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Without attributes, as in the one-argument constructor, every flag stays -1 and the line
        // has no color or background until a setter is called.
        if (attrs != null) {

            TypedArray array = this.getContext().obtainStyledAttributes(attrs, ResourceIds.Styleable.LokiSeparator);

            this.horizontalMarginFlag = array.getInt(ResourceIds.Styleable.LokiSeparator_loki_separatorHorizontalMargin, -1);
            this.verticalMarginFlag = array.getInt(ResourceIds.Styleable.LokiSeparator_loki_separatorVerticalMargin, -1);
            this.heightFlag = array.getInt(ResourceIds.Styleable.LokiSeparator_loki_separatorHeight, -1);
            this.backgroundFlag = array.getInt(ResourceIds.Styleable.LokiSeparator_loki_separatorBackground, -1);
            this.color = array.getString(ResourceIds.Styleable.LokiSeparator_loki_separatorColor);
            // The color and the dotted background are applied here at once, while margin and
            // height wait for onAttachedToWindow.
            if (this.color != null) {
                this.setSeparatorColor(this.color);
            }

            // Only flag 1 has a drawable; any other value leaves the background as set above.
            if (this.backgroundFlag == 1) {
                this.setSeparatorBackground(companion.getBackgroundType(1));
            }

            // The TypedArray is recycled only after all reads, because it returns to a shared
            // pool.
            array.recycle();
        }
    }

    /**
     * LokiColorMapping resolves the name against this view's context, and the result becomes a
     * solid background color on the line.
     */
    public final void setSeparatorColor(String color) {
        if (this.separatorView != null) {
            this.separatorView.setBackgroundColor(LokiColorMapping.getColor(this.getContext(), color));
        }
    }

    /**
     * Margins are applied as this frame's padding, so the line is inset; this replaces the left
     * and right padding and keeps the top and bottom.
     */
    public final void setSeparatorHorizontalMargin(String horizontalMarginName) {

        // An unknown name leaves the attribute unset, so the margin falls back to 0
        int[] attrIds = new int[1];

        if(horizontalMarginName != null){
            String name = horizontalMarginName;
            // Each case branches on the string hash, and the equals check inside it decides the
            // match; a null name skips the switch entirely.
            switch(name.hashCode()) {
                case -1078030475:
                    if(name.equals("medium")){

                        attrIds[0] = ResourceIds.DimensionIds.loki_mediumHorizontalMargin;

                    }
                    break;
                case 109548807:
                    if(name.equals("small")){

                        attrIds[0] = ResourceIds.DimensionIds.loki_smallHorizontalMargin;

                    }
                    break;
                case 102742843:
                    if(name.equals("large")){

                        attrIds[0] = ResourceIds.DimensionIds.loki_largeHorizontalMargin;

                    }
            }
        }

        // The dimension is looked up in the theme from ThemeProvider, not in this view's own
        // theme.
        TypedArray array = this.getContext().obtainStyledAttributes(ThemeProvider.Companion.getInstance().getTheme(), attrIds);

        int margin = array.getDimensionPixelSize(0, 0);
        this.setPadding(margin, this.getPaddingTop(), margin, this.getPaddingBottom());
        array.recycle();
    }

    /**
     * Replaces the top and bottom padding and keeps the left and right; a null or unrecognised
     * name, including "small", uses the small vertical dimension.
     */
    public final void setSeparatorVerticalMargin(String verticalMarginName) {

        int[] attrIds = new int[1];
        attrIds[0] = ResourceIds.DimensionIds.loki_smallVerticalMargin;
        String name = verticalMarginName;
        if (verticalMarginName != null) {
            switch (name.hashCode()) {
                case -1078030475:
                    if (name.equals("medium")) {
                        attrIds[0] = ResourceIds.DimensionIds.loki_mediumVerticalMargin;
                    }
                    break;
                case 102742843:
                    if (name.equals("large")) {
                        attrIds[0] = ResourceIds.DimensionIds.loki_largeVerticalMargin;
                    }
                    break;
            }

        }
        TypedArray array = this.getContext().obtainStyledAttributes(ThemeProvider.Companion.getInstance().getTheme(), attrIds);
        // If the theme lacks the attribute, the padding is 5 pixels on each side.
        int margin = array.getDimensionPixelSize(0, 5);
        this.setPadding(this.getPaddingLeft(), margin, this.getPaddingRight(), margin);
        array.recycle();
    }

    /**
     * The name must not be null, since hashCode is called on it directly; only "medium" picks
     * another dimension, so "small", "large" and any other name use the small height.
     */
    public final void setSeparatorHeight(String imageSize) {

        int[] attrIds = new int[1];
        attrIds[0] = ResourceIds.DimensionIds.loki_smallSeparatorHeight;

        switch(imageSize.hashCode()) {
            case -1078030475:
                if (imageSize.equals("medium")) {
                    attrIds[0] = ResourceIds.DimensionIds.loki_mediumSeparatorHeight;
                }
                break;
        }

        TypedArray array = this.getContext().obtainStyledAttributes(ThemeProvider.Companion.getInstance().getTheme(), attrIds);

        // Falls back to 20 pixels when the theme lacks the attribute.
        int size = array.getDimensionPixelSize(0, 20);
        ViewGroup.LayoutParams layoutParams;
        if (this.separatorView != null) {
            layoutParams = this.separatorView.getLayoutParams();
        } else {
            layoutParams = null;
        }

        if (layoutParams != null) {
            // The child's own params object is changed in place, and requestLayout below makes the
            // frame measure it again with the new height.
            layoutParams.height = size;
        }

        this.requestLayout();
        array.recycle();
    }

    /**
     * Only "dotted" changes anything, so "DEFAULT" from the companion leaves the background as it
     * is; the argument must not be null.
     */
    public final void setSeparatorBackground(String backgroundType) {
        if (backgroundType.equals("dotted")) {
            // Before Jelly Bean setBackground is unavailable, so the older setBackgroundDrawable
            // call is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                if (this.separatorView != null) {
                    this.separatorView.setBackgroundDrawable(ContextCompat.getDrawable(this.getContext(), ResourceIds.DrawableIds.dotted));
                }
            } else if (this.separatorView != null) {
                this.separatorView.setBackground(ContextCompat.getDrawable(this.getContext(), ResourceIds.DrawableIds.dotted));
            }
        }
    }

    /**
     * Runs on every attach, so reattaching recomputes padding and height from the stored flags and
     * overwrites any padding set on those sides in between. Example: verticalMarginFlag 1 gives
     * "medium", so the top and bottom padding become the medium vertical margin.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.horizontalMarginFlag >= 0) {
            this.setSeparatorHorizontalMargin(companion.getSizeName(this.horizontalMarginFlag));
        }

        if (this.verticalMarginFlag >= 0) {
            this.setSeparatorVerticalMargin(companion.getSizeName(this.verticalMarginFlag));
        }

        if (this.heightFlag >= 0) {
            this.setSeparatorHeight(companion.getSizeName(this.heightFlag));
        }

    }

    public LokiSeparator(Context context) {
        super(context);

        this.init((AttributeSet)null);
    }

    public LokiSeparator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs);
    }

    public LokiSeparator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(attrs);
    }

    public static final class Companion {
        /**
         * Maps 2 to "large", 1 to "medium" and everything else, including 0, to "small"; despite
         * the parameter name, it also serves the horizontal margin and height flags.
         */
        public final String getSizeName(int verticalMarginFlag) {
            switch(verticalMarginFlag) {
                case 2:
                    return "large";
                case 1:
                    return "medium";
                default:
                    return "small";
            }
        }

        /**
         * Only 1 yields "dotted"; "DEFAULT" matches nothing in setSeparatorBackground.
         */
        public final String getBackgroundType(int backgroundFlag) {
            switch(backgroundFlag) {
                case 1:
                    return "dotted";
                default:
                    return "DEFAULT";
            }
        }

        private Companion() {
        }

        /**
         * Delegates to the private constructor; the static field above is created through it with
         * null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
