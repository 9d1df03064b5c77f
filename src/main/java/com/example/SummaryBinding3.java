/*
 * Copies the strings of a SummaryViewModel into the text views of a summary card, and shows or
 * hides the optional divider and the extra label and value together based on the model's divider
 * flag. Values are read once per rebind with no observation, so changes inside the model reach the
 * screen only after setViewModel or invalidateAll is called again. Bit 1 of mDirtyFlags marks a
 * new model and bit 2 a full refresh.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import widget.UCTextView;

public class SummaryBinding3 extends BaseSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final CardView rootCard;

    static {
        // The two horizontal lines are found by id at indexes 10 and 11; they get no bound values
        // and their tags are not cleared.
        sViewsWithIds.put(AppResources.ViewIds.horizontal_line_1, 10);
        sViewsWithIds.put(AppResources.ViewIds.horizontal_line_3, 11);
    }

    public SummaryBinding3(DataBindingComponent dataBindingComponent, View view) {
        // Twelve slots: 0 is the root card, 1 to 9 the tagged views and 10 to 11 the id-mapped
        // lines.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private SummaryBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base takes views in its own parameter order, so the indexes are not sequential:
        // detail value is 5, detail label 4, header 1 and footer 9.
        super(dataBindingComponent, view, 0, (UCTextView) bindings[5], (UCTextView) bindings[4], (View) bindings[10], (View) bindings[6], (View) bindings[11], (UCTextView) bindings[3], (UCTextView) bindings[2], (UCTextView) bindings[1], (UCTextView) bindings[9], (UCTextView) bindings[8], (UCTextView) bindings[7]);
        // Overwritten by invalidateAll below with 2, which mask 3 still selects.
        this.mDirtyFlags = -1L;
        this.detailValueText.setTag(null);
        this.detailLabelText.setTag(null);
        this.optionalDivider.setTag(null);
        this.descriptionText.setTag(null);
        this.subheaderText.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.extraValueText.setTag(null);
        this.extraLabelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((SummaryViewModel) variable);
        return true;
    }

    @Override // com.example.BaseSummaryBinding
    public void setViewModel(SummaryViewModel summaryViewModel) {
        this.viewModel = summaryViewModel;
        synchronized (this) {
            // Bit 1 is inside mask 3, so the next executeBindings rewrites every view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean showExtras;
        String detailValue;
        String detailLabel;
        String footer;
        String extraLabel;
        String description;
        String subheader;
        String extraValue;
        String header;
        synchronized (this) {
            // Reading and zeroing under the lock keeps any bit set afterwards for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SummaryViewModel summaryViewModel = this.viewModel;
        if ((dirtyFlags & 3) != 0) {
            // Starting false means a null model counts as not hidden, so showExtras becomes true
            // and the divider and extras are shown with null texts.
            boolean dividerHidden = false;
            if (summaryViewModel != null) {
                extraLabel = summaryViewModel.getExtraLabelText();
                description = summaryViewModel.getDescriptionText();
                subheader = summaryViewModel.getSubheaderText();
                extraValue = summaryViewModel.getExtraValueText();
                header = summaryViewModel.getHeaderText();
                dividerHidden = summaryViewModel.isDividerHidden();
                detailValue = summaryViewModel.getDetailValueText();
                detailLabel = summaryViewModel.getDetailLabelText();
                footer = summaryViewModel.getFooterText();
            } else {
                detailValue = null;
                detailLabel = null;
                footer = null;
                extraLabel = null;
                description = null;
                subheader = null;
                extraValue = null;
                header = null;
            }
            // the divider and the extra texts are shown only while the view model does not hide the divider
            showExtras = !dividerHidden;
        } else {
            // Never used, because the view block below also requires mask 3.
            showExtras = false;
            detailValue = null;
            detailLabel = null;
            footer = null;
            extraLabel = null;
            description = null;
            subheader = null;
            extraValue = null;
            header = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // All eleven updates run together; the model has no per-field bits, so one changed
            // string rewrites every text.
            TextViewBindingAdapter.setText(this.detailValueText, detailValue);
            TextViewBindingAdapter.setText(this.detailLabelText, detailLabel);
            // With dividerHidden true, for example, showExtras is false and the divider, extra
            // value and extra label all receive false.
            BindingAdapters.setVisible(this.optionalDivider, showExtras);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.subheaderText, subheader);
            TextViewBindingAdapter.setText(this.headerText, header);
            TextViewBindingAdapter.setText(this.footerText, footer);
            TextViewBindingAdapter.setText(this.extraValueText, extraValue);
            BindingAdapters.setVisible(this.extraValueText, showExtras);
            TextViewBindingAdapter.setText(this.extraLabelText, extraLabel);
            BindingAdapters.setVisible(this.extraLabelText, showExtras);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can trigger a rebind.
        return false;
    }
}
