/*
 * Binds a cart summary layout of seven mapped views to a cart view model whose ten LiveData fields
 * drive text, count, discount and enabled state. Each LiveData owns one bit of a dirty mask (0x1
 * through 0x200), the view model itself owns 0x400 and a full invalidation owns 0x800. Change
 * callbacks and setViewModel only set bits and request a rebind. executeBindings later takes and
 * clears the mask under the object lock, re-reads only the LiveData whose bits are set,
 * re-registers their observers and pushes the values to views through the binding adapters.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import widget.AddToCartView;
import widget.UCTextView;

public class CartSummaryBinding extends BaseCartBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-mapped views and
     * gathers only the tagged bound views.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final UCTextView titleText;
    /**
     * Pending-change bit mask. It starts all-set, but the constructor's invalidateAll replaces it
     * with 0x800, and every later access is inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public CartSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns seven views indexed by binding tag,
        // which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private CartSummaryBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 10 is the number of LiveData observer slots, matching localFieldId cases 0 to 9 in
        // onFieldChange. The casts depend on the layout placing each widget type at these indexes.
        super(bindingComponent, root, 10
                , (AddToCartView) bindings[5]
                , (UCTextView) bindings[2]
                , (UCTextView) bindings[4]
                , (UCTextView) bindings[3]
                , (UCTextView) bindings[1]
        );
        this.addToCartView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (UCTextView) bindings[6];
        this.titleText.setTag(null);
        subtitleText.setTag(null);
        badgeText.setTag(null);
        labelText.setTag(null);
        headerText.setTag(null);
        // The binding tags on the bound views are cleared after mapping, and setRootTag links the
        // root view back to this binding.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, because 0x800 lies inside every
        // view-updating mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x800 alone already selects every branch of
                // executeBindings, so any earlier bits would add nothing.
                this.dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so a caller can tell the variable does not belong
        // to this layout. An object that is not a CartViewModel fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.CartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CartViewModel viewModel) {
        // The model is stored before 0x400 is set. That bit is part of every per-field mask
        // (0xc01, 0xc02 and so on), so the next pass re-reads all LiveData from the new model and
        // moves every observer onto it.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot whose LiveData changed, and it must match the first
        // argument of the matching updateLiveDataRegistration call in executeBindings. For
        // example, the has-discount LiveData sits in slot 8 and the hint in slot 9. Returns true
        // when a rebind is needed, and false for any slot not listed.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((MutableLiveData<CharSequence>) object, fieldId);
            case 2:
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onPriceChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onDiscountChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onLabelChanged((MutableLiveData<String>) object, fieldId);
            case 6:
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onBadgeChanged((MutableLiveData<String>) object, fieldId);
            case 8:
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onHintChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData<String> o, int fieldId) {
        // Each handler marks only its own bit, and only for the _all field id, so a LiveData value
        // change dirties just the views that read that field.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(MutableLiveData<CharSequence> o, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(MutableLiveData<Integer> o, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(MutableLiveData<String> o, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountChanged(MutableLiveData<String> o, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(MutableLiveData<String> o, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(MutableLiveData<Boolean> o, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeChanged(MutableLiveData<String> o, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(MutableLiveData<Boolean> o, int fieldId) {
        // Slot 8 holds the has-discount LiveData, so 0x100 falls inside the 0xf10 discount mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(MutableLiveData<String> o, int fieldId) {
        // Slot 9 holds the discount-hint LiveData, which the 0xf10 mask also covers.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Locals keep their null, zero or false defaults for any field that is not dirty. Each
        // view-setting block below uses the same mask as its read block, so a default is never
        // written to a view whose field is clean.
        long dirtyFlags = 0;
        int count = 0;
        boolean visible = false;
        String title = null;
        String label = null;
        String discount = null;
        CharSequence subtitle = null;
        AddToCartView.IAddToCart addToCartListener = null;
        Function0<Unit> clickHandler = null;
        Boolean enabled = null;
        String badge = null;
        String hint = null;
        String price = null;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets new bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.example.CartViewModel viewModel = this.viewModel;
        MutableLiveData<String> titleLD = null;
        MutableLiveData<CharSequence> subtitleLD = null;
        MutableLiveData<Integer> countLD = null;
        MutableLiveData<String> priceLD = null;
        MutableLiveData<String> discountLD = null;
        MutableLiveData<Boolean> hasDiscountLD = null;
        MutableLiveData<String> hintLD = null;
        MutableLiveData<String> labelLD = null;
        MutableLiveData<Boolean> enabledLD = null;
        MutableLiveData<String> badgeLD = null;

        // 0xfff covers all twelve bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc01 is the title bit 0x1 plus the view-model bit 0x400 and the invalidate bit
            // 0x800. Every per-field mask below follows the same pattern.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    titleLD = viewModel.getTitle();
                }
                // This runs even with a null LiveData, so the slot 0 observer either moves to the
                // current LiveData or is dropped. Later value changes then arrive through
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, titleLD);
                if (titleLD != null) {
                    title = titleLD.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    subtitleLD = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(1, subtitleLD);
                if (subtitleLD != null) {
                    subtitle = subtitleLD.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    countLD = viewModel.getCount();
                }
                updateLiveDataRegistration(2, countLD);
                // safeUnbox turns a missing LiveData or a null value into 0.
                count = ViewDataBinding.safeUnbox(countLD != null ? countLD.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    priceLD = viewModel.getPrice();
                }
                updateLiveDataRegistration(3, priceLD);
                if (priceLD != null) {
                    price = priceLD.getValue();
                }
            }
            // 0xf10 combines the discount (0x10), has-discount (0x100) and hint (0x200) bits,
            // because setDiscount takes all three values together. A change to any one of them
            // re-reads and re-sends the whole set.
            if ((dirtyFlags & 0xf10L) != 0) {
                if (viewModel != null) {
                    discountLD = viewModel.getDiscount();
                    hasDiscountLD = viewModel.getHasDiscount();
                    hintLD = viewModel.getDiscountHint();
                }
                updateLiveDataRegistration(4, discountLD);
                updateLiveDataRegistration(8, hasDiscountLD);
                updateLiveDataRegistration(9, hintLD);
                discount = discountLD != null ? discountLD.getValue() : null;
                Boolean hasDiscount = hasDiscountLD != null ? hasDiscountLD.getValue() : null;
                hint = hintLD != null ? hintLD.getValue() : null;
                // A null or missing has-discount value unboxes to false.
                visible = ViewDataBinding.safeUnbox(hasDiscount);
            }
            // The listener and click handler come from plain getters rather than LiveData, so only
            // the view-model and invalidate bits refresh them. With a null model both stay null
            // and are passed on as null.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                addToCartListener = viewModel.getAddToCartListener();
                clickHandler = viewModel.getOnClick();
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    labelLD = viewModel.getLabel();
                }
                updateLiveDataRegistration(5, labelLD);
                if (labelLD != null) {
                    label = labelLD.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    enabledLD = viewModel.getLabelEnabled();
                }
                updateLiveDataRegistration(6, enabledLD);
                if (enabledLD != null) {
                    enabled = enabledLD.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    badgeLD = viewModel.getBadge();
                }
                updateLiveDataRegistration(7, badgeLD);
                if (badgeLD != null) {
                    badge = badgeLD.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xc00L) != 0) {
            BindingAdapters.setListener(this.addToCartView, addToCartListener);
            BindingAdapters.setOnClick(this.titleText, clickHandler);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdapters.setCount(this.addToCartView, count);
        }
        // Same combined mask as the read step, so the visibility, discount text and hint reach the
        // root layout in one call.
        if ((dirtyFlags & 0xf10L) != 0) {
            BindingAdapters.setDiscount(this.rootLayout, visible, discount, hint);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, price);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, badge);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Both adapters receive the same Boolean, which may be null. The cast to View selects
            // the View overload of setVisible.
            BindingAdapters.setVisible((View) this.labelText, enabled);
            BindingAdapters.setEnabled(this.labelText, enabled);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, title);
        }
    }

}
