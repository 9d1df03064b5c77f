/*
 * Binds one order item row to an OrderItemVm. The constructor maps 15 views, and executeBindings
 * copies the item's title, subtitle, amount, quantity, description, footer, image URL and score
 * into them, together with colors, alpha, visibility and click handlers. The local field count is
 * 0, so nothing is observed and the views change only after setModel or invalidateAll sets a dirty
 * bit and a rebind runs. Bit 0x1 marks a new model and 0x2 marks invalidateAll; both lie inside
 * the mask 0x3 that gates every view update.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOrderInfoBinding extends ReviewItemBaseBinding {

    /**
     * cardLayout, rootLayout and contentLayout belong to this class and come from bindings[3], [0]
     * and [11]. Only cardLayout and contentLayout receive bound values; rootLayout just has its
     * tag cleared.
     */
    private final ConstraintLayout cardLayout;
    private final RelativeLayout rootLayout;
    private final ConstraintLayout contentLayout;
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Puts the view with id divider into slot 14, which the constructor passes to the superclass
     * as dividerBottom. That view is neither tag-cleared nor given any value here.
     */
    private static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        VIEW_INDEX_MAP.put(AppResources.ViewIds.divider, 14);
    }

    /**
     * 15 is one more than the highest slot used, 14. Each of slots 0 to 14 is cast exactly once
     * below.
     */
    public ItemOrderInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDED_LAYOUTS, VIEW_INDEX_MAP));
    }

    private ItemOrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match ReviewItemBaseBinding's constructor by position, so the fourth,
        // bindings[14], becomes dividerBottom. A local field count of 0 means no LiveData or
        // observable slots exist.
        super(bindingComponent, root, 0
                , (widget.UCTextView) bindings[5]
                , (widget.UCTextView) bindings[10]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[14]
                , (widget.IconTextView) bindings[9]
                , (widget.IconTextView) bindings[1]
                , (widget.UCTextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (widget.UCTextView) bindings[7]
                , (widget.UCTextView) bindings[12]
                , (widget.UCCustomRatingBar) bindings[13]
                , (widget.UCTextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerTop.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.contentLayout.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.cardLayout.setTag(null);
        this.valueText.setTag(null);
        this.imageView.setTag(null);
        this.statusText.setTag(null);
        this.descriptionText.setTag(null);
        this.ratingBar.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2, replacing any pending 0x1. Both bits lie within 0x3, so the rebind still
     * applies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted and forwarded to setModel. Other ids return false, and a
     * non-OrderItemVm value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.example.OrderItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, notifies BR.model and requests a rebind. With a null model
     * the rebind pushes null texts and null isVisible, false flags, alpha 0f, score 0 and GONE for
     * contentLayout.
     */
    public void setModel(com.example.OrderItemVm Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * No fields are observed, so there is never a change to dispatch.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setModel arriving during binding
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        java.lang.String modelDescription = null;
        java.lang.Boolean modelIsVisible = null;
        int modelScore = 0;
        java.lang.String modelTitle = null;
        java.lang.String modelUnFulFilledTextColor = null;
        Function0<Unit> modelOnRefundInfoClicked = null;
        com.example.OrderItem modelModel = null;
        java.lang.String modelFooter = null;
        java.lang.String modelUnFulFilledRateProductTextColor = null;
        float modelAlpha = 0f;
        boolean modelIsProductUnFulFilled = false;
        int modelIsFeedbackVisibleViewVISIBLEViewGONE = 0;
        java.lang.String modelAmount = null;
        com.example.OrderItemVm model = this.mModel;
        java.lang.String modelQuantity = null;
        boolean modelIsFeedbackEnabled = false;
        Function0<Unit> modelOnProductClicked = null;
        java.lang.String modelSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // The top-level values come from the view model itself, while the inner OrderItem
                // from getModel supplies the display texts read further down.
                if (model != null) {
                    // read model.unFulFilledRateProductTextColor
                    modelUnFulFilledRateProductTextColor = model.getUnFulFilledRateProductTextColor();
                    // read model.onRefundInfoClicked
                    modelOnRefundInfoClicked = model.getOnRefundInfoClicked();
                    // read model.model
                    modelModel = model.getModel();
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                    // read model.isFeedbackEnabled
                    modelIsFeedbackEnabled = model.isFeedbackEnabled();
                    // read model.onProductClicked
                    modelOnProductClicked = model.getOnProductClicked();
                    // read model.unFulFilledTextColor
                    modelUnFulFilledTextColor = model.getUnFulFilledTextColor();
                    // read model.alpha
                    modelAlpha = model.getAlpha();
                    // read model.isProductUnFulFilled
                    modelIsProductUnFulFilled = model.isProductUnFulFilled();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelIsFeedbackEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // With a null inner OrderItem, the texts and the image URL stay null, isVisible
                // stays null and score stays 0, yet the outer values such as alpha and colors are
                // still applied.
                if (modelModel != null) {
                    // read model.model.isVisible
                    modelIsVisible = modelModel.isVisible();
                    // read model.model.description
                    modelDescription = modelModel.getDescription();
                    // read model.model.score
                    modelScore = modelModel.getScore();
                    // read model.model.title
                    modelTitle = modelModel.getTitle();
                    // read model.model.footer
                    modelFooter = modelModel.getFooter();
                    // read model.model.imageUrl
                    modelImageUrl = modelModel.getImageUrl();
                    // read model.model.subtitle
                    modelSubtitle = modelModel.getSubtitle();
                }
                // read (model.isFeedbackEnabled) ? (View.VISIBLE) : (View.GONE)
                modelIsFeedbackVisibleViewVISIBLEViewGONE = ((modelIsFeedbackEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // contentLayout is VISIBLE when isFeedbackEnabled is true and GONE otherwise, so with
        // feedback disabled it takes no space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            // One alpha value is applied to titleText, contentLayout, valueText, imageView and
            // statusText, so the whole row fades together.
            BindingAdapters.setAlpha(this.titleText, modelAlpha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
            BindingAdapters.setTextColor(this.titleText, modelUnFulFilledRateProductTextColor);
            // isVisible drives subtitleText, dividerTop and iconLeft together, and a null value is
            // passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelSubtitle);
            BindingAdapters.setVisible(this.subtitleText, modelIsVisible);
            // onRefundInfoClicked is attached to subtitleText, iconLeft and footerText;
            // onProductClicked goes to cardLayout, descriptionText and ratingBar.
            BindingAdapters.setOnClick(this.subtitleText, modelOnRefundInfoClicked);
            BindingAdapters.setVisible(this.dividerTop, modelIsVisible);
            BindingAdapters.setVisible(this.iconLeft, modelIsVisible);
            BindingAdapters.setOnClick(this.iconLeft, modelOnRefundInfoClicked);
            // isProductUnFulFilled alone decides whether iconRight and footerText are visible.
            BindingAdapters.setVisible(this.iconRight, modelIsProductUnFulFilled);
            BindingAdapters.setAlpha(this.contentLayout, modelAlpha);
            this.contentLayout.setVisibility(modelIsFeedbackVisibleViewVISIBLEViewGONE);
            BindingAdapters.setOnClick(this.cardLayout, modelOnProductClicked);
            BindingAdapters.setAlpha(this.valueText, modelAlpha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, modelAmount);
            BindingAdapters.setTextColor(this.valueText, modelUnFulFilledRateProductTextColor);
            BindingAdapters.setAlpha(this.imageView, modelAlpha);
            // The image is loaded through OrderItemVm's static loadImage with the URL read from
            // the inner OrderItem.
            com.example.OrderItemVm.loadImage(this.imageView, modelImageUrl);
            BindingAdapters.setAlpha(this.statusText, modelAlpha);
            // statusText displays the quantity string, not a status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, modelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelDescription);
            BindingAdapters.setTextColor(this.descriptionText, modelUnFulFilledTextColor);
            BindingAdapters.setOnClick(this.descriptionText, modelOnProductClicked);
            BindingAdapters.setOnClick(this.ratingBar, modelOnProductClicked);
            this.ratingBar.setScore(modelScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, modelFooter);
            BindingAdapters.setVisible(this.footerText, modelIsProductUnFulFilled);
            BindingAdapters.setOnClick(this.footerText, modelOnRefundInfoClicked);
        }
    }
}
