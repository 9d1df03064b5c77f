/*
 * Binds a scrolling schedule form to a TrainingViewModel. A button, a radio option group and three
 * text views show the view model's schedule texts, options, loading and enabled state, and the
 * button and group call its onScheduleClick and pickSlot functions. Four LiveData are observed:
 * slots 0 to 3 are loading, schedule, options and enabled, with dirty bits 0x1, 0x2, 0x4 and 0x8.
 * Bit 0x10 marks a new view model and 0x20 a full rebind. Setters and change callbacks only set
 * bits and request a rebind. executeBindings drains them and runs only the read and adapter blocks
 * whose masks meet the set bits.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.training.scheduling.ScheduleModel;
import com.welbevia.provider.welbevia_android_provider.training.scheduling.TrainingScheduleModel;

import java.util.ArrayList;

public class TrainingScheduleBindingImpl extends RadioOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, into slot 6; it is the one view whose tag the
        // constructor does not clear.
        sViewsWithIds.put(AppResources.ViewIds.divider1, 6);
    }
    /**
     * Overwritten with 0x20 by the constructor's invalidateAll before any bind runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public TrainingScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ScrollView, 1 to 5 the bound views and 6 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainingScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed LiveData slots, matching cases 0 to 3 in onFieldChange; the six views are
        // handed on in the superclass's parameter order, not in slot order.
        super(bindingComponent, root, 4
            , (widget.UCCustomButton) bindings[2]
            , (android.view.View) bindings[6]
            , (widget.UCTextView) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (widget.UCTextView) bindings[3]
            , (widget.UCTextView) bindings[5]
            );
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.optionGroup.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask used by executeBindings (0x31, 0x30, 0x32, 0x34 and
                // 0x38), so a full rebind refreshes every view and callback.
                mDirtyFlags = 0x20L;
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
        // Any id other than viewModel returns false; a value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.TrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.TrainingViewModel ViewModel) {
        // Stored in mModel, the field executeBindings reads; bit 0x10 then selects every read and
        // adapter block on the next pass.
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slots given to updateLiveDataRegistration: 0 loading, 1
        // schedule, 2 options and 3 enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSchedule((androidx.lifecycle.MutableLiveData<com.welbevia.provider.welbevia_android_provider.training.scheduling.ScheduleModel>) object, fieldId);
            case 2 :
                return onChangeItems((androidx.lifecycle.MutableLiveData<java.util.ArrayList<SingleChoiceVm>>) object, fieldId);
            case 3 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingViewModel, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; the other three handlers follow the same
        // rule for 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchedule(androidx.lifecycle.MutableLiveData<com.welbevia.provider.welbevia_android_provider.training.scheduling.ScheduleModel> ScheduleViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.ArrayList<SingleChoiceVm>> ItemsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step so that changes during the pass queue
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabledGetValue = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        TrainingScheduleModel viewModelScheduleTrainingSchedule = null;
        MutableLiveData<ScheduleModel> viewModelSchedule = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelPickSlotFunction1 = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnScheduleClick = null;
        MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        MutableLiveData<ArrayList<SingleChoiceVm>> viewModelOptions = null;
        com.example.TrainingViewModel viewModel = mModel;
        java.lang.String viewModelScheduleButtonText = null;
        java.lang.Boolean viewModelEnabledGetValue1 = null;
        MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.String viewModelSchedulePrimaryText = null;
        java.lang.String viewModelScheduleSecondaryText = null;
        java.lang.String viewModelScheduleTitle = null;
        ScheduleModel viewModelScheduleGetValue = null;
        ArrayList<SingleChoiceVm> viewModelOptionsGetValue = null;

        // Example: an enabled change sets 0x8; among the branch masks only 0x38 & 0x8 is nonzero,
        // so only enabled is re-read and only setEnabled runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            // pickSlot and onScheduleClick are plain properties with no LiveData registration, so
            // they are re-read only on a new view model (0x10) or a full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickSlot
                        viewModelPickSlotFunction1 = viewModel.getPickSlot();
                        // read viewModel.onScheduleClick
                        viewModelOnScheduleClick = viewModel.getOnScheduleClick();
                    }
            }
            // 0x32 covers schedule, view model and full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schedule
                        viewModelSchedule = viewModel.getSchedule();
                    }
                    updateLiveDataRegistration(1, viewModelSchedule);


                    if (viewModelSchedule != null) {
                        // read viewModel.schedule.getValue()
                        viewModelScheduleGetValue = viewModelSchedule.getValue();
                    }


                    // The strings stay null when the view model, the schedule LiveData or its
                    // value is null; the three training-schedule texts are also null when
                    // getTrainingSchedule returns null.
                    if (viewModelScheduleGetValue != null) {
                        // read viewModel.schedule.getValue().getTrainingSchedule()
                        viewModelScheduleTrainingSchedule = viewModelScheduleGetValue.getTrainingSchedule();
                        // read viewModel.schedule.getValue().getTitle()
                        viewModelScheduleTitle = viewModelScheduleGetValue.getTitle();
                    }


                    if (viewModelScheduleTrainingSchedule != null) {
                        // read viewModel.schedule.getValue().getTrainingSchedule().getSecondaryText()
                        viewModelScheduleSecondaryText = viewModelScheduleTrainingSchedule.getSecondaryText();
                        // read viewModel.schedule.getValue().getTrainingSchedule().getPrimaryText()
                        viewModelSchedulePrimaryText = viewModelScheduleTrainingSchedule.getPrimaryText();
                        // read viewModel.schedule.getValue().getTrainingSchedule().getButtonText()
                        viewModelScheduleButtonText = viewModelScheduleTrainingSchedule.getButtonText();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.options
                        viewModelOptions = viewModel.getOptions();
                    }
                    updateLiveDataRegistration(2, viewModelOptions);


                    if (viewModelOptions != null) {
                        // read viewModel.options.getValue()
                        viewModelOptionsGetValue = viewModelOptions.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    // Slot 3 links the enabled LiveData to onChangeEnabled.
                    updateLiveDataRegistration(3, viewModelEnabled);


                    // A null value, or no enabled LiveData at all, unboxes to false through
                    // safeUnbox, so setEnabled receives false rather than null.
                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.getValue()
                        viewModelEnabledGetValue1 = viewModelEnabled.getValue();
                    }
                // read viewModel.enabled.getValue().booleanValue()
                viewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue1);
            }
        }

        // setLoading receives the boxed value, which may be null.
        if ((dirtyFlags & 0x31L) != 0) {

                // read BindingAdapters.setLoading(button, viewModel.loading.getValue())
                com.example.BindingAdapters.setLoading(this.button, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // read BindingAdapters.setEnabled(button, viewModel.enabled.getValue())
                com.example.BindingAdapters.setEnabled(this.button, viewModelEnabledGetValue);
        }
        // Both callbacks are set in the same pass, and both are null when no view model is set.
        if ((dirtyFlags & 0x30L) != 0) {

                // read BindingAdapters.setOnClick(button, viewModel.onScheduleClick)
                com.example.BindingAdapters.setOnClick(this.button, viewModelOnScheduleClick);
                // read BindingAdapters.setOnCheckedChangeListener(optionGroup, viewModel.pickSlot)
                com.example.BindingAdapters.setOnCheckedChangeListener(this.optionGroup, viewModelPickSlotFunction1);
        }
        // The button text and the three text views all come from one schedule value, so this block
        // updates all four together.
        if ((dirtyFlags & 0x32L) != 0) {

                // read BindingAdapters.setText(button, viewModel.schedule.getValue().getTrainingSchedule().getButtonText())
                com.example.BindingAdapters.setText(this.button, viewModelScheduleButtonText);
                TextViewBindingAdapter.setText(this.titleText, viewModelScheduleTitle);
                TextViewBindingAdapter.setText(this.primaryText, viewModelSchedulePrimaryText);
                TextViewBindingAdapter.setText(this.secondaryText, viewModelScheduleSecondaryText);
        }
        // The options list goes to the radio group's setItems; the pickSlot listener set under
        // 0x30 is wired separately and is not refreshed by an options change.
        if ((dirtyFlags & 0x34L) != 0) {

                // read BindingAdapters.setItems(optionGroup, viewModel.options.getValue())
                com.example.BindingAdapters.setItems(this.optionGroup, viewModelOptionsGetValue);
        }
    }
}
