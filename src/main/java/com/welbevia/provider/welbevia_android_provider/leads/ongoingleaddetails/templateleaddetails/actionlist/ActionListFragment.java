/*
 * Shows a lead's list of actions and turns the one the user picks into one of three flows:
 * fetching reschedule time slots, opening the update-status detail screen, or handing the action
 * to the parent fragment. Companion.newInstance packs the request id, freeze flag, current state
 * key and action model into the arguments, and lazy delegates read each one once, on first access.
 * The view model holds the action list and publishes the picked action as live data, which
 * onCreate observes. The callback methods of the two implemented interfaces hide the progress
 * dialog and then show a toast, open the reschedule screen, or finish the host activity, possibly
 * after a dialog the user cannot dismiss.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.actionlist;

import analytics.baseClasses.UCFragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.ActionTextBinding;
import com.example.ActionListViewModel;
import com.example.AnalyticsEventLogger;
import com.example.DialogUtils;
import com.example.FragmentUtils;
import kotlin.jvm.functions.Function0;
import com.example.SlotCapacityOperation;
import com.example.IGetRescheduleTimeSlotsOperation;
import com.example.IUpdateActionListener;
import com.example.IUpdateFeedbackOperation;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.OngoingLeadUtils;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.example.UCApiError;
import com.welbevia.provider.welbevia_android_provider.leads.DateSlot;
import com.welbevia.provider.welbevia_android_provider.leads.RescheduleSlotModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.RescheduleBookingFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ActionListModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements both operation callback interfaces so that an operation given this fragment, such as
 * the slot request in handleAction, can report its result back here.
 */
public final class ActionListFragment extends UCFragment implements IGetRescheduleTimeSlotsOperation, IUpdateFeedbackOperation {
    private ActionTextBinding binding;
    @org.jetbrains.annotations.Nullable()
    private IUpdateActionListener updateStatusListener;
    private ActionListViewModel viewModel;
    /**
     * Each Lazy runs its Function0 the first time its getter is called and returns that cached
     * value afterwards.
     */
    private final Lazy requestId$delegate;
    private final Lazy fromFreeze$delegate;
    private final Lazy currentStateKey$delegate;
    private final Lazy actionListModel$delegate;
    public static final Companion Companion = new Companion();

    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
                         android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate because onCreateView reads it; scoping it to this fragment keeps the
        // same instance across configuration changes.
        viewModel = ViewModelProviders.of(this).get(ActionListViewModel.class);
        // Observed with the fragment as lifecycle owner, so LiveData delivers changes only while
        // the fragment is active; null values are skipped.
        viewModel.getSelectedAction().observe(this, new Observer<BookingLeadAction>() {
            @Override
            public void onChanged(BookingLeadAction action) {
                if (action != null) {
                    handleAction(action);
                }
            }
        });
    }

    @java.lang.Override()
    public void onAttach(@org.jetbrains.annotations.NotNull()
                         android.content.Context context) {
        super.onAttach(context);
        // If this fragment sits directly in an activity, getParentFragment is null, the instanceof
        // test fails and the listener stays unset.
        if (getParentFragment() instanceof IUpdateActionListener) {
            updateStatusListener = (IUpdateActionListener) getParentFragment();
        }
    }

    @java.lang.Override()
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment never calls back into its former parent.
        updateStatusListener = null;
    }

    /**
     * Routes on action.type; a null type or a value matching none of the three cases does nothing.
     */
    private final void handleAction(BookingLeadAction action) {
        String type = action.type;
        if (type != null) {
            switch (type) {
                case "open_slots":
                    AnalyticsEventLogger.logSectionValueLead("ongoing_lead_page_update_status_clicked", "assist_card", action.key, getRequestId());
                    // The request JSON is built from the request id, and the action is passed
                    // along so that onSuccessGetRescheduleSlotModel receives it back as
                    // bookingLeadAction; the progress dialog shown next is hidden by both the
                    // success and the error callback.
                    new SlotCapacityOperation(OngoingLeadUtils.writeSlotJSON(getRequestId()), action).attachContext(this);
                    showProgressDialog();
                    break;
                case "update_status_detail":
                    // Unlike the other two cases, this one logs no analytics event before
                    // launching the screen.
                    LeadScreenLauncher.openUpdateStatusDetail(getActivity(), getRequestId(), getCurrentStateKey(), action.key, action.name, getFromFreeze(), "assist_card");
                    break;
                case "update_status":
                    AnalyticsEventLogger.logSectionValueLead("ongoing_lead_page_update_status_clicked", "assist_card", action.key, getRequestId());
                    // Copied to a local variable so the null check and the call use the same
                    // reference.
                    IUpdateActionListener listener = updateStatusListener;
                    if (listener != null) {
                        listener.onUpdateAction(action, getRequestId());
                    }
                    break;
            }
        }
    }

    private final void fireEvents() {
        // Null when there are no arguments or no "action_model" entry, in which case no load
        // events are logged.
        ActionListModel actionListModel = getActionListModel();
        if (actionListModel != null) {
            for (BookingLeadAction action : actionListModel.getActions()) {
                AnalyticsEventLogger.logValueLead("ongoing_lead_page_update_status_loaded", action.key, getRequestId());
            }
        }
    }

    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
                                          android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
                                          android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
                                          android.os.Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment returns the root view and the container
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.action_list_fragment, container, false);
        // The list is handed to the view model before setModel, so the first bind already sees it.
        viewModel.setActionListModel(getActionListModel());
        fireEvents();
        binding.setModel(viewModel);
        // Needed so the binding can observe the view model's LiveData and update the views when it
        // changes.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @java.lang.Override()
    public void onSuccessGetRescheduleSlotModel(@org.jetbrains.annotations.NotNull()
                                                RescheduleSlotModel rescheduleSlotModel, @org.jetbrains.annotations.NotNull()
                                                BookingLeadAction bookingLeadAction) {
        // The reply can arrive after the fragment has left its activity; returning early avoids
        // getString and getContext on a detached fragment.
        if (FragmentUtils.Companion.isNotAttached(this)) {
            return;
        }
        hideProgressDialog();
        List<DateSlot> dateSlots = rescheduleSlotModel.getDateSlots();
        // Only a non-null empty list shows the toast; a null list goes on to open the reschedule
        // screen, for example dateSlots == null skips this branch.
        if (dateSlots != null && dateSlots.size() == 0) {
            showToast(getString(R.string.no_time_slot));
            return;
        }
        // The context is cast to Activity, so this path relies on the fragment being hosted by an
        // Activity.
        RescheduleBookingFragment.Companion.openRescheduleBookingFragment((Activity) getContext(), rescheduleSlotModel, getRequestId(), getFromFreeze(), getCurrentStateKey(), bookingLeadAction);
    }

    @java.lang.Override()
    public void onErrorGetRescheduleTimeSlotsOperation(@org.jetbrains.annotations.Nullable()
                                                       java.lang.String msg) {
        if (FragmentUtils.Companion.isNotAttached(this)) {
            return;
        }
        hideProgressDialog();
        // A null or empty message just hides the progress dialog without a toast.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @java.lang.Override()
    public void onErrorUpdateFeedbackOperation(@org.jetbrains.annotations.Nullable()
                                               java.lang.String action, @org.jetbrains.annotations.Nullable()
                                               UCApiError volleyError, @org.jetbrains.annotations.Nullable()
                                               java.lang.String customMessage) {
        if (FragmentUtils.Companion.isNotAttached(this)) {
            return;
        }
        hideProgressDialog();
        // The failure event carries the current state key and the action string supplied by the
        // operation.
        AnalyticsEventLogger.logSectionValueLead("submit_updatestatus_failure", getCurrentStateKey(), action, getRequestId());
        // The toast appears only when getErrorMessage is non-empty, and the text it shows comes
        // from getDisplayMessage.
        if (volleyError != null && !TextUtils.isEmpty(volleyError.getErrorMessage())) {
            showToast(volleyError.getDisplayMessage());
        }
    }

    @java.lang.Override()
    public void onSuccessUpdateFeedbackOperation(@org.jetbrains.annotations.NotNull()
                                                 HashMap<java.lang.String, JSONObject> map, @org.jetbrains.annotations.NotNull()
                                                 ArrayList<PresentationInfoItem> presentationInfoItems, @org.jetbrains.annotations.Nullable()
                                                 LeadMetaData leadMetaData, @org.jetbrains.annotations.Nullable()
                                                 java.lang.String action, @org.jetbrains.annotations.Nullable()
                                                 java.lang.String msg, boolean reorder) {
        // This overload, like the LeadWidgetsDataModel overload below, passes on only msg and
        // action; map, presentationInfoItems, leadMetaData and reorder are not read.
        hideProgressDialog();
        handleUpdateStatus(msg, action);
    }

    // Shows the message in a blocking dialog that closes the screen, or closes it right away when there is none
    private final void handleUpdateStatus(java.lang.String message, java.lang.String action) {
        // Only this no-message path reaches handleOtherAction, so "submit_updatestatus_successful"
        // is logged only when msg is null or empty.
        if (message != null && !TextUtils.isEmpty(message)) {
            AlertDialog dialog = DialogUtils.createDialog(getContext(), message, getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    });
            if (dialog != null) {
                // Turning off cancel and outside-touch dismissal leaves the OK button as the only
                // way out, and it finishes the activity.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        } else {
            handleOtherAction(action);
        }
    }

    private final void handleOtherAction(java.lang.String action) {
        // Logged before finishing so the event is sent while the fragment still has its arguments
        // and state.
        AnalyticsEventLogger.logSectionValueLead("submit_updatestatus_successful", getCurrentStateKey(), action, getRequestId());
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @java.lang.Override()
    public void onSuccessUpdateFeedbackOperation(@org.jetbrains.annotations.NotNull()
                                                 LeadWidgetsDataModel leadWidgetsDataModel, @org.jetbrains.annotations.Nullable()
                                                 java.lang.String action, @org.jetbrains.annotations.Nullable()
                                                 java.lang.String msg, boolean reorder) {
        hideProgressDialog();
        handleUpdateStatus(msg, action);
    }

    private final ActionListModel getActionListModel() {
        // Null when the arguments are missing; the cast fails only if "action_model" holds a
        // parcelable of another type.
        return (ActionListModel) actionListModel$delegate.getValue();
    }

    public final java.lang.String getRequestId() {
        return (String) requestId$delegate.getValue();
    }

    /**
     * Returns false, not null, when arguments exist but lack "from_freeze", because
     * Bundle.getBoolean defaults to false; it is null only when there are no arguments.
     */
    public final java.lang.Boolean getFromFreeze() {
        return (Boolean) fromFreeze$delegate.getValue();
    }

    public final java.lang.String getCurrentStateKey() {
        return (String) currentStateKey$delegate.getValue();
    }

    /**
     * The lazies only capture getArguments and run later, so arguments set after construction, as
     * newInstance does, are still read.
     */
    public ActionListFragment() {
        super();
        // Values are read lazily from the fragment arguments
        requestId$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Bundle arguments = getArguments();
                return arguments != null ? arguments.getString("request_id") : null;
            }
        });
        fromFreeze$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Bundle arguments = getArguments();
                // Boxed so that "no arguments" (null) can be told apart from false.
                return arguments != null ? Boolean.valueOf(arguments.getBoolean("from_freeze")) : null;
            }
        });
        currentStateKey$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Bundle arguments = getArguments();
                return arguments != null ? arguments.getString("curr_state") : null;
            }
        });
        actionListModel$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Bundle arguments = getArguments();
                // Read with the same key that newInstance uses in putParcelable.
                return arguments != null ? (ActionListModel) arguments.getParcelable("action_model") : null;
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The bundle keys written here must match the ones read in the constructor's lazies;
         * requestId and currentStateKey are declared NotNull, so the matching getters return null
         * only when there are no arguments at all.
         */
        public final ActionListFragment newInstance(@org.jetbrains.annotations.NotNull()
                                                    ActionListModel actionListModel, @org.jetbrains.annotations.NotNull()
                                                    java.lang.String requestId, boolean fromFreeze, @org.jetbrains.annotations.NotNull()
                                                    java.lang.String currentStateKey) {
            ActionListFragment fragment = new ActionListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("action_model", actionListModel);
            bundle.putString("request_id", requestId);
            bundle.putString("curr_state", currentStateKey);
            bundle.putBoolean("from_freeze", fromFreeze);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
