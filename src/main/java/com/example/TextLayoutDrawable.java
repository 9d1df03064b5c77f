/*
 * Drawable that shows a short string, given at construction, in the icon typeface from
 * LokiFontUtils, laid out as one StaticLayout. init reads text size, style and colour from the
 * theme's textAppearance, then applies them through setColorList, setTextSize, setTypeface and
 * setText. Each setter that changes text, size or typeface rebuilds the layout in updateLayout,
 * which also sets textBounds and so the intrinsic size. The text colour follows drawable state
 * through textColors. draw shifts to the bounds' top-left and paints the layout, or paints the
 * text along textPath when one is set.
 */
package com.example;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextLayoutDrawable extends Drawable {
    /**
     * Single attribute used to fetch the theme's textAppearance style resource.
     */
    private static final int[] TEXT_APPEARANCE_ATTRS = new int[]{android.R.attr.textAppearance};
    /**
     * Attribute order gives the indices 0..3 that the switch in init maps to size, typeface, style
     * and colour.
     */
    private static final int[] TEXT_STYLE_ATTRS = new int[]{android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor};
    private Layout.Alignment alignment =  Layout.Alignment.ALIGN_NORMAL;
    private CharSequence text = "";
    /**
     * Holds (0,0,width,height) of the layout after updateLayout, or the drawable bounds after
     * onBoundsChange; the intrinsic size is read from it.
     */
    private Rect textBounds;
    /**
     * When non-null, updateLayout builds no StaticLayout and draw paints along this path instead.
     */
    private Path textPath;
    private StaticLayout staticLayout;
    private TextPaint textPaint;
    private ColorStateList textColors;
    private Resources resources;
    private Context context = null;

    public TextLayoutDrawable(Context context, String icon){
        super();
        init(context, icon);
    }

    private void init(Context context, String icon) {
        this.context = context;
        this.resources = context.getResources();
        this.textBounds = new Rect();
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.density = this.resources.getDisplayMetrics().density;
        this.textPaint.setDither(true);

        int textAppearance = -1;

        int typeface = -1;
        int textStyle = -1;
        // Fallback size in pixels when the appearance defines no textSize.
        int textSize = (int) 15;
        ColorStateList textColorList = null;

        TypedArray styledAttributes = null;

        final TypedArray appearance = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        // The result is -1 when the theme has no textAppearance; then no style attributes are read
        // and the defaults above stay.
        textAppearance = appearance.getResourceId(0, -1);
        if (textAppearance != -1) {
            styledAttributes = context.obtainStyledAttributes(textAppearance, TEXT_STYLE_ATTRS);
        }
        if (styledAttributes != null) {
            try {
                // getIndexCount and getIndex list only the attributes the style defines, and each
                // index is a position in TEXT_STYLE_ATTRS.
                for (int i = 0; i < styledAttributes.getIndexCount(); i++) {
                    final int attributeResourceId = styledAttributes.getIndex(i);
                    switch (attributeResourceId) {
                        case 0:
                            // Converts the dimension to whole pixels, e.g. 14sp at scaled density
                            // 2.0 gives 28.
                            textSize = styledAttributes.getDimensionPixelSize(
                                    attributeResourceId, textSize);
                            break;
                        case 1:
                            typeface = styledAttributes.getInt(attributeResourceId, typeface);
                            break;
                        case 2:
                            textStyle = styledAttributes.getInt(attributeResourceId, textStyle);
                            break;
                        case 3:
                            textColorList = styledAttributes.getColorStateList(attributeResourceId);
                            break;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // Recycled arrays go back to a pool and must not be read afterwards.
            styledAttributes.recycle();
        }
        appearance.recycle();

        // Black is used when the appearance gives no colour.
        setColorList(textColorList == null ? ColorStateList.valueOf(Color.BLACK) : textColorList);
        setTextSize(textSize);
        // Any typeface from the appearance is replaced by the icon font; only textStyle is laid on
        // top of it.
        Typeface typeFact = LokiFontUtils.INSTANCE.getTypeFace(context, LokiFontUtils.INSTANCE.getTYPE_ICON());
        setTypeface(typeFact, textStyle);
        setText(icon);
    }

    public void setText(CharSequence value) {
        // Null becomes an empty string, which gives a zero-width layout.
        this.text = value == null ? "" : value;
        updateLayout();
    }

    private void setTextSize(float value) {
        // Equal sizes skip the layout rebuild.
        if (value != textPaint.getTextSize()) {
            textPaint.setTextSize(value);
            updateLayout();
        }
    }

    public void setTypeface(Typeface value) {
        // Compares references, so an equal but distinct Typeface still causes a rebuild.
        if (textPaint.getTypeface() != value) {
            textPaint.setTypeface(value);
            updateLayout();
        }
    }

    public void setTypeface(Typeface value, int style) {
        // Only a positive style asks for bold or italic; the default -1 and 0 take the plain
        // branch.
        if (style > 0) {
            if (null == value) {
                value = Typeface.defaultFromStyle(style);
            } else {
                value = Typeface.create(value, style);
            }
            setTypeface(value);

            int typefaceStyle = value != null ? value.getStyle() : 0;
            // need holds the requested bits the typeface cannot supply. For example, style 3 (bold
            // italic) with a typeface whose style is 1 (bold) gives need 2: no fake bold, and a
            // -0.25 skew for italic.
            int need = style & ~typefaceStyle;
            textPaint.setFakeBoldText((need & Typeface.BOLD) != 0);
            textPaint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f
                    : 0);
        } else {
            textPaint.setFakeBoldText(false);
            textPaint.setTextSkewX(0);
            setTypeface(value);
        }
    }

    public void setTextResource(String colorString) {
        // The mapped colour becomes a single-colour state list.
        setTextColor(LokiColorMapping.getColor(this.context, colorString));
    }

    public void setTextColor(int color) {
        setColorList(ColorStateList.valueOf(color));
    }

    public void setColorList(ColorStateList colors) {
        this.textColors = colors;
        // Applies the colour for the current state straight away, not only on the next state
        // change.
        updateColorForState(getState());
    }

    private void updateLayout() {
        if (textPath != null) {
            staticLayout = null;
            textBounds.setEmpty();
        } else {
            // Width of the text on one line; rounding up (23.4 to 24) lets the layout hold it
            // without wrapping.
            final float textWidth = Layout.getDesiredWidth(text, textPaint);
            // Spacing multiplier 1 and extra 0 give normal line height; includePad false drops the
            // extra font padding.
            staticLayout = new StaticLayout(text, textPaint,
                    (int) Math.ceil(textWidth), alignment, 1,
                    0, false);
            textBounds.set(0, 0, staticLayout.getWidth(), staticLayout.getHeight());
        }
        invalidateSelf();
    }

    private boolean updateColorForState(int[] stateSet) {
        // White is the fallback when the state list has no match and no default.
        int color = textColors.getColorForState(stateSet, Color.WHITE);
        // Returns true only when the colour changed; onStateChange passes this on so a redraw
        // follows only then.
        if (textPaint.getColor() != color) {
            textPaint.setColor(color);
            return true;
        }
        return false;
    }

    @Override
    protected void onBoundsChange (Rect bounds) {
        // After this, the intrinsic width and height report the bounds' size rather than the
        // layout's.
        textBounds.set(bounds);
    }

    @Override
    public boolean isStateful() {
        return textColors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateColorForState(state);
    }

    @Override
    public int getIntrinsicHeight() {
        // -1 means no intrinsic height.
        return textBounds.isEmpty() ? -1 : textBounds.bottom
                - textBounds.top;
    }

    @Override
    public int getIntrinsicWidth() {
        return textBounds.isEmpty() ? -1 : textBounds.right
                - textBounds.left;
    }

    @Override
    public int getOpacity() {
        return textPaint.getAlpha();
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        // Saving and then restoring to the count keeps the translation from leaking into the
        // caller's canvas.
        final int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);

        if (textPath == null) {
            // Without a path, updateLayout has always built staticLayout, so it is non-null here.
            staticLayout.draw(canvas);
        } else {
            canvas.drawTextOnPath(text.toString(), textPath, 0, 0, textPaint);
        }

        canvas.restoreToCount(count);
    }

    @Override
    public void setAlpha(int alpha) {
        if (textPaint.getAlpha() != alpha) {
            textPaint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (textPaint.getColorFilter() != colorFilter) {
            textPaint.setColorFilter(colorFilter);
        }
    }
}
