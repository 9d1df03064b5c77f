/*
 * Drives the bottom action area of an ongoing job screen: it reads a parcelled
 * OngoingLeadStateModel from the arguments and turns it into a timer, a status strip, an action
 * strip and up to two buttons. A tap on the start/end button hands the state to a
 * JobStateViewModel task pipeline. The view model's callbacks open cameras, forms, dialogs and
 * sheets with request codes, and onActivityResult feeds each result back and resumes the pipeline.
 * The update-status button loads a list of lead actions, and handleLeadAction routes the chosen
 * one to a dialog, a sheet or a LeadFulfillOperation. A customer handshake is kept in step through
 * polling, local broadcasts, a background service and a JSON copy in LocalPrefs. Success ends in
 * dismissScreen, which either refreshes a known parent fragment or finishes the activity.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import barcode.OnJobProductVerificationActivity;
import barcode.OnJobProductVerificationAsyncTask;
import barcode.barcodeEducation.BarcodeEducationActivity;
import barcode.model.OnJobProductVerificationModel;

import com.example.ActionCardMapper;
import com.example.LokiColorMapping;
import com.example.LokiToast;
import com.example.LokiButtonViewDataModel;
import com.example.ApiConfig;
import com.example.BaseActivity;
import com.example.R;
import com.example.AppManager;
import com.example.AnalyticsEventLogger;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener;
import com.example.HandshakePollOperation;
import com.example.LeadDataSaver;
import com.example.OngoingLeadUtils;
import com.example.JobCodeDialogCallback;
import com.example.JobStateView;
import com.example.JobStateViewModel;
import com.example.JobStateViewModelFactory;
import com.example.BaseTask;
import com.example.BottomFragmentHost;
import com.example.CustomerUnreachableDialog;
import com.example.StatusUpdateCallback;
import com.example.LeadWidgetsCallback;
import com.example.CustomerAbsentConfirmationOperation;
import com.example.ProductVerificationStore;
import com.example.Lead;
import com.example.ProviderSlotCallback;
import com.example.LeadFulfillOperation;
import com.example.LeadActionListOperation;
import com.example.CountCallback;
import com.example.LeadActionsCallback;
import com.example.LeadFlowCallback;
import com.example.LogObject;
import com.example.MarketplaceLogger;
import com.example.LeadScreenLauncher;
import com.example.AppNavigator;
import com.example.UCApiError;
import com.example.AppUtils;
import com.example.AppUtils2;
import com.example.AppVersionInfo;
import com.example.ErrorLogger;
import com.example.CustomerCallDialog;
import com.example.ILeadActions;
import com.example.ISelectOptionBottomSheetResponse;
import com.example.WidgetClickReceiveListener;
import com.example.ReactIntents;
import com.example.DateUtils;
import com.example.DialogUtils;
import com.example.FragmentUtils;
import com.example.LocalizedText;
import com.example.ProviderCommunications;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.example.SessionManager2;
import com.example.AppConfigRecord;
import com.example.IconStyler;
import com.example.LocalPrefs;
import com.example.ColorMapping;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiProgressBarDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.provider.welbevia_android_provider.booking.CustomerFeedbackDialog;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceDetail;
import com.welbevia.provider.welbevia_android_provider.calltracking.BackgroundRunningService;
import com.welbevia.provider.welbevia_android_provider.camera.CameraActivity;
import com.welbevia.provider.welbevia_android_provider.core.base.BasePermissionFragment;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig;
import com.welbevia.provider.welbevia_android_provider.leads.RescheduleSlotModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.RescheduleBookingFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.jobcode.JobCodeDialog;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadDetailWidgetListFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.proack.ProAcknowledgementDialog;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.questiondialog.QuestionDialogFlowFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.TemplateLeadDetailFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ActionStrip;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.DeliveryDataCollectionModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.UpdateStatusBottomSheet;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.selectOption.SelectOptionBottomSheet;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models.SelectActionData;
import com.welbevia.provider.welbevia_android_provider.nestedformsflow.BaseFormActivity;
import com.welbevia.provider.welbevia_android_provider.nestedformsflow.summary.MultipleFormActivity;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.UCGenericDialog;
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListActivity;
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListBottomSheetFragment;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;
import com.welbevia.ucpayments.PaymentStatusBottomSheetFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import models.BarcodeBottomSheetConfig;
import models.BarcodeEducationConfig;
import models.DiagnosisConfig;
import models.GenericLokiToastDataModel;
import models.InvoiceConfig;
import models.JobCodeConfig;
import models.JobPhoto;
import models.LocationConfig;
import models.ProAcknowledgementContent;
import models.ProAvailabilityOptions;
import models.ProHelperListingRequestData;
import models.QuestionFlowModel;
import models.sugar.BookingPaymentInvoice;
import models.sugar.TimerConfig;

import org.json.JSONException;
import org.json.JSONObject;

import widget.IconTextView;
import widget.IncrementTimerView;
import widget.UCTextView;

/**
 * Implements many callback interfaces, so results from the view model, network operations,
 * dialogs, bottom sheets and the product-verification loader all arrive as methods on this one
 * fragment and share its fields.
 */
public class OngoingBookingBottomFragment extends BasePermissionFragment implements OnJobProductVerificationAsyncTask.IOnJobProductVerificationAsyncTask, IGenericVdlBottomSheetClickListener, HandshakePollOperation.IHandshakePollOperation, JobCodeDialogCallback, JobStateView,
        StatusUpdateCallback,
        LeadWidgetsCallback, CustomerAbsentConfirmationOperation.ICustomerAbsentConfirmationOperation, ProviderSlotCallback, CountCallback, LeadActionsCallback, LeadFlowCallback, WidgetClickReceiveListener, CustomerFeedbackDialog.IFeedbackListener, ProAcknowledgementDialog.IProAcknowledgementDialog,
        UCGenericDialog.IGenericDialogAcknowledgement, ISelectOptionBottomSheetResponse {

    /**
     * Bundle keys read in readArguments. The freeze flag suppresses autoClick buttons and makes
     * dismissScreen refresh the parent instead of finishing the activity.
     */
    private static final String FROM_FREEZE = "from_freeze";
    private static final String FROM_DB = "from_db";
    /**
     * Latest handshake config, set from broadcasts, polls and applyHandshake. Several paths reload
     * it from LocalPrefs when it is null, and it is cleared once the flow moves on to an estimate
     * or invoice.
     */
    HandshakeConfig handshakeConfig = null;
    private OngoingLeadStateModel leadState;
    private BookingPaymentInvoice bookingInvoice;
    private String requestId;
    private boolean fromDb;
    private boolean isScanEnabled;
    private boolean fromFreeze;
    private String currentStatus;
    private String rateCardUrl;
    private UCTextView timerHeading;
    private IncrementTimerView timerText;
    private boolean isVisitPending;
    private boolean jobCodeEnabled;
    /**
     * Guards startBackgroundTracking so the service start intent goes out only once.
     * stopBackgroundTracking resets it to false.
     */
    private boolean isTrackingService = false;
    private LokiButtonView updateStatusButton, startEndJobButton;
    private View buttonsContainer;
    private View progressBar;
    private JobStateViewModel viewModel;
    private ArrayList<ButtonAction> buttonActions;
    private TimerConfig timerConfig;
    private IconTextView topIcon;
    private UCTextView queryText;
    private View divider;
    private ActionStrip actionStrip;
    private LokiTextView statusStrip;
    private View rootView;
    /**
     * Key of the last button action that is not update_status. onJobStateDataReady lowercases it
     * as the fulfil action, and onJobPhotoRequired puts it into the photo upload path.
     */
    private String start_action_key;
    private String update_action_key;
    /**
     * Action list from the last onActionsLoaded. onCount indexes into it with the position picked
     * in the update-status sheet.
     */
    private ArrayList<BookingLeadAction> bookingActions;
    private JobCodeDialog jobCodeDialogFragment;
    /**
     * Tag of the customer dialog last shown. handleHandshake reshows a dialog only when its tag
     * differs from this value, so resetting it to "" forces the next handshake dialog to appear.
     */
    private String customerKey = "";
    /**
     * Action that is waiting for more input from a sheet or page. The input-feedback result (code
     * 8), the rejection sheet and retryPendingAction read it later.
     */
    private BookingLeadAction pendingAction = null;
    /**
     * Last value reported through onCounterValueChange. It is sent with the "next_with_counter"
     * sheet action.
     */
    private Double currentDistance = 0.0;
    /**
     * Photo request remembered so a later "take_selfie" notification can open the camera with the
     * same settings.
     */
    private JobPhoto.Status pendingPhotoStatus;
    /**
     * Weak reference to this fragment, passed to ProductVerificationStore so the loaded data
     * reaches getOnJobProductVerificationData.
     */
    private WeakReference<OnJobProductVerificationAsyncTask.IOnJobProductVerificationAsyncTask> actionListenerRef= new WeakReference<>(this);
    private BarcodeBottomSheetConfig barcodeConfig= null;
    /**
     * Last VDL sheet opened by showVdlSheet. If it is still visible, its content is updated in
     * place instead of stacking a second sheet.
     */
    private GenericVDLBottomSheet vdlBottomSheet;
    /**
     * Rebuilt on every setupActionButtons pass and appended to the start/end click log, so the log
     * shows which keys and autoClick flags were configured.
     */
    StringBuilder actionLog = new StringBuilder();

    /**
     * Registered in onResume for "handshake_broadcast" through LocalBroadcastManager and
     * unregistered in stopBackgroundTracking, which onPause calls, so it only hears updates while
     * the fragment is resumed.
     */
    BroadcastReceiver handshakeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getExtras() != null) {
                handshakeConfig = intent.getExtras().getParcelable(BackgroundRunningService.EXTRA_HANDSHAKE_CONFIG);
                String id = intent.getExtras().getString(BackgroundRunningService.EXTRA_REQUEST_ID);
                // Broadcasts carrying another request id are ignored. A broadcast with no id at
                // all is still handled.
                if (id != null && !id.equals(requestId)) {
                    return;
                }
                if (handshakeConfig != null) {
                    // A false result means the config had nothing to show; tracking is then not
                    // started or changed.
                    if (!handleHandshake(handshakeConfig)) {
                        return;
                    }
                    // The key is recorded after handleHandshake has compared it, so the dialog
                    // just shown is not shown again by the next broadcast with the same tag.
                    customerKey = handshakeConfig.getCustomerDialog() != null ? handshakeConfig.getCustomerDialog().getTag() : "";

                    startBackgroundTracking(handshakeConfig.getTrackingFrequency(), handshakeConfig.getStatus(), handshakeConfig.isNotificationEnabled());
                }
            }
        }
    };
    /**
     * Passed into the view model factory and shown by showAnotherJobNotAllowed.
     */
    private String notAllowedMessage;
    /**
     * The first onResume follows onCreateView, which already applied the handshake from the
     * arguments, so only later resumes trigger a poll.
     */
    boolean isFirstResume = true;

    /**
     * Order matters: readArguments must fill requestId, fromFreeze and notAllowedMessage before
     * the factory reads them, and bindViews must run before refreshViews touches the views.
     * ViewModelProviders scopes the view model to this fragment, so the factory builds it only
     * when none exists yet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_ongoing_bottom_booking, container, false);

        readArguments();
        viewModel = ViewModelProviders.of(this, new JobStateViewModelFactory(requestId, fromFreeze, notAllowedMessage, AppVersionInfo.isLocationAllowed(getContext()), this)).get(JobStateViewModel.class);
        bindViews();
        refreshViews();
        return rootView;
    }

    /**
     * Looks up every view that refreshViews and the button code use, then logs that the bottom
     * area loaded along with its freeze flag.
     */
    private void bindViews() {
        progressBar = rootView.findViewById(R.id.obbf_progress_bar);
        buttonsContainer = rootView.findViewById(R.id.container_buttons);
        updateStatusButton = rootView.findViewById(R.id.update_status);
        startEndJobButton = rootView.findViewById(R.id.start_end_job);
        timerHeading = rootView.findViewById(R.id.timer_heading);
        timerText = rootView.findViewById(R.id.timer_text);
        topIcon = rootView.findViewById(R.id.itv_top_icon);
        queryText = rootView.findViewById(R.id.query_text);
        divider = rootView.findViewById(R.id.v_divider);
        statusStrip = rootView.findViewById(R.id.ltv_status_strip);
        AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "ongoing_booking_bottom_loaded", "isFromFreeze : "+fromFreeze, requestId);
        MarketplaceLogger.log(new LogObject("ongoing_booking_bottom_loaded", requestId, "isFromFreeze : " + fromFreeze, null));
    }

    /**
     * A fromDb state shows the progress bar and greys out the buttons at 0.2 alpha. A pending
     * delayed action returns early, so the timer, strips and buttons are not set up at all in that
     * case.
     */
    private void refreshViews() {
        if (fromDb) {
            progressBar.setVisibility(View.VISIBLE);
            updateStatusButton.setEnabled(false);
            startEndJobButton.setEnabled(false);
            buttonsContainer.setAlpha(0.2f);
        } else {
            progressBar.setVisibility(View.GONE);
            updateStatusButton.setEnabled(true);
            startEndJobButton.setEnabled(true);
            buttonsContainer.setAlpha(1);
        }

        if (scheduleRefreshIfNeeded()) {
            return;
        }

        updateTimer();
        updateStatusStrip();
        setupActionButtons();
        applyHandshakeFromState();
        triggerFeedbackIfNeeded();
    }

    /**
     * Delay is in milliseconds, as Handler.postDelayed expects. For example, a delay of 3000 shows
     * the loader, with the message if one is given, then after three seconds hides it and passes
     * the action key on. A null or non-positive delay returns false and the normal refresh goes
     * ahead.
     */
    private boolean scheduleRefreshIfNeeded() {
        if (leadState.getDelayedAction() != null && leadState.getDelayedAction().getDelay() != null && leadState.getDelayedAction().getDelay() > 0) {
            if (!TextUtils.isEmpty(leadState.getDelayedAction().getMessage())) {
                showLoaderWithMessage(leadState.getDelayedAction().getMessage());
            } else {
                showLoader();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoader();
                    // The delayed action is read again when the runnable fires, not when it is
                    // posted.
                    handleRefreshCommand(leadState.getDelayedAction().getAction());
                }
            }, leadState.getDelayedAction().getDelay());
            return true;
        }
        return false;
    }

    /**
     * Only "refresh", in any letter case, closes the fragment and asks the host to refresh; any
     * other key does nothing after the loader hides.
     */
    private void handleRefreshCommand(String actionKey) {
        if(actionKey.equalsIgnoreCase("refresh")){
            closeFragment(true);
        }
    }

    /**
     * Opens the lead feedback screen whenever the state carries an enabled feedback config, and
     * passes this class name as the source.
     */
    private void triggerFeedbackIfNeeded() {
        if (leadState != null) {
            if (leadState.getFeedbackConfig() != null && leadState.getFeedbackConfig().isEnabled()) {
                AppNavigator.openLeadFeedback(this, OngoingBookingBottomFragment.class.getCanonicalName(), requestId, null);
            }
        }
    }

    /**
     * Only an active handshake is replayed at startup. The key is the customer dialog tag, or ""
     * when there is none.
     */
    private void applyHandshakeFromState() {
        if (leadState != null && leadState.getHandshakeConfig() != null && leadState.getHandshakeConfig().isActive()) {
            HandshakeConfig config = leadState.getHandshakeConfig();
            applyHandshake(config, config.getCustomerDialog() != null && config.getCustomerDialog().getTag() != null ? config.getCustomerDialog().getTag() : "");
        }
    }

    /**
     * handleHandshake runs before customerKey is replaced, so it compares against the previous
     * key. If the same dialog tag is already recorded, the dialog is not reopened. The config and
     * key are stored only when something was shown.
     */
    private void applyHandshake(HandshakeConfig config, String key) {
        if (config == null)
            return;

        if (!handleHandshake(config))
            return;

        handshakeConfig = config;
        customerKey = key;
        startBackgroundTracking(handshakeConfig.getTrackingFrequency(), handshakeConfig.getStatus(), handshakeConfig.isNotificationEnabled());
    }

    /**
     * When notifications are off the service is told to stop. When tracking is already running the
     * call returns, so a new frequency or status is not sent until tracking is stopped and started
     * again.
     */
    private void startBackgroundTracking(int trackingFrequency, String requestStatus, boolean showNotification) {
        if (!showNotification) {
            stopBackgroundTracking();
            return;
        }

        if (isTrackingService)
            return;
        Intent intent = new Intent(getContext(), BackgroundRunningService.class);
        intent.putExtra(BackgroundRunningService.EXTRA_ACTION, BackgroundRunningService.ACTION_HANDSHAKE);
        intent.putExtra(BackgroundRunningService.EXTRA_FREQUENCY, trackingFrequency);
        intent.putExtra(BackgroundRunningService.EXTRA_REQUEST_ID, requestId);
        intent.putExtra(BackgroundRunningService.EXTRA_STATUS, requestStatus);
        AppNavigator.startServiceCompat(getContext(),intent);
        isTrackingService = true;
    }

    /**
     * Besides stopping the service, this unregisters the broadcast receiver and clears
     * customerKey, so the next handshake dialog is shown even if its tag repeats. The receiver is
     * registered again only in onResume.
     */
    private void stopBackgroundTracking() {
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(handshakeReceiver);
        }
        customerKey = "";
        Intent intent = new Intent(getContext(), BackgroundRunningService.class);
        intent.putExtra(BackgroundRunningService.EXTRA_ACTION, BackgroundRunningService.ACTION_HANDSHAKE);
        intent.putExtra(BackgroundRunningService.EXTRA_STOP, true);
        AppNavigator.startServiceCompat(getContext(),intent);
        isTrackingService = false;
    }

    /**
     * Each action with key update_status configures the update button; any other key configures
     * the start/end button, so with several such keys the last one wins for both the button and
     * start_action_key. A null or empty list hides the whole root view.
     */
    private void setupActionButtons() {
        actionLog.setLength(0);

        if (buttonActions != null && buttonActions.size() > 0) {
            applyActionStrip();

            for (int i = 0; i < buttonActions.size(); i++) {

                actionLog.append(", [ action key :").append(buttonActions.get(i).getKey()).append(", autoClick :").append(buttonActions.get(i).getAutoClick()).append(" ]");

                if (buttonActions.get(i).getKey().equalsIgnoreCase("update_status")) {
                    updateStatusButton.setVisibility(View.VISIBLE);
                    ButtonColor color = ButtonColor.INTERACTION;
                    // A non-empty colour without "#" is treated as a ButtonColor constant name.
                    // For example, "danger" becomes DANGER through upper-casing and valueOf, so
                    // the text must match a constant name.
                    if (!TextUtils.isEmpty(buttonActions.get(i).getColor()) && !buttonActions.get(i).getColor().contains("#")) {
                        color = ButtonColor.valueOf(buttonActions.get(i).getColor().toUpperCase(Locale.getDefault()));
                    }
                    updateStatusButton.setDataModel(new LokiButtonViewDataModel(ButtonType.NORMAL,
                            ButtonStyle.NORMAL,
                            color,
                            ButtonSize.LARGE,
                            buttonActions.get(i).getTitle(),
                            null,
                            null,
                            null,
                            view -> onUpdateStatusAction(view)));
                    buttonsContainer.findViewById(R.id.button_separator).setVisibility(View.VISIBLE);
                    update_action_key = buttonActions.get(i).getKey();
                    Boolean autoClick = buttonActions.get(i).getAutoClick();
                    // autoClick fires the click while the buttons are being set up, so the action
                    // starts without a tap. It never fires when the fragment was opened from
                    // freeze.
                    if (autoClick != null && autoClick && !fromFreeze) {
                        updateStatusButton.callOnClick();
                    }
                } else {
                    startEndJobButton.setVisibility(View.VISIBLE);
                    ButtonColor color = ButtonColor.INTERACTION;
                    if (!TextUtils.isEmpty(buttonActions.get(i).getColor()) && !buttonActions.get(i).getColor().contains("#")) {
                        color = ButtonColor.valueOf(buttonActions.get(i).getColor().toUpperCase(Locale.getDefault()));
                    } else if ("#dd0017".equals(buttonActions.get(i).getColor())) {
                        color = ButtonColor.DANGER;
                    }
                    startEndJobButton.setDataModel(new LokiButtonViewDataModel(ButtonType.NORMAL,
                            ButtonStyle.BOLD,
                            color,
                            ButtonSize.LARGE,
                            buttonActions.get(i).getTitle(),
                            null,
                            null,
                            null,
                            view -> onStartEndJobAction(view)));
                    start_action_key = buttonActions.get(i).getKey();
                    Boolean autoClick = buttonActions.get(i).getAutoClick();
                    if (autoClick != null && autoClick && !fromFreeze) {
                        startEndJobButton.callOnClick();
                    }
                }
            }
        } else
            rootView.setVisibility(View.GONE);
    }

    /**
     * The button model takes a Kotlin function, hence the Unit return. Both handlers route through
     * handleButtonClick, which tells the buttons apart by view id.
     */
    private Unit onUpdateStatusAction(Object view) {
        handleButtonClick(updateStatusButton);
        return Unit.INSTANCE;
    }

    private Unit onStartEndJobAction(Object view) {
        handleButtonClick(startEndJobButton);
        return Unit.INSTANCE;
    }

    /**
     * Hides the strip when the state has none. The background colour is applied only when one is
     * given, so otherwise the layout default stays.
     */
    private void updateStatusStrip() {
        if (leadState != null && leadState.getStatusStrip() != null) {
            statusStrip.setVisibility(View.VISIBLE);
            statusStrip.setDataModel(ActionCardMapper.map(leadState.getStatusStrip().getText()));
            if (leadState.getStatusStrip().getBackgroundColor() != null) {
                statusStrip.setBackgroundColor(LokiColorMapping.getColor(getContext(), leadState.getStatusStrip().getBackgroundColor()));
            }

        } else
            statusStrip.setVisibility(View.GONE);
    }

    /**
     * The divider's bottom margin resets to 0 on each call and becomes 20 dp only when the action
     * strip has an icon.
     */
    private void applyActionStrip() {
        setDividerMargin(0);
        if (actionStrip != null) {
            FragmentUtils.setTextOrHide(queryText, actionStrip.getText());
            if (actionStrip.getIcon() != null) {
                setDividerMargin(20);
                IconStyler.setSectionImageOrHide(topIcon, actionStrip.getIcon(), getContext());
                topIcon.setTextColor(ColorMapping.getColor(actionStrip.getIconColor(), getContext()));
                IconStyler.setIconSize(getContext(), topIcon, actionStrip.getIconSize());
            }
        }
    }

    /**
     * Converts dp to pixels for the current context and does nothing once the fragment is
     * detached. It expects the divider to sit in a LinearLayout.
     */
    private void setDividerMargin(int margin) {
        if (getContext() != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, FragmentUtils.dpToPx(getContext(), margin));
            divider.setLayoutParams(layoutParams);
        }
    }

    /**
     * A running timer counts up live from the start time. A stopped timer shows the elapsed time
     * as fixed text formatted with the application context.
     */
    private void updateTimer() {
        if (timerConfig != null && timerConfig.isEnabled()) {
            timerHeading.setVisibility(View.VISIBLE);
            timerText.setVisibility(View.VISIBLE);

            if (!timerConfig.isStopped())
                timerText.setStartTimeAndStartTimer(timerConfig.getStartTime());
            else
                timerText.setText(DateUtils.formatElapsed(AppManager.getApplication().getApplicationContext(), timerConfig.getStartTime()));
        } else {
            timerHeading.setVisibility(View.GONE);
            timerText.setVisibility(View.GONE);
        }
    }

    /**
     * Whenever arguments exist, the parcelled state under "ongoing_state" is read at once, so it
     * must be present. Missing status info leaves currentStatus as "", which finishIfNoParent
     * later treats as a reason to finish the activity.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromDb = arguments.getBoolean(FROM_DB);
            requestId = arguments.getString("request_id");
            fromFreeze = arguments.getBoolean(FROM_FREEZE);
            leadState = arguments.getParcelable("ongoing_state");
            notAllowedMessage = arguments.getString("another_job_not_allowed_msg");
            isScanEnabled = arguments.getBoolean("is_scan_enabled");
            rateCardUrl = leadState.getRateCardUrl();
            bookingInvoice = leadState.getBookingPaymentInvoice();
            isVisitPending = leadState.getVisitInfo() != null && leadState.getVisitInfo().isPending();
            jobCodeEnabled = leadState.isJobCodeEnabled();
            currentStatus = (leadState.getStatusInfo() != null) ? leadState.getStatusInfo().getCurrentStatus() : "";
            buttonActions = leadState.getButtonActions();
            timerConfig = leadState.getTimerConfig();
            actionStrip = leadState.getActionStrip();
        }
    }

    /**
     * The update-status button only fetches the action list. The start/end button logs the
     * fragment's lifecycle flags, locks itself, then gives the view model a fresh copy of
     * leadState and starts its tasks.
     */
    private void handleButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.update_status) {
            requestStatusUpdate();
        } else if (id == R.id.start_end_job) {

            String log = "Bottom Button : " +startEndJobButton.getText()+" clicked, actions :"+actionLog.toString();
            JSONObject object = new JSONObject();
            JSONObject visibilityMap = new JSONObject();
            try {
                visibilityMap.put("visible",isVisible());
                visibilityMap.put("added",isAdded());
                visibilityMap.put("detached",isDetached());
                object.put("jobStateVm", viewModel.toString());
                object.put("ongoingBookingClass", this.toString());
                object.put("ongoingBookingClassStatus", visibilityMap);
                object.put("view", view.toString());

            } catch (JSONException e) {
                MarketplaceLogger.log(new LogObject("ongoing_booking_bottom_on_click_error", requestId, e.getMessage(), null));
            }
            AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "ongoing_booking_bottom_on_click", log, requestId);
            MarketplaceLogger.log(new LogObject("ongoing_booking_bottom_on_click", requestId, log, object));
            // The button stays unclickable for 2000 ms, so a quick second tap cannot start the
            // pipeline twice.
            startEndJobButton.setClickable(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startEndJobButton.setClickable(true);
                }
            },2000);
            if(viewModel.getStatesPipeline() != null) {
                MarketplaceLogger.log(new LogObject("jobstatevm_not_null", requestId, "job state vm is not null", null));
            }
            // The state is set again on every tap, so each run starts from the state this fragment
            // was created with.
            viewModel.setStateForPipeline(leadState);
            viewModel.runTasks();


        }
    }

    /**
     * The operation reports back through onActionsLoaded or onLoadError, which both hide the
     * loader shown here.
     */
    private void requestStatusUpdate() {
        new LeadActionListOperation(requestId, currentStatus).attachContext(this);
        showLoading();
    }


    /**
     * Missing question ids are passed straight to the view model for its pipeline to use.
     */
    @Override
    public void onPendingQuestionIds(ArrayList<String> pendingQuestionIds) {
        viewModel.setPendingQuestionIds(pendingQuestionIds);
    }

    /**
     * Dispatches on the request code used when each screen was launched from this fragment. Most
     * branches act only on RESULT_OK, and many end by resuming the view model's paused tasks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of openInvoiceCreation. Missing charges default to 0 before the invoice data
            // is saved and the pipeline continues.
            case 1015:
                if (resultCode == Activity.RESULT_OK) {
                    int serviceCharges = data.getIntExtra("service_charges", 0);
                    int materialCost = data.getIntExtra("material_cost", 0);
                    ArrayList spareParts = data.getParcelableArrayListExtra("spare_parts");
                    String subsPlanId = data.getStringExtra("customer_subscription_plan_id");
                    String log = "service_charges : "+serviceCharges+", material cost :"+materialCost;
                    AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "ongoing_booking_bottom", log, requestId);
                    MarketplaceLogger.log(new LogObject("ongoing_booking_bottom", requestId, log, null));
                    viewModel.saveInvoiceDataAndProceed(materialCost, serviceCharges, spareParts, subsPlanId);
                }
                break;
            // 11 is the delivery data questionnaire from openDeliveryDataCollection; both codes
            // simply resume the pipeline on success.
            case 1210:
            case 11:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.resumeTasks();
                }
                break;
            // Result of openEstimate. An OK result with no data closes the fragment. An INVOICE
            // questionnaire returns a handshake config to apply; any other type returns invoice
            // details to save.
            case 3456:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        BaseFormActivity.QuestionnaireType type = (BaseFormActivity.QuestionnaireType)
                                data.getSerializableExtra("questionnaire_type");
                        if (type == BaseFormActivity.QuestionnaireType.INVOICE) {
                            HandshakeConfig config = data.getParcelableExtra("handshake_config");
                            String key = config.getCustomerDialog() != null ? config.getCustomerDialog().getTag() : "";
                            // The returned status, dialog and sheet are copied into leadState's
                            // handshake so later resumes, which poll with leadState's status, use
                            // the updated values.
                            if (leadState.getHandshakeConfig() != null) {
                                leadState.getHandshakeConfig().setStatus(config.getStatus());
                                leadState.getHandshakeConfig().setCustomerDialog(config.getCustomerDialog());
                                leadState.getHandshakeConfig().setBottomSheet(config.getBottomSheet());
                            }
                            applyHandshake(config, key);
                        } else {
                            InvoiceDetail invoiceDetail = data.getParcelableExtra("invoice");
                            ArrayList parts = data.getParcelableArrayListExtra("spare_parts");
                            boolean visitationCharge = data.getBooleanExtra("visitation_charge_required",true);
                            String subscriptionId = data.getStringExtra("customer_subscription_plan_id");
                            if (invoiceDetail != null) {
                                // The amounts are converted with intValue before saving, and the
                                // visitation charge flag defaults to true when the extra is
                                // missing.
                                viewModel.saveInvoiceDataAndProceed(invoiceDetail.getMaterialCost().intValue(), invoiceDetail.getServiceCharges().intValue(), parts, subscriptionId, invoiceDetail.getTotalAmount().intValue(),visitationCharge);
                            }
                        }
                    } else {
                        closeFragment(false);
                    }
                }
                break;
            // Closes without a refresh whatever the result code.
            case 9087:
                closeFragment(false);
                break;
            // Stores the returned status before dismissScreen, because finishIfNoParent decides on
            // currentStatus.
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    currentStatus = data.getStringExtra("current_status");
                    dismissScreen();
                }
                break;
            // Result of the confirm-image or selfie camera. Face detection defaults to false and
            // orientation to 0 when the extras are missing.
            case 2:
                if(resultCode == Activity.RESULT_OK && data != null) {
                    boolean isFaceDetected = data.getBooleanExtra(CameraActivity.getFaceDetectedKey(), false);
                    int screenOrientation = data.getIntExtra(CameraActivity.getOrientationKey(), 0);
                    viewModel.saveSelfieDataAndProceed(isFaceDetected, screenOrientation);
                    AnalyticsEventLogger.logSectionPositionValueLead("camera_face_detection_data_loaded", "OngoingBookingBottomFragment", String.valueOf(screenOrientation), String.valueOf(isFaceDetected), requestId);
                }
                break;
            // Result of startLocationFlow. The trigger it was started with comes back in the data.
            case 3:

                if (resultCode == Activity.RESULT_OK) {
                    Location location = null;
                    String trigger = null;
                    if (data != null) {
                        location = data.getParcelableExtra("location");
                        trigger = data.getStringExtra("trigger");
                    }
                    String log = "trigger :"+trigger;
                    if (location != null) {
                        log += ", location p1" + location.getLongitude() + "p2: " + location.getLatitude();
                    }
                    AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "request_code_fetch_location", log, requestId);
                    MarketplaceLogger.log(new LogObject("request_code_fetch_location", requestId, log, null));
                    // The two arrival triggers send a status update right away with the location
                    // attached. Any other trigger, including the "" used by onLocationRequired,
                    // hands the location to the view model.
                    if ("pro_arrived_at_customer_location".equalsIgnoreCase(trigger) || "mark_hired".equalsIgnoreCase(trigger)) {
                        JSONObject waitingTimer = new JSONObject();
                        // A null location is sent as zeros, so the status update still goes out.
                        putLocationData(waitingTimer, location);
                        sendStatusUpdate(trigger,waitingTimer);
                    } else
                    viewModel.saveLocationUpdateAndProceed(location);
                }
                break;
            // Diagnosis finished: the current task is marked done and removed, then the pipeline
            // runs again.
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.markCompleteAndRemove();
                    viewModel.runTasks();
                }
                break;
            // An OK audit photo result with an uploaded image url is saved; an OK result with no
            // data just resumes the tasks.
            case 5:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        viewModel.saveAuditPhotoData(data.getStringExtra("uploaded_img_url"));
                    } else {
                        viewModel.resumeTasks();
                    }
                }
                break;
            // Result from the widget list screen, replayed as a widget notification so onNotify
            // handles it like a click inside this fragment.
            case 6:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    JSONObject queryParams;
                    try {
                        // Malformed or missing query params fall back to an empty object, so
                        // onNotify still runs with the section type.
                        queryParams = new JSONObject(data.getStringExtra("query_params"));
                    } catch (JSONException e) {
                        queryParams = new JSONObject();
                    }
                    onNotify(data.getStringExtra("section_type"), queryParams);
                }
                break;
            // Also used for the barcode verification screen. The parent is reloaded whatever the
            // result code, but only when it is a BottomFragmentHost.
            case 7: {
                Fragment mFragment = getParentFragment();
                if (mFragment instanceof BottomFragmentHost) {
                    ((BottomFragmentHost) mFragment).reloadLead();
                }
                break;
            }
            // Result of the new-page input feedback flow. The returned text must parse as a JSON
            // object, and it is sent as lead_notes with the pending action's key. A parse failure
            // is printed and nothing is sent.
            case 8:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("lead_notes", new JSONObject(data.getExtras().getString("input_feedback")));
                        String log = (pendingAction != null ? "key : " + pendingAction.key: "key : " + "null");
                        AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "request_code_input_feedback_action", log+"body :"+object.toString(), requestId);
                        MarketplaceLogger.log(new LogObject("request_code_input_feedback_action", requestId, log, object));
                        sendStatusUpdate(pendingAction.key,object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;
            // The data list returns the chosen action as JSON, which is turned back into a
            // BookingLeadAction and routed like a fresh choice.
            case 10:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    handleLeadAction(new Gson().fromJson(data.getExtras().getString("action_data"), BookingLeadAction.class), requestId);
                }
                break;
            // Barcode education screen; the pipeline resumes whatever the result code.
            case 12:
                viewModel.resumeTasks();
                break;
            // Helper selection result. Optional meta_data becomes a task inserted after the
            // current state, so the next resume runs it first.
            case 13:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (data.getExtras() != null && data.getExtras().getString("meta_data") != null) {
                        BaseTask lasttask = new BaseTask((new JsonParser().parse(data.getExtras().getString("meta_data"))).getAsJsonObject());
                        viewModel.addTaskAfterCurrentState(lasttask);
                    }
                    viewModel.resumeTasks();
                }
                break;
            // Quote verification screen from openQuoteVerification.
            case 14:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.resumeTasks();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when the parent is a BottomFragmentHost. The host is told first, then this
     * fragment removes itself, allowing state loss so removal still works after the state has been
     * saved.
     */
    private void closeFragment(Boolean shouldRefresh) {
        Fragment mFragment = getParentFragment();
        if (mFragment instanceof BottomFragmentHost) {
            ((BottomFragmentHost) mFragment).onBottomFragmentClosed(shouldRefresh);
            if (getFragmentManager() != null)
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * An empty message shows nothing. The dialog can only be closed through its OK button.
     */
    private void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            AlertDialog dialog = DialogUtils.createDialog(getContext(), message, getString(R.string.ok), null);
            if (dialog != null) {
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    /**
     * The four keys are always written. A null location becomes 0.0 for latitude, longitude and
     * accuracy, and the GPS state is read either way.
     */
    private void putLocationData(JSONObject jsonObject, Location location) {
        try {
            if (location != null) {
                jsonObject.put("latitude", location.getLatitude());
                jsonObject.put("longitude", location.getLongitude());
                jsonObject.put("accuracy", location.getAccuracy());
                jsonObject.put("gps_enabled", ErrorLogger.isGpsEnabled(getContext()));
            } else {
                jsonObject.put("latitude", 0.0);
                jsonObject.put("longitude", 0.0);
                jsonObject.put("accuracy", 0.0);
                jsonObject.put("gps_enabled", ErrorLogger.isGpsEnabled(getContext()));
            }
        } catch (JSONException e) {
            AppUtils2.logException(e);
        }
    }

    /**
     * The job code dialog is dismissed here only when a visit is pending and the dialog is still
     * added.
     */
    private void onStartJobSuccess() {
        AnalyticsEventLogger.logRequest("ongoing_lead_page_start_job_successful", requestId);
        if (isVisitPending && jobCodeDialogFragment != null && jobCodeDialogFragment.isAdded()) {
            jobCodeDialogFragment.dismissAllowingStateLoss();
        }
        dismissScreen();
    }

    /**
     * The screen is dismissed when the invoice is missing or has nothing to collect, or when
     * neither start nor end job is flagged. For example, toCollect 500 with endJob true keeps the
     * screen open.
     */
    private void onInvoiceSent(BookingPaymentInvoice invoice, boolean startJob, boolean endJob) {

        AnalyticsEventLogger.logSectionSourceLead("create_invoice_send_invoice_success", String.valueOf(viewModel.getServiceCharges()),String.valueOf(viewModel.getMaterialCost()), requestId);
        AnalyticsEventLogger.logRequest("ongoing_lead_page_end_job_successful", requestId);
        if (invoice == null || invoice.getToCollect() == 0) {
            dismissScreen();
        } else {
            if (!startJob && !endJob) {
                dismissScreen();
            }
        }
    }

    private void onStatusUpdateSuccess(String updateStatus) {
        AnalyticsEventLogger.logSectionSourceLead("ongoing_lead_page_submit_updatestatus_successful", "update_status_button", updateStatus, requestId);
        dismissScreen();
    }


    /**
     * The id names the action that just succeeded: "end_job" rebuilds the state from the widget
     * data and checks the invoice, "start_job" runs the start path, and anything else counts as a
     * status update. The success message dialog always follows.
     */
    @Override
    public void showTemplateLeadDetails(HashMap<String, JSONObject> widgetData,
                                        ArrayList<PresentationInfoItem> presentationData,
                                        LeadMetaData metaData,
                                        String id,
                                        String successMessage,
                                        boolean isJobStarted) {
        if(FragmentUtils.isNotAttached(this)) return;
        if(metaData.getScanEnabled() != null){
            isScanEnabled = metaData.getScanEnabled();
        }
        hideLoading();
        if ("end_job".equalsIgnoreCase(id)) {
            OngoingLeadStateModel ongoingLeadStateModel = Lead.Companion.getBookingPaymentInvoice(widgetData, presentationData);
            if (ongoingLeadStateModel != null) {
                currentStatus = (ongoingLeadStateModel.getStatusInfo() != null) ? ongoingLeadStateModel.getStatusInfo().getCurrentStatus() : "";
                onInvoiceSent(ongoingLeadStateModel.getBookingPaymentInvoice(), ongoingLeadStateModel.isStartJob(), ongoingLeadStateModel.isEndJob());
            }

        } else if ("start_job".equalsIgnoreCase(id)) {
            onStartJobSuccess();
        } else {
            onStatusUpdateSuccess(id);
        }
        showMessage(successMessage);
    }

    /**
     * Same dispatch as showTemplateLeadDetails, but the refreshed state comes from the widgets
     * model instead of being rebuilt from widget data.
     */
    @Override
    public void showLeadWidgets(LeadWidgetsDataModel leadWidgetsDataModel, String id, String successMessage, boolean isJobStarted) {
        if(FragmentUtils.isNotAttached(this)) return;

        if(leadWidgetsDataModel.getLeadMetaData() != null && leadWidgetsDataModel.getLeadMetaData().getScanEnabled() != null){
            isScanEnabled = leadWidgetsDataModel.getLeadMetaData().getScanEnabled();
        }
        hideLoading();
        if ("end_job".equalsIgnoreCase(id)) {
            OngoingLeadStateModel ongoingLeadStateModel = leadWidgetsDataModel.getOngoingLeadStateModel();
            if (ongoingLeadStateModel != null) {
                currentStatus = (ongoingLeadStateModel.getStatusInfo() != null) ? ongoingLeadStateModel.getStatusInfo().getCurrentStatus() : "";
                onInvoiceSent(ongoingLeadStateModel.getBookingPaymentInvoice(), ongoingLeadStateModel.isStartJob(), ongoingLeadStateModel.isEndJob());
            }

        } else if ("start_job".equalsIgnoreCase(id)) {
            onStartJobSuccess();
        } else {
            onStatusUpdateSuccess(id);
        }
        showMessage(successMessage);
    }

    /**
     * Finishes the host activity only outside the freeze flow and only when the status is exactly
     * empty. A null status does not finish it.
     */
    private void finishIfNoParent() {
        if(!fromFreeze && currentStatus!=null && currentStatus.isEmpty() && getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * In the freeze flow the parent reloads its lead, and only when it is one of the two known
     * detail fragments. Otherwise the activity may finish.
     */
    private void dismissScreen() {
        Fragment mFragment = getParentFragment();
        if (fromFreeze) {
            if (mFragment instanceof TemplateLeadDetailFragment) {
                ((TemplateLeadDetailFragment) mFragment).refreshLead();
            } else if (mFragment instanceof LeadDetailWidgetListFragment) {
                ((LeadDetailWidgetListFragment) mFragment).getFreshData(true);
            }
        } else {
            finishIfNoParent();
        }
    }

    /**
     * "start" and "end" failures are not logged as status update failures. The "invoice" id shows
     * a dialog with a help button, and any error with a display message also gets a plain dialog.
     */
    @Override
    public void showFailure(String id, UCApiError error, String errorMessage) {
        if(FragmentUtils.isNotAttached(this)) return;
        hideLoading();

        logStartFailure(id, error);

        if(!id.equalsIgnoreCase("start") && !id.equalsIgnoreCase("end")){
            AnalyticsEventLogger.logSectionSourceLead("ongoing_lead_page_submit_updatestatus_failure", "update_status_button", id, requestId);
        }
        if(id.equalsIgnoreCase("invoice")){
            showInvoiceErrorDialog(errorMessage);
        }
        if(error != null && !TextUtils.isEmpty(error.getDisplayMessage())) {
            showErrorDialog(error);
        }

        // An err_type containing "otp", either at the top level or under error.err, resets the
        // view model. For example, {"error":{"err":{"err_type":"invalid_otp"}}} triggers the
        // reset.
        if(error != null){
            JSONObject errorObject = error.getErrorJson();
            boolean isOtp = false;
            if(errorObject != null){
                JSONObject errorValueObject = errorObject.optJSONObject("error");
                if(errorValueObject != null){
                    JSONObject errObjectVal = errorValueObject.optJSONObject("err");
                    if(errObjectVal != null && errObjectVal.optString("err_type").contains("otp")){
                        isOtp = true;
                    }
                }
                if(errorObject.optString("err_type").contains("otp")){
                    isOtp = true;
                }
            }
          if(isOtp){
              viewModel.resetState();
          }
        }
    }

    /**
     * The help button opens the invoice-error help page and adds request_id as a query value when
     * one is known.
     */
    private void showInvoiceErrorDialog(String errorMessage) {
        DialogUtils.showDialogWithButtons(
                getContext(), errorMessage, getString(R.string.ok),
                null, LocalizedText.create(ProviderCommunications.readString("global_text_get_help"), getString(R.string.get_help)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).openHelpPage("feedback_action_invoice_error", ((requestId != null) ? "request_id=" + requestId : ""));
                        }
                    }
                });
    }

    /**
     * The list is kept for onCount. An empty or null list shows the error text as a toast and
     * opens no sheet; otherwise the bottom sheet gets the list under "status".
     */
    @Override
    public void onActionsLoaded(ArrayList<BookingLeadAction> actionList, String error) {

        if(FragmentUtils.isNotAttached(this)) return;

        bookingActions = actionList;
        hideLoading();
        if (actionList == null || actionList.size() == 0) {
            FragmentUtils.showToast(AppManager.getAppContext(),error);
            return;
        }
        UpdateStatusBottomSheet fragment = new UpdateStatusBottomSheet();
        Bundle args = new Bundle();
        args.putParcelableArrayList("status", actionList);
        fragment.setArguments(args);
        fragment.show(getChildFragmentManager(), "bottom_sheet");

    }

    /**
     * Only clears the loader; nothing else is shown.
     */
    @Override
    public void onLoadError() {
        if(FragmentUtils.isNotAttached(this)) return;
        hideLoading();
    }

    /**
     * No date slots shows a snackbar. Otherwise the reschedule screen opens with the action that
     * asked for slots.
     */
    @Override
    public void onSlotsLoaded(RescheduleSlotModel slots, BookingLeadAction action) {
        if(FragmentUtils.isNotAttached(this)) return;
        hideLoading();
        if (slots.getDateSlots().size() == 0) {
            showSnackbarMessage(getString(R.string.no_time_slot));
            return;
        }
        RescheduleBookingFragment.openRescheduleBookingFragment(getActivity(), slots, requestId, fromFreeze, currentStatus, action);

    }

    /**
     * Shows the message only when there is one, and always clears the loader.
     */
    @Override
    public void onSlotsError(String errorMessage) {
        if(FragmentUtils.isNotAttached(this)) return;
        if (!TextUtils.isEmpty(errorMessage)) {
            showSnackbarMessage(errorMessage);
        }
        hideLoading();
    }

    private void showLoading() {
        showLoader();
    }

    private void hideLoading() {
        hideLoader();

    }

    /**
     * -1 means nothing was picked. Any other value is a position in bookingActions.
     */
    @Override
    public void onCount(int count) {
        if(count != -1){
            BookingLeadAction action = bookingActions.get(count);
            if (action != null) {
                AnalyticsEventLogger.logSectionSourceLead("ongoing_lead_page_update_status_clicked", "update_status_button", action.key, requestId);
                handleLeadAction(action, requestId);
            }
        }
    }

    /**
     * Checks in order: delay keys are submitted at once, before any confirmation text; then a
     * confirmation dialog; then an actionType route; and only without an actionType does the key
     * itself decide.
     */
    public void handleLeadAction(BookingLeadAction action, String id) {
        if ("cust_delayed".equals(action.key) ||
                "fixed_delivery_delayed".equals(action.key) ||
                "not_fixed_delivery_delayed".equals(action.key) ||
                "in_progress_delivery_delayed".equals(action.key) ||
                "job_delivery_expected_later".equals(action.key) ||
                "job_paused_delivery_delayed".equals(action.key)) {
            submitLeadAction(id, action);

        } else if (!TextUtils.isEmpty(action.cfmText)) {
            showConfirmDialog(action);
        } else {
            // With an actionType set, the key switch below is skipped, and an unknown type does
            // nothing.
            if(action.actionType != null){
                String postActionType = action.actionType;
                switch (postActionType){
                    case "bottom_sheet_input_feedback":
                        showInputFeedbackSheet(action);
                        break;
                    case "data_list_action":
                        AppNavigator.openDataList(getContext(), this, action.metaData.getAsJsonObject(), 10);
                        break;
                    // With sheet data present the sheet opens and the action waits in
                    // pendingAction. Without it, retryPendingAction clears the type and re-enters
                    // here, so the key path runs.
                    case "open_vdl_bottom_sheet":{
                        pendingAction = action;
                        if(action.metaData != null) {
                            JsonElement bs_data = action.metaData.getAsJsonObject().get("bottom_sheet_data");
                            if (bs_data != null) {
                                showVdlSheet("pro_actions_meta_data_bottom_sheet_tag", new Gson().fromJson(bs_data, GenericVDLBottomSheetModel.class));
                                return;
                            }
                        }
                        retryPendingAction();
                        break;
                    }
                    // The page opens with request code 8, and its result posts pendingAction's key
                    // with the typed notes.
                    case "new_page_input_feedback":{
                        pendingAction = action;
                        LeadScreenLauncher.openSetLeadReminder(this, id, 8);
                    }
                    break;
                    default:
                        break;
                }
            }else
            switch (action.key) {
                // Both arrival keys start the location flow with the key as trigger, and the code
                // 3 result then sends the status update with coordinates.
                case "pro_arrived_at_customer_location":
                    startLocationFlow("pro_arrived_at_customer_location");
                    break;
                case "mark_hired":
                    startLocationFlow("mark_hired");
                    break;
                case "provider_feedback_report_customer":
                    showFeedbackDialog(action);
                    break;
                default:
                    // An unreachable customer with an alternate number gets the call dialog. A
                    // prompt text only shows an alert and sends nothing; every other key posts a
                    // plain status update.
                    if (action.key.equals("cust_unreachable") && action.alternateNumber != null && action.alternateNumber.length() > 0) {
                        showCustomerUnreachableDialog(action);
                    } else if (!TextUtils.isEmpty(action.promptText)) {
                        showAlert(action.promptText);
                    } else {
                        updateStatus(action.key);
                    }
                    break;
            }
        }
    }



    /**
     * Remembers the action so onOptionSelected can later read its confirmation card. The sheet is
     * not full screen and can be cancelled.
     */
    private void showInputFeedbackSheet(BookingLeadAction action) {
        pendingAction = action;
        showSelectOptions("input_feedback_bottom_sheet", action.actionData,false,true);
    }

    /**
     * Null data shows nothing. The arg becomes the fragment tag, and onOptionSelected branches on
     * a tag of the same value.
     */
    private void showSelectOptions(String arg, SelectActionData selectActionData,Boolean isFullScreen, Boolean is_cancellable) {
        if (selectActionData != null) {
            SelectOptionBottomSheet fragment = new SelectOptionBottomSheet();
            Bundle args = new Bundle();
            args.putParcelableArrayList("selectable_options", (ArrayList) selectActionData.getOptions());
            args.putParcelable("title", selectActionData.getTitle());
            args.putParcelable("sub_title", selectActionData.getSubtitle());
            args.putParcelable("action_button", selectActionData.getActionButton());
            args.putBoolean("is_full_screen", isFullScreen);
            args.putBoolean("is_cancellable", is_cancellable);
            fragment.setArguments(args);
            fragment.show(getChildFragmentManager(), arg);
        }
    }


    /**
     * The handshake options tag needs a positive action and a config, either in memory or saved in
     * LocalPrefs, before it confirms absence with that option. Any other tag uses the pending
     * action's confirmation card.
     */
    @Override
    public void onOptionSelected(SelectOptionBottomSheet bottomSheet, String tag, String positiveAction, String negativeAction, boolean isJobCompleted) {
        if(FragmentUtils.isNotAttached(this)) return;

        if ("tag_handshake_options_bottom_sheet".equalsIgnoreCase(tag)) {
            if (positiveAction != null && (handshakeConfig != null || loadSavedHandshake() != null)) {
                if (handshakeConfig == null) {
                    handshakeConfig = loadSavedHandshake();
                }
                showLoading();
                new CustomerAbsentConfirmationOperation(requestId, positiveAction, handshakeConfig.getStatus(), handshakeConfig.getMetaData()).attachContext(this);
            }
        } else {
            GenericFlatBoldCardViewDataModel cardData = pendingAction.actionData.getConfirmationCard();
            if (cardData != null) {
                showRejectionSheet(cardData,positiveAction, negativeAction,isJobCompleted);
            }
        }
    }

    /**
     * The options sheet always closes. A "show_bottomsheet" action carrying
     * confirmation_bottomsheet opens it tagged handshake_tag, so its buttons reach
     * handleCustomerAction.
     */
    @Override
    public void onOptionAction(SelectOptionBottomSheet bottomSheet, String actionId, ClickData action) {
        if(bottomSheet != null)bottomSheet.dismissAllowingStateLoss();

        if(action != null && "show_bottomsheet".equalsIgnoreCase(action.getAction()) && action.getData() != null && action.getData().getAsJsonObject().get("confirmation_bottomsheet") != null){
            showVdlBottomSheet("handshake_tag", new Gson().fromJson(action.getData().getAsJsonObject().get("confirmation_bottomsheet").toString(),GenericVDLBottomSheetModel.class));
        }
    }

    /**
     * The negative button only closes the sheet. The positive button sends the reason, with the
     * custom text only for a completed job. For example, reason "price_high" and custom "text"
     * send {"rejection_reason":{"reason":"price_high","custom":"text"}} under the pending action's
     * key.
     */
    private void showRejectionSheet(GenericFlatBoldCardViewDataModel cardData,String reason, String optionalCustomReason, boolean isJobCompleted) {
        final PaymentStatusBottomSheetFragment dialogFragment = PaymentStatusBottomSheetFragment.newInstance();
        dialogFragment.setStatusData(ActionCardMapper.map(cardData,
                new Function1() {
                @Override
                public Object invoke(Object view) {
                    dialogFragment.dismissAllowingStateLoss();
                    return null;
                }
            }, new Function1() {
                    @Override
                    public Object invoke(Object view) {
                        dialogFragment.dismissAllowingStateLoss();
                        JSONObject object = new JSONObject();
                        try {
                            JSONObject data = new JSONObject();
                            data.put("reason", reason);
                            if (isJobCompleted) {
                                data.put("custom", optionalCustomReason);
                            }

                            object.put("rejection_reason", data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String log = (pendingAction != null ? "key : " + pendingAction.key: "key : " + "null");
                        AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "confirmation_bottom_sheet_positive_button", log+"body :"+object.toString(), requestId);
                        MarketplaceLogger.log(new LogObject("confirmation_bottom_sheet_positive_button", requestId, log, object));
                        sendStatusUpdate(pendingAction.key,object);
                        return null;
                    }
                }));
        dialogFragment.show(getChildFragmentManager(), PaymentStatusBottomSheetFragment.TAG);
    }


    /**
     * Sends no extra data, so the body holds only what createBody adds.
     */
    private void updateStatus(String action) {

        sendStatusUpdate(action,(JSONObject) null);
    }

    /**
     * Every status update goes through here. The body gets the freeze flag, the current status and
     * the request id. The operation is attached to this fragment, so its outcome returns through
     * the status callbacks above.
     */
    private void sendStatusUpdate(String action,JSONObject extraData) {
        showLoading();
        AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded","updateStatus", "body :"+extraData, requestId);
        MarketplaceLogger.log(new LogObject("updateStatus", requestId, null, extraData));
        new LeadFulfillOperation(action, OngoingLeadUtils.createBody(extraData, action, fromFreeze, currentStatus, requestId)).attachContext(this);
    }

    /**
     * A null trigger becomes "". The background-location flag comes from the lead's config, and
     * the permission flag from the app config, defaulting to false. The result returns with
     * request code 3.
     */
    private void startLocationFlow(String triggerKey) {
        String nameTrigger = triggerKey == null ? "" : triggerKey;
        LocationConfig locationConfig = leadState.getLocationTrackingConfig();
        boolean checkBackgroundLocation = locationConfig != null && locationConfig.isBackgroundLocationRequired();
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        boolean isBgLocationEnabled = appConfig != null ? appConfig.isBackgroundTrackingPermission() : false;
        String log = "trigger : "+nameTrigger;
        AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "startLocationTrackingFlow", log, requestId);
        MarketplaceLogger.log(new LogObject("startLocationTrackingFlow", requestId, log, null));
        LeadScreenLauncher.openLocationFetch(this, 3, nameTrigger, requestId, checkBackgroundLocation, isBgLocationEnabled);

    }


    /**
     * Passes the chosen status straight to the view model.
     */
    @Override
    public void onStatusSelected(String status) {
        viewModel.onStatusSelected(status);
    }

    /**
     * The timer stops so it no longer updates a dead view, and the saved handshake is dropped so
     * loadSavedHandshake returns null for the next instance.
     */
    @Override
    public void onDestroyView() {
        if (timerText != null) {
            timerText.stopTimer();
        }
        //Clearing stored handshake value.
        LocalPrefs.removeKey("handshake_config");

        String log = "ongoing_booking_bottom destroyed";
        AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "ongoing_booking_bottom_on_destroy", log, requestId);
        MarketplaceLogger.log(new LogObject("ongoing_booking_bottom_on_destroy", requestId, log, null));
        super.onDestroyView();
    }



    /**
     * The OK button only closes the dialog, and it cannot be dismissed any other way.
     */
    private void showErrorDialog(UCApiError error) {
        if(FragmentUtils.isNotAttached(this)) return;
        AlertDialog dialog = DialogUtils.createDialog(getContext(), error.getDisplayMessage(), getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Logs only start failures caused by no connection or a timeout, and names the error class.
     */
    private void logStartFailure(String id, UCApiError error) {
        if (id.equalsIgnoreCase("start") && error != null && (error instanceof UCApiError.NoConnectionError || error instanceof UCApiError.TimeoutError)) {
            AnalyticsEventLogger.logValueLead("ongoing_lead_page_start_job_failure", error.getClass().getName(), requestId);
        }
    }

    /**
     * The reason is sent as {"content": reason} under the action's key; if the JSON cannot be
     * built, nothing is sent.
     */
    @Override

    public void onFeedbackSubmitted(String cancellationReason, BookingLeadAction action) {
        if(FragmentUtils.isNotAttached(this)) return;
        JSONObject extras = new JSONObject();
        try {
            extras.put("content", cancellationReason);
            AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded","on_submit_feedback", "key: "+action.key+"body :"+extras.toString(), requestId);
            MarketplaceLogger.log(new LogObject("on_submit_feedback", requestId, "key : " + action.key, extras));
            sendStatusUpdate(action.key,extras);
        } catch (JSONException e) {
            AppUtils2.logException(e);
        }

    }


    /**
     * Confirming leaves the job flow for the default screen.
     */
    @Override
    public void showAnotherJobNotAllowed() {
        DialogUtils.showDialog(getContext(), notAllowedMessage, getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                AppNavigator.openDefaultScreen();
            }
        });
    }

    /**
     * The dialog's answer comes back in onAcknowledged, which saves it and lets the pipeline
     * continue.
     */
    @Override
    public void showProAcknowledgement(ProAcknowledgementContent content) {
        ProAcknowledgementDialog.getInstance(content, false, 0)
                .commitFragment(getChildFragmentManager(), null);

    }

    @Override
    public void onAcknowledged(ArrayList<String> content) {
        viewModel.saveAcknowledgementAndProceed(content);
    }

    /**
     * An empty trigger makes the code 3 result go to the view model, not to a direct status
     * update.
     */
    @Override
    public void onLocationRequired() {
        startLocationFlow("");
    }

    /**
     * The upload path joins the request id and start_action_key. For example, id "abc" and key
     * "start_job" give BASE_URL + "providers/b/jobphoto/abc/start_job". With the selfie tip flag
     * set, the tip sheet is shown first and the camera waits for "take_selfie".
     */
    @Override
    public void onJobPhotoRequired(JobPhoto.Status status) {
        if(FragmentUtils.isNotAttached(this)) return;
        String action = start_action_key;
        String uploadUrl = String.format(ApiConfig.BASE_URL + "providers/b/jobphoto/%s/%s", requestId, action);
        pendingPhotoStatus = status;
        if(status.getShowSelfieTip() != null && status.getShowSelfieTip()){
            showSelfieTip();
        } else {
            LeadScreenLauncher.openConfirmImage(this, 2, requestId, action, uploadUrl, status.getCameraType().equals("back"), status.getAllowGallery().booleanValue());
        }
    }

    /**
     * Uses request code 2, the same as the confirm-image path. JPEG quality is -1 when no app
     * config is loaded.
     */
    private void openSelfieCamera(JobPhoto.Status status) {
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        int jpegQuality = appConfig != null ? appConfig.getSelfieQuality() : -1;
        LeadScreenLauncher.openCamera(this,
                2,
                requestId,
                "back".equals(status.getCameraType()),
                "selfie",
                status.getTitle(),
                status.getSubtitle(),
                status.getOverlayUrl(),
                status.getGuideText(),
                null,
                "selfie",
                jpegQuality,
                true,
                "",
                "",
                "",
                status.getMaxWidth(),
                status.getMaxHeight(),
                status.getQuality()
        );

    }

    /**
     * The tip sheet cannot be cancelled. Its "take_selfie" action, handled in onNotify, opens the
     * camera with pendingPhotoStatus.
     */
    private void showSelfieTip() {
        if(getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            JSONObject bodyObject = new JSONObject();
            try {
                bodyObject.put("image_group", "selfie_tip");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            WidgetListBottomSheetFragment warrantyBootomSheetFragment = WidgetListBottomSheetFragment.newInstance("api/v2/marketplace/delivery/getImageInstructions", bodyObject.toString());
            warrantyBootomSheetFragment.setCancelable(false);
            warrantyBootomSheetFragment.show(getChildFragmentManager(),
                    "SelfieTip");
        }
    }


    /**
     * A null config shows nothing. The dialog is kept so onJobCode and onStartJobSuccess can close
     * it.
     */
    @Override
    public void showJobCodeDialog(JobCodeConfig config) {
        if(config == null) return;
        jobCodeDialogFragment = JobCodeDialog.newInstance(requestId, config);
        jobCodeDialogFragment.showAllowingStateLoss(getChildFragmentManager(), "job_code_dialog");
    }

    /**
     * The dialog closes before the code goes to the view model.
     */
    @Override
    public void onJobCode(String code) {
        if (jobCodeDialogFragment != null) {
            jobCodeDialogFragment.dismissAllowingStateLoss();
        }
        viewModel.saveJobCodeAndProceed(code);
    }

    /**
     * The single request label is wrapped in a list. The result returns with code 4, which marks
     * the task done.
     */
    @Override
    public void openDiagnosis(DiagnosisConfig config) {
        if(config == null) return;
        ArrayList<String> requestLabels = new ArrayList<>();
        requestLabels.add(config.getRequestLabel());
        AppNavigator.openDiagnosis(this, "ongoing_lead_page", requestId, config.getFormId(), config.getTitle(), config.getSubtitle(), config.getQuestionCount().intValue(), config.getSource(), requestLabels, true, 4);
    }

    /**
     * Opens the delivery questionnaire; result code 11 resumes the pipeline.
     */
    @Override
    public void openDeliveryDataCollection(DeliveryDataCollectionModel model) {
        if(model == null) return;
        ArrayList<String> requestLabels = new ArrayList<>();
        requestLabels.add(model.getRequestLabel());
        AppNavigator.openQuestionnaire(this, model.getFormId(), requestId, BaseFormActivity.QuestionnaireType.DELIVERY_DATA_QNA, 11, requestLabels, false);

    }

    /**
     * Opens the multi-form estimate screen with the rate card url; its result arrives as code
     * 3456.
     */
    @Override
    public void openEstimate() {
        AnalyticsEventLogger.logRequest("ongoing_lead_page_add_details_clicked", requestId);
        Intent intent = new Intent(getContext(), MultipleFormActivity.class);
        intent.putExtra("request_id", requestId);
        intent.putExtra("rate_card_url", rateCardUrl);
        startActivityForResult(intent,3456);
    }

    /**
     * Passes the invoice from the arguments so the screen can prefill it; the result comes back as
     * code 1015.
     */
    @Override
    public void openInvoiceCreation() {
        LeadScreenLauncher.openCreateInvoice(this, 1015, "ongoing_lead_page", requestId, rateCardUrl, fromFreeze, bookingInvoice);
    }


    /**
     * The call dialog uses this fragment's loader. Confirming marks the customer unreachable with
     * a status update, and calling the alternate number also passes the job status ("" when
     * missing).
     */
    private void showCustomerUnreachableDialog(BookingLeadAction action) {
        final CustomerCallDialog dialog = new CustomerCallDialog((AppCompatActivity) getActivity(), permissionHelper, new ILeadActions() {
            @Override
            public void dismissProgressDialog() {
                hideLoading();
            }

            @Override
            public void showProgressDialog() {
                showLoading();
            }
        }, null);
        final CustomerUnreachableDialog customerUnreachableDialog = new CustomerUnreachableDialog(action, new CustomerUnreachableDialog.ICustomerUnreachableDialog() {
            @Override
            public Activity getActivity() {
                return OngoingBookingBottomFragment.this.getActivity();
            }

            @Override
            public void markCustomerUnreachable() {
                AnalyticsEventLogger.logRequest("ongoing_lead_page_update_status_customer_unreachable_dialog_confirmed", requestId);
                updateStatus(action.key);
            }

            @Override
            public void callAlternate() {
                String jobStatus = leadState.getStatusInfo() != null ? leadState.getStatusInfo().getJobStatus(): "";
                dialog.callAlternateNumber(action.alternateNumber, requestId, jobCodeEnabled, false,jobStatus);
                AnalyticsEventLogger.logRequest("ongoing_lead_page_call_alternatenumber_customer_unreachable_dialog_confirmed", requestId);
            }

            @Override
            public void dismiss() {
                AnalyticsEventLogger.logRequest("ongoing_lead_page_update_status_customer_unreachable_dialog_dismissed", requestId);
            }
        });
        customerUnreachableDialog.show();

    }

    /**
     * Yes clears the action's confirmation text and runs it again, so the second pass skips this
     * dialog. No does nothing. Note the action object itself is changed.
     */
    private void showConfirmDialog(final BookingLeadAction action) {
        AlertDialog dialog = DialogUtils.createDialogWithButtons(getContext(), action.cfmText, getString(R.string.update_status_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        action.cfmText = "";
                        handleLeadAction(action, requestId);
                    }
                }, getString(R.string.update_status_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // Colours the No button once the dialog has shown, when the action asks for it.
        if (action.highlightNegative) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE)
                            .setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                }
            });
        }
        dialog.show();
    }

    /**
     * A null id sends nothing. The body uses the given id where sendStatusUpdate uses requestId.
     */
    private void submitLeadAction(String id, BookingLeadAction action) {
        if(id == null){
            return;
        }
        LeadFulfillOperation operation = new LeadFulfillOperation(action.key, OngoingLeadUtils.createBody(null, action.key, fromFreeze, currentStatus, id));
        operation.attachContext(this);
        showLoading();
    }

    /**
     * Null or empty text shows nothing.
     */
    private void showAlert(String errMessage) {
        if (errMessage != null && !errMessage.isEmpty()) {
            DialogUtils.createDialog(getContext(), errMessage, getString(R.string.okay), null).show();
        }
    }

    /**
     * The submitted reason returns through onFeedbackSubmitted with the same action.
     */
    private void showFeedbackDialog(BookingLeadAction action) {
        if (action != null) {
            CustomerFeedbackDialog.Companion
                    .newInstance(action)
                    .showAllowingStateLoss(getChildFragmentManager(), CustomerFeedbackDialog.Companion.getDialogTag());
        }
    }

    /**
     * The view model supplies the finished body, and it is sent under the start/end key in
     * lowercase.
     */
    @Override
    public void onJobStateDataReady(JSONObject body) {
        showLoading();
        AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded","sendUpdateStatus", "body :"+body.toString(), requestId);
        MarketplaceLogger.log(new LogObject("sendUpdateStatus", requestId, null, body));
        new LeadFulfillOperation(start_action_key.toLowerCase(), body).attachContext(this);
    }

    /**
     * The positive button is labelled with the first word of the start/end button text; for
     * example, "Start Job" gives "Start". Only the positive button resumes the pipeline.
     */
    @Override
    public void showStartPopup(String messsage) {
        String log = "StartPopup text "+messsage;
        AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "show_start_popup", log, requestId);
        MarketplaceLogger.log(new LogObject("show_start_popup", requestId, log, null));
        DialogUtils.showDialogWithCancel(getContext(), messsage, startEndJobButton.getText().toString().split(" ")[0], new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String log = "StartPopup button clicked : "+messsage+", dialog instance :"+dialog.toString();
                AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "start_popup_positive_button_clicked", log, requestId);
                MarketplaceLogger.log(new LogObject("start_popup_positive_button_clicked", requestId, log, null));
                viewModel.resumeTasks();
            }
        });
    }

    /**
     * The card cannot be cancelled, so its single button is the only way forward, and it resumes
     * the pipeline.
     */
    @Override
    public void showFlatBoldCard(GenericFlatBoldCardViewDataModel cardData) {
        final FlatBoldCardDialogFragment dialogFragment = FlatBoldCardDialogFragment.newInstance();
        dialogFragment.setCancelable(false);
        dialogFragment.setCardData(ActionCardMapper.map(cardData, new Function1() {
            @Override
            public Object invoke(Object view) {
                if(dialogFragment != null)dialogFragment.dismiss();
                viewModel.resumeTasks();
                return null;
            }
        }, null));
        dialogFragment.showAllowingStateLoss(getChildFragmentManager(), "FLAT_BOLD_CARD_DIALOG_FRAGMENT");
    }

    @Override
    public boolean isLocationEnabled() {
        return ErrorLogger.isGpsEnabled(getContext());
    }

    /**
     * Needs an endpoint. Null query params are sent as "", and the sheet cannot be cancelled.
     */
    @Override
    public void showWidgetBottomSheet(WidgetConfig config) {
        if(getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            if (config != null && config.getEndPoint() != null) {
                AnalyticsEventLogger.logSectionValueLead("ongoing_lead_audit_photo_show_bottom_sheet_loaded", config.getQueryParams() != null && config.getQueryParams().get("image_group") != null ? config.getQueryParams().get("image_group").toString() : "", config.getEndPoint(), requestId);
                WidgetListBottomSheetFragment warrantyBootomSheetFragment = WidgetListBottomSheetFragment.newInstance(config.getEndPoint(), config.getQueryParams() != null ? config.getQueryParams().toString() : "");
                warrantyBootomSheetFragment.setCancelable(false);
                warrantyBootomSheetFragment.show(getChildFragmentManager(),
                        "bottom_sheet");
            }
        }
    }

    /**
     * Opens the instruction screen for the given config under the service instruction key.
     */
    @Override
    public void showInstructions(WidgetConfig config) {
        AppNavigator.openInstructions(this, getContext(), config, "service_instruction_config");
    }

    /**
     * Needs an endpoint. The list screen runs without a toolbar and reports back with code 6.
     */
    @Override
    public void openWidgetList(WidgetConfig config) {
        if(config != null && config.getEndPoint() != null) {
            Intent intent = new Intent(getContext(), WidgetListActivity.class);
            intent.putExtra("sectionType", config.getEndPoint());
            intent.putExtra("queryParams", config.getQueryParams() == null ? "" : config.getQueryParams().toString());
            intent.putExtra("no_toolbar", true);
            startActivityForResult(intent, 6);
        }
    }

    /**
     * With instructions, the photo request is parked in LeadDataSaver and a sheet is shown; its
     * "continue_audit" action later opens the camera. Without them, the camera opens at once.
     */
    @Override
    public void onAuditPhotoRequired(JobPhoto.Status status) {
        if (status.getInstructionConfig() != null) {
            LeadDataSaver.getInstance().setCurrentAuditPhoto(status);
            showWidgetBottomSheet(status.getInstructionConfig());
        } else {
            openCameraForPhoto(status);
        }
    }

    /**
     * The flow cannot be cancelled; its answer returns through onQuestionFlowResult.
     */
    @Override
    public void showQuestionFlow(QuestionFlowModel questionFlowModel) {
        QuestionDialogFlowFragment fragment = QuestionDialogFlowFragment.getInstance(questionFlowModel, requestId);
        fragment.setCancelable(false);
        fragment.commitFragment(getChildFragmentManager(), "question_flow_dialog");
    }


    /**
     * Request code 5. A minimum image count above 0 turns on that flag, and a missing orientation
     * defaults to portrait.
     */
    private void openCameraForPhoto(JobPhoto.Status status) {
        AnalyticsEventLogger.logValueLead("ongoing_lead_audit_photo_route_to_camera_clicked", status.getImageGroup(), requestId);
        LeadScreenLauncher.openCamera(this,
                5,
                requestId,
                "back".equals(status.getCameraType()),
                status.getImageType(),
                status.getTitle(),
                status.getSubtitle(),
                status.getOverlayUrl(),
                status.getGuideText(),
                status.getImageGroup(),
                "",
                status.getMinImages(),
                status.getMinImages() > 0,
                status.getWatermark() == null ? "" : status.getWatermark(),
                status.getOrientation() == null ? "portrait" : status.getOrientation(),
                "",
                status.getMaxWidth(),
                status.getMaxHeight(),
                status.getQuality()
        );
    }

    /**
     * Shows a long toast with the model's text, icon and icon colour, and does nothing when
     * detached.
     */
    @Override
    public void showToast(GenericLokiToastDataModel lokiToastDataModel) {
        if (getContext() != null) {
            LokiToast.makeText(getContext(), lokiToastDataModel.getText(), Toast.LENGTH_LONG, lokiToastDataModel.getIcon(), lokiToastDataModel.getIconColor()).show();
        }
    }

    /**
     * Always opens a new cancellable sheet, unlike showVdlSheet, which updates one that is already
     * visible.
     */
    @Override
    public void showVdlBottomSheet(String tag, GenericVDLBottomSheetModel vdlBottomSheetModel) {
        if (getActivity() != null) {
            GenericVDLBottomSheet genericVDLBottomSheet = GenericVDLBottomSheet.newInstance(tag, vdlBottomSheetModel);
            genericVDLBottomSheet.setCancelable(true);
            genericVDLBottomSheet.show(getChildFragmentManager(), tag);
        }

    }

    /**
     * Dialog tags decide the step. Presence confirmation posts "Confirm" with the stored
     * handshake. "dialog_job_completed" closes two seconds later, and onDismiss then closes this
     * fragment.
     */
    @Override
    public void onPositiveClicked(final UCGenericDialog dialog, final String tag) {
        switch (tag){
            case "dialog_customer_home_presence":
                dialog.dismiss();
                AnalyticsEventLogger.logRequest("customer_absent_confirmation_page_absence_confirm_clicked", requestId);
                showLoader();
                new CustomerAbsentConfirmationOperation(requestId, "Confirm", handshakeConfig.getStatus(), handshakeConfig.getMetaData()).attachContext(this);
                break;
            case "dialog_rejected":
                dialog.dismiss();
                openEstimate();
                break;
            case "dialog_job_completed":
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 2000L);
                break;

            case "dialog_continue_job":
                dialog.dismiss();
                break;
            case "dialog_wait":
                if(getActivity() != null && getActivity() instanceof BaseActivity){
                    ((BaseActivity) getActivity()).openHelp("partner_helpline");
                }
                break;
        }
    }

    /**
     * Cancelling the presence dialog replays leadState's handshake with its own tag. "Not waiting"
     * turns the handshake off, stops tracking, and shows the not-at-home dialog under
     * "tag_dialog", recording its tag.
     */
    @Override
    public void onNegativeClicked(UCGenericDialog dialog, String tag) {
        switch (tag){
            case "dialog_customer_home_presence":
                dialog.dismiss();
                    AnalyticsEventLogger.logRequest("customer_absent_confirmation_page_absence_cancel_clicked",requestId);
                    HandshakeConfig config = leadState.getHandshakeConfig();
                    if (config == null || config.getCustomerDialog() == null || config.getCustomerDialog().getTag() == null) {
                        return;
                    }
                    applyHandshake(config, config.getCustomerDialog().getTag());
                break;
            case "dialog_no_longer_waiting":
                dialog.dismiss();
                handshakeConfig.setActive(false);
                stopBackgroundTracking();
                AnalyticsEventLogger.logRequest("handshake_waiting_page_customer_not_at_home_clicked",requestId);
                if (handshakeConfig.getNotAtHomeDialog() != null && handshakeConfig.getNotAtHomeDialog().getTag() != null) {
                    customerKey = handshakeConfig.getNotAtHomeDialog().getTag();
                    UCGenericDialog.newInstance(handshakeConfig.getNotAtHomeDialog(), handshakeConfig.getNotAtHomeDialog().getTag()).show(getChildFragmentManager(), "tag_dialog");
                }
                break;
            case "dialog_wait":
                dialog.dismiss();
                break;
        }
    }

    /**
     * Closes the handshake sheet and the tag dialog, so a fresh one can be shown.
     */
    private void dismissDialogs() {
        dismissHandshakeSheet();
        dismissTagDialog();
    }

    /**
     * Looks up "tag_dialog" and closes it only when it is a UCGenericDialog.
     */
    private void dismissTagDialog() {
        if (getChildFragmentManager().findFragmentByTag("tag_dialog") != null
                && getChildFragmentManager().findFragmentByTag("tag_dialog") instanceof UCGenericDialog) {
            ((UCGenericDialog) getChildFragmentManager().findFragmentByTag("tag_dialog")).dismiss();
        }
    }

    /**
     * Closes the sheet tagged handshake_tag only when it is a GenericVDLBottomSheet.
     */
    private void dismissHandshakeSheet() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("handshake_tag");
        if (fragment instanceof GenericVDLBottomSheet) {
            ((GenericVDLBottomSheet) fragment).dismiss();
        }
    }

    /**
     * The receiver is registered again on every resume. After the first resume, an active
     * handshake with a dialog or sheet has its current UI closed and the key cleared, then the
     * status is polled silently so the reply can redraw it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(handshakeReceiver,
                    new IntentFilter("handshake_broadcast"));
        }

        if (!isFirstResume && leadState.getHandshakeConfig() != null && leadState.getHandshakeConfig().isActive()
                && (leadState.getHandshakeConfig().getCustomerDialog() != null || leadState.getHandshakeConfig().getBottomSheet() != null)) {
            dismissDialogs();
            customerKey = "";
            showLoader();
            new HandshakePollOperation(requestId, leadState.getHandshakeConfig().getStatus()).attachContextSilently(this);
        }
        isFirstResume = false;
    }

    /**
     * Stopping tracking here also unregisters the receiver, so handshake broadcasts reach this
     * fragment only while it is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();

        stopBackgroundTracking();
    }


    /**
     * A null config returns before hideLoader. Tracking starts before the key is stored, and the
     * key is the dialog tag or "".
     */
    @Override
    public void pollResponse(HandshakeConfig config, String response) {

        if (config == null) {
            return;
        }
        handshakeConfig = config;
        hideLoader();
        if (!handleHandshake(config))
            return;
        startBackgroundTracking(config.getTrackingFrequency(), config.getStatus(), config.isNotificationEnabled());
        customerKey = config.getCustomerDialog() != null ? config.getCustomerDialog().getTag() : "";
    }

    /**
     * Tiny method to handle if any tags need to be shown based upon the config given.
     * Returns true if execution succeeded. False otherwise
     */
    private boolean handleHandshake(HandshakeConfig config) {
        // The config is saved first, so later code that falls back to LocalPrefs sees it even when
        // nothing is shown. Options take precedence over a bottom sheet, which takes precedence
        // over a customer dialog.
        if(config == null){
           return false;
        }
        saveHandshakeConfig(config);
        if ((config.getOptions() != null)) {
            dismissBottomSheet("handshake_tag");
            showSelectOptions("tag_handshake_options_bottom_sheet", config.getOptions(),true,false);
        } else  if (config.getBottomSheet() != null){
            showVdlSheet("handshake_tag", config.getBottomSheet());
        }else if (config.getCustomerDialog() != null) {
            // A null key is treated as "". The dialog opens only when its tag differs from the one
            // last recorded.
            if (customerKey == null) {
                customerKey = "";
            }
            if (!customerKey.equals(config.getCustomerDialog().getTag())) {
                dismissDialogs();
                UCGenericDialog.newInstance(config.getCustomerDialog(), config.getCustomerDialog().getTag()).show(getChildFragmentManager(), "tag_dialog");
            }
        } else{
            // A config with nothing to show clears any handshake UI and reports false, so callers
            // skip tracking.
            dismissDialogs();
            return false;
        }
        return true;
    }

    /**
     * A failed poll only clears the loader.
     */
    @Override
    public void pollError() {
        hideLoader();
    }

    /**
     * "invoice" and the estimate keys clear the handshake both here and in leadState, so a later
     * onResume will not poll again. Any other key, including a missing one that optString returns
     * as "", closes the fragment.
     */
    @Override
    public void onSuccessCustomerAbsentConfirmationOperation(JSONObject response) {
        hideLoader();
        String action = response.optString("actionKey");
        switch (action) {

            case "invoice":
                handshakeConfig = null;
                leadState.setHandshakeConfig((HandshakeConfig) null);
                openInvoice((InvoiceConfig) null);
                break;
            case "modify_estimate":
            case "customer_told_to_work":
                handshakeConfig = null;
                leadState.setHandshakeConfig((HandshakeConfig) null);
                openEstimate(); //Direct call to open Modified Estimate.
                break;
            default:
                closeFragment(false);
                break;
        }
    }

    @Override
    public void onErrorCustomerAbsentConfirmationOperation() {
        hideLoader();
    }

    /**
     * Only the job completed dialog closes this fragment when dismissed.
     */
    @Override
    public void onDismiss(UCGenericDialog dialog, String tag) {
        if (tag.equals("dialog_job_completed")) {
            closeFragment(false);
        }
    }

    /**
     * The "type" value picks the step, and unknown or empty types are ignored. "continue_audit"
     * opens the parked audit photo and clears it, or resumes when nothing was parked.
     */
    @Override
    public void onNotify(String sectionType, JSONObject actionAndRequestData) {
        if (actionAndRequestData == null) {
            return;
        }
        String id = actionAndRequestData.optString("type");
        if(!TextUtils.isEmpty(id)){
            switch (id){
                case "bs_done":
                    AnalyticsEventLogger.logSectionValueLead("ongoing_lead_audit_photo_show_bottom_sheet_loaded", "bs_done_clicked", "done", requestId);
                    viewModel.resumeTasks();
                    break;
                case "take_selfie":
                    AnalyticsEventLogger.logSectionValueLead("ongoing_lead_audit_photo_show_bottom_sheet_loaded", "take_selfie_clicked", "selfie", requestId);
                    openSelfieCamera(pendingPhotoStatus);
                    break;
                case "continue_audit":
                    if(LeadDataSaver.getInstance().getCurrentAuditPhoto() == null){
                        AnalyticsEventLogger.logSectionValueLead("ongoing_lead_audit_photo_show_bottom_sheet_loaded", "continue_audit_clicked", "null", requestId);
                        viewModel.resumeTasks();
                    } else {
                        AnalyticsEventLogger.logSectionValueLead("ongoing_lead_audit_photo_show_bottom_sheet_loaded", "continue_audit_clicked", "data exists", requestId);
                        openCameraForPhoto(LeadDataSaver.getInstance().getCurrentAuditPhoto());
                        LeadDataSaver.getInstance().setCurrentAuditPhoto((JobPhoto.Status)null);
                    }
                    break;
            }
        }
    }




    /**
     * Anything other than a JsonObject, an answer without a type, or a "dismiss" type just
     * resumes. Any other answer becomes a task inserted after the current one, then the pipeline
     * resumes.
     */
    @Override
    public void onQuestionFlowResult(Object resultObject) {
        if (!(resultObject instanceof JsonObject)) {
            viewModel.resumeTasks();
            return;
        }
        JsonObject result = (JsonObject) resultObject;
        if(result.get("type") == null){
            AnalyticsEventLogger.logSectionValueLead("ongoing_lead_ongoing_question_dialog_clicked", "", result.get("key").getAsString(), requestId);
            viewModel.resumeTasks();
            return;
        }
        AnalyticsEventLogger.logSectionValueLead("ongoing_lead_ongoing_question_dialog_clicked", result.get("type").getAsString(), result.get("key").getAsString(), requestId);
        if ("dismiss".equals(result.get("type").getAsString())) {
            viewModel.resumeTasks();
        } else {
            BaseTask answerTask = new BaseTask(result);
            viewModel.addTaskAfterCurrentState(answerTask);
            viewModel.resumeTasks();
        }
    }


    /**
     * The sheet tag picks the handler. Both state-driven and action-driven sheets share
     * handleSheetAction.
     */
    @Override
    public void onBottomSheetButtonClicked(GenericVDLBottomSheet genericVDLBottomSheet, String tag, ClickData action) {
        switch (tag){
            case "handshake_tag":
                handleCustomerAction(genericVDLBottomSheet, action);
                break;
            case "vdl_bottom_sheet_state":
            case "pro_actions_meta_data_bottom_sheet_tag":
                handleSheetAction(genericVDLBottomSheet, action);
                break;
            case "pro_helper_selection_bottom_sheet_tag":
                handleHelperSelectionAction(genericVDLBottomSheet, action);
                break;
            case "barcode_bottom_sheet":{
                if(action != null && action.getPayload() != null) {
                    JsonObject payload = action.getPayload().getAsJsonObject();
                    // The payload's action_key is compared with the activity's action values. Skip
                    // resumes the pipeline; Scan opens verification with code 7, whose result
                    // reloads the parent.
                    if (payload.get("action_key").getAsString().equals(OnJobProductVerificationActivity.ActionType.SKIP.getValue())) {
                        AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification", "ongoing_bottom_booking_fragment", "barcode_bottom_sheet", OnJobProductVerificationActivity.ActionType.SKIP.getValue(), requestId);
                        genericVDLBottomSheet.dismissAllowingStateLoss();
                        viewModel.resumeTasks();
                    } else if (payload.get("action_key").getAsString().equals(OnJobProductVerificationActivity.ActionType.SCAN.getValue())) {
                        AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification", "ongoing_bottom_booking_fragment", "barcode_bottom_sheet", OnJobProductVerificationActivity.ActionType.SCAN.getValue(), requestId);
                        genericVDLBottomSheet.dismissAllowingStateLoss();
                        OnJobProductVerificationActivity.launcher.openOnJobProductVerificationForResult(this, requestId, "barcode_bottom_sheet", 7, false, false);
                        genericVDLBottomSheet.dismissAllowingStateLoss();
                    }
                }
                break;
            }


        }

    }

    /**
     * Only handshake sheets react to a finished timer, which is handled as if its button had been
     * pressed.
     */
    @Override
    public void onTimerFinished(GenericVDLBottomSheet genericVDLBottomSheet, String tag, ClickData action) {
        if ("handshake_tag".equals(tag)) {
            handleCustomerAction(genericVDLBottomSheet, action);
        }

    }

    @Override
    public void onCounterValueChange(double distance) {
        currentDistance = distance;
    }

    /**
     * A visible sheet gets the new tag and model in place. Otherwise a new one is created and
     * stored for next time.
     */
    private void showVdlSheet(String tag, GenericVDLBottomSheetModel model) {
        if (vdlBottomSheet != null && vdlBottomSheet.isVisible()) {
            vdlBottomSheet.updateData(tag, model);
        } else {
            vdlBottomSheet = GenericVDLBottomSheet.newInstance(tag, model);
            vdlBottomSheet.show(getChildFragmentManager(), tag);
        }
    }


    /**
     * Clearing the action type makes handleLeadAction fall through to the key switch, so the same
     * sheet is not opened again. This changes the stored action itself.
     */
    private void retryPendingAction() {
        if (pendingAction != null){
            pendingAction.actionType = null;
            handleLeadAction(pendingAction, requestId);
        }
    }

    /**
     * Both "next" actions close the sheet and save its action_key, but only "next_with_counter"
     * adds a distance. Other actions close, drop the task, or continue the pending action.
     */
    private void handleSheetAction(GenericVDLBottomSheet genericVDLBottomSheet, ClickData action) {

        if(action == null || action.getAction() == null)return;
        switch (action.getAction()){
            case "dismiss":
                genericVDLBottomSheet.dismissAllowingStateLoss();
                break;
            case "next_with_counter":
                genericVDLBottomSheet.dismissAllowingStateLoss();
                // The "next_with_counter" action sends the last distance reported through
                // onCounterValueChange, starting at 0.0. The plain "next" action sends null.
                viewModel.saveVDLBottomSheetData(extractActionKey(action), currentDistance);
                break;
            case "next":
                genericVDLBottomSheet.dismissAllowingStateLoss();
                viewModel.saveVDLBottomSheetData(extractActionKey(action), null);
                break;
            case "dismiss_with_task_remove":
                genericVDLBottomSheet.dismissAllowingStateLoss();
                viewModel.markCompleteAndRemove();
                break;
            case "dismiss_with_continue_pro_action":
                genericVDLBottomSheet.dismissAllowingStateLoss();
                retryPendingAction();
                break;

        }
    }

    /**
     * Reads action_key from the click data, or returns null when the data or the key is missing.
     */
    private String extractActionKey(ClickData action){
        return  action.getData() != null && action.getData().getAsJsonObject().get("action_key") != null ? action.getData().getAsJsonObject().get("action_key").getAsString() : null;
    }

    /**
     * Once the null and attachment checks pass, tracking stops before the switch, so any handled
     * click, including unknown actions, ends background tracking.
     */
    private void handleCustomerAction(GenericVDLBottomSheet genericVDLBottomSheet, ClickData action) {

        if(action == null || FragmentUtils.isNotAttached(this) || action.getAction() == null)return;

        stopBackgroundTracking();
        switch (action.getAction()){
            case "customer_home_confirm":
                genericVDLBottomSheet.dismiss();
                AnalyticsEventLogger.logRequest("customer_absent_confirmation_page_absence_confirm_clicked",requestId);
                showLoader();
                new CustomerAbsentConfirmationOperation(requestId, "Confirm", handshakeConfig.getStatus(), handshakeConfig.getMetaData()).attachContext(this);
                break;
            case "customer_home_cancel": {
                genericVDLBottomSheet.dismiss();
                AnalyticsEventLogger.logRequest("customer_absent_confirmation_page_absence_cancel_clicked",requestId);
                HandshakeConfig config = handshakeConfig != null ? leadState.getHandshakeConfig() : leadState.getHandshakeConfig();
                if(config == null)return;
                applyHandshake(config, config.getCustomerDialog() != null && config.getCustomerDialog().getTag() != null ? config.getCustomerDialog().getTag() : "");
                break;
            }
            // Marks the handshake inactive and opens the presence sheet from the click data under
            // handshake_tag, so its buttons come back here.
            case "customer_not_at_home":
                handshakeConfig.setActive(false);
                AnalyticsEventLogger.logRequest("handshake_waiting_page_customer_not_at_home_clicked",requestId);
                if (action.getData() != null) {
                    JsonObject data = action.getData().getAsJsonObject().getAsJsonObject("customer_presence_bottomsheet");
                    GenericVDLBottomSheet.newInstance("handshake_tag", new Gson().fromJson(data, GenericVDLBottomSheetModel.class)).show(getChildFragmentManager(), "handshake_tag");
                }
                break;
            // Uses the in-memory config, falling back to leadState's, and replays it with its own
            // dialog tag.
            case "go_back":
            {
                genericVDLBottomSheet.dismissAllowingStateLoss();
                HandshakeConfig handShakeConfig = handshakeConfig;
                if (handShakeConfig == null) {
                    handShakeConfig = leadState.getHandshakeConfig();
                }
                if (handShakeConfig == null)
                    return;
                applyHandshake(handShakeConfig, handShakeConfig.getCustomerDialog() != null && handShakeConfig.getCustomerDialog().getTag() != null ? handShakeConfig.getCustomerDialog().getTag() : "");
                break;
            }
            // The confirmation key defaults to "invoice" when the data has none. A missing config
            // is reloaded from LocalPrefs.
            case "create_invoice": {
                genericVDLBottomSheet.dismissAllowingStateLoss();
                showLoader();
                String action_key = action.getData() != null && action.getData().getAsJsonObject().get("action_key") != null ? action.getData().getAsJsonObject().get("action_key").getAsString() : "invoice";
                if (handshakeConfig == null)
                    handshakeConfig = loadSavedHandshake();
                new CustomerAbsentConfirmationOperation(requestId, action_key, handshakeConfig.getStatus(), handshakeConfig.getMetaData()).attachContext(this);
                break;
            }
            case "get_help": {
                if(getActivity() != null && getActivity() instanceof BaseActivity){
                    ((BaseActivity) getActivity()).openHelp("partner_helpline");
                }
                break;
            }
            // Reloads a missing config from LocalPrefs and marks it inactive. A not-at-home flag
            // is merged into its metadata and saved, then the available options open with the
            // handshake tag that onOptionSelected expects.
            case "show_options":
                genericVDLBottomSheet.dismissAllowingStateLoss();
                if (handshakeConfig == null) {
                    handshakeConfig = loadSavedHandshake();
                }
                handshakeConfig.setActive(false);

                if (action.getData() != null) {
                    if (handshakeConfig != null) {
                        if (action.getData().getAsJsonObject().get("is_customer_not_at_home") != null) {
                            JsonObject info = handshakeConfig.getMetaData() != null ? handshakeConfig.getMetaData().getAsJsonObject() : new JsonObject();
                            info.addProperty("is_customer_not_at_home", Boolean.valueOf(action.getData().getAsJsonObject().get("is_customer_not_at_home").getAsBoolean()));
                            handshakeConfig.setMetaData(info);
                            saveHandshakeConfig(handshakeConfig);
                        }

                    }
                    if (action.getData().getAsJsonObject().get("available_options") != null) {
                        JsonObject dataOptions = action.getData().getAsJsonObject().get("available_options").getAsJsonObject();
                        showSelectOptions("tag_handshake_options_bottom_sheet", new Gson().fromJson(dataOptions.toString(), SelectActionData.class),true,false);
                    }
                }
                break;
            // Clears the handshake in both places so resumes stop polling, then opens the
            // estimate.
            case "estimate_accepted":
                genericVDLBottomSheet.dismissAllowingStateLoss();
                leadState.setHandshakeConfig((HandshakeConfig) null);
                handshakeConfig = null;
                openEstimate();
                break;
            // Sends a plain status update with the "complete" key.
            case "state_complete":
                genericVDLBottomSheet.dismissAllowingStateLoss();
                updateStatus("complete");
                break;
            case "invoice_rejected":
                genericVDLBottomSheet.dismiss();
                openEstimate(); //Direct call to open Modified Estimate.
                break;
            case "invoice_accepted":
                genericVDLBottomSheet.dismiss();
                closeFragment(false);
                break;
                default:
                break;
        }
    }

    /**
     * "No helper" closes the sheet and resumes. "Show helpers" opens selection with code 13, but
     * only when the data carries both request_id and section_endpoint; the sheet closes either
     * way.
     */
    private void handleHelperSelectionAction(GenericVDLBottomSheet genericVDLBottomSheet, ClickData action) {
        if(action == null || action.getAction() == null)return;

        switch (action.getAction()){
            case "dismiss_and_resume_tasks":
                AnalyticsEventLogger.logPageValueLead("ongoing_lead_page_helper_availability_option_clicked", "ongoing_lead_page", ProAvailabilityOptions.NO.name(), requestId);
                if (genericVDLBottomSheet != null) {
                    genericVDLBottomSheet.dismissAllowingStateLoss();
                }
                viewModel.resumeTasks();
                break;
            case "show_helper_selection_flow": {
                if (action.getData() != null) {
                    AnalyticsEventLogger.logPageValueLead("ongoing_lead_page_helper_availability_option_clicked", "ongoing_lead_page", ProAvailabilityOptions.YES.name(), requestId);
                    JsonElement requestIdElement = action.getData().getAsJsonObject().get("request_id");
                    JsonElement sectionEndPointElement = action.getData().getAsJsonObject().get("section_endpoint");
                    if (requestIdElement != null && sectionEndPointElement != null) {
                        LeadScreenLauncher.openSelectHelper(this, requestIdElement.getAsString(), sectionEndPointElement.getAsString(), 13);
                    }
                }
                if (genericVDLBottomSheet != null) {
                    genericVDLBottomSheet.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }




    /**
     * Closes only sheets that are BottomSheetDialogFragment instances, allowing state loss.
     */
    void dismissBottomSheet(String tag) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null && fragment instanceof BottomSheetDialogFragment) {
            ((BottomSheetDialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * Opens the invoice screen for this request through AppNavigator.
     */
    @Override
    public void openInvoice(InvoiceConfig config) {
        AppNavigator.openInvoice(getActivity(), this, requestId);
    }


    /**
     * The whole config is kept as JSON under "handshake_config". Each handleHandshake call
     * overwrites it, and onDestroyView removes it.
     */
    private void saveHandshakeConfig(HandshakeConfig config) {
        LocalPrefs.setString("handshake_config", new Gson().toJson(config, HandshakeConfig.class));
    }

    /**
     * Returns null when nothing is saved, so callers that reach this fallback must allow for null.
     */
    private HandshakeConfig loadSavedHandshake() {
        String json = LocalPrefs.getString("handshake_config", null);
        return json != null ? new Gson().fromJson(json, HandshakeConfig.class) : null;
    }

    /**
     * With a bottom sheet the user first chooses through handleHelperSelectionAction. Otherwise
     * helper selection opens directly with code 13.
     */
    @Override
    public void showHelperSelection(ProHelperListingRequestData requestData) {
        if(requestData.getBottomSheet() != null){
            showVdlBottomSheet("pro_helper_selection_bottom_sheet_tag", requestData.getBottomSheet());
        } else {
            LeadScreenLauncher.openSelectHelper(this, requestData.getRequestId(), requestData.getSectionEndpoint(), 13);
        }


    }

    /**
     * Opens barcode education with request code 12, which resumes the pipeline.
     */
    @Override
    public void openBarcodeEducation(BarcodeEducationConfig config) {
        BarcodeEducationActivity.Companion.openBarcodeEducationActivity(this, 12, requestId, "ongoing_lead", config);
    }

    /**
     * The config is stored first, because the loaded data arrives later in
     * getOnJobProductVerificationData, which needs it to build the sheet.
     */
    @Override
    public void onBarcodeSheetConfig(BarcodeBottomSheetConfig config) {
        barcodeConfig = config;
        ProductVerificationStore.instance.loadData(requestId, "barcode_bottom_sheet", actionListenerRef);
    }

    private void showBarcodeSheet(GenericVDLBottomSheetModel model) {
        if (getActivity() != null && model != null) {
            GenericVDLBottomSheet genericVDLBottomSheet = GenericVDLBottomSheet.newInstance("barcode_bottom_sheet", model);
            genericVDLBottomSheet.setCancelable(true);
            genericVDLBottomSheet.showAllowingStateLoss(getChildFragmentManager(), "barcode_bottom_sheet");
        }

    }

    /**
     * Without a config the pipeline simply resumes. With counts, the scanned sheet gets a progress
     * bar of scanned over total, and {{count}} becomes scanned − (total − skipped). For example,
     * total 10, skipped 4, scanned 8 gives 2. No data or a zero total uses the skipped sheet
     * instead.
     */
    @Override
    public void getOnJobProductVerificationData(OnJobProductVerificationModel model, String error) {
        if(barcodeConfig != null) {
            GenericVDLBottomSheetModel scanBarcodeSheetModel = barcodeConfig.getScannedBarcodeGenericBottomSheet();
            GenericVDLBottomSheetModel skipBarcodeSheetModel = barcodeConfig.getSkippedBarcodeFlowGenericBottomSheet();
            if (model != null && model.getTotalCount() > 0) {
                GenericLokiProgressBarDataModel progressBarDataModel = new GenericLokiProgressBarDataModel(
                        (float) model.getScannedCount(),
                        (float) model.getTotalCount(),
                        "moderate_dark",
                        "moderate_light",
                        null,
                        null,
                        null,
                        null,
                        null
                );
                // The first text model is cast to GenericTextModel. When the card or its texts are
                // missing, no sheet is shown and the pipeline resumes.
                if (scanBarcodeSheetModel != null && scanBarcodeSheetModel.getMFlatBoldCardDataModel() != null && scanBarcodeSheetModel.getMFlatBoldCardDataModel().getTextModels() != null) {
                    scanBarcodeSheetModel.getMFlatBoldCardDataModel().setProgressBar(progressBarDataModel);
                    ((GenericTextModel) scanBarcodeSheetModel.getMFlatBoldCardDataModel()
                            .getTextModels().get(0))
                            .setText(FragmentUtils
                                    .replacePlaceholder(((GenericTextModel) scanBarcodeSheetModel.getMFlatBoldCardDataModel().getTextModels().get(0)).getText(), "{{count}}", String.valueOf(model.getScannedCount() - (model.getTotalCount() - model.getSkippedCount()))));
                    showBarcodeSheet(scanBarcodeSheetModel);

                } else
                    viewModel.resumeTasks();
            } else {
                if (skipBarcodeSheetModel != null) {
                    showBarcodeSheet(skipBarcodeSheetModel);
                } else
                    viewModel.resumeTasks();
            }
        } else
            viewModel.resumeTasks();
    }

    /**
     * Opens the ReactIntents quote verification route with requestId in the bundle and code 14,
     * and does nothing when detached.
     */
    @Override
    public void openQuoteVerification() {

        if(getContext() != null){
            Bundle bundle = new Bundle();
            bundle.putString("requestId",requestId);
            ReactIntents.startForResult(getActivity(), "painting/verify_quote_details","","","",
                    bundle, 14);

        }
    }

}
