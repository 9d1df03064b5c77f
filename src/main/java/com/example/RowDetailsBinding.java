/*
 * Binds a NumberedItemVm to a RelativeLayout row: a title, a second icon-text view, a subtitle and
 * a root click handler, all read in one pass. setItem stores the item in viewModel and sets bit 0,
 * and invalidateAll sets bit 1. executeBindings clears both bits under the lock and, when either
 * is set, re-reads every value and applies it. The title and the second icon view receive opposite
 * visibility flags.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevia.provider.welbevia_android_provider.identity.docUpload.NumberedItemModel;

import widget.IconTextView;
import widget.UCTextView;

public class RowDetailsBinding extends IconTextBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 until invalidateAll in the constructor sets 0x2; setItem ORs in 0x1 and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        // btn_details is located by its view id and stored in slot 4 of the five-slot array;
        // mapBindings finds slots 0 to 3 itself.
        sparseViewIds.put(AppResources.ViewIds.btn_details, 4);
    }

    public RowDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }

    private RowDetailsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots 4, 2, 1 and 3 go to the parent constructor in that order; three of those views
        // have their tags cleared below and the fourth is left as it is.
        super(bindingComponent, root, 0, (IconTextView) bindings[4], (UCTextView) bindings[2], (IconTextView) bindings[1], (UCTextView) bindings[3]);
        this.titleText.setTag(null);
        this.secondIconTextView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((NumberedItemVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NumberedItemVm Item) {
        // Stores into the parent's viewModel field, which executeBindings reads back as Item.
        this.viewModel = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String secondTitleText = null;
        boolean secondTitleShow = false;
        boolean secondIconAltVisible = false;
        String secondIconAltText = null;
        Function0<Unit> rootOnClick = null;
        String titleTextText = null;
        String subtitleTextText = null;
        NumberedItemVm Item = this.viewModel;
        NumberedItemModel numberedItemModel = null;

        // With a null Item every value keeps its default: secondTitleShow is false, so titleText
        // gets false and secondIconTextView gets true, and all texts and the click handler are
        // null.
        if ((dirtyFlags & 0x3) != 0) {



            if (Item != null) {
                // read Item.secondTitle
                secondTitleText = Item.getSecondTitle();
                // read Item.titleShown
                secondTitleShow = Item.isTitleShown();
                // read Item.titleText
                titleTextText = Item.getTitleText();
                // read Item.secondIconText
                secondIconAltText = Item.getSecondIconText();
                // read Item.subtitle
                numberedItemModel = Item.getSubtitle();
                // read Item.onClick
                rootOnClick = Item.getOnClick();
            }

            // read !Item.titleShown
            secondIconAltVisible = !secondTitleShow;
            // read ::: Item.subtitle != null ? Item.subtitle.text : null
            String subtitleSubtitle = (numberedItemModel == null ? null : numberedItemModel.getText());

            // Example: getSubtitle() returning null leaves subtitleTextText null, so the subtitle
            // is set to null text rather than skipped.
            subtitleTextText = subtitleSubtitle;
        }
        if ((dirtyFlags & 0x3) != 0) {

            BindingAdapters.setVisible(this.titleText, secondTitleShow);
            TextViewBindingAdapter.setText(this.titleText, titleTextText);
            // secondIconTextView gets three adapters in a row: text from getSecondTitle,
            // visibility from the inverse of isTitleShown, then icon text from getSecondIconText.
            BindingAdapters.setTextOrHide((TextView) this.secondIconTextView, secondTitleText);
            BindingAdapters.setVisible(this.secondIconTextView, secondIconAltVisible);
            BindingAdapters.setIconText(this.secondIconTextView, secondIconAltText);
            BindingAdapters.setOnClick(this.rootLayout, rootOnClick);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves no local fields, so no observed field ever reports a change
        // here.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
