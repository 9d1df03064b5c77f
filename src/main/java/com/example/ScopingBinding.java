/*
 * Binds one ScopingVm to a scoping layout with heading texts, a details list, a total and a create
 * button. setModel sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits, reads the model's visibility flags, click actions,
 * list data and scoping details texts, and pushes them through the binding adapters. Only full
 * invalidation also configures the list's layout manager.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.ScopingDetails;

import java.util.List;

import widget.UCCustomButton;

public class ScopingBinding extends ScopingBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views have ids but no bindings; mapBindings places them at indices 10 to 14 of the
     * 15-entry array, and the constructor maps them to container (heading_container), separatorTop
     * (heading_separator), totalContainer (total_container), separatorBottom
     * (sub_heading_separator) and separatorMiddle (item_separator).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.heading_container, 10);
        sViewsWithIds.put(R.id.heading_separator, 11);
        sViewsWithIds.put(R.id.total_container, 12);
        sViewsWithIds.put(R.id.sub_heading_separator, 13);
        sViewsWithIds.put(R.id.item_separator, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout headingContainer;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView detailText;
    @NonNull
    private final android.widget.TextView amountText;
    /**
     * 0x1 marks a new model and 0x2 a full invalidation; the constructor's invalidateAll
     * overwrites the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1L;

    public ScopingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ScopingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bound views sit at indices 0 to 9: heading container, title, price, subtitle, detail,
        // amount, total text, group, list and button. The argument order follows the base
        // constructor's parameters, not the index order.
        super(bindingComponent, root, 0, (UCCustomButton) bindings[9], (Group) bindings[7], (LinearLayout) bindings[10], (View) bindings[11], (View) bindings[14], (RecyclerView) bindings[8], (View) bindings[13], (TextView) bindings[6], (LinearLayout) bindings[12]
        );
        // Only views with binding expressions carry lookup tags to clear, because the id-only ones
        // were found by id; invalidateAll runs last so the first pass binds everything.
        button.setTag(null);
        group.setTag(null);
        headingContainer = (ConstraintLayout) bindings[0];
        headingContainer.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        priceText = (TextView) bindings[2];
        priceText.setTag(null);
        subtitleText = (TextView) bindings[3];
        subtitleText.setTag(null);
        detailText = (TextView) bindings[4];
        detailText.setTag(null);
        amountText = (TextView) bindings[5];
        amountText.setTag(null);
        list.setTag(null);
        totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than model returns false, signalling that this layout does not
        // declare it.
        if (BR.model == variableId) {
            setModel((ScopingVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ScopingVm model) {
        // The model is stored before the bit is set under the lock, so a rebind that sees bit 0x1
        // also reads this model.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since localFieldCount is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setModel during binding leaves a
        // fresh bit and triggers its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<PairVm> modelDetails = null;
        String modelScopingDetailsTitle = null;
        Function0<Unit> modelOnCreateClick = null;
        String modelScopingDetailsAmount = null;
        boolean modelDetailsVisibility = false;
        boolean modelCreateVisibility = false;
        ViewProvider2 modelDetailsViewProvider = null;
        Function0<Unit> modelOnViewEditClick = null;
        ScopingDetails modelScopingDetails = null;
        String modelScopingDetailsTotal = null;
        String modelScopingDetailsDetail = null;
        String modelScopingDetailsSubtitle = null;
        ScopingVm model = this.model;

        // Example: a new model gives flags 0x1, which matches 0x3, so everything below is read; if
        // scopingDetails is null the five texts stay null, while the visibility and click values
        // still come from the model.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.details
                modelDetails = model.getDetails();
                // read model.detailsVisibility
                modelDetailsVisibility = model.getDetailsVisibility();
                // read model.onCreateClick
                modelOnCreateClick = model.getOnCreateClick();
                // read model.createVisibility
                modelCreateVisibility = model.getCreateVisibility();
                // read model.onViewEditClick
                modelOnViewEditClick = model.getOnViewEditClick();
                // read model.detailsViewProvider
                modelDetailsViewProvider = model.getDetailsViewProvider();
                // read model.scopingDetails
                modelScopingDetails = model.getScopingDetails();
            }


            if (modelScopingDetails != null) {
                // read model.scopingDetails.amount
                modelScopingDetailsAmount = modelScopingDetails.getAmount();
                // read model.scopingDetails.title
                modelScopingDetailsTitle = modelScopingDetails.getTitle();
                // read model.scopingDetails.total
                modelScopingDetailsTotal = modelScopingDetails.getTotal();
                // read model.scopingDetails.detail
                modelScopingDetailsDetail = modelScopingDetails.getDetail();
                // read model.scopingDetails.subtitle
                modelScopingDetailsSubtitle = modelScopingDetails.getSubtitle();
            }
        }
        // detailsVisibility controls the group and the price text, and createVisibility the button
        // and the subtitle; the detail, amount and total texts only get text, and the list gets
        // its items here with no visibility change.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisible((View) this.button, modelCreateVisibility);
            BindingAdapters.setOnClick(this.button, modelOnCreateClick);
            BindingAdapters.setVisible(this.group, modelDetailsVisibility);
            TextViewBindingAdapter.setText(this.titleText, modelScopingDetailsTitle);
            BindingAdapters.setVisible((View) this.priceText, modelDetailsVisibility);
            // The price text takes onViewEditClick; the button takes onCreateClick.
            BindingAdapters.setOnClick(this.priceText, modelOnViewEditClick);
            TextViewBindingAdapter.setText(this.subtitleText, modelScopingDetailsSubtitle);
            BindingAdapters.setVisible((View) this.subtitleText, modelCreateVisibility);
            TextViewBindingAdapter.setText(this.detailText, modelScopingDetailsDetail);
            TextViewBindingAdapter.setText(this.amountText, modelScopingDetailsAmount);
            BindingAdapters.setItems(this.list, modelDetails, modelDetailsViewProvider);
            TextViewBindingAdapter.setText(this.totalText, modelScopingDetailsTotal);
        }
        // 0x1 & 0x2 is 0, so a new model skips this block and only full invalidation sets the
        // linear vertical layout manager.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setLayoutManager(this.list, this.list.getResources().getInteger(R.integer.layout_manager_linear), this.list.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
    }
}
