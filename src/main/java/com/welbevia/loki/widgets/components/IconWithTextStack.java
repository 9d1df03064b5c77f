/*
 * Lays out a left icon beside a text stack inside an inflated ConstraintLayout, and lets callers
 * set the gap between them, the icon's vertical placement and the horizontal placement of the
 * pair. Each of the three settings is kept in a field and applied the same way: clone the layout's
 * current ConstraintSet, change the icon's or text stack's links, and apply it back, so each edit
 * builds on the earlier ones. The constructor reads spacing and vertical gravity from XML
 * attributes, inflates the layout and then applies both. setDataModel fills the children and
 * re-applies all three settings in a fixed order, and every child lookup goes through a
 * per-instance id cache.
 */
package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.example.IconWithTextStackDataModel;
import kotlin.jvm.internal.Intrinsics;
import com.example.ResourceIds;
import com.example.ThemeProvider;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.models.HorizontalGravity;
import com.welbevia.loki.widgets.models.Spacing;
import com.welbevia.loki.widgets.models.VerticalGravity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class IconWithTextStack extends FrameLayout {
    /**
     * Defaults used when nothing overrides them; the constructor replaces the first two with
     * values read from XML attributes.
     */
    private Spacing iconTextSpacing = Spacing.MINIMAL;
    private VerticalGravity iconVerticalGravity = VerticalGravity.TOP;
    private HorizontalGravity layoutHorizontalGravity = HorizontalGravity.START;

    /**
     * Single shared instance of the flag-to-enum mappers that the constructor uses.
     */
    public static final @NotNull Companion companion = new Companion();

    /**
     * A null argument keeps the current spacing but still re-applies it, which is how the
     * constructor pushes the attribute value into the freshly inflated layout.
     */
    public void setIconTextSpacing(@Nullable Spacing spacing) {
        if (spacing != null) {
            this.iconTextSpacing = spacing;
        }
        applyIconTextSpacing();
    }

    private void applyIconTextSpacing() {
        // Theme attribute holding the horizontal margin for the selected spacing
        int[] marginDimension = new int[1];
        switch (this.iconTextSpacing) {
            case MINIMAL:
                marginDimension[0] = ResourceIds.attr.loki_minimalHorizontalMargin;
                break;
            case SMALL:
                marginDimension[0] = ResourceIds.attr.loki_smallHorizontalMargin;
                break;
            case MEDIUM:
                marginDimension[0] = ResourceIds.attr.loki_mediumHorizontalMargin;
                break;
            case LARGE:
                marginDimension[0] = ResourceIds.attr.loki_largeHorizontalMargin;
                break;
        }

        // Resolves the attribute against the theme style from ThemeProvider rather than against
        // the view's own attributes, so the margin follows the current theme.
        TypedArray dimensionTypedArray = getContext().obtainStyledAttributes(
                ThemeProvider.Companion.getInstance().getThemeResId(),
                marginDimension
        );

        // Falls back to 0 px when the theme does not define the attribute, which leaves the text
        // stack flush against the icon.
        int spacingValue = dimensionTypedArray.getDimensionPixelSize(0, 0);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) findCachedViewById(ResourceIds.id.cnsrt_icon_text_stack));
        TextStack textStack = (TextStack) findCachedViewById(ResourceIds.id.ts_text_stack);
        Intrinsics.checkNotNullExpressionValue(textStack, "this.ts_text_stack");
        int idTextStack = textStack.getId();
        LokiIconView leftIcon = (LokiIconView) findCachedViewById(ResourceIds.id.liv_left_icon);
        Intrinsics.checkNotNullExpressionValue(leftIcon, "this.liv_left_icon");
        // Links the text stack's start to the icon's end with the margin; this link is also one
        // half of the chain that CENTER horizontal gravity builds.
        constraintSet.connect(idTextStack, ConstraintSet.START, leftIcon.getId(), ConstraintSet.END, spacingValue);
        constraintSet.applyTo((ConstraintLayout) findCachedViewById(ResourceIds.id.cnsrt_icon_text_stack));
        // Recycled only after the value has been read, since a recycled TypedArray must not be
        // used again.
        dimensionTypedArray.recycle();
    }

    /**
     * Same null rule as setIconTextSpacing: a null argument re-applies the stored gravity.
     */
    public void setIconVerticalGravity(@Nullable VerticalGravity verticalGravity) {
        if (verticalGravity != null) {
            this.iconVerticalGravity = verticalGravity;
        }
        adjustIconVerticalGravity();
    }

    /**
     * Unlike the other two setters, null here does nothing, and this is the only caller of
     * adjustViewsHorizontalGravity, so the layout's horizontal links stay as inflated until a data
     * model supplies a value.
     */
    private void setLayoutHorizontalGravity(@Nullable HorizontalGravity horizontalGravity) {
        if (horizontalGravity != null) {
            this.layoutHorizontalGravity = horizontalGravity;
            adjustViewsHorizontalGravity();
        }
    }

    private void adjustViewsHorizontalGravity() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) findCachedViewById(ResourceIds.id.cnsrt_icon_text_stack));

        switch (this.layoutHorizontalGravity) {
            // START takes the icon out of any chain and drops its end link, so only the text
            // stack's link to the icon remains.
            case START:
                LokiIconView leftIcon = (LokiIconView) findCachedViewById(ResourceIds.id.liv_left_icon);
                Intrinsics.checkNotNullExpressionValue(leftIcon, "liv_left_icon");
                constraintSet.removeFromHorizontalChain(leftIcon.getId());
                LokiIconView leftIcon1 = (LokiIconView) findCachedViewById(ResourceIds.id.liv_left_icon);
                Intrinsics.checkNotNullExpressionValue(leftIcon1, "liv_left_icon");
                constraintSet.clear(leftIcon1.getId(), ConstraintSet.END);
                break;
            // CENTER adds the reverse link from the icon's end to the text stack's start. With the
            // text stack's start already linked to the icon's end, the two form a horizontal
            // chain, and packing it from its head, the icon, keeps them together with the spacing
            // margin between them.
            case CENTER:
                LokiIconView leftIcon2 = (LokiIconView) findCachedViewById(ResourceIds.id.liv_left_icon);
                Intrinsics.checkNotNullExpressionValue(leftIcon2, "liv_left_icon");
                int idIconLeft = leftIcon2.getId();
                TextStack textStack = (TextStack) findCachedViewById(ResourceIds.id.ts_text_stack);
                Intrinsics.checkNotNullExpressionValue(textStack, "ts_text_stack");
                constraintSet.connect(idIconLeft, ConstraintSet.END, textStack.getId(), ConstraintSet.START);
                LokiIconView leftIcon3 = (LokiIconView) findCachedViewById(ResourceIds.id.liv_left_icon);
                Intrinsics.checkNotNullExpressionValue(leftIcon3, "liv_left_icon");
                constraintSet.setHorizontalChainStyle(leftIcon3.getId(), ConstraintSet.CHAIN_PACKED);
                break;
        }

        constraintSet.applyTo((ConstraintLayout) findCachedViewById(ResourceIds.id.cnsrt_icon_text_stack));
    }

    private void adjustIconVerticalGravity() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) findCachedViewById(ResourceIds.id.cnsrt_icon_text_stack));

        switch (this.iconVerticalGravity) {
            // Target id 0 is ConstraintSet.PARENT_ID. TOP pins the icon's top to the parent and
            // clears its bottom so nothing pulls it down, and BOTTOM mirrors this.
            case TOP:
                LokiIconView leftIcon = (LokiIconView) findCachedViewById(ResourceIds.id.liv_left_icon);
                Intrinsics.checkNotNullExpressionValue(leftIcon, "this.liv_left_icon");
                constraintSet.connect(leftIcon.getId(), ConstraintSet.TOP, 0, ConstraintSet.TOP);
                LokiIconView leftIcon1 = (LokiIconView) findCachedViewById(ResourceIds.id.liv_left_icon);
                Intrinsics.checkNotNullExpressionValue(leftIcon1, "this.liv_left_icon");
                constraintSet.clear(leftIcon1.getId(), ConstraintSet.BOTTOM);
                break;
            // Linking both edges to the parent places the icon midway between them.
            case CENTER:
                LokiIconView leftIcon2 = (LokiIconView) findCachedViewById(ResourceIds.id.liv_left_icon);
                Intrinsics.checkNotNullExpressionValue(leftIcon2, "this.liv_left_icon");
                constraintSet.connect(leftIcon2.getId(), ConstraintSet.TOP, 0, ConstraintSet.TOP);
                LokiIconView leftIcon3 = (LokiIconView) findCachedViewById(ResourceIds.id.liv_left_icon);
                Intrinsics.checkNotNullExpressionValue(leftIcon3, "this.liv_left_icon");
                constraintSet.connect(leftIcon3.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
                break;
            case BOTTOM:
                LokiIconView leftIcon4 = (LokiIconView) findCachedViewById(ResourceIds.id.liv_left_icon);
                Intrinsics.checkNotNullExpressionValue(leftIcon4, "this.liv_left_icon");
                constraintSet.connect(leftIcon4.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
                LokiIconView leftIcon5 = (LokiIconView) findCachedViewById(ResourceIds.id.liv_left_icon);
                Intrinsics.checkNotNullExpressionValue(leftIcon5, "this.liv_left_icon");
                constraintSet.clear(leftIcon5.getId(), ConstraintSet.TOP);
                break;
        }

        constraintSet.applyTo((ConstraintLayout) findCachedViewById(ResourceIds.id.cnsrt_icon_text_stack));
    }


    /**
     * Hands each half of the model to its child; a child missing from the inflated layout is
     * skipped rather than causing a failure.
     */
    public void setIconTextStackDataModel(@NotNull IconWithTextStackDataModel dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        LokiIconView leftIcon = (LokiIconView) findCachedViewById(ResourceIds.id.liv_left_icon);
        if (leftIcon != null) {
        	leftIcon.setDataModel(dataModel.getIconDataModel());
        }
        TextStack textStack = (TextStack) findCachedViewById(ResourceIds.id.ts_text_stack);
        if (textStack != null) {
        	textStack.setDataModel(dataModel.getTextStackDataModel());
        }
    }

    /**
     * A null model changes nothing. Content is set first, then the layout settings; spacing is
     * re-applied before horizontal gravity, whose CENTER chain builds on the text stack link that
     * spacing sets. Returns this so calls can be chained.
     */
    public final @NotNull IconWithTextStack setDataModel(@Nullable IconWithTextStackDataModel dataModel) {
        if (dataModel != null) {
        	setIconTextStackDataModel(dataModel);
        	setIconTextSpacing(dataModel.getIconTextSpacing());
        	setIconVerticalGravity(dataModel.getIconVerticalGravity());
        	setLayoutHorizontalGravity(dataModel.getLayoutHorizontalGravity());
        }
        return this;
    }

    /**
     * Id-to-view cache created lazily on the first lookup; it is a raw type, so keys are boxed
     * ints.
     */
    private HashMap viewCache;

    public IconWithTextStack(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Both attributes default to 0 when absent, which the companion maps to TOP and MINIMAL.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.IconWithTextStack);
        if (typedArray != null) {
        	iconVerticalGravity = companion.getIconVerticalGravity(typedArray.getInt(ResourceIds.styleable.IconWithTextStack_loki_iconVerticalGravity, 0));
        	iconTextSpacing = companion.getIconTextSpacing(typedArray.getInt(ResourceIds.styleable.IconWithTextStack_loki_iconTextStackSpacing, 0));
        }
        if (typedArray != null) {
            typedArray.recycle();
        }
        // Inflation must come before the two setters below, since they look up the icon, the text
        // stack and the ConstraintLayout children.
        FrameLayout.inflate(context, ResourceIds.layout.layout_icon_with_text_stack, (ViewGroup) this);
        // Null arguments keep the attribute values just read and apply them to the new layout.
        setIconVerticalGravity(null);
        setIconTextSpacing(null);
    }

    /**
     * Both shorter constructors chain to the three-argument one, with null attributes where none
     * are given and a style of 0.
     */
    public IconWithTextStack(@NotNull Context context) {
        this(context, null, 0);
    }

    public IconWithTextStack(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Looks a child view up once and keeps it by id for later calls
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A lookup that finds nothing stores null, which reads the same as absent, so missing
        // views are searched for again on each call. Found views are never evicted.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Holds the stateless mappers; its private constructor is still reachable from the enclosing
     * class, which creates the single companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        // Maps the XML attribute flag to a vertical gravity
        @NotNull
        public final VerticalGravity getIconVerticalGravity(int flag) {
            // Example: flag 2 gives BOTTOM; any value outside 0 to 2 falls back to TOP, which
            // matches the field default.
            switch (flag) {
                case 0:
                    return VerticalGravity.TOP;
                case 1:
                    return VerticalGravity.CENTER;
                case 2:
                    return VerticalGravity.BOTTOM;
                default:
                    return VerticalGravity.TOP;
            }
        }

        // Maps the XML attribute flag to an icon-text spacing
        @NotNull
        public final Spacing getIconTextSpacing(int flag) {
            // Example: flag 3 gives LARGE; any value outside 0 to 3 falls back to MINIMAL.
            switch (flag) {
                case 0:
                    return Spacing.MINIMAL;
                case 1:
                    return Spacing.SMALL;
                case 2:
                    return Spacing.MEDIUM;
                case 3:
                    return Spacing.LARGE;
                default:
                    return Spacing.MINIMAL;
            }
        }
    }
}
