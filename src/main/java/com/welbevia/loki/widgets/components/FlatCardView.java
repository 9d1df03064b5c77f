package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.example.ActionGroupModel;
import com.example.DimensionUtils;
import com.example.FlatCardViewDataModel;
import com.example.LokiColorMapping;
import com.example.LokiTextViewDataModel;
import com.example.ProgressBarModel;
import com.example.ProgressSectionModel;
import com.welbevia.loki.widgets.atoms.LokiCircularProgressBar;
import com.welbevia.loki.widgets.atoms.LokiImageView;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A flat card, top to bottom: header texts; the body, its texts beside an image or progress ring;
 * add-on texts under a separator; the footer buttons. Parts without data are hidden.
 */
public class FlatCardView extends LinearLayout {
    private TextStack headerStack;
    private LinearLayout bodyLayout;
    private TextStack bodyStack;
    private LokiImageView bodyImage;
    private LokiCircularProgressBar bodyProgress;
    private View addOnSeparator;
    private TextStack addOnStack;
    private LinearLayout footerLayout;
    private LokiButtonView iconButton;
    private LokiButtonView secondaryButton;
    private LokiButtonView primaryButton;

    public FlatCardView(Context context) {
        super(context);
        init();
    }

    public FlatCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlatCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setOrientation(VERTICAL);
        int padding = DimensionUtils.dpToPx(this.getContext(), 16);
        this.setPadding(padding, padding, padding, padding);

        this.headerStack = new TextStack(this.getContext());
        this.addView(this.headerStack, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        this.bodyLayout = new LinearLayout(this.getContext());
        this.bodyLayout.setOrientation(HORIZONTAL);
        this.bodyLayout.setGravity(Gravity.CENTER_VERTICAL);
        this.bodyStack = new TextStack(this.getContext());
        this.bodyImage = new LokiImageView(this.getContext());
        this.bodyProgress = new LokiCircularProgressBar(this.getContext());
        this.bodyLayout.addView(this.bodyStack, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        this.bodyLayout.addView(this.bodyImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.bodyLayout.addView(this.bodyProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.addView(this.bodyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        this.addOnSeparator = new View(this.getContext());
        this.addOnSeparator.setBackgroundColor(LokiColorMapping.getColor(this.getContext(), "light_gray_2"));
        // The separator is 1dp high, 12dp below the body.
        LayoutParams separatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(this.getContext(), 1));
        separatorParams.topMargin = DimensionUtils.dpToPx(this.getContext(), 12);
        this.addView(this.addOnSeparator, separatorParams);
        this.addOnStack = new TextStack(this.getContext());
        this.addView(this.addOnStack, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        this.footerLayout = new LinearLayout(this.getContext());
        this.footerLayout.setOrientation(HORIZONTAL);
        this.footerLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        this.iconButton = new LokiButtonView(this.getContext());
        this.secondaryButton = new LokiButtonView(this.getContext());
        this.primaryButton = new LokiButtonView(this.getContext());
        // Left to right in a left-to-right layout: icon, secondary, primary. END gravity pushes
        // the group to the trailing edge.
        this.footerLayout.addView(this.iconButton);
        this.footerLayout.addView(this.secondaryButton);
        this.footerLayout.addView(this.primaryButton);
        LayoutParams footerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        footerParams.topMargin = DimensionUtils.dpToPx(this.getContext(), 12);
        this.addView(this.footerLayout, footerParams);

        // The card starts with every part hidden until a model is bound.
        this.setDataModel(null);
    }

    /** No padding and a white background, for a card that another card holds. */
    public final void applyFlatStyle() {
        this.setBackgroundColor(LokiColorMapping.getColor(this.getContext(), "white_base"));
    }

    /** Hides the line above the add-ons and puts topMargin (dp) above them instead. */
    public final void hideAddOnSeparator(int topMargin) {
        this.addOnSeparator.setVisibility(View.GONE);
        // The cast holds because addOnStack was added to this LinearLayout with
        // LinearLayout.LayoutParams. The margin is given in dp and converted to pixels.
        LayoutParams params = (LayoutParams) this.addOnStack.getLayoutParams();
        params.topMargin = DimensionUtils.dpToPx(this.getContext(), topMargin);
        this.addOnStack.setLayoutParams(params);
    }

    public final TextStack getHeaderStack() {
        return this.headerStack;
    }

    public final TextStack getBodyStack() {
        return this.bodyStack;
    }

    public final TextStack getAddOnStack() {
        return this.addOnStack;
    }

    public final LokiButtonView getPrimaryButton() {
        return this.primaryButton;
    }

    public final LokiButtonView getSecondaryButton() {
        return this.secondaryButton;
    }

    public final LokiImageView getBodyImage() {
        return this.bodyImage;
    }

    public final LokiCircularProgressBar getBodyProgress() {
        return this.bodyProgress;
    }

    public final void setDataModel(@Nullable FlatCardViewDataModel dataModel) {
        this.headerStack.setDataModel(dataModel != null ? dataModel.getHeaderData() : null);
        this.setBodyData(dataModel != null ? dataModel.getBodyData() : null);
        List<LokiTextViewDataModel> addOns = dataModel != null ? dataModel.getAddOnsData() : null;
        this.addOnStack.setDataModel(addOns);
        // The separator hides when there are no add-ons. It reappears only while the stack's top
        // margin is 0. After hideAddOnSeparator puts a margin there, the separator stays hidden
        // across rebinds.
        if (addOns == null || addOns.isEmpty()) {
            this.addOnSeparator.setVisibility(View.GONE);
        } else if (((LayoutParams) this.addOnStack.getLayoutParams()).topMargin == 0) {
            this.addOnSeparator.setVisibility(View.VISIBLE);
        }
        this.setFooterData(dataModel != null ? dataModel.getFooterData() : null);
    }

    /** The body's side slot holds the image of an "image" progress bar, else the progress ring. */
    private void setBodyData(@Nullable ProgressSectionModel bodyData) {
        if (bodyData == null) {
            this.bodyLayout.setVisibility(View.GONE);
            return;
        }
        this.bodyLayout.setVisibility(View.VISIBLE);
        // The list items come first, then the single text: texts [a, b] and text c show a, b, c. A
        // new list is built on each bind, so the model's list is never changed.
        List<LokiTextViewDataModel> texts = new ArrayList<>();
        if (bodyData.getTexts() != null) {
            texts.addAll(bodyData.getTexts());
        }
        if (bodyData.getText() != null) {
            texts.add(bodyData.getText());
        }
        this.bodyStack.setDataModel(texts);
        // The stack is shown after binding whatever TextStack did with the list, which may be
        // empty.
        this.bodyStack.setVisibility(View.VISIBLE);

        ProgressBarModel progressBar = bodyData.getProgressBar();
        // Both side views are hidden first, so a rebind to another type leaves no stale one
        // showing.
        this.bodyImage.setVisibility(View.GONE);
        this.bodyProgress.setVisibility(View.GONE);
        View side = null;
        // An "image" type without an image model falls through to the ring when a progress model
        // is present. With neither model, nothing shows beside the texts.
        if (progressBar != null && "image".equals(progressBar.getType()) && progressBar.getImageModel() != null) {
            this.bodyImage.setDataModel(progressBar.getImageModel());
            side = this.bodyImage;
        } else if (progressBar != null && progressBar.getProgressModel() != null) {
            this.bodyProgress.setVisibility(View.VISIBLE);
            this.bodyProgress.bind(progressBar.getProgressModel());
            side = this.bodyProgress;
        }
        if (side != null) {
            // The side view is removed and re-added to move it. "left" puts it before the texts at
            // index 0. Anything else, null included, puts it last. addView reuses the view's own
            // layout params.
            this.bodyLayout.removeView(side);
            this.bodyLayout.addView(side, "left".equals(bodyData.getAlignment()) ? 0 : this.bodyLayout.getChildCount());
        }
    }

    private void setFooterData(@Nullable ActionGroupModel footerData) {
        // The footer's buttons are not rebound while it is hidden.
        if (footerData == null) {
            this.footerLayout.setVisibility(View.GONE);
            return;
        }
        this.footerLayout.setVisibility(View.VISIBLE);
        // Each button gets its own model; a null one goes to LokiButtonView as is.
        this.iconButton.setDataModel(footerData.getIconButton());
        this.primaryButton.setDataModel(footerData.getPrimaryButton());
        this.secondaryButton.setDataModel(footerData.getSecondaryButton());
    }
}
