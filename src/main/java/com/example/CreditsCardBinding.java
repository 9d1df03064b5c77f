/*
 * Binds a CreditsModel to a card with a heading, a credits count line and a button. Setting the
 * model, or a change in its observable count or flag, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * mask matches. The count feeds a plural string, the flag drives the card's visibility, and the
 * button gets a reused listener that forwards clicks to the model.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import widget.UCButton;
import widget.UCTextView;

public class CreditsCardBinding extends AbstractCreditsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the heading is found by view id, landing in slot 3 of the bindings array; the other
     * views are found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.low_credits_text_heading, 3);
    }
    // views
    @NonNull
    private final CardView cardView;
    // listeners
    private CreditsCardBinding.ClickListener mModelOnClickAndroidViewViewOnClickListener;
    // bit 0: model.count, bit 1: model.flag, bit 2: model, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public CreditsCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns four views: 0 card, 1 credits text, 2 button, 3
        // heading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreditsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are reserved: slot 0 watches the model's count and slot 1 its flag.
        super(bindingComponent, root, 2
                , (UCButton) bindings[2]
                , (UCTextView) bindings[1]
                , (UCTextView) bindings[3]
        );
        // These clear the tags that mapBindings used to find the views. The heading was found by
        // id and is left alone.
        this.button.setTag(null);
        this.creditsText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // The field starts at -1L; invalidateAll narrows it to the full-rebind bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed, because bit 3 alone is enough: every mask
                // in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted and any other id returns false. A value of the wrong type
        // throws ClassCastException on the cast.
        if (BR.model == variableId) {
            setCreditsModel((CreditsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreditsModel(@Nullable CreditsModel creditsModel) {
        this.creditsModel = creditsModel;
        synchronized(this) {
            // Bit 2 marks the model as dirty. Because 0xd, 0xc and 0xe all contain 0x4, a new
            // model refreshes the text, the listener and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Called when a registered observable changes. The slot number says which one changed and
        // matches the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 1 :
                return onFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCountChanged(ObservableInt count, int fieldId) {
        // Only a whole-value change, reported as BR._all, sets bit 0. Returning true tells the
        // library to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits set by another thread during
            // binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cardVisible = false;
        java.lang.String creditsString = null;
        CreditsCardBinding.ClickListener buttonAndroidViewViewOnClickListener = null;

        CreditsModel model = creditsModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers count, model and full rebind. For example, a count change sets 0x1:
                // this block and the text update run, while the listener step (0xc) and the
                // visibility step (0xe) are skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                    ObservableInt modelCount = null;

                    if (model != null) {
                        // read model.count
                        modelCount = model.getCount();
                    }
                    // Re-registers slot 0 on the current count object. A null argument drops the
                    // old registration, so a replaced model stops driving this binding.
                    updateRegistration(0, modelCount);

                    int count = 0;
                    if (modelCount != null) {
                        // read model.count.get()
                        count = modelCount.get();
                    }

                    this.creditsText.getResources().getQuantityString(AppResources.Plurals.credits, count, Integer.valueOf(count));
                    creditsString = this.creditsText.getResources().getQuantityString(AppResources.Plurals.credits, count, Integer.valueOf(count));
                }

                // With a null model the listener stays null, so the button's listener is cleared.
                // Otherwise a single ClickListener is created once and reused on later passes,
                // with only its model swapped.
                if ((dirtyFlags & 0xcL) != 0 && model != null) {
                        CreditsCardBinding.ClickListener listener = mModelOnClickAndroidViewViewOnClickListener;
                        if (listener == null) {
                            listener = new CreditsCardBinding.ClickListener();
                            mModelOnClickAndroidViewViewOnClickListener = listener;
                        }
                        buttonAndroidViewViewOnClickListener = listener.setValue(model);
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    ObservableBoolean modelFlag = null;

                    if (model != null) {
                        // read model.flag
                        modelFlag = model.getFlag();
                    }
                    updateRegistration(1, modelFlag);

                    if (modelFlag != null) {
                        // read model.flag.get()
                        cardVisible = modelFlag.get();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.button.setOnClickListener(buttonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.creditsText, creditsString);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisible(this.cardView, cardVisible);
        }
    }

    public static class ClickListener implements View.OnClickListener {
        private CreditsModel model;

        public CreditsCardBinding.ClickListener setValue(CreditsModel value) {
            this.model = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.model.onClick(view);
        }
    }
}
