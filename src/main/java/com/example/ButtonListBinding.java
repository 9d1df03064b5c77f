/*
 * Binds one QuoteVm to a layout with a heading block, a details list and a create button. Setting
 * the model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the lock, reads the needed values from the model and its
 * quote details, and pushes them through the binding adapters. Bit 0x1 marks a new model and bit
 * 0x2 a full invalidation, and only full invalidation also configures the list's layout manager.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.QuoteDetails;

import java.util.List;

import widget.UCCustomButton;

public class ButtonListBinding extends ButtonListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression, with their slot in the 8-entry array
     * mapBindings returns: the heading_container view lands at index 6 and the heading_separator
     * view at index 7, and the constructor hands these to the base as buttonContainer and
     * separator.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.heading_container, 6);
        sViewsWithIds.put(R.id.heading_separator, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout headingContainer;
    @NonNull
    private final android.widget.TextView headingText;
    @NonNull
    private final android.widget.TextView subheadingText;
    @NonNull
    private final android.widget.TextView valueText;
    /**
     * Pending-work bits: 0x1 means a new model was set and 0x2 means everything must be rebound;
     * the constructor's invalidateAll replaces the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1L;

    public ButtonListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 views, indexed as the
        // private constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ButtonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are 0 heading container, 1 heading text, 2 subheading text, 3 value text, 4
        // list, 5 button, and 6 and 7 the id-only views; the local field count is 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (UCCustomButton) bindings[5], (LinearLayout) bindings[6], (View) bindings[7], (RecyclerView) bindings[4]
        );
        // Clears the tags that marked bound views for lookup, then tags the root with this
        // binding; invalidateAll runs last so the first executeBindings binds every view and the
        // layout manager.
        button.setTag(null);
        headingContainer = (ConstraintLayout) bindings[0];
        headingContainer.setTag(null);
        headingText = (TextView) bindings[1];
        headingText.setTag(null);
        subheadingText = (TextView) bindings[2];
        subheadingText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 covers everything bit 0x1 would: every
            // block in executeBindings also tests 0x2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit means the views may still show older values; the flags return to
            // 0 only when executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.model == variableId) {
            setModel((QuoteVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable QuoteVm model) {
        // The field is written before the dirty bit is set under the lock, so a rebind that reads
        // the bit also sees this model.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies listeners on the model property, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change that arrives during
            // binding sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteVm model = this.model;
        String modelQuoteDetailsValue = null;
        String modelQuoteDetailsHeading = null;
        ViewProvider2 modelDetailsViewProvider = null;
        Function0<Unit> modelOnViewEditClick = null;
        List<PairVm> modelDetails = null;
        Function0<Unit> modelOnCreateQuoteClick = null;
        QuoteDetails modelQuoteDetails = null;
        boolean modelDetailsVisibility = false;
        boolean modelCreateVisibility = false;


        // Example: after setModel alone the flags are 0x1, which passes this 0x3 test, so all
        // model values are read; with a null model or null quote details the locals keep their
        // defaults of null and false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.onViewEditClick
                modelOnViewEditClick = model.getOnViewEditClick();
                // read model.createVisibility
                modelCreateVisibility = model.getCreateVisibility();
                // read model.details
                modelDetails = model.getDetails();
                // read model.detailsViewProvider
                modelDetailsViewProvider = model.getDetailsViewProvider();
                // read model.detailsVisibility
                modelDetailsVisibility = model.getDetailsVisibility();
                // read model.quoteDetails
                modelQuoteDetails = model.getQuoteDetails();
                // read model.onCreateQuoteClick
                modelOnCreateQuoteClick = model.getOnCreateQuoteClick();
            }


            if (modelQuoteDetails != null) {
                // read model.quoteDetails.value
                modelQuoteDetailsValue = modelQuoteDetails.getValue();
                // read model.quoteDetails.heading
                modelQuoteDetailsHeading = modelQuoteDetails.getHeading();
            }
        }
        // Each visibility flag drives two views: createVisibility shows the button and the value
        // text, and detailsVisibility shows the subheading and the list.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisible((View) this.button, modelCreateVisibility);
            // The button takes onCreateQuoteClick while the subheading takes onViewEditClick.
            BindingAdapters.setOnClick(this.button, modelOnCreateQuoteClick);
            TextViewBindingAdapter.setText(this.headingText, modelQuoteDetailsHeading);
            BindingAdapters.setVisible((View) this.subheadingText, modelDetailsVisibility);
            BindingAdapters.setOnClick(this.subheadingText, modelOnViewEditClick);
            TextViewBindingAdapter.setText(this.valueText, modelQuoteDetailsValue);
            BindingAdapters.setVisible((View) this.valueText, modelCreateVisibility);
            BindingAdapters.setVisible((View) this.recyclerView, modelDetailsVisibility);
            BindingAdapters.setItems(this.recyclerView, modelDetails, modelDetailsViewProvider);
        }
        // Only full invalidation reaches this block (0x1 & 0x2 is 0), so the list gets its linear
        // vertical layout manager once and setting a new model does not replace it.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setLayoutManager(this.recyclerView, this.recyclerView.getResources().getInteger(R.integer.layout_manager_linear), this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
    }
}
