/*
 * Binds a calendar booking screen's toolbar, four buttons, list card, titles and two layouts to a
 * CalendarProviderInputFragmentVm. The view model arrives through setVariable or setModel, which
 * marks a dirty bit and schedules a rebind. Four LiveData values of the model are registered as
 * observed fields: done-button visibility, calendar input, complete-screen flag and success
 * message. Their changes reach onFieldChange, which marks their own bits. executeBindings takes a
 * snapshot of the bits and clears them under the lock, reads only the groups whose bits are set,
 * and pushes the results to the views through binding adapters. All dirty-bit access is
 * synchronized on the binding itself.
 */
package com.example;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.loki.widgets.components.ListCardView;
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models.CalendarInputModel;
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models.JobsInput;

import widget.UCTextView;
import widget.UCToolbar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The toolbar, buttons, titles, guidelines, animation and divider are passed up to FooterBinding;
 * only the three layouts, the second title and the list card are held here.
 */
public class CalendarBookingBinding extends FooterBinding  {

    /**
     * No included layouts, so every view comes from this layout's own tags and ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions; mapBindings places them at slots 13 to 16 so
     * the constructor can hand the two guidelines, the divider and the success animation to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.gr, 13);
        sViewsWithIds.put(AppResources.ViewIds.gl, 14);
        sViewsWithIds.put(AppResources.ViewIds.view_line, 15);
        sViewsWithIds.put(AppResources.ViewIds.icon_success, 16);
    }
    /**
     * Dirty bits are 0x1 done-button visibility, 0x2 calendar input, 0x4 complete-screen flag, 0x8
     * success message, 0x10 view model and 0x20 full invalidation; starting at -1 marks everything
     * dirty until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout containerLayout;
    private final ConstraintLayout contentLayout;
    private final UCTextView titleText2;
    private final ConstraintLayout footerLayout;
    private final ListCardView listCard;
    /**
     * mapBindings walks the inflated tree into a 17-slot array indexed by the layout's binding
     * tags and the ids above.
     */
    public CalendarBookingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Slot numbers must match the layout: 0 is the root container, 1 the toolbar, 2 the footer, 8
     * the list card, 11 the content layout and 12 the success title.
     */
    private CalendarBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, one for each LiveData registration made in
        // executeBindings.
        super(bindingComponent, root, 4,
                (ImageView) bindings[3], (Button) bindings[9], (Button) bindings[5], (Button) bindings[10], (Guideline) bindings[14], (Guideline) bindings[13], (UCTextView) bindings[4], (LottieAnimationView) bindings[16], (Button) bindings[7], (UCTextView) bindings[6], (UCToolbar) bindings[1], (View) bindings[15]
        );
        // Clearing each mapped view's tag removes the binding tag that mapBindings used to find
        // it.
        this.imageBack.setTag(null);
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.buttonThird.setTag(null);
        this.titleText.setTag(null);
        this.buttonFourth.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[11];
        this.contentLayout.setTag(null);
        this.titleText2 = (UCTextView) bindings[12];
        this.titleText2.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.listCard = (ListCardView) bindings[8];
        this.listCard.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once construction has finished.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits: 0x20 lies inside every group mask tested in
            // executeBindings (0x31, 0x32, 0x30, 0x34, 0x38), so this one flag rebinds every
            // group.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a model or LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled.
        if (com.example.BR.viewModel == variableId) {
            setModel((CalendarProviderInputFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the inherited field and sets 0x10, which is in every group mask, so
     * swapping models rebinds all views and re-registers the LiveData observers against the new
     * model's values.
     */
    public void setModel(CalendarProviderInputFragmentVm Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.example.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is done-button
        // visibility, 1 calendar input, 2 complete-screen flag and 3 success message; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onCalendarInputChanged((MutableLiveData<CalendarInputModel>) object, fieldId);
            case 2 :
                return onFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onTitleChanged((MutableLiveData<ProviderInfo2>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true makes the base
        // class schedule a rebind.
        if (fieldId == com.example.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCalendarInputChanged(MutableLiveData<CalendarInputModel> MutableLiveData, int fieldId) {
        if (fieldId == com.example.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == com.example.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the success-message LiveData registered in executeBindings; a change sets 0x8.
     */
    private boolean onTitleChanged(MutableLiveData<ProviderInfo2> MutableLiveData, int fieldId) {
        if (fieldId == com.example.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits inside the lock means a change that arrives during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarProviderInputFragmentVm model = mViewModel;
        String titleValue = null;
        String titleColorGetValue = null;
        Drawable buttonThirdButtonBackground = null;
        int buttonThirdButtonThemeColorGetValue = 0;
        boolean errorStateHidden = false;
        Boolean errorStateEnabledGetValue = null;
        String subtitle = null;
        String toolbarTitle = null;
        String rightButton1Title = null;
        String detailsTitle = null;
        String rightButton2Title = null;
        String rightButton2TextColor = null;
        Function0<Unit> onClickBack = null;
        ListCardViewDataModel invoiceListCard = null;
        Function0<Unit> onClickRightBtn1 = null;
        Function0<Unit> onClickPositive = null;
        Drawable toolbarNavigationIconDrawable = null;
        Function0<Unit> onClickNegative = null;


        // 0x3f covers all six dirty bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x3f) != 0) {
            // 0x31 combines the done-button LiveData, the model and full invalidation.
            if ((dirtyFlags & 0x31) != 0) {
                        MutableLiveData<Boolean> enabled = null;
                        if (model != null) {
                            enabled = model.getDoneButtonVisibility();
                        }
                        // Registering slot 0 observes this LiveData, or drops the observer when it
                        // is null, so later changes come back through onFieldChange.
                        updateLiveDataRegistration(0, enabled);

                        // safeUnbox turns a null LiveData or a null value into false, so a model
                        // with no value yet gives notEnabled = true and the disabled look.
                        boolean notEnabled = !ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
                    if((dirtyFlags & 0x31) != 0) {
                        if(notEnabled) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // a disabled button gets the grey background and black text
                    buttonThirdButtonBackground = getDrawableFromResource(this.buttonThird, notEnabled ? AppResources.Drawables.background_disabled_circular_button : AppResources.Drawables.button_default_blue);
                    buttonThirdButtonThemeColorGetValue = getColorFromResource(this.buttonThird, notEnabled ? AppResources.Colors.black : AppResources.Colors.white);
            }
            // 0x32 is the calendar input, model or full invalidation. Each link of
            // CalendarInputModel, JobsInput, ButtonInfo and label is null-checked, so a missing
            // link leaves the texts that depend on it null.
            if ((dirtyFlags & 0x32) != 0) {
                        MutableLiveData<CalendarInputModel> calendarInput = null;
                        if (model != null) {
                            calendarInput = model.getCalendarInputModel();
                        }
                        updateLiveDataRegistration(1, calendarInput);

                        CalendarInputModel calendarInputGetValue = null;
                        if (calendarInput != null) {
                            calendarInputGetValue = calendarInput.getValue();
                        }

                        JobsInput calendarInputDetails = null;
                        if (calendarInputGetValue != null) {
                            toolbarTitle = calendarInputGetValue.getTitle();
                            calendarInputDetails = calendarInputGetValue.jobsInput();
                        }

                        ButtonInfo rightButton1 = null;
                        ButtonInfo rightButton2 = null;
                        if (calendarInputDetails != null) {
                            rightButton1 = calendarInputDetails.getRightButton1();
                            detailsTitle = calendarInputDetails.getTitle();
                            rightButton2 = calendarInputDetails.getRightButton2();
                            subtitle = calendarInputDetails.jobsCount();
                        }

                        ProviderInfo2 rightButton1Info = null;
                        if (rightButton1 != null) {
                            rightButton1Info = rightButton1.getLabel();
                        }
                        ProviderInfo2 rightButton2Info = null;
                        if (rightButton2 != null) {
                            rightButton2Info = rightButton2.getLabel();
                        }

                        if (rightButton1Info != null) {
                            rightButton1Title = rightButton1Info.getText();
                        }
                        if (rightButton2Info != null) {
                            rightButton2TextColor = rightButton2Info.getColor();
                            rightButton2Title = rightButton2Info.getText();
                        }
            }
            // 0x30 covers values read straight from the model, not from LiveData, so they refresh
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30) != 0) {
                        boolean hideBackButton = false;
                        if (model != null) {
                                onClickBack = model.getOnBackButtonClick();
                                invoiceListCard = model.getCardDataModel();
                                onClickNegative = model.getOnDecreaseBtnClicked();
                                hideBackButton = model.getDisableBack();
                                onClickPositive = model.getOnDoneButtonClick();
                                onClickRightBtn1 = model.getOnIncreaseBtnClicked();
                        }

                        if ((dirtyFlags & 0x30) != 0) {
                                if(hideBackButton) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }

                        // getDisableBack true leaves the toolbar with no navigation icon; false
                        // loads the black back arrow.
                        toolbarNavigationIconDrawable = hideBackButton ? null : getDrawableFromResource(this.toolbar, AppResources.Drawables.ic_back_black);
            }
            // 0x34 is the complete-screen flag; a null value unboxes to false, so errorStateHidden
            // becomes true.
            if ((dirtyFlags & 0x34) != 0) {
                        MutableLiveData<Boolean> errorStateEnabled = null;
                        if (model != null) {
                            errorStateEnabled = model.getShowCompleteScreen();
                        }
                        updateLiveDataRegistration(2, errorStateEnabled);

                        if (errorStateEnabled != null) {
                            errorStateEnabledGetValue = errorStateEnabled.getValue();
                        }
                        errorStateHidden = !ViewDataBinding.safeUnbox(errorStateEnabledGetValue);
            }
            // 0x38 is the success message; its title and color stay null when the LiveData or its
            // value is null.
            if ((dirtyFlags & 0x38) != 0) {
                        MutableLiveData<SubTitleModel> title = null;
                        if (model != null) {
                            title = model.getSuccessMessage();
                        }
                        updateLiveDataRegistration(3, title);

                        SubTitleModel titleGetValue = null;
                        if (title != null) {
                            titleGetValue = title.getValue();
                        }
                        if (titleGetValue != null) {
                            titleColorGetValue = titleGetValue.getColor();
                            titleValue = titleGetValue.getTitle();
                        }
            }
        }
        // imageBack, buttonFirst and the toolbar navigation all use the back callback;
        // buttonSecond gets the increase callback, buttonThird the done callback and buttonFourth
        // the decrease callback.
        if ((dirtyFlags & 0x30) != 0) {
                BindingAdapters.setOnClick(this.imageBack, onClickBack);
                BindingAdapters.setOnClick(this.buttonFirst, onClickBack);
                BindingAdapters.setOnClick(this.buttonSecond, onClickRightBtn1);
                BindingAdapters.setOnClick(this.buttonThird, onClickPositive);
                BindingAdapters.setOnClick(this.buttonFourth, onClickNegative);
                ViewBindingAdapters.setDataModel(this.listCard, invoiceListCard);
                this.toolbar.setNavigationIcon(toolbarNavigationIconDrawable);
                BindingAdapters.setOnNavigationClick(this.toolbar, onClickBack);
        }
        if ((dirtyFlags & 0x32) != 0) {
                // buttonFirst shows the second right button's label and color, and buttonThird
                // shows the first right button's label.
                TextViewBindingAdapter.setText(this.buttonFirst, rightButton2Title);
                BindingAdapters.setTextColor(this.buttonFirst, rightButton2TextColor);
                TextViewBindingAdapter.setText(this.buttonThird, rightButton1Title);
                TextViewBindingAdapter.setText(this.titleText, detailsTitle);
                TextViewBindingAdapter.setText(this.subtitleText, subtitle);
                BindingAdapters.setTitle(this.toolbar, toolbarTitle);
        }
        // buttonThird's background and text color come from the done-button visibility computed
        // above.
        if ((dirtyFlags & 0x31) != 0) {
                ViewBindingAdapter.setBackground(this.buttonThird, buttonThirdButtonBackground);
                BindingAdapters.setTextColor(this.buttonThird, buttonThirdButtonThemeColorGetValue);
        }
        if ((dirtyFlags & 0x34) != 0) {
                // contentLayout receives the complete-screen value and footerLayout its negation,
                // so the two always get opposite inputs.
                BindingAdapters.setVisible(this.contentLayout, errorStateEnabledGetValue);
                BindingAdapters.setVisible(this.footerLayout, errorStateHidden);
        }
        if ((dirtyFlags & 0x38) != 0) {
                // The success title and its color are both taken from the SubTitleModel read
                // above.
                TextViewBindingAdapter.setText(this.titleText2, titleValue);
                BindingAdapters.setTextColor(this.titleText2, titleColorGetValue);
        }
    }
}
