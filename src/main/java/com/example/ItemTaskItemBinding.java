/*
 * Binds a cart item row to a cart item view model whose display values are LiveData. The
 * constructor locates the root layout, three text views and the add-to-cart control, then calls
 * invalidateAll. Each observed LiveData owns one of eight local slots, and a change in it reaches
 * onFieldChange, which sets the flag bit for that slot. setAddToCartModel and invalidateAll set
 * higher bits that cover everything. executeBindings snapshots the flags, re-reads and
 * re-registers only the LiveData whose bits are set, then pushes those values into the views
 * through binding adapters. In this way reads and view updates follow the same masks.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTaskItemBinding extends AddToCartBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits 0x1 to 0x80 mark LiveData slots 0 to 7, 0x100 marks a new cart model and 0x200 a full
     * refresh. The starting value of -1 is replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemTaskItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 0 is the root layout, 1 the tertiary text, 2 the secondary text,
        // 3 the primary text and 4 the add-to-cart view. The base constructor receives them from
        // slot 4 down to slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 5, includedLayouts, viewIdMap));
    }
    private ItemTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves local field slots 0 to 7, one per observed LiveData.
        // updateLiveDataRegistration and onFieldChange use the same slot numbers.
        super(bindingComponent, root, 8
            , (widget.AddToCartView) bindings[4]
            , (widget.UCTextView) bindings[3]
            , (widget.UCTextView) bindings[2]
            , (widget.UCTextView) bindings[1]
        );
        this.addToCartView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in every mask in executeBindings (0x3FF, 0x301, 0x302, 0x3C4,
                // 0x300, 0x308, 0x310 and 0x320), so a full refresh re-reads and re-applies every
                // value.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a LiveData change that has not been
            // applied yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and other ids return false. A value of another type fails
        // the cast.
        if (com.example.BR.viewModel == variableId) {
            setAddToCartModel((com.example.CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddToCartModel(@Nullable com.example.CartItemViewModel addToCartModel) {
        // The field is written before the flag, so the pass that follows reads the new model.
        this.addToCartModel = addToCartModel;
        synchronized(this) {
            // 0x100 is also in every mask, so a new model makes each LiveData be fetched again and
            // registered against the new model's instances.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.example.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case sets
        // bit 1<<n for slot n. An unknown slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddToCartModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddToCartModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAddToCartModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddToCartModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddToCartModelStock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAddToCartModelLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddToCartModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAddToCartModelBadge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddToCartModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> AddToCartModelTitle
, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Returning true lets the base class
        // schedule a rebind, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToCartModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> AddToCartModelCount
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToCartModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> AddToCartModelSubtitle
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToCartModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> AddToCartModelPrice
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToCartModelStock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddToCartModelStock
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToCartModelLabel(androidx.lifecycle.MutableLiveData<java.lang.String> AddToCartModelLabel
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToCartModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddToCartModelSelected
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToCartModelBadge(androidx.lifecycle.MutableLiveData<java.lang.String> AddToCartModelBadge
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a change arriving while the bindings run
        // sets new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same model even if setAddToCartModel
        // runs concurrently.
        com.example.CartItemViewModel addToCartModel = this.addToCartModel;
        java.lang.String addToCartModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addToCartModelTitle = null;
        int addToCartModelCountGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> addToCartModelCount = null;
        java.lang.Boolean addToCartModelPreDiscountVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> addToCartModelPreDiscountVisible = null;
        java.lang.String addToCartModelSelectedBackgroundColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addToCartModelSelectedBackgroundColor = null;
        widget.AddToCartView.IAddToCart addToCartModelAddToCartListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addToCartModelPreDiscountValue = null;
        java.lang.String addToCartModelPreDiscountValueGetValue = null;
        java.lang.Boolean addToCartModelSelectedGetValue = null;
        boolean addToCartModelSelectedGetValueBool = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> addToCartModelSelected = null;
        java.lang.String addToCartModelPostDiscountValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addToCartModelTransparentBackgroundColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addToCartModelPostDiscountValue = null;
        java.lang.String addToCartModelTransparentBackgroundColorGetValue = null;

        // 0x3FF covers all ten bits. Each inner block then tests 0x300 plus its own slot bit, so a
        // change in one LiveData re-reads only that value. For example, if slot 1 emits, the flags
        // become 0x2: 0x302 matches and the quantity is re-read, while 0x2 & 0x3C4 is 0, so the
        // selected state is skipped.
        if ((dirtyFlags & 0x3FFL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (addToCartModel != null) {
                        // read addToCartModel.getTitle()
                        addToCartModelTitle = addToCartModel.getTitle();
                    }
                    // Registration runs even when the model is null. Passing null drops the
                    // observer on the previously registered LiveData in slot 0, and a non-null
                    // value starts observing this one.
                    updateLiveDataRegistration(0, addToCartModelTitle);


                    if (addToCartModelTitle != null) {
                        // read addToCartModel.getTitle().getValue()
                        addToCartModelTitleGetValue = addToCartModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (addToCartModel != null) {
                        // read addToCartModel.getQuantity()
                        addToCartModelCount = addToCartModel.getQuantity();
                    }
                    updateLiveDataRegistration(1, addToCartModelCount);


                    if (addToCartModelCount != null) {
                        // read addToCartModel.getQuantity().getValue()
                        addToCartModelCountGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(addToCartModelCount.getValue());
                    }
            }
            // The selected state needs three values together. A change in any of slots 2, 6 or 7
            // (bits 0x4, 0x40 and 0x80) therefore re-reads and re-registers all three.
            if ((dirtyFlags & 0x3C4L) != 0) {


                    if (addToCartModel != null) {
                        // read addToCartModel.getSelectedBackgroundColor()
                        addToCartModelSelectedBackgroundColor = addToCartModel.getSelectedBackgroundColor();
                    }
                    updateLiveDataRegistration(2, addToCartModelSelectedBackgroundColor);


                    if (addToCartModel != null) {
                        // read addToCartModel.getSelected()
                        addToCartModelSelected = addToCartModel.getSelected();
                    }
                    updateLiveDataRegistration(6, addToCartModelSelected);


                    if (addToCartModel != null) {
                        // read addToCartModel.getTransparentBackgroundColor()
                        addToCartModelTransparentBackgroundColor = addToCartModel.getTransparentBackgroundColor();
                    }
                    updateLiveDataRegistration(7, addToCartModelTransparentBackgroundColor);


                    if (addToCartModelSelectedBackgroundColor != null) {
                        // read addToCartModel.getSelectedBackgroundColor().getValue()
                        addToCartModelSelectedBackgroundColorGetValue = addToCartModelSelectedBackgroundColor.getValue();
                    }


                    if (addToCartModelSelected != null) {
                        // read addToCartModel.getSelected().getValue()
                        addToCartModelSelectedGetValue = addToCartModelSelected.getValue();
                    }


                    if (addToCartModelTransparentBackgroundColor != null) {
                        // read addToCartModel.getTransparentBackgroundColor().getValue()
                        addToCartModelTransparentBackgroundColorGetValue = addToCartModelTransparentBackgroundColor.getValue();
                    }
                    // A null selected value unboxes to false.
                    addToCartModelSelectedGetValueBool = androidx.databinding.ViewDataBinding.safeUnbox(addToCartModelSelectedGetValue);
            }
            // The listener comes from a plain getter, not from LiveData, so only a new model or a
            // full refresh (0x300) re-reads it.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (addToCartModel != null) {
                        // read addToCartModel.addToCartListener
                        addToCartModelAddToCartListener = addToCartModel.getAddToCartListener();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {



                    if (addToCartModel != null) {
                        // read addToCartModel.getPreDiscountValue()
                        addToCartModelPreDiscountValue = addToCartModel.getPreDiscountValue();
                    }
                    updateLiveDataRegistration(3, addToCartModelPreDiscountValue);


                    if (addToCartModelPreDiscountValue != null) {
                        // read addToCartModel.getPreDiscountValue().getValue()
                        addToCartModelPreDiscountValueGetValue = addToCartModelPreDiscountValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {



                    if (addToCartModel != null) {
                        // read addToCartModel.getPreDiscountVisible()
                        addToCartModelPreDiscountVisible = addToCartModel.getPreDiscountVisible();
                    }
                    updateLiveDataRegistration(4, addToCartModelPreDiscountVisible);


                    if (addToCartModelPreDiscountVisible != null) {
                        // read addToCartModel.getPreDiscountVisible().getValue()
                        addToCartModelPreDiscountVisibleGetValue = addToCartModelPreDiscountVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {



                    if (addToCartModel != null) {
                        // read addToCartModel.getPostDiscountValue()
                        addToCartModelPostDiscountValue = addToCartModel.getPostDiscountValue();
                    }
                    updateLiveDataRegistration(5, addToCartModelPostDiscountValue);


                    if (addToCartModelPostDiscountValue != null) {
                        // read addToCartModel.getPostDiscountValue().getValue()
                        addToCartModelPostDiscountValueGetValue = addToCartModelPostDiscountValue.getValue();
                    }
            }
        }
        // Each view update runs under the same mask as the read that feeds it. A null model yields
        // a null listener, a count of 0, an unselected state and null texts.
        if ((dirtyFlags & 0x300L) != 0) {

            com.example.BindingAdapters.setListener(this.addToCartView, addToCartModelAddToCartListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.example.BindingAdapters.setCount(this.addToCartView, addToCartModelCountGetValueInt);
        }
        if ((dirtyFlags & 0x3C4L) != 0) {

            // The flag and both colour strings go to one call, which is why their three reads
            // share one mask.
            com.example.BindingAdapters.setSelectedState(this.rootLayout, addToCartModelSelectedGetValueBool, addToCartModelSelectedBackgroundColorGetValue, addToCartModelTransparentBackgroundColorGetValue);
        }
        // primaryText shows the post-discount value from slot 5, secondaryText the pre-discount
        // value from slot 3, and tertiaryText the title from slot 0.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, addToCartModelPostDiscountValueGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, addToCartModelPreDiscountValueGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Visibility follows slot 4. The Boolean skips safeUnbox, so a null value reaches
            // setVisible as null.
            com.example.BindingAdapters.setVisible((android.view.View) this.secondaryText, addToCartModelPreDiscountVisibleGetValue);
            com.example.BindingAdapters.setVisible(this.secondaryText, addToCartModelPreDiscountVisibleGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, addToCartModelTitleGetValue);
        }
    }
}
