/*
 * Drives one step of the calendar flow in which the provider picks slots or leave for a date and
 * may get bottom-sheet nudges. The view model is built by a factory from the "date" and
 * "disableBack" arguments, the shared headerHidden live data and this fragment as its callback.
 * The view model then calls back here to forward events to the host activity (captured in
 * onAttach), to open bottom sheets, or to swap fragments in the activity's container. Observers on
 * the view model's close and leave state finish the activity, go back, or restyle the leave
 * button. Bottom sheets opened here carry the "calendar" tag, and onBottomSheetButtonClicked acts
 * only on that tag. Looked-up views live in a map that is emptied in onDestroyView.
 */
package com.welbevia.provider.welbevia_android_provider.booking.calendarV2;

import analytics.baseClasses.UCBindingFragment;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.BottomSheetModel;
import com.example.CalendarInputFreezeFragmentVm;
import com.example.CalendarInputFreezeViewModelFactory;
import com.example.CalendarSlotModel;
import com.example.ClosableViewModel;
import com.example.TouchAction;
import com.example.FragmentUtils;
import kotlin.jvm.functions.Function0;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.example.LayoutCalendarInputFreezeBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.SlotItemVm;
import com.example.SubTitleModel;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.booking.calendar.BookingsCalendarActivity;
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models.CalendarInputModel;
import com.welbevia.provider.welbevia_android_provider.booking.festivePlan.FestiveIntroNudgeFragment;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import widget.UCTextView;

/**
 * Acts both as the view model's callback and as a click listener for generic bottom sheets, so the
 * same instance receives screen events and sheet button clicks.
 */
public final class CalendarInputFreezeFragment extends UCBindingFragment<LayoutCalendarInputFreezeBinding, CalendarInputFreezeFragmentVm> implements CalendarInputFreezeFragmentVm.ICalendarInputFreezeFragmentVm, IGenericVdlBottomSheetClickListener {

    /**
     * Keyed by view id; stays null until the first lookup in getCachedView.
     */
    private HashMap viewCache;
    /**
     * Set only in onAttach; every forwarding method still checks it for null and does nothing
     * without it.
     */
    private ICalendarInputFreezeFragment listener;
    private final String vdlBottomSheetStateTag = "vdl_bottom_sheet_state";
    /**
     * Serves as the bottom sheet tag, the help page key and the analytics page name; sheet clicks
     * with any other tag are ignored.
     */
    private final String calendarTag = "calendar";
    /**
     * Action types compared against ClickData.getActionType in onBottomSheetButtonClicked.
     */
    private final String confirmWorkingAction = "confirm_working";
    private final String notWorkingAction = "not_working";

    /**
     * Read once from the arguments on first access. It is null only when there are no arguments;
     * with arguments but no "date" key, Bundle.getLong yields 0, so the value is 0L.
     */
    private final Lazy date = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Bundle arguments = CalendarInputFreezeFragment.this.getArguments();
            return arguments != null ? Long.valueOf(arguments.getLong("date")) : null;
        }
    });

    /**
     * Falls back to false both when there are no arguments and when the key is absent, so the lazy
     * value is never null.
     */
    private final Lazy disableBack = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Bundle arguments = CalendarInputFreezeFragment.this.getArguments();
            return arguments != null ? arguments.getBoolean("disableBack") : false;
        }
    });

    /**
     * Shared with the view model through the factory; the scroll listener writes true whenever the
     * header is off screen.
     */
    private final MutableLiveData<Boolean> headerHidden = new MutableLiveData<>();

    @Override
    public CalendarInputFreezeFragmentVm createViewModel() {
        // The base-class hook for the view model simply delegates to buildViewModel.
        return buildViewModel();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Observers are registered after the binding is inflated. They use the view lifecycle
        // owner, so they are removed when the view is destroyed.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        observeStates();
        return view;
    }

    private final void observeStates() {
        // A true value closes the whole flow; false and null both go back one step, because
        // Intrinsics.areEqual(null, true) is false.
        getViewModel().getFlowCloseEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClosed) {
                if (Intrinsics.areEqual(isClosed, (Object) true)) {
                    closeFlow();
                } else {
                    goBack();
                }
            }
        });
        getViewModel().getLeaveSelected().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean selectedValue) {
                // The value is unboxed directly, so this observer requires a non-null value.
                boolean it = selectedValue.booleanValue();
                // Four backgrounds: selected and enabled gives a blue border on white; selected
                // but not enabled gives the disabled look; not selected while a slot is selected
                // and leave is enabled gives a transparent blue border; anything else gives white.
                if (it) {
                    if (Intrinsics.areEqual((Object) CalendarInputFreezeFragment.this.getViewModel().getLeaveEnabled().getValue(), (Object) true)) {
                        LinearLayout leaveButton = CalendarInputFreezeFragment.this.getBinding().leaveButton;
                        leaveButton.setBackground(CalendarInputFreezeFragment.this.getResources().getDrawable(AppResources.DrawableIds.background_white_blue_border));
                        return;
                    }
                    LinearLayout leaveButton = CalendarInputFreezeFragment.this.getBinding().leaveButton;
                    leaveButton.setBackground(CalendarInputFreezeFragment.this.getResources().getDrawable(AppResources.DrawableIds.background_disabled_button));
                } else if (Intrinsics.areEqual((Object) CalendarInputFreezeFragment.this.getViewModel().getSlotSelected().getValue(), (Object) true) && Intrinsics.areEqual((Object) CalendarInputFreezeFragment.this.getViewModel().getLeaveEnabled().getValue(), (Object) true)) {
                    LinearLayout leaveButton = CalendarInputFreezeFragment.this.getBinding().leaveButton;
                    leaveButton.setBackground(CalendarInputFreezeFragment.this.getResources().getDrawable(AppResources.DrawableIds.background_blue_border_transparent));
                } else {
                    LinearLayout leaveButton = CalendarInputFreezeFragment.this.getBinding().leaveButton;
                    leaveButton.setBackground(CalendarInputFreezeFragment.this.getResources().getDrawable(AppResources.ColorIds.white));
                }
            }
        });
    }

    // Closes the whole calendar flow.
    private void closeFlow() {
        // When the fragment is detached there is no activity and nothing happens.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    // Leaves this step the way the back button does.
    private void goBack() {
        onBackButtonClicked();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }

    private final void bindClickListeners() {
        // The toolbar is shown once the header has scrolled out of the screen.
        ((NestedScrollView) getCachedView(AppResources.ViewIds.scroll_view)).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                MutableLiveData headerHiddenLiveData = CalendarInputFreezeFragment.this.headerHidden;
                headerHiddenLiveData.setValue(!CalendarInputFreezeFragment.this.isVisible((UCTextView) CalendarInputFreezeFragment.this.getCachedView(AppResources.ViewIds.header)));
            }
        });
        // Help requests go to the host with the "calendar" page key; without a host listener the
        // click does nothing.
        getCachedView(AppResources.ViewIds.btn_help_assist).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalendarInputFreezeFragment.ICalendarInputFreezeFragment hostListener;
                String pageKey;
                hostListener = CalendarInputFreezeFragment.this.listener;
                if (hostListener != null) {
                    pageKey = CalendarInputFreezeFragment.this.calendarTag;
                    hostListener.onGetHelp(pageKey);
                }
            }
        });
        // Each touch reported through TouchAction logs an analytics event under the same page
        // name, separately from the click handler above.
        getCachedView(AppResources.ViewIds.btn_help_assist).setOnTouchListener(new TouchAction() {
            @Override
            public void onTouched() {
                AnalyticsEventLogger.logPage("help_button_moved_moved", CalendarInputFreezeFragment.this.calendarTag);
            }
        });
    }

    /**
     * Returns false for a null view or one that isShown rejects, which includes views whose
     * ancestors are hidden. Otherwise the view's on-screen rectangle is compared with the display
     * size. Example: a header at (0,-120)-(1080,-20) on a 1080x2200 display has its bottom above
     * 0, so there is no overlap, the method returns false and headerHidden becomes true.
     */
    public final boolean isVisible(View view) {
        if (view == null || !view.isShown()) {
            return false;
        }
        Rect screen = new Rect();
        view.getGlobalVisibleRect(screen);
        // The metrics stay at zero when there is no activity, window manager or display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    display.getMetrics(displayMetrics);
                }
            }
        }
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        // Rect.intersect also overwrites screen with the overlap; only the boolean result is used.
        return screen.intersect(new Rect(0, 0, widthPixels, heightPixels));
    }

    @Override // analytics.baseClasses.UCBindingFragment
    public int getLayout() {
        return AppResources.LayoutIds.layout_calendar_input_freeze;
    }

    public CalendarInputFreezeFragmentVm buildViewModel() {
        // The date may be null here. The view provider gives the slot item layout for every view
        // model type and uses this fragment, not its view, as the lifecycle owner.
        CalendarInputFreezeViewModelFactory factory = new CalendarInputFreezeViewModelFactory(getMDate(), getMDisableBack(), this.headerHidden, new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> type) {
                return AppResources.LayoutIds.item_calendar_slot;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return CalendarInputFreezeFragment.this;
            }
        }, this);
        return ViewModelHelper.getViewModel(this, CalendarInputFreezeFragmentVm.class, factory);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ICalendarInputFreezeFragment makes attachment fail with a
        // ClassCastException naming the context.
        try {
            this.listener = (ICalendarInputFreezeFragment) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement ICalendarInputFreezeFragment");
        }
    }

    @Override
    public void onShowCalendarScreen(long date) {
        ICalendarInputFreezeFragment hostListener = this.listener;
        if (hostListener != null) {
            hostListener.onShowCalendarScreen(date);
        }
    }

    @Override
    public void onShowCompleteScreen(SubTitleModel message) {
        // The success state and message are set before the animation plays, and the activity is
        // finished only when the animation ends.
        getViewModel().getSuccessState().setValue(true);
        getViewModel().getCompleteMessage().setValue(message);
        ((LottieAnimationView) getCachedView(AppResources.ViewIds.icon_success)).playAnimation();
        ((LottieAnimationView) getCachedView(AppResources.ViewIds.icon_success)).addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                FragmentActivity activity = CalendarInputFreezeFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onShowNudgeScreen(BottomSheetModel bottomSheetData) {
        ICalendarInputFreezeFragment hostListener = this.listener;
        if (hostListener != null) {
            hostListener.onShowBottomSheet(bottomSheetData);
        }
    }

    @Override
    public void onShowSnackBar(String message) {
        ICalendarInputFreezeFragment hostListener = this.listener;
        if (hostListener != null) {
            hostListener.onShowSnackBar(message);
        }
    }

    @Override
    public void onShowBottomSheet(GenericVDLBottomSheetModel bottomNudge) {
        // The sheet is shown only while attached and through the child fragment manager, so it
        // belongs to this fragment. It is tagged "calendar", which onBottomSheetButtonClicked
        // matches.
        if (getActivity() != null) {
            GenericVDLBottomSheet.Companion companion = GenericVDLBottomSheet.Companion;
            GenericVDLBottomSheetModel it = bottomNudge;
            GenericVDLBottomSheet bottomSheet = companion.newInstance(this.calendarTag, it);
            bottomSheet.show(getChildFragmentManager(), this.calendarTag);
        }
    }

    @Override
    public void onBackButtonClicked() {
        // The date is logged as text, so a missing date is logged as "null".
        AnalyticsEventLogger.logValue("pro_util_calendar_back_clicked", String.valueOf(getMDate()));
        FragmentManager supportFragmentManager = null;
        // Inside BookingsCalendarActivity the back stack is popped at once, undoing the
        // transaction that added this step. In any other host the activity is finished. With no
        // fragment manager nothing happens.
        if (getActivity() instanceof BookingsCalendarActivity) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                supportFragmentManager = activity.getSupportFragmentManager();
            }
            if (supportFragmentManager != null) {
                supportFragmentManager.popBackStackImmediate();
                return;
            }
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onErrorGetCalendarOperation() {
        // Finishes the activity after a calendar load error, unless FragmentUtils reports this
        // fragment as already finishing.
        if (FragmentUtils.Companion.isFinishing(this)) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void gotoNextFragment() {
        new Bundle();
        // One entry per slot item, in list order. An item whose selected value is null adds a null
        // entry. Example: slots with selected true, null and false give [slotJson(true), null,
        // slotJson(false)].
        JSONArray slotsJSONArray = new JSONArray();
        List<SlotItemVm> slotItems = (List<SlotItemVm>) getViewModel().getSlotItems().getValue();
        if (slotItems != null) {
            for (SlotItemVm it : slotItems) {
                Boolean selected = it.getSelected().getValue();
                JSONObject slotJson = null;
                if (selected != null) {
                    Boolean isSelected = selected;
                    CalendarSlotModel model = it.getModel();
                    slotJson = model.getSlotJson(isSelected.booleanValue());
                }
                slotsJSONArray.put(slotJson);
            }
        }
        // Without calendar input nothing is navigated and the built slot array is discarded.
        CalendarInputModel calendarInput = getViewModel().getCalendarInput().getValue();
        if (calendarInput != null) {
            CalendarProviderInputFragment.Companion companion = CalendarProviderInputFragment.Companion;
            String slotsJson = slotsJSONArray.toString();
            Boolean isJobsPaused = getViewModel().isJobsPaused().getValue();
            // A missing jobs-paused value is treated as not paused.
            if (isJobsPaused == null) {
                isJobsPaused = false;
            }
            CalendarProviderInputFragment calendarProviderInputFragment = companion.newInstance(calendarInput, slotsJson, isJobsPaused.booleanValue());
            FragmentActivity activity = getActivity();
            FragmentTransaction addToBackStack = null;
            FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
            FragmentTransaction beginTransaction = supportFragmentManager != null ? supportFragmentManager.beginTransaction() : null;
            if (beginTransaction != null) {
                // Replacing within the container and adding to the back stack lets
                // onBackButtonClicked's pop bring this step back. The new fragment reuses this
                // fragment's tag.
                FragmentTransaction replace = beginTransaction.replace(AppResources.ViewIds.container, calendarProviderInputFragment, getTag());
                if (replace != null) {
                    addToBackStack = replace.addToBackStack("");
                }
                if (addToBackStack != null) {
                    addToBackStack.commit();
                }
            }
        }
    }

    @Override
    public void gotoIntroNudgeFragment(String festivalId) {
        // A null festival id opens nothing.
        if (festivalId != null) {
            FestiveIntroNudgeFragment festiveIntroNudgeFragment = FestiveIntroNudgeFragment.Companion.newInstance(festivalId);
            FragmentActivity activity = getActivity();
            FragmentTransaction fragmentTransaction = null;
            FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
            FragmentTransaction beginTransaction = supportFragmentManager != null ? supportFragmentManager.beginTransaction() : null;
            if (beginTransaction != null) {
                // Unlike gotoNextFragment, this adds the nudge on top, so this fragment stays
                // underneath while the nudge is shown.
                FragmentTransaction add = beginTransaction.add(AppResources.ViewIds.container, festiveIntroNudgeFragment, "intro_nudge_fragment");
                if (add != null) {
                    fragmentTransaction = add.addToBackStack(null);
                }
                if (fragmentTransaction != null) {
                    fragmentTransaction.commit();
                }
            }
        }
    }

    @Override
    public void onBottomSheetButtonClicked(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData) {
        // Clicks need the "calendar" tag and non-null click data. An unknown or null action type
        // leaves the sheet open.
        if (Intrinsics.areEqual((Object) tag, (Object) this.calendarTag) && clickData != null) {
            String actionType = clickData.getActionType();
            if (actionType != null) {
                if (Intrinsics.areEqual((Object) actionType, (Object) ACTION_TYPES.DISMISS.getValue())) {
                    bottomSheet.dismissAllowingStateLoss();
                } else if (Intrinsics.areEqual((Object) actionType, (Object) ACTION_TYPES.PROCEED.getValue())) {
                    // The view model is told to proceed before the sheet is dismissed.
                    getViewModel().onProceed();
                    bottomSheet.dismissAllowingStateLoss();
                } else if (Intrinsics.areEqual((Object) actionType, (Object) this.confirmWorkingAction)) {
                    CalendarInputFreezeFragmentVm viewModel = getViewModel();
                    JsonElement data = clickData.getData();
                    JsonObject dataObject;
                    JsonElement slotTitleElement;
                    String slotTitle;
                    // The slot title comes from the "slot_title" field of the click data. If the
                    // data or the field is missing, null is passed. Data that is present but not a
                    // JSON object makes Gson's getAsJsonObject throw.
                    if (data != null && (dataObject = data.getAsJsonObject()) != null && (slotTitleElement = dataObject.get("slot_title")) != null) {
                        slotTitle = slotTitleElement.getAsString();
                    } else {
                        slotTitle = null;
                    }
                    viewModel.setSlotTitle(slotTitle);
                    bottomSheet.dismissAllowingStateLoss();
                } else if (Intrinsics.areEqual((Object) actionType, (Object) this.notWorkingAction)) {
                    // Not working only closes the sheet and changes no view-model state.
                    bottomSheet.dismissAllowingStateLoss();
                }
            }
        }
    }

    public final void onNudgeResponse() {
        // Public entry point that re-enables retry in the view model after a nudge is answered.
        getViewModel().getRetryEnabled().setValue(true);
    }

    private final Long getMDate() {
        return (Long) this.date.getValue();
    }

    private final boolean getMDisableBack() {
        // Unboxing is safe because the lazy value always falls back to false.
        return ((Boolean) this.disableBack.getValue()).booleanValue();
    }

    // Looks views up by id and caches them until the view is destroyed.
    @Override
    public View getCachedView(int viewId) {
        // The map is created on first use and again after a reset.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(viewId);
        // A null entry is looked up again, so an id that was missing earlier is retried on each
        // call.
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Without a root view, null is returned and nothing is cached.
                return null;
            }
            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onCounterValueChange(double value) {
    }

    @Override
    public void onTimerFinished(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData) {
    }

    /**
     * Each constant's value is the action-type string sent by bottom sheet buttons.
     */
    public enum ACTION_TYPES {
        DISMISS("dismiss"),
        PROCEED("proceed");
        
        private final String value;

        ACTION_TYPES(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Contract the host activity must implement, as enforced in onAttach.
     */
    public interface ICalendarInputFreezeFragment {
        void onGetHelp(String pageKey);

        void onShowBottomSheet(BottomSheetModel bottomSheetData);

        void onShowCalendarScreen(long date);

        void onShowSnackBar(String message);
    }

    @Override
    public void clearViewCache() {
        // Empties the map but keeps it, so later lookups refill it from the new view.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Cached views belong to the destroyed hierarchy, so they are dropped to keep a recreated
        // view from getting stale references.
        super.onDestroyView();
        clearViewCache();
    }
}
