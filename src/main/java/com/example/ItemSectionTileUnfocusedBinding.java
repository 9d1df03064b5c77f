/*
 * Binds an IconTextItem view model to a tile made of two icon views, a title, a subtitle text and
 * a root ConstraintLayout. The view model exposes six MutableLiveData values, which are observed
 * in slots 0 to 5. Each change to one of them, and each call to setViewModel or invalidateAll,
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes a snapshot of those
 * bits, re-reads only the values whose bits are set, and pushes them into the views through the
 * shared BindingAdapters helpers.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.training.section.model.ChapterDataModel;

public class ItemSectionTileUnfocusedBinding extends IconTextBindingBase  {

    /**
     * Both are null because the layout has no included layouts and no views that are located by id
     * instead of by binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root and fills a five-slot array, indexes 0 to 4, which the private
     * constructor then unpacks.
     */
    public ItemSectionTileUnfocusedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSectionTileUnfocusedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of LiveData slots handled by onFieldChange, one for each case from 0
        // to 5. The base constructor receives the views at indexes 3, 4, 1 and 2 in that order,
        // and index 0 becomes the root layout below.
        super(bindingComponent, root, 6
            , (widget.IconTextView) bindings[3]
            , (widget.IconTextView) bindings[4]
            , (widget.UCTextView) bindings[1]
            , (widget.UCTextView) bindings[2]
            );
        // Clearing each view's tag removes the lookup marker that mapBindings matched on, since
        // the view is now held as a field.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings binds every view.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 enabled, 0x2 visible, 0x4 title, 0x8 subtitle, 0x10 count,
     * 0x20 label, 0x40 view model, 0x80 full invalidation. Assigning 0x80 instead of OR-ing it
     * discards any pending bits, and nothing is lost because every mask in executeBindings
     * contains 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as a pending binding, including a bit set after the last executeBindings
     * snapshot.
     */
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
     * Only BR.viewModel is accepted. The cast passes null through and throws ClassCastException
     * for any object that is not an IconTextItem. A false result tells the caller the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.IconTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new item and sets bit 0x40. Every mask in executeBindings contains 0x40, so a new
     * view model re-reads all six LiveData values and the plain getters, and re-registers every
     * observer slot.
     */
    public void setViewModel(@Nullable IconTextItem ViewModel) {
        this.detail = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index passed to updateLiveDataRegistration: 0 enabled, 1 visible, 2
     * title, 3 subtitle, 4 count, 5 label. An unknown slot returns false and triggers nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true; a true result is what
     * lets the caller schedule a rebind, and any other field id is ignored. The onChange methods
     * below follow the same rule for bits 0x2 through 0x20.
     */
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> detailTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> detailSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> detailCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> detailLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads every value whose dirty group is set, then it pushes
     * those values into the views, with each group guarded by the same mask as in the first phase.
     */
    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean detailEnabledGetValue = null;
        java.lang.Integer detailCountGetValue = null;
        java.lang.String detailSubtitleGetValue = null;
        java.lang.String detailLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailEnabled = null;
        java.lang.Boolean detailVisibleGetValue = null;
        java.lang.String detailTitleGetValue = null;
        com.example.IconTextItem detail = this.detail;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> detailCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> detailSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> detailLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> detailTitle = null;
        ChapterDataModel model = null;
        java.lang.String detailItemDescription = null;
        Function0<Unit> callback = null;

        // 0xff covers all eight bits. When none is set, no getter runs, and because every mask
        // below lies inside 0xff, no view is touched either.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is enabled, view model or full invalidation. For example, if only the
            // count LiveData fires, dirtyFlags is 0x10: this test gives 0, and only the two 0xd0
            // blocks run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (detail != null) {
                        detailEnabled = detail.getEnabled();
                    }
                    // Registration runs even when detailEnabled is null, so slot 0 moves to the
                    // current LiveData, or drops its observer when there is none.
                    updateLiveDataRegistration(0, detailEnabled);


                    if (detailEnabled != null) {
                        detailEnabledGetValue = detailEnabled.getValue();
                    }
            }
            // The item model, its description and the click callback are not LiveData, so they are
            // refreshed only by setViewModel or invalidateAll (bits 0x40 and 0x80).
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (detail != null) {
                        model = detail.getItem();
                        callback = detail.getCallback();
                    }


                    // A null detail or a null item leaves the description null, and that null is
                    // then bound as the subtitle text.
                    if (model != null) {
                        detailItemDescription = model.getDescription();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (detail != null) {
                        detailVisible = detail.getVisible();
                    }
                    updateLiveDataRegistration(1, detailVisible);


                    if (detailVisible != null) {
                        detailVisibleGetValue = detailVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (detail != null) {
                        detailTitle = detail.getTitle();
                    }
                    updateLiveDataRegistration(2, detailTitle);


                    if (detailTitle != null) {
                        detailTitleGetValue = detailTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (detail != null) {
                        detailSubtitle = detail.getSubtitle();
                    }
                    updateLiveDataRegistration(3, detailSubtitle);


                    if (detailSubtitle != null) {
                        detailSubtitleGetValue = detailSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (detail != null) {
                        detailCount = detail.getCount();
                    }
                    updateLiveDataRegistration(4, detailCount);


                    if (detailCount != null) {
                        detailCountGetValue = detailCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (detail != null) {
                        detailLabel = detail.getLabel();
                    }
                    updateLiveDataRegistration(5, detailLabel);


                    if (detailLabel != null) {
                        detailLabelGetValue = detailLabel.getValue();
                    }
            }
        }
        // Values were gathered in the first phase and are applied here. If detail is null, every
        // value stays null, so the views are bound to null rather than left as they were.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.example.BindingAdapters.setText((TextView) this.rightIcon, detailSubtitleGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.example.BindingAdapters.setText(this.leftIcon, detailLabelGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.example.BindingAdapters.setVisible((View) this.leftIcon, detailEnabledGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.example.BindingAdapters.setVisible((View) this.rightIcon, detailVisibleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailTitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // safeUnbox turns a null count into 0, so a missing or unset count still reaches
            // bindCount as 0.
            com.example.BindingAdapters.bindCount(this.rootLayout, androidx.databinding.ViewDataBinding.safeUnbox(detailCountGetValue));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The callback and the description both come from the 0xc0 block. A null callback is
            // passed through as is.
            com.example.BindingAdapters.setOnClick(this.rootLayout, callback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, detailItemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
