/*
 * Shows a score screen driven by a ScoreCardFragmentVm. Heading, message and both button models
 * come from its plain data object, and the click callback from a plain getter; level, showBadge
 * and label arrive as LiveData and are observed. setViewModel and the LiveData callbacks only set
 * bits, and executeBindings later takes them, re-reads what they cover and writes the results into
 * the views held by TestLayoutBaseBinding.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.testframework.models.ButtonModel;
import com.welbevia.provider.welbevia_android_provider.testframework.models.TestScoreModel;

import widget.UCButton;
import widget.UCTextView;

/**
 * Binds a ScoreCardFragmentVm to the score layout, watching three LiveData fields with dirty bits 0x1
 * to 0x4, the view model at 0x8 and invalidate-all at 0x10.
 */
public class TestScoreBinding extends TestLayoutBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps view ids to bindings-array slots for the six views that are found by id
     * rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 come from these ids. Slot 0 is the root and slots 1 to 5 are tagged views,
        // hence the 12 slots in mapBindings. divider1 lands in slot 7, which the constructor
        // passes on as secondDivider.
        com.example.TestScoreBinding.sViewsWithIds.put(AppResources.ViewIds.nestedScrollView, 6);

        com.example.TestScoreBinding.sViewsWithIds.put(AppResources.ViewIds.divider1, 7);

        com.example.TestScoreBinding.sViewsWithIds.put(AppResources.ViewIds.questions_container, 8);

        com.example.TestScoreBinding.sViewsWithIds.put(AppResources.ViewIds.videos_container, 9);

        com.example.TestScoreBinding.sViewsWithIds.put(AppResources.ViewIds.divider, 10);

        com.example.TestScoreBinding.sViewsWithIds.put(AppResources.ViewIds.button_container, 11);
    }
    public TestScoreBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 12, sIncludes, sViewsWithIds));
    }
    private TestScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching cases 0 to 2 in onFieldChange.
        // The casts follow the parameter order of TestLayoutBaseBinding's constructor; for
        // example, slot 11 becomes the button container and slot 6 the scroll view.
        super(bindingComponent, root, 3

            , (ConstraintLayout) bindings[ 11]
            , (View) bindings[ 10]
            , (View) bindings[ 7]
            , (UCButton) bindings[ 5]
            , (ImageView) bindings[ 1]
            , (NestedScrollView) bindings[ 6]
            , (LinearLayout) bindings[ 8]
            , (UCButton) bindings[ 4]
            , (UCTextView) bindings[ 3]
            , (UCTextView) bindings[ 2]
            , (LinearLayout) bindings[ 9]
            );
        // Tags are cleared only on the five tagged views and the root; the views found by id are
        // left as they are.
        this.primaryButton.setTag(null);
        this.heroImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private final ConstraintLayout rootLayout;
    /**
     * The field starts with all bits set, but invalidateAll in the constructor replaces it with
     * 0x10 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask below (0x18, 0x19, 0x1a and 0x1c), so a full refresh
                // runs every read and every view update.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not a ScoreCardFragmentVm makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.ScoreCardFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ScoreCardFragmentVm ViewModel) {
        // The value is written to the superclass's mViewModel, then 0x8 is set. Because 0x8 is in
        // every mask, the next pass re-reads data and all three LiveData values and moves slots 0
        // to 2 onto the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the slot given to updateLiveDataRegistration: 0 is level, 1 is showBadge and 2
        // is label. Each handler sets bit 1 << n and returns true only when fieldId equals
        // BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevel((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBadge((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLabel((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLevel(MutableLiveData<Integer> ViewModelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBadge(MutableLiveData<Boolean> ViewModelShowBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(MutableLiveData<String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a LiveData change that arrives
        // during the pass sets a new bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLevel = null;
        java.lang.Boolean viewModelShowBadgeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowBadge = null;
        boolean RScoreButtonModelIsEnabled = false;
        TestScoreModel viewModelRGetData = null;
        ButtonModel viewModelRScoreButtonModelG = null;
        int viewModelLevelGetValueBoole = 0;
        java.lang.Integer viewModelLevelGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnActionBtnClic = null;
        boolean RScoreButtonModelIsEnabled1 = false;
        // The view model is read once for the whole pass. With it null, every getter is skipped
        // and the views get null texts, false visibility and level 0.
        com.example.ScoreCardFragmentVm viewModel = mViewModel;
        ButtonModel viewModelRScoreButtonModelS = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabel = null;
        java.lang.String viewModelRScoreButtonModelGet = null;
        java.lang.String viewModelRGetDataGetValue = null;
        java.lang.String viewModelRGetDataMessage = null;
        boolean viewModelShowBadgeGetValueBoolea = false;
        java.lang.String viewModelRScoreButtonModelGet1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // data and the click callback are not LiveData. They refresh only on 0x10 or 0x8,
                // so editing fields inside data without a new view model or invalidateAll leaves
                // the views unchanged.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::onActionBtnClick
                            viewModelOnActionBtnClic = viewModel.getOnActionBtnClick();
                            // read viewModel.data
                            viewModelRGetData = viewModel.getData();
                        }

                        // With data null, heading, message and both button models stay null, which
                        // in turn leaves both button titles null and both isEnabled values false.
                        if (viewModelRGetData != null) {
                            // read viewModel.data.getPrimaryButtonModel()
                            viewModelRScoreButtonModelG = viewModelRGetData.getPrimaryButtonModel();
                            // read viewModel.data.getHeading()
                            viewModelRGetDataGetValue = viewModelRGetData.getHeading();
                            // read viewModel.data.getSecondaryButtonModel()
                            viewModelRScoreButtonModelS = viewModelRGetData.getSecondaryButtonModel();
                            // read viewModel.data.getMessage()
                            viewModelRGetDataMessage = viewModelRGetData.getMessage();
                        }

                        // A button model's isEnabled is used below as that button's visibility,
                        // not as its enabled state.
                        if (viewModelRScoreButtonModelG != null) {
                            // read viewModel.data.getPrimaryButtonModel().isEnabled()
                            RScoreButtonModelIsEnabled = viewModelRScoreButtonModelG.isEnabled();
                            // read viewModel.data.getPrimaryButtonModel().getTitle()
                            viewModelRScoreButtonModelGet1 = viewModelRScoreButtonModelG.getTitle();
                        }

                        if (viewModelRScoreButtonModelS != null) {
                            // read viewModel.data.getSecondaryButtonModel().getTitle()
                            viewModelRScoreButtonModelGet = viewModelRScoreButtonModelS.getTitle();
                            // read viewModel.data.getSecondaryButtonModel().isEnabled()
                            RScoreButtonModelIsEnabled1 = viewModelRScoreButtonModelS.isEnabled();
                        }
                }

                // 0x19 means a full refresh, a new view model or a level change. safeUnbox turns a
                // missing LiveData or a null value into 0, so setScoreImage receives 0 whenever
                // level holds null.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.level
                            viewModelLevel = viewModel.getLevel();
                        }
                    updateLiveDataRegistration(0, viewModelLevel);


                    if (viewModelLevel != null) {
                        // read viewModel.level.getValue()
                        viewModelLevelGetValue = viewModelLevel.getValue();
                    }


                        // read viewModel.level.getValue()
                        viewModelLevelGetValueBoole = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelGetValue);
                }

                // A null showBadge also unboxes to false, which passes false to setVisible for the
                // title text.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showBadge
                            viewModelShowBadge = viewModel.getShowBadge();
                        }
                    updateLiveDataRegistration(1, viewModelShowBadge);


                    if (viewModelShowBadge != null) {
                        // read viewModel.showBadge.getValue()
                        viewModelShowBadgeGetValue = viewModelShowBadge.getValue();
                    }


                        // read viewModel.showBadge.getValue()
                        viewModelShowBadgeGetValueBoolea = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBadgeGetValue);
                }

                // The label value is passed on as it is, null included, and it is re-read only
                // under 0x1c.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.label
                            viewModelLabel = viewModel.getLabel();
                        }
                    updateLiveDataRegistration(2, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.getValue()
                        viewModelLabelGetValue = viewModelLabel.getValue();
                    }
                }
        }
        // Values from data and the click callback are written only in this block, so they are
        // never touched by a LiveData-only change.
        if ((dirtyFlags & 0x18L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelRScoreButtonModelGet1);
                com.example.BindingAdapters.setVisible((View) this.primaryButton, RScoreButtonModelIsEnabled);
                com.example.BindingAdapters.setOnClick(this.primaryButton, viewModelOnActionBtnClic);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModelRScoreButtonModelGet);
                com.example.BindingAdapters.setVisible((View) this.secondaryButton, RScoreButtonModelIsEnabled1);
                TextViewBindingAdapter.setText(this.titleText, viewModelRGetDataGetValue);
                TextViewBindingAdapter.setText(this.subtitleText, viewModelRGetDataMessage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                com.example.BindingAdapters.setScoreImage(this.heroImage, viewModelLevelGetValueBoole);
        }
        // The title's visibility comes from showBadge, while its text comes from data's heading,
        // which is set in the block above.
        if ((dirtyFlags & 0x1aL) != 0) {
                com.example.BindingAdapters.setVisible((View) this.titleText, viewModelShowBadgeGetValueBoolea);
        }
        // The subtitle is written from two sources: data's message under 0x18 and label under
        // 0x1c. Any pass that writes the message also matches 0x1c, so on that pass the label is
        // always written after it; a label-only change (0x4) writes just the label.
        if ((dirtyFlags & 0x1cL) != 0) {
                com.example.BindingAdapters.setText(this.subtitleText, viewModelLabelGetValue);
        }
    }
}
