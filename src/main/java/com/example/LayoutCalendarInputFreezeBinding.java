/*
 * Binds a calendar freeze screen to a CalendarInputFreezeFragmentVm. The view model comes in
 * through setViewModel or setVariable, and a LiveData change comes in through onFieldChange. Both
 * paths OR a bit into mDirtyFlags under a lock and ask for a rebind. executeBindings then takes a
 * snapshot of the bits and clears them. It re-reads only the LiveData whose bits are set,
 * re-registers its observer, and writes the results into the views through BindingAdapters
 * helpers. The constructor must run invalidateAll once so that the first pass also sets up the
 * slot list's layout manager, which no later pass touches.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models.CalendarInputModel;
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models.FestiveBlockerDetails;

import java.util.ArrayList;
import java.util.List;

import widget.IconTextView;
import widget.UCTextView;
import widget.UCToolbar;

/**
 * Binds the calendar freeze screen to a CalendarInputFreezeFragmentVm. Changes are recorded as bits
 * in mDirtyFlags, and executeBindings updates only the views whose bits are set. Bits 0x1–0x4000
 * belong to the fifteen observed LiveData slots, where slot n sets 1 << n. Bit 0x8000 means a new
 * view model and 0x10000 means a full invalidation.
 */
public class LayoutCalendarInputFreezeBinding extends DetailScreenBinding {


    /**
     * Null because the layout declares no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 34–44 of the bindings array, so mapBindings can place views that
     * carry no binding tag; slots 0–33 are filled from the tags.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Views that exist only in this binding and not in DetailScreenBinding; the private
     * constructor takes each one from a fixed index of the bindings array.
     */
    private final ConstraintLayout mBackButtonLayout;

    private final ConstraintLayout mDashContainer;

    private final UCTextView mSubtitleText;

    private final ConstraintLayout mSettingsLayout2;

    /**
     * Takes the primary progress value and colour from the calendar input's primary details.
     */
    private final View mDividerLeft;

    private final ConstraintLayout mSettingsLayout;

    /**
     * Takes the festive blocker's progress value and colour, mirroring mDividerLeft.
     */
    private final View mDividerRight;

    /**
     * Hidden while the success state is true, together with the confirm, help and secondary
     * buttons.
     */
    private final ConstraintLayout mLeaveLayout;

    private final ConstraintLayout mHeaderLayout;

    /**
     * Starts at -1L, which sets every bit, until the constructor's invalidateAll replaces it with
     * 0x10000; each write and read happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Indexes 34–44 must match the casts in the private constructor: for example 39 and 43 are
        // read as Guideline and 42 as LottieAnimationView, so changing a number here needs the
        // matching constructor argument changed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.btn_help_assist, 34);
        sViewsWithIds.put(AppResources.ViewIds.dash_line_left, 35);
        sViewsWithIds.put(AppResources.ViewIds.dash_line_right, 36);
        sViewsWithIds.put(AppResources.ViewIds.leave_button, 37);
        sViewsWithIds.put(AppResources.ViewIds.settings_link_holder, 38);
        sViewsWithIds.put(AppResources.ViewIds.gl, 39);
        sViewsWithIds.put(AppResources.ViewIds.gr, 40);
        sViewsWithIds.put(AppResources.ViewIds.view_line, 41);
        sViewsWithIds.put(AppResources.ViewIds.icon_success, 42);
        sViewsWithIds.put(AppResources.ViewIds.glb, 43);
        sViewsWithIds.put(AppResources.ViewIds.grb, 44);
    }

    /**
     * Stores the view model before setting bit 0x8000, so the next executeBindings reads the new
     * instance; notifyPropertyChanged tells this binding's own observers, and requestRebind
     * schedules the pass.
     */
    public void setViewModel(final CalendarInputFreezeFragmentVm viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8000 is part of every mask that executeBindings uses to write views, except the
            // one for the layout manager, so a new view model refreshes all views but does not
            // rebuild the RecyclerView layout manager.
            mDirtyFlags |= 32768L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public LayoutCalendarInputFreezeBinding(DataBindingComponent bindingComponent, View root) {
        // 45 is the size of the bindings array, one slot for each tagged view plus the 11 ids
        // registered in sViewsWithIds (0 through 44).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }



    /**
     * Casts each mapped view to its declared type in the order the superclass constructor expects;
     * a wrong index or type here fails with ClassCastException when the layout is inflated.
     */
    private LayoutCalendarInputFreezeBinding(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // 15 is the number of observed local fields; it must cover slots 0–14 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 15
                , (ImageView) bindings[5]
                , (Button) bindings[20]
                , (ImageView) bindings[26]
                , (ImageView) bindings[31]
                , (View) bindings[34]
                , (ConstraintLayout) bindings[18]
                , (ImageView) bindings[35]
                , (ImageView) bindings[36]
                , (Button) bindings[21]
                , (View) bindings[8]
                , (LokiTextView) bindings[12]
                , (Guideline) bindings[39]
                , (Guideline) bindings[43]
                , (Guideline) bindings[40]
                , (Guideline) bindings[44]
                , (UCTextView) bindings[17]
                , (Button) bindings[33]
                , (UCTextView) bindings[32]
                , (LottieAnimationView) bindings[42]
                , (IconTextView) bindings[14]
                , (IconTextView) bindings[15]
                , (IconTextView) bindings[16]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[37]
                , (CardView) bindings[9]
                , (TextView) bindings[10]
                , (UCTextView) bindings[27]
                , (UCTextView) bindings[19]
                , (RecyclerView) bindings[13]
                , (NestedScrollView) bindings[3]
                , (LinearLayout) bindings[38]
                , (TextView) bindings[7]
                , (View) bindings[11]
                , (UCToolbar) bindings[2]
                , (Button) bindings[28]
                , (View) bindings[41]
        );
        // Clears the binding tag that mapBindings used to find each view, so a later mapping of
        // the same root does not pick these views up again.
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.headerIcon.setTag(null);
        this.headerIcon2.setTag(null);
        this.layout.setTag(null);
        this.secondaryButton.setTag(null);
        this.maskLayout.setTag(null);
        this.subtitleLokiView.setTag(null);
        this.descriptionText.setTag(null);
        this.festiveButton.setTag(null);
        this.festiveTitleText.setTag(null);
        this.firstActionText.setTag(null);
        this.secondActionText.setTag(null);
        this.moreActionsText.setTag(null);
        this.actionTitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.infoText.setTag(null);
        // Index 0 is the root tag holder; it is read here rather than passed to the superclass.
        this.mBackButtonLayout = (ConstraintLayout) bindings[0];
        this.mBackButtonLayout.setTag(null);
        this.mHeaderLayout = (ConstraintLayout) bindings[1];
        this.mHeaderLayout.setTag(null);
        this.mDashContainer = (ConstraintLayout) bindings[22];
        this.mDashContainer.setTag(null);
        this.mSubtitleText = (UCTextView) bindings[23];
        this.mSubtitleText.setTag(null);
        this.mSettingsLayout2 = (ConstraintLayout) bindings[24];
        this.mSettingsLayout2.setTag(null);
        this.mDividerLeft = (View) bindings[25];
        this.mDividerLeft.setTag(null);
        this.mSettingsLayout = (ConstraintLayout) bindings[29];
        this.mSettingsLayout.setTag(null);
        this.mDividerRight = (View) bindings[30];
        this.mDividerRight.setTag(null);
        this.mLeaveLayout = (ConstraintLayout) bindings[4];
        this.mLeaveLayout.setTag(null);
        this.subtitleTextFreeze.setTag(null);
        this.providerTagText.setTag(null);
        this.rvSlotsFreezeLayout.setTag(null);
        this.scrollViewCalendarV2.setTag(null);
        this.titleText.setTag(null);
        this.checkedDivider.setTag(null);
        this.tbFreezeCalendar.setTag(null);
        this.bottomButton.setTag(null);
        // Tags the root with this binding so that the data binding library can look the binding up
        // from the view later.
        setRootTag(root);
        // Sets bit 0x10000 and requests the first pass; without it the layout manager and initial
        // values would not be applied until some field changed.
        invalidateAll();
    }

    /**
     * Assigns 0x10000 instead of ORing it, which is enough because every view-writing check in
     * executeBindings includes 0x10000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 65536;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is left, whether it came from a LiveData slot, a
     * new view model or a full invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id; for any other id it returns false and changes
     * nothing, and the cast throws if the value is not a CalendarInputFreezeFragmentVm.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CalendarInputFreezeFragmentVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so case n must handle
     * the same LiveData that executeBindings registers at slot n; an unknown slot returns false
     * and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCalendarInput( (MutableLiveData<CalendarInputModel>) object, fieldId);
            case 2:
                return onChangeViewModelLoading( (MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelMessage( (MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelVisible( (MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelEnabled( (MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelStatus( (MutableLiveData<LokiTextViewDataModel>) object , fieldId);
            case 7:
                return onChangeViewModelSpanned( (MutableLiveData<Spanned>) object, fieldId);
            case 8:
                return onChangeViewModelSelected( (MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelExpanded( (MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelActive( (MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelChecked( (MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelDetails( (MutableLiveData<ProviderInfo2>) object, fieldId);
            case 13:
                return onChangeViewModelSubtitleText( (MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeViewModelDates( (MutableLiveData<List<SlotItemVm>>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 (title): sets 0x1, which makes executeBindings re-read the title and put it on the
     * bottom button; returning true lets the base class schedule the rebind.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> titleData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (calendar input): sets 0x2, which reruns the largest block, re-reading titles,
     * provider tag, action section, progress values and every button label derived from the model.
     */
    private boolean onChangeViewModelCalendarInput(MutableLiveData<CalendarInputModel> calendarInputData,
                                                   int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (loading): sets 0x4, which re-toggles the dash container and the scroll view, in
     * opposite directions.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> loadingData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (message): sets 0x8, so the message string is re-applied as the info text's colour.
     */
    private boolean onChangeViewModelMessage(MutableLiveData<String> messageData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (visible): sets 0x10, so the settings layout is shown or hidden from the inverted
     * value.
     */
    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> visibleData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (enabled): sets 0x20, so the visibility of layout and mask layout and the card
     * elevation are re-applied.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> enabledData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (status): sets 0x40, so the LokiTextViewDataModel is pushed into subtitleLokiView
     * again.
     */
    private boolean onChangeViewModelStatus(MutableLiveData<LokiTextViewDataModel> statusData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (description): sets 0x80, so the Spanned description is rewritten into
     * descriptionText.
     */
    private boolean onChangeViewModelSpanned(MutableLiveData<Spanned> descriptionData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 (success state): sets 0x100, so the confirm, help, secondary and leave views are
     * re-hidden or shown.
     */
    private boolean onChangeViewModelSelected(MutableLiveData<Boolean> selectedData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 (expanded): sets 0x200, so the toolbar menu's visibility is updated.
     */
    private boolean onChangeViewModelExpanded(MutableLiveData<Boolean> expandedData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 (active): sets 0x400, so the second settings layout's visibility is updated.
     */
    private boolean onChangeViewModelActive(MutableLiveData<Boolean> activeData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 (checked): sets 0x800, so subtitleLokiView and checkedDivider are shown or hidden.
     */
    private boolean onChangeViewModelChecked(MutableLiveData<Boolean> checkedData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 (details): sets 0x1000, so the provider info text and its colour are rewritten into
     * mSubtitleText.
     */
    private boolean onChangeViewModelDetails(MutableLiveData<ProviderInfo2> detailsData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 (subtitle text): sets 0x2000, so infoText gets the new subtitle string.
     */
    private boolean onChangeViewModelSubtitleText(MutableLiveData<String> subtitleData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 (dates): sets 0x4000, so the slot RecyclerView gets the new list, together with the
     * view model's current dates provider.
     */
    private boolean onChangeViewModelDates(MutableLiveData<List<SlotItemVm>> datesData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes local values for each dirty group, with null-safe
     * defaults, and re-registers the observers. Then it writes to views only for the groups whose
     * mask matches the snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them in one locked step, so a change that arrives while the
        // views are being written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalendarInputFreezeFragmentVm viewModel = this.mViewModel;
        float cardElevation = 0.0F;
        boolean useAlternateSecondary;
        ConfirmDetails confirmDetails;
        Function0<Unit> onActionClick;
        String subtitleValue;
        String providerInfoColor;
        String messageValue;
        String titleValue;
        boolean notVisible;
        boolean hasSecondAction;
        Boolean loadingValue;
        String providerInfoText;
        boolean notLoading;
        String tagText;
        String primaryButtonColor;
        String festiveButtonText;
        String calendarTitle;
        boolean hasProviderTag;
        String toolbarTitle;
        String progressColor;
        String primarySubtitle;
        String festiveProgressColor;
        float progress;
        String tagColor;
        String actionTitleColor;
        String confirmButtonColor;
        float festiveProgress;
        String firstActionLabel;
        String firstActionColor;
        String actionTitleLabel;
        String secondActionLabel;
        String secondActionColor;
        String confirmButtonText;
        boolean notSelected;
        boolean backVisible;
        ViewProvider2 datesProvider;
        Drawable navigationIcon;
        Function0<Unit> onStatusClick;
        Function0<Unit> onSecondaryClick;
        Function0<Unit> onBackClick;
        Function0<Unit> onBottomButtonClick;
        Function0<Unit> onFestiveClick;
        Function0<Unit> onCardClick;
        LokiTextViewDataModel statusValue;
        Spanned descriptionValue;
        Boolean expandedValue;
        List datesValue;
        Boolean activeValue;
        String festiveTitle;
        boolean hasActionSection;
        Boolean enabledValue;
        Boolean checkedValue;
        // 0x1ffff covers the 15 slot bits plus 0x8000 and 0x10000; if none is set, every local
        // keeps its default and none of the later view writes fire.
        if ((0x1ffffL & dirtyFlags) != 0L) {
            // 0x18001 means title changed, new view model, or full invalidation; the same
            // three-part mask shape is used for each slot below.
            if ((dirtyFlags & 0x18001L) != 0L) {
                MutableLiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }
                // Re-registers slot 0 on the current LiveData, which also drops the observer on a
                // LiveData from an earlier view model; with a null view model the slot is cleared.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    titleValue = titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // Kept as a local because the same mask decides below whether to choose between the
            // secondary and alternate labels.
            long calendarInputDirty = dirtyFlags & 0x18002L;
            if (calendarInputDirty != 0L) {
                MutableLiveData<CalendarInputModel> calendarInputData;
                if (viewModel != null) {
                    calendarInputData = viewModel.getCalendarInput();
                } else {
                    calendarInputData = null;
                }
                updateLiveDataRegistration(1, calendarInputData);
                CalendarInputModel calendarInput;
                if (calendarInputData != null) {
                    calendarInput = calendarInputData.getValue();
                } else {
                    calendarInput = null;
                }
                ProviderInfo2 providerTag;
                ActionSection actionSection;
                PrimaryDetails primaryDetails;
                FestiveBlockerDetails festiveDetails;
                // A null model leaves every derived field null, so the calendar views are cleared
                // rather than keeping old text.
                if (calendarInput != null) {
                    calendarTitle = calendarInput.getTitle();
                    providerTag = calendarInput.getProviderTag();
                    toolbarTitle = calendarInput.getToolbarTitle();
                    actionSection = calendarInput.getActionSection();
                    primaryDetails = calendarInput.getPrimaryDetails();
                    festiveDetails = calendarInput.getFestiveBlockerDetails();
                    confirmDetails = calendarInput.getConfirmDetails();
                } else {
                    confirmDetails = null;
                    calendarTitle = null;
                    providerTag = null;
                    toolbarTitle = null;
                    actionSection = null;
                    primaryDetails = null;
                    festiveDetails = null;
                }
                if (providerTag != null) {
                    tagText = providerTag.getText();
                    tagColor = providerTag.getColor();
                } else {
                    tagText = null;
                    tagColor = null;
                }
                // Tag visibility depends only on whether the tag object exists, not on whether its
                // text is empty.
                if (providerTag != null) {
                    hasProviderTag = true;
                } else {
                    hasProviderTag = false;
                }
                if (actionSection != null) {
                    hasActionSection = true;
                } else {
                    hasActionSection = false;
                }
                ProviderInfo2 actionSectionTitle;
                ArrayList<ActionInfo> actions;
                if (actionSection != null) {
                    actionSectionTitle = actionSection.getTitle();
                    actions = actionSection.getActions();
                } else {
                    actions = null;
                    actionSectionTitle = null;
                }
                Float progressValue;
                ButtonInfo primaryButtonInfo;
                if (primaryDetails != null) {
                    progressValue = primaryDetails.getProgress();
                    progressColor = primaryDetails.getProgressColor();
                    primaryButtonInfo = primaryDetails.getButton();
                    primarySubtitle = primaryDetails.getSubtitle();
                } else {
                    progressValue = null;
                    progressColor = null;
                    primarySubtitle = null;
                    primaryButtonInfo = null;
                }
                Float festiveProgressValue;
                ButtonInfo festiveButtonInfo;
                if (festiveDetails != null) {
                    festiveProgressValue = festiveDetails.getProgress();
                    festiveButtonInfo = festiveDetails.getButton();
                    festiveTitle = festiveDetails.getTitle();
                    festiveProgressColor = festiveDetails.getProgressColor();
                } else {
                    festiveProgressColor = null;
                    festiveProgressValue = null;
                    festiveButtonInfo = null;
                    festiveTitle = null;
                }
                Boolean useAlternateValue;
                ButtonInfo confirmButtonInfo;
                if (confirmDetails != null) {
                    useAlternateValue = confirmDetails.getUseAlternate();
                    confirmButtonInfo = confirmDetails.getPrimaryButton();
                } else {
                    useAlternateValue = null;
                    confirmButtonInfo = null;
                }
                if (actionSectionTitle != null) {
                    actionTitleLabel = actionSectionTitle.getText();
                    actionTitleColor = actionSectionTitle.getColor();
                } else {
                    actionTitleColor = null;
                    actionTitleLabel = null;
                }
                ActionInfo firstAction;
                ActionInfo secondAction;
                int actionCount;
                // getFromList returns null for an index past the end, so a list of one action
                // gives firstAction and a null secondAction; for example a size of 1 gives
                // actionCount 1 and hides the second action view.
                if (actions != null) {
                    firstAction = getFromList(actions, 0);
                    secondAction = getFromList(actions, 1);
                    actionCount = actions.size();
                } else {
                    actionCount = 0;
                    firstAction = null;
                    secondAction = null;
                }
                // safeUnbox turns a null Float into 0f and a null Boolean into false, so missing
                // progress values draw as 0 and a missing alternate flag picks the normal
                // secondary label.
                progress = ViewDataBinding.safeUnbox(progressValue);
                festiveProgress = ViewDataBinding.safeUnbox(festiveProgressValue);
                useAlternateSecondary = ViewDataBinding.safeUnbox(useAlternateValue);
                // Sets one of two local-only bits: 0x400000 makes the later block fetch the
                // alternate secondary label, and 0x200000 makes it fetch the normal secondary
                // label; the two are exclusive for one pass.
                if (calendarInputDirty != 0L) {
                    if (useAlternateSecondary) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                ProviderInfo2 primaryButtonLabel;
                if (primaryButtonInfo != null) {
                    primaryButtonLabel = primaryButtonInfo.getLabel();
                } else {
                    primaryButtonLabel = null;
                }
                ProviderInfo2 festiveButtonLabel;
                if (festiveButtonInfo != null) {
                    festiveButtonLabel = festiveButtonInfo.getLabel();
                } else {
                    festiveButtonLabel = null;
                }
                ProviderInfo2 confirmButtonLabel;
                if (confirmButtonInfo != null) {
                    confirmButtonLabel = confirmButtonInfo.getLabel();
                } else {
                    confirmButtonLabel = null;
                }
                if (firstAction != null) {
                    firstActionLabel = firstAction.getText();
                    firstActionColor = firstAction.getColor();
                } else {
                    firstActionLabel = null;
                    firstActionColor = null;
                }
                if (secondAction != null) {
                    secondActionLabel = secondAction.getText();
                    secondActionColor = secondAction.getColor();
                } else {
                    secondActionLabel = null;
                    secondActionColor = null;
                }
                // The second action view is shown only when the list holds at least two actions;
                // with exactly one action only the first is filled.
                if (actionCount > 1) {
                    hasSecondAction = true;
                } else {
                    hasSecondAction = false;
                }
                if (primaryButtonLabel != null) {
                    primaryButtonColor = primaryButtonLabel.getColor();
                } else {
                    primaryButtonColor = null;
                }
                if (festiveButtonLabel != null) {
                    festiveButtonText = festiveButtonLabel.getText();
                } else {
                    festiveButtonText = null;
                }
                if (confirmButtonLabel != null) {
                    confirmButtonText = confirmButtonLabel.getText();
                    confirmButtonColor = confirmButtonLabel.getColor();
                } else {
                    confirmButtonColor = null;
                    confirmButtonText = null;
                }
            } else {
                // Calendar input is not dirty in this pass: defaults are set only to satisfy
                // definite assignment, and the calendar view block below does not run, so the
                // views keep their last values.
                hasSecondAction = false;
                confirmDetails = null;
                tagText = null;
                primaryButtonColor = null;
                festiveButtonText = null;
                calendarTitle = null;
                hasProviderTag = false;
                toolbarTitle = null;
                progressColor = null;
                primarySubtitle = null;
                festiveProgressColor = null;
                progress = 0.0F;
                tagColor = null;
                hasActionSection = false;
                actionTitleColor = null;
                confirmButtonColor = null;
                festiveProgress = 0.0F;
                firstActionLabel = null;
                festiveTitle = null;
                useAlternateSecondary = false;
                firstActionColor = null;
                actionTitleLabel = null;
                secondActionLabel = null;
                secondActionColor = null;
                confirmButtonText = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                MutableLiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(2, loadingData);
                if (loadingData != null) {
                    loadingValue = loadingData.getValue();
                } else {
                    loadingValue = null;
                }
                // A null or false loading value gives notLoading = true; for example loading true
                // gives notLoading false, which hides the scroll view.
                notLoading = !ViewDataBinding.safeUnbox(loadingValue);
            } else {
                loadingValue = null;
                notLoading = false;
            }
            // Click handlers and backHidden are plain getters, not LiveData, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            long viewModelDirty = dirtyFlags & 0x18000L;
            if (viewModelDirty != 0L) {
                boolean backHidden;
                if (viewModel != null) {
                    onActionClick = viewModel.getOnActionClick();
                    backHidden = viewModel.isBackHidden();
                    onStatusClick = viewModel.getOnStatusClick();
                    onSecondaryClick = viewModel.getOnSecondaryClick();
                    onBackClick = viewModel.getOnBackClick();
                    onBottomButtonClick = viewModel.getOnBottomButtonClick();
                    onFestiveClick = viewModel.getOnFestiveClick();
                    onCardClick = viewModel.getOnCardClick();
                } else {
                    onActionClick = null;
                    backHidden = false;
                    onStatusClick = null;
                    onSecondaryClick = null;
                    onBackClick = null;
                    onBottomButtonClick = null;
                    onFestiveClick = null;
                    onCardClick = null;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= backHidden ? 1048576L : 524288L;
                }
                backVisible = !backHidden;
                // When back is hidden the toolbar gets no navigation icon; otherwise the back
                // drawable is loaded from the toolbar's own context.
                if (backHidden) {
                    navigationIcon = null;
                } else {
                    navigationIcon = getDrawableFromResource(this.tbFreezeCalendar, AppResources.DrawableIds.ic_back_black);
                }
            } else {
                navigationIcon = null;
                onActionClick = null;
                backVisible = false;
                onStatusClick = null;
                onSecondaryClick = null;
                onBackClick = null;
                onBottomButtonClick = null;
                onFestiveClick = null;
                onCardClick = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                MutableLiveData<String> messageData;
                if (viewModel != null) {
                    messageData = viewModel.getMessage();
                } else {
                    messageData = null;
                }
                updateLiveDataRegistration(3, messageData);
                if (messageData != null) {
                    messageValue = messageData.getValue();
                } else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                MutableLiveData<Boolean> visibleData;
                if (viewModel != null) {
                    visibleData = viewModel.getVisible();
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(4, visibleData);
                // Inverts the value: visible true hides the settings layout and false or null
                // shows it.
                notVisible = !ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
            } else {
                notVisible = false;
            }
            long enabledDirty = dirtyFlags & 0x18020L;
            if (enabledDirty != 0L) {
                MutableLiveData<Boolean> enabledData;
                if (viewModel != null) {
                    enabledData = viewModel.getEnabled();
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(5, enabledData);
                if (enabledData != null) {
                    enabledValue = enabledData.getValue();
                } else {
                    enabledValue = null;
                }
                // A null enabled value unboxes to false; the resolved elevation is written to
                // rootLayout in the enabled view block below.
                boolean enabled = ViewDataBinding.safeUnbox(enabledValue);
                if (enabledDirty != 0L) {
                    dirtyFlags |= enabled ? 262144L : 131072L;
                }
                if (enabled) {
                    cardElevation = this.rootLayout.getResources().getDimension(AppResources.DimenIds.margin_0);
                } else {
                    cardElevation = this.rootLayout.getResources().getDimension(AppResources.DimenIds.margin_0);
                }
            } else {
                enabledValue = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                MutableLiveData<LokiTextViewDataModel> statusData;
                if (viewModel != null) {
                    statusData = viewModel.getStatus();
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(6, statusData);
                if (statusData != null) {
                    statusValue = statusData.getValue();
                } else {
                    statusValue = null;
                }
            } else {
                statusValue = null;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                MutableLiveData<Spanned> descriptionData;
                if (viewModel != null) {
                    descriptionData = viewModel.getDescription();
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(7, descriptionData);
                if (descriptionData != null) {
                    descriptionValue = descriptionData.getValue();
                } else {
                    descriptionValue = null;
                }
            } else {
                descriptionValue = null;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                MutableLiveData<Boolean> selectedData;
                if (viewModel != null) {
                    selectedData = viewModel.getSuccessState();
                } else {
                    selectedData = null;
                }
                updateLiveDataRegistration(8, selectedData);
                // The success state is inverted, so true hides the confirm-area views and false or
                // null shows them.
                notSelected = !ViewDataBinding.safeUnbox(selectedData != null ? selectedData.getValue() : null);
            } else {
                notSelected = false;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                MutableLiveData<Boolean> expandedData;
                if (viewModel != null) {
                    expandedData = viewModel.getExpanded();
                } else {
                    expandedData = null;
                }
                updateLiveDataRegistration(9, expandedData);
                if (expandedData != null) {
                    expandedValue = expandedData.getValue();
                } else {
                    expandedValue = null;
                }
            } else {
                expandedValue = null;
            }
            // Mask 0x1c000 re-reads both the list and the dates provider, so a new view model also
            // swaps the provider used to render the items.
            if ((dirtyFlags & 0x1c000L) != 0L) {
                MutableLiveData<List<SlotItemVm>> datesData;
                if (viewModel != null) {
                    datesProvider = viewModel.getDatesProvider();
                    datesData = viewModel.getSlotItems();
                } else {
                    datesData = null;
                    datesProvider = null;
                }
                updateLiveDataRegistration(14, datesData);
                if (datesData != null) {
                    datesValue = datesData.getValue();
                } else {
                    datesValue = null;
                }
            } else {
                datesValue = null;
                datesProvider = null;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                MutableLiveData<Boolean> activeData;
                if (viewModel != null) {
                    activeData = viewModel.getActive();
                } else {
                    activeData = null;
                }
                updateLiveDataRegistration(10, activeData);
                if (activeData != null) {
                    activeValue = activeData.getValue();
                } else {
                    activeValue = null;
                }
            } else {
                activeValue = null;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                MutableLiveData<Boolean> checkedData;
                if (viewModel != null) {
                    checkedData = viewModel.getChecked();
                } else {
                    checkedData = null;
                }
                updateLiveDataRegistration(11, checkedData);
                if (checkedData != null) {
                    checkedValue = checkedData.getValue();
                } else {
                    checkedValue = null;
                }
            } else {
                checkedValue = null;
            }
            // Both text and colour come from the same details object, so a null value clears both.
            if ((dirtyFlags & 0x19000L) != 0L) {
                MutableLiveData<ProviderInfo2> detailsData;
                if (viewModel != null) {
                    detailsData = viewModel.getDetails();
                } else {
                    detailsData = null;
                }
                updateLiveDataRegistration(12, detailsData);
                ProviderInfo2 detailsValue;
                if (detailsData != null) {
                    detailsValue = detailsData.getValue();
                } else {
                    detailsValue = null;
                }
                if (detailsValue != null) {
                    providerInfoText = detailsValue.getText();
                    providerInfoColor = detailsValue.getColor();
                } else {
                    providerInfoColor = null;
                    providerInfoText = null;
                }
            } else {
                providerInfoColor = null;
                providerInfoText = null;
            }
            // The subtitle value becomes the info text, while the message slot sets the info
            // text's colour.
            if ((dirtyFlags & 0x1a000L) != 0L) {
                MutableLiveData<String> subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.getSubtitleText();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(13, subtitleData);
                if (subtitleData != null) {
                    subtitleValue = subtitleData.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
        } else {
            // Nothing was dirty, so every local gets a default; no later check passes, and no view
            // is touched.
            navigationIcon = null;
            onBottomButtonClick = null;
            notSelected = false;
            onFestiveClick = null;
            backVisible = false;
            onSecondaryClick = null;
            onBackClick = null;
            onStatusClick = null;
            confirmDetails = null;
            onCardClick = null;
            onActionClick = null;
            confirmButtonColor = null;
            confirmButtonText = null;
            festiveButtonText = null;
            festiveTitle = null;
            useAlternateSecondary = false;
            firstActionColor = null;
            hasActionSection = false;
            firstActionLabel = null;
            secondActionColor = null;
            hasSecondAction = false;
            secondActionLabel = null;
            actionTitleLabel = null;
            actionTitleColor = null;
            progressColor = null;
            progress = 0.0F;
            festiveProgress = 0.0F;
            festiveProgressColor = null;
            primarySubtitle = null;
            tagText = null;
            tagColor = null;
            hasProviderTag = false;
            calendarTitle = null;
            toolbarTitle = null;
            primaryButtonColor = null;
            enabledValue = null;
            cardElevation = 0.0F;
            checkedValue = null;
            statusValue = null;
            descriptionValue = null;
            subtitleValue = null;
            messageValue = null;
            loadingValue = null;
            notLoading = false;
            providerInfoText = null;
            providerInfoColor = null;
            activeValue = null;
            notVisible = false;
            datesValue = null;
            datesProvider = null;
            expandedValue = null;
            titleValue = null;
        }
        String alternateSecondaryText;
        // Runs only when the confirm details asked for the alternate label; it follows alternate
        // button, then label, then text, and stops at the first null.
        if ((dirtyFlags & 0x400000L) != 0L) {
            ButtonInfo alternateButtonInfo;
            if (confirmDetails != null) {
                alternateButtonInfo = confirmDetails.getAlternateSecondaryButton();
            } else {
                alternateButtonInfo = null;
            }
            ProviderInfo2 alternateLabel;
            if (alternateButtonInfo != null) {
                alternateLabel = alternateButtonInfo.getLabel();
            } else {
                alternateLabel = null;
            }
            if (alternateLabel != null) {
                alternateSecondaryText = alternateLabel.getText();
            } else {
                alternateSecondaryText = null;
            }
        } else {
            alternateSecondaryText = null;
        }
        String secondaryButtonText;
        // The normal path, chosen when the alternate flag is false or missing; it reads the
        // secondary button's label text in the same null-tolerant way.
        if ((dirtyFlags & 0x200000L) != 0L) {
            ButtonInfo secondaryButtonInfo;
            if (confirmDetails != null) {
                secondaryButtonInfo = confirmDetails.getSecondaryButton();
            } else {
                secondaryButtonInfo = null;
            }
            ProviderInfo2 secondaryLabel;
            if (secondaryButtonInfo != null) {
                secondaryLabel = secondaryButtonInfo.getLabel();
            } else {
                secondaryLabel = null;
            }
            if (secondaryLabel != null) {
                secondaryButtonText = secondaryLabel.getText();
            } else {
                secondaryButtonText = null;
            }
        } else {
            secondaryButtonText = null;
        }
        long calendarInputDirty = dirtyFlags & 0x18002L;
        // the secondary button shows the alternate label when the confirm details ask for it
        if (calendarInputDirty != 0L) {
            if (useAlternateSecondary) {
                secondaryButtonText = alternateSecondaryText;
            }
        } else {
            // Without a calendar input change the secondary text is not used, because the button's
            // text is only written inside the calendar block.
            secondaryButtonText = null;
        }
        // Handlers are reattached when the view model changes; confirmButton, both header icons,
        // the back button and the toolbar share onBackClick, and all four action texts share
        // onActionClick.
        if ((dirtyFlags & 0x18000L) != 0L) {
            BindingAdapters.setVisible(this.backButton, backVisible);
            BindingAdapters.setOnClick(this.backButton, onBackClick);
            BindingAdapters.setOnClick(this.confirmButton, onBackClick);
            BindingAdapters.setVisible(this.headerIcon, backVisible);
            BindingAdapters.setOnClick(this.headerIcon, onBackClick);
            BindingAdapters.setVisible(this.headerIcon2, backVisible);
            BindingAdapters.setOnClick(this.headerIcon2, onBackClick);
            BindingAdapters.setOnClick(this.secondaryButton, onSecondaryClick);
            BindingAdapters.setOnClick(this.subtitleLokiView, onStatusClick);
            BindingAdapters.setOnClick(this.festiveButton, onFestiveClick);
            BindingAdapters.setOnClick(this.firstActionText, onActionClick);
            BindingAdapters.setOnClick(this.secondActionText, onActionClick);
            BindingAdapters.setOnClick(this.moreActionsText, onActionClick);
            BindingAdapters.setOnClick(this.actionTitleText, onActionClick);
            BindingAdapters.setOnClick(this.rootLayout, onCardClick);
            this.tbFreezeCalendar.setNavigationIcon(navigationIcon);
            BindingAdapters.setOnClick(this.tbFreezeCalendar, onBackClick);
            BindingAdapters.setOnClick(this.bottomButton, onBottomButtonClick);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            // Shows these four views when notSelected is true, so they disappear together once the
            // success state becomes true.
            BindingAdapters.setVisible((View) this.confirmButton, notSelected);
            BindingAdapters.setVisible(this.btnHelpAssist, notSelected);
            BindingAdapters.setVisible((View) this.secondaryButton, notSelected);
            BindingAdapters.setVisible(this.mLeaveLayout, notSelected);
        }
        // Writes every field derived from the calendar input together; a null model clears texts
        // and colours and hides the tag and action views.
        if (calendarInputDirty != 0L) {
            BindingAdapters.setTextColor(this.confirmButton, confirmButtonColor);
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
            TextViewBindingAdapter.setText(this.festiveButton, festiveButtonText);
            TextViewBindingAdapter.setText(this.festiveTitleText, festiveTitle);
            BindingAdapters.setTextColor((TextView) this.firstActionText, firstActionColor);
            BindingAdapters.setVisible((View) this.firstActionText, hasActionSection);
            BindingAdapters.setIconText(this.firstActionText, firstActionLabel);
            BindingAdapters.setTextColor((TextView) this.secondActionText, secondActionColor);
            BindingAdapters.setVisible((View) this.secondActionText, hasSecondAction);
            BindingAdapters.setIconText(this.secondActionText, secondActionLabel);
            TextViewBindingAdapter.setText(this.actionTitleText, actionTitleLabel);
            BindingAdapters.setTextColor(this.actionTitleText, actionTitleColor);
            BindingAdapters.setVisible((View) this.actionTitleText, hasActionSection);
            BindingAdapters.setBackgroundColor(this.mDividerLeft, progressColor);
            // The left divider shows the primary progress and the right one the festive progress;
            // both default to 0f when the details are missing.
            BindingAdapters.setProgress(this.mDividerLeft, progress);
            BindingAdapters.setProgress(this.mDividerRight, festiveProgress);
            BindingAdapters.setBackgroundColor(this.mDividerRight, festiveProgressColor);
            TextViewBindingAdapter.setText(this.subtitleTextFreeze, primarySubtitle);
            TextViewBindingAdapter.setText(this.providerTagText, tagText);
            BindingAdapters.setTextColor(this.providerTagText, tagColor);
            BindingAdapters.setVisible((View) this.providerTagText, hasProviderTag);
            TextViewBindingAdapter.setText(this.titleText, calendarTitle);
            BindingAdapters.setTitle(this.tbFreezeCalendar, toolbarTitle);
            BindingAdapters.setTextColor(this.bottomButton, primaryButtonColor);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            // The same enabled value drives both layout and mask layout, so they are shown or
            // hidden together.
            BindingAdapters.setVisible(this.layout, enabledValue);
            BindingAdapters.setVisible(this.maskLayout, enabledValue);
            this.rootLayout.setCardElevation(cardElevation);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            BindingAdapters.setVisible((View) this.subtitleLokiView, checkedValue);
            BindingAdapters.setVisible(this.checkedDivider, checkedValue);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            ViewBindingAdapters.setDataModel(this.subtitleLokiView, statusValue);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            TextViewBindingAdapter.setText(this.infoText, subtitleValue);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            // The message string is passed as a colour, while the text comes from the subtitle
            // slot above.
            BindingAdapters.setTextColor(this.infoText, messageValue);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            // Loading shows the dash container and hides the scroll view; the two use the raw
            // value and its inverse.
            BindingAdapters.setVisible(this.mDashContainer, loadingValue);
            BindingAdapters.setVisible(this.scrollViewCalendarV2, notLoading);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            TextViewBindingAdapter.setText(this.mSubtitleText, providerInfoText);
            BindingAdapters.setTextColor(this.mSubtitleText, providerInfoColor);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            BindingAdapters.setVisible(this.mSettingsLayout2, activeValue);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            BindingAdapters.setVisible(this.mSettingsLayout, notVisible);
        }
        // Runs only on full invalidation: it configures the slot list from integer resources for
        // layout kind, vertical orientation and column policy, so the list must be set up before
        // items are bound.
        if ((dirtyFlags & 0x10000L) != 0L) {
            BindingAdapters.setLayoutManager(this.rvSlotsFreezeLayout, Integer.valueOf(this.rvSlotsFreezeLayout.getResources().getInteger(AppResources.IntegerIds.layout_manager_grid)),
                    this.rvSlotsFreezeLayout.getResources().getInteger(AppResources.IntegerIds.orientation_vertical),
                    this.rvSlotsFreezeLayout.getResources().getInteger(AppResources.IntegerIds.cols_policy));
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            // Passes the list and the provider together; either may be null when the view model or
            // its LiveData is missing.
            BindingAdapters.setItems(this.rvSlotsFreezeLayout, datesValue, datesProvider);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            BindingAdapters.setMenuVisible(this.tbFreezeCalendar, expandedValue);
        }
        // Uses the title slot as the bottom button's text, while its text colour comes from the
        // primary button label in the calendar input.
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(this.bottomButton, titleValue);
        }
    }
}
