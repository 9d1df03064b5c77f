/*
 * Shows an optional image stacked above optional text, centred horizontally, inside a vertical
 * LinearLayout. Every constructor runs init, which builds both child widgets, sets fixed
 * density-scaled padding, adds the image first and the text second, and hides both. setDataModel
 * then reveals and fills each child whose sub-model is present. The public fields hold the two
 * children; the getters and setters guard against null through Intrinsics.
 */
package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.example.DimensionUtils;
import com.example.LokiImageTextViewDataModel;
import com.example.LokiImageViewDataModel;
import com.example.LokiTextViewDataModel;
import kotlin.jvm.internal.Intrinsics;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;

public final class LokiImageTextView extends LinearLayout {

    /**
     * Both children are created in init, so after any constructor returns these are non-null.
     * Because the fields are public, the getters throw the uninitialized-property exception only
     * if outside code has set a field back to null.
     */
    public LokiImageView imageView;
    public LokiTextView textView;

    public final LokiImageView getImageView() {
        LokiImageView view = this.imageView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
        }
        return view;
    }

    /**
     * The setter rejects a null argument but only reassigns the field; it neither adds the new
     * view to the layout nor removes the old one.
     */
    public final void setImageView(LokiImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.imageView = imageView;
    }

    public final LokiTextView getTextView() {
        LokiTextView view = this.textView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView");
        }
        return view;
    }

    public final void setTextView(LokiTextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.textView = textView;
    }

    /**
     * All three constructors end in the same init, and init never reads the attrs it is given.
     */
    public LokiImageTextView(Context context) {
        super(context);
        this.init((AttributeSet) null);
    }

    public LokiImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs);
    }

    public LokiImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(attrs);
    }

    // Builds the image and text children; both stay hidden until a data model supplies them.
    private final void init(AttributeSet attrs) {
        // The whole component gets 12dp of horizontal padding and 6dp of vertical padding, each
        // converted to pixels for the current density.
        int verticalPadding = DimensionUtils.dpToPx(this.getContext(), 6);
        int horizontalPadding = DimensionUtils.dpToPx(this.getContext(), 12);
        this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // A gravity of 1 is Gravity.CENTER_HORIZONTAL and an orientation of 1 is VERTICAL, so the
        // children stack top to bottom and are centred horizontally.
        this.setHorizontalGravity(1);
        this.setGravity(1);
        this.setOrientation(1);
        this.imageView = new LokiImageView(this.getContext());
        this.textView = new LokiTextView(this.getContext());
        LokiTextView styledText = this.textView;
        if (styledText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView");
        }

        styledText.setGravity(1);
        styledText = this.textView;
        if (styledText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView");
        }

        // The 6dp of top padding on the text separates it from the image above it.
        styledText.setPadding(0, DimensionUtils.dpToPx(this.getContext(), 6), 0, 0);
        LokiImageView image = this.imageView;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
        }

        // The order of the addView calls sets the layout order: the image sits on top and the text
        // below it.
        this.addView((View) image);
        LokiTextView text = this.textView;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView");
        }

        this.addView((View) text);
        image = this.imageView;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
        }

        image.setVisibility(LokiImageTextView.GONE);
        text = this.textView;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView");
        }

        text.setVisibility(LokiImageTextView.GONE);
    }

    /**
     * A null model leaves both children untouched, and the method returns this so calls can be
     * chained.
     */
    public final LokiImageTextView setDataModel(LokiImageTextViewDataModel dataModel) {
        LokiImageViewDataModel imageModel;
        LokiImageView image;
        LokiTextViewDataModel textModel;
        if (dataModel != null) {
            LokiTextView text;
            imageModel = dataModel.getImageViewDataModel();
            if (imageModel != null) {
                image = this.imageView;
                if (image == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageView");
                }

                // The child is made visible before its model is applied. Nothing here ever sets a
                // child back to GONE, so a child shown by one call stays visible after a later
                // call whose model omits it.
                image.setVisibility(LokiImageTextView.VISIBLE);
                image = this.imageView;
                if (image == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageView");
                }

                image.setDataModel(imageModel);
            }

            textModel = dataModel.getTextViewDataModel();
            if (textModel != null) {
                text = this.textView;
                if (text == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textView");
                }

                text.setVisibility(LokiImageTextView.VISIBLE);
                text = this.textView;
                if (text == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textView");
                }

                text.setDataModel(textModel);
            }
        }

        return this;
    }
}
