/*
 * Binds a CreditPackageViewModel to the credit package layout, which includes a nested
 * package-list layout. Setting the view model, a change to either of its two LiveData values, or a
 * full invalidation each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object lock, re-reads only what they affect, and writes the text and
 * visibility of textView5. The included binding receives the view model, shares the lifecycle
 * owner, and is executed at the end of every pass.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import widget.ExpandableHeightGridView;
import widget.IconTextView;
import widget.UCTextView;

public class RechargeCreditLayoutBinding extends CreditPackageBinding {

    /**
     * Declares one included layout: item_initial_package is placed inside the view at binding
     * index 1 and takes index 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit meanings: 1 = the included binding changed, 2 = the text-visible LiveData changed, 4 =
     * the text LiveData changed, 8 = a view model was set, 16 = full invalidation. Any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    private final LinearLayout mboundView1;

    static {
        sIncludes.setIncludes(1, new String[]{"item_initial_package"}, new int[]{3}, new int[]{R.layout.item_initial_package});
        sViewsWithIds.put(R.id.imgWallet, 4);
        sViewsWithIds.put(R.id.textView21, 5);
        sViewsWithIds.put(R.id.textView15, 6);
        sViewsWithIds.put(R.id.package_container, 7);
        sViewsWithIds.put(R.id.earn_free_credit_view, 8);
        sViewsWithIds.put(R.id.bonus_credit_text, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.progressBar4, 11);
        sViewsWithIds.put(R.id.helper_text, 12);
        sViewsWithIds.put(R.id.gridview, 13);
        sViewsWithIds.put(R.id.textView25, 14);
        sViewsWithIds.put(R.id.edittext26, 15);
        sViewsWithIds.put(R.id.terms_and_conditions_text, 16);
        sViewsWithIds.put(R.id.txt_recharge_message, 17);
        sViewsWithIds.put(R.id.tax_container, 18);
        sViewsWithIds.put(R.id.bottom_divider, 19);
        sViewsWithIds.put(R.id.bottom_layout, 20);
        sViewsWithIds.put(R.id.pay, 21);
        sViewsWithIds.put(R.id.textView23, 22);
    }

    public RechargeCreditLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private RechargeCreditLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that matches the parent's parameter order. The value 3 counts
        // the observed slots: the included binding, plus the two LiveData values registered in
        // executeBindings.
        super(bindingComponent, root, 3, (UCTextView) bindings[9], (View) bindings[19], (RelativeLayout) bindings[20], (RelativeLayout) bindings[8], (EditText) bindings[15], (ExpandableHeightGridView) bindings[13], (UCTextView) bindings[12], (IconTextView) bindings[10], (ImageView) bindings[4], (CollapsibleListBindingBase) bindings[3], (ScrollView) bindings[7], (RelativeLayout) bindings[21], (ProgressBar) bindings[11], (FrameLayout) bindings[18], (UCTextView) bindings[16], (UCTextView) bindings[2], (UCTextView) bindings[6], (UCTextView) bindings[5], (UCTextView) bindings[22], (UCTextView) bindings[14], (TextView) bindings[17]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Bit 16 is in every mask in executeBindings, so all
            // views are rebound, and the included binding is invalidated as well.
            this.mDirtyFlags = 16;
        }
        this.itemInitialPackage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding counts too, because that binding is executed
        // during this binding's pass.
        if (this.itemInitialPackage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((CreditPackageViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CreditPackageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask in executeBindings, so a new view model refreshes both
            // LiveData registrations, the included binding and textView5.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemInitialPackage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding. Slots 1 and 2 match the updateLiveDataRegistration calls
        // in executeBindings. Any other slot returns false.
        if (localFieldId == 0) {
            return onItemChanged((CollapsibleListBindingBase) object, fieldId);
        }
        if (localFieldId != 1) {
            return localFieldId != 2 ? false : onTextChanged((MutableLiveData) object, fieldId);
        }
        return onPayEnabledChanged((MutableLiveData) object, fieldId);
    }

    /**
     * Bit 1 matches no mask in executeBindings, so a pass started only by this bit just
     * re-executes the included binding.
     */
    private boolean onItemChanged(CollapsibleListBindingBase item, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 1, the LiveData returned by getExtendedPackageTextVisible. It sets bit 2 so
     * that the next pass reapplies the visibility of textView5.
     */
    private boolean onPayEnabledChanged(MutableLiveData<Boolean> extendedPackageTextVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onTextChanged(MutableLiveData<String> text, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        Boolean textVisible;
        String text;
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A change that arrives during
            // this pass therefore sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreditPackageViewModel viewModel = this.viewModel;
        String extendedPackageTextValue = null;
        // 30 is 2|4|8|16, meaning at least one of the two LiveData values may need re-reading.
        if ((30 & dirtyFlags) != 0) {
            MutableLiveData<Boolean> extendedPackageTextVisible = null;
            // 26 is 2|8|16. The registration is refreshed even when the view model is null, which
            // replaces the observer on any previous LiveData; textVisible then stays null.
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    extendedPackageTextVisible = viewModel.getExtendedPackageTextVisible();
                }
                updateLiveDataRegistration(1, extendedPackageTextVisible);
                textVisible = extendedPackageTextVisible != null ? extendedPackageTextVisible.getValue() : null;
            } else {
                textVisible = null;
            }
            // 28 is 4|8|16. This follows the same pattern for the text LiveData in slot 2.
            if ((dirtyFlags & 28) != 0) {
                MutableLiveData<String> extendedPackageText = null;
                if (viewModel != null) {
                    extendedPackageText = viewModel.getExtendedPackageText();
                }
                updateLiveDataRegistration(2, extendedPackageText);
                if (extendedPackageText != null) {
                    extendedPackageTextValue = extendedPackageText.getValue();
                }
            }
            text = extendedPackageTextValue;
        } else {
            textVisible = null;
            text = null;
        }
        // 24 is 8|16, so only a new view model or a full invalidation re-sends the view model to
        // the included binding.
        if ((dirtyFlags & 24) != 0) {
            this.itemInitialPackage.setViewData(viewModel);
        }
        if ((dirtyFlags & 28) != 0) {
            // Example: after setViewModel, dirtyFlags is 8; both 8&28 and 8&26 are nonzero, so the
            // text and the visibility are both set. A text change alone gives 4, and 4&26 is 0, so
            // the visibility call is skipped.
            BindingAdapters.setText(this.textView5, text);
        }
        if ((dirtyFlags & 26) != 0) {
            BindingAdapters.setVisible((View) this.textView5, textVisible);
        }
        // Runs unconditionally, so pending bindings of the included layout are always executed in
        // the same pass.
        executeBindingsOn(this.itemInitialPackage);
    }
}
