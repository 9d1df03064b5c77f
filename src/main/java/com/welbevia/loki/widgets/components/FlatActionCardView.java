package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.example.DimensionUtils;
import com.example.FlatActionCardViewDataModel;
import com.example.LokiImageViewDataModel;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiImageView;

import org.jetbrains.annotations.Nullable;

/** A row: an optional leading icon, the texts, and at the end one action button or a toggle of two. */
public class FlatActionCardView extends LinearLayout {
    private LokiIconView iconView;
    private LokiImageView imageView;
    private TextStack textStack;
    private LokiButtonView actionButton;
    private LokiToggleButton toggleButton;

    public FlatActionCardView(Context context) {
        super(context);
        init();
    }

    public FlatActionCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlatActionCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DimensionUtils.dpToPx(this.getContext(), 16);
        this.setPadding(padding, padding, padding, padding);
        this.iconView = new LokiIconView(this.getContext());
        this.textStack = new TextStack(this.getContext());
        this.actionButton = new LokiButtonView(this.getContext());
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.setMarginEnd(DimensionUtils.dpToPx(this.getContext(), 12));
        this.addView(this.iconView, iconParams);
        this.imageView = new LokiImageView(this.getContext());
        // A copy of the icon's params gives the image the same wrap size and 12dp end margin
        // without sharing one params object. Icon and image both show when both are given.
        this.addView(this.imageView, new LayoutParams(iconParams));
        // Zero width with weight 1 lets the texts take the leftover width, which pushes the action
        // to the end.
        this.addView(this.textStack, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        this.addView(this.actionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.toggleButton = new LokiToggleButton(this.getContext());
        this.addView(this.toggleButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The card starts in the same state as an unbound model, so the icon and image start
        // hidden.
        this.setDataModel(null);
    }

    public final TextStack getTextStack() {
        return this.textStack;
    }

    public final LokiButtonView getActionButton() {
        return this.actionButton;
    }

    /** The view of the card's action: the toggle when the card has one, else the action button. */
    public final android.view.View getActionWidget() {
        // This is decided by the toggle's visibility at call time, so the result follows the last
        // bound model.
        return this.toggleButton.getVisibility() == VISIBLE ? this.toggleButton : this.actionButton;
    }

    public final LokiIconView getIconView() {
        return this.iconView;
    }

    public final void setDataModel(@Nullable FlatActionCardViewDataModel dataModel) {
        this.iconView.setDataModel(dataModel != null ? dataModel.getIconDataModel() : null);
        LokiImageViewDataModel image = dataModel != null ? dataModel.getImageDataModel() : null;
        this.imageView.setDataModel(image);
        // Visibility is set here from the model alone, whatever imageView.setDataModel did.
        this.imageView.setVisibility(image != null ? VISIBLE : GONE);
        this.textStack.setDataModel(dataModel != null ? dataModel.getTextStackViewDataModels() : null);
        this.actionButton.setDataModel(dataModel != null ? dataModel.getButtonViewDataModel() : null);
        this.toggleButton.setDataModel(dataModel != null ? dataModel.getToggleButtonViewDataModel() : null);
    }
}
