package com.example;

import android.location.Location;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.utilities.NetworkUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(mv = {1, 4, 1}, d1 = {"\0x\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0006\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B7\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\u0004\u0012\b\u0010\b\u001a\u0004\u0018\u00010\u0006\u0012\b\u0010\t\u001a\u0004\u0018\u00010\n\u00a2\u0006\u0002\u0010\u000bJ\u000e\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020!J\u0006\u0010\"\u001a\u00020\u001fJ \u0010#\u001a\u00020\u001f2\u0016\u0010$\u001a\u0012\u0012\u0004\u0012\u00020&0%j\b\u0012\u0004\u0012\u00020&`'H\u0016J\u0006\u0010(\u001a\u00020\u001fJ\u0006\u0010)\u001a\u00020\u001fJ\u0006\u0010*\u001a\u00020\u001fJ\u0006\u0010+\u001a\u00020\u001fJ\u0006\u0010,\u001a\u00020\u001fJ\"\u0010-\u001a\u00020\u001f2\u001a\u0010.\u001a\u0016\u0012\u0004\u0012\u00020\u0004\u0018\u00010%j\n\u0012\u0004\u0012\u00020\u0004\u0018\u0001`'J\u0010\u0010/\u001a\u00020\u001f2\b\u00100\u001a\u0004\u0018\u00010\u0004JE\u00101\u001a\u00020\u001f2\b\u0010\u0017\u001a\u0004\u0018\u00010\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u00102\u001a\u00102\u001a\u0016\u0012\u0004\u0012\u000203\u0018\u00010%j\n\u0012\u0004\u0012\u000203\u0018\u0001`'2\b\u0010\r\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0002\u00104J]\u00101\u001a\u00020\u001f2\b\u0010\u0017\u001a\u0004\u0018\u00010\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u00102\u001a\u00102\u001a\u0016\u0012\u0004\u0012\u000203\u0018\u00010%j\n\u0012\u0004\u0012\u000203\u0018\u0001`'2\b\u0010\r\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u00105\u001a\u0004\u0018\u00010\u00102\n\b\u0002\u00106\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u00107J\u0010\u00108\u001a\u00020\u001f2\b\u00109\u001a\u0004\u0018\u00010\u0004J\u0010\u0010:\u001a\u00020\u001f2\b\u0010;\u001a\u0004\u0018\u00010<J\u0016\u0010=\u001a\u00020\u001f2\u0006\u0010>\u001a\u00020\u00062\u0006\u0010?\u001a\u00020\u0010J#\u0010@\u001a\u00020\u001f2\n\b\u0002\u0010A\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010B\u001a\u0004\u0018\u00010C\u00a2\u0006\u0002\u0010DJ\u000e\u0010E\u001a\u00020\u001f2\u0006\u0010F\u001a\u00020GR\u0010\u0010\u0007\u001a\u0004\u0018\u00010\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\f\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u000eR\u0012\u0010\b\u001a\u0004\u0018\u00010\u0006X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u000eR$\u0010\u0011\u001a\u0004\u0018\u00010\u00102\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010@BX\u0086\u000e\u00a2\u0006\n\n\u0002\u0010\u0014\u001a\u0004\b\u0012\u0010\u0013R\u0010\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u0004\u00a2\u0006\u0002\n\0R$\u0010\u0017\u001a\u0004\u0018\u00010\u00102\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010@BX\u0086\u000e\u00a2\u0006\n\n\u0002\u0010\u0014\u001a\u0004\b\u0018\u0010\u0013R\u000e\u0010\u0019\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R.\u0010\u001b\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\u001a2\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\u001a@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u001d\u00a8\u0006H"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/JobStateVm;",
        "Landroidx/lifecycle/ViewModel;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/StatePipeline$ICallback;",
        "requestId", "", "fromFreeze", "", "anotherJobNotAllowed", "isLocationEnabled", "screen",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/IJobStateVm;",
        "(Ljava/lang/String;Ljava/lang/Boolean;Ljava/lang/String;Ljava/lang/Boolean;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/IJobStateVm;)V",
        "currentStatusKey", "customerSubscriptionPlanId", "Ljava/lang/Boolean;", "<set-?>", "", "materialCost",
        "getMaterialCost", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "pipelineCreator",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/StatePipelineCreator;",
        "serviceCharges", "getServiceCharges", "stateOptionTaskKey",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/StatePipeline;",
        "statesPipeline", "getStatesPipeline",
        "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/pipeline/StatePipeline;",
        "addTaskAfterCurrentState", "", "task",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseTask;",
        "markCompleteAndRemove", "onTasksCompleted", "pipeline", "Ljava/util/ArrayList;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseState;",
        "Lkotlin/collections/ArrayList;", "removeCompletedTasks", "resetState", "resumeAndRemoveTasks", "resumeTasks",
        "runTasks", "saveAcknowledgementAndProceed", "proAcknowledgementContent", "saveAuditPhotoData", "imageUrl",
        "saveInvoiceDataAndProceed", "sparePartModels",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/SparePartModel;",
        "(Ljava/lang/Integer;Ljava/lang/Integer;Ljava/util/ArrayList;Ljava/lang/String;)V", "cashAdvance",
        "visitationChargeRequired",
        "(Ljava/lang/Integer;Ljava/lang/Integer;Ljava/util/ArrayList;Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Boolean;)V",
        "saveJobCodeAndProceed", "jobCode", "saveLocationUpdateAndProceed", "location", "Landroid/location/Location;",
        "saveSelfieDataAndProceed", "isFaceDetected", "faceDetectionTry", "saveVDLBottomSheetData", "actionKey",
        "counter", "", "(Ljava/lang/String;Ljava/lang/Double;)V", "setStateForPipeline", "ongoingStateModel",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/OngoingLeadStateModel;",
        "base_productionRelease"})
public final class JobStateViewModel extends ViewModel implements StatePipeline.TaskCompletionCallback {
    private final String anotherJobNotAllowed;
    private final String requestId;
    private final JobStateView screen;
    private final Boolean fromFreeze;
    private String currentStatusKey;
    private String customerSubscriptionPlanId;
    private final Boolean isLocationEnabled;
    private Integer materialCost;
    private JobStatePipelineCreator pipelineCreator;
    private Integer serviceCharges;
    private String stateOptionTaskKey = "complete";
    private StatePipeline<JobStateView> statesPipeline;
    private ArrayList<String> pendingQuestionIds;

    public static final String getRequestId(JobStateViewModel viewModel) {
        return viewModel.requestId;
    }

    public static final JobStateView getJobStateView(JobStateViewModel viewModel) {
        return viewModel.screen;
    }

    public JobStateViewModel(String requestId, Boolean fromFreeze, String anotherJobNotAllowed, Boolean isLocationEnabled, JobStateView screen) {
        this.requestId = requestId;
        this.fromFreeze = fromFreeze;
        this.anotherJobNotAllowed = anotherJobNotAllowed;
        this.isLocationEnabled = isLocationEnabled;
        this.screen = screen;
    }

    public final Integer getMaterialCost() {
        return this.materialCost;
    }

    public final Integer getServiceCharges() {
        return this.serviceCharges;
    }

    public final StatePipeline<JobStateView> getStatesPipeline() {
        return this.statesPipeline;
    }

    public final void setStateForPipeline(OngoingLeadStateModel ongoingStateModel) {
        Intrinsics.checkNotNullParameter(ongoingStateModel, "ongoingStateModel");
        if (!NetworkUtils.isNetworkAvailable(ResourceProvider.instance.getAppContext())) {
            ToastUtils.INSTANCE.showToast(AppManager.getAppContext(), AppManager.getAppContext().getString(R.string.No_Internet_Connection));
            return;
        }
        String stateOption = ongoingStateModel.getStateOption();
        if (stateOption != null) {
            this.stateOptionTaskKey = stateOption;
        }
        String stateKey;
        if (ongoingStateModel.getCurrentState() != null) {
            LeadCurrentStateModel currentState = ongoingStateModel.getCurrentState();
            stateKey = currentState != null ? currentState.getKey() : null;
        } else {
            stateKey = "";
        }
        this.currentStatusKey = stateKey;
        String invoiceJson;
        if (ongoingStateModel.getBookingPaymentInvoice() == null || (invoiceJson = new Gson().toJson(ongoingStateModel.getBookingPaymentInvoice())) == null) {
            invoiceJson = "payment_invoice is null";
        }
        AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "setStateForPipeline", invoiceJson, this.requestId);
        MarketplaceLogger.log(new LogObject("setStateForPipeline", this.requestId, invoiceJson, null));
        this.pipelineCreator = new JobStatePipelineCreator(this.requestId, this.anotherJobNotAllowed, ongoingStateModel, this.isLocationEnabled, this.screen);
        JobStatePipelineCreator creator = this.pipelineCreator;
        if (creator != null) {
            this.statesPipeline = new StatePipeline<>(this.requestId, creator, this);
        }
    }

    /** The status the provider picked is sent as the result's state option. */
    public final void onStatusSelected(String status) {
        if (status != null) {
            this.stateOptionTaskKey = status;
        }
    }

    public final void setPendingQuestionIds(ArrayList<String> pendingQuestionIds) {
        this.pendingQuestionIds = pendingQuestionIds;
    }

    public final void addTaskAfterCurrentState(BaseTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            statePipeline.addTasksAfterCurrentTask(task);
        }
    }

    public final void resetState() {
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            statePipeline.resetLastMarkedState();
        }
    }

    public final void runTasks() {
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            statePipeline.runNextUnfinishedState();
        }
    }

    public final void resumeTasks() {
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            statePipeline.markCurrentStateAsCompleted(ResumeTasksAction.INSTANCE);
        }
    }

    public final void resumeAndRemoveTasks() {
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            statePipeline.markStateAsCompletedAndRemoveAndResume();
        }
    }

    public final void markCompleteAndRemove() {
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            statePipeline.markStateAsCompletedAndRemove();
        }
    }

    public final void removeCompletedTasks() {
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            statePipeline.removeCompletedTasks();
        }
    }

    public final void saveLocationUpdateAndProceed(Location location) {
        if (location != null) {
            LocationUtil.saveRecentLocation(location);
        }
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            final class SaveLocationAction extends Lambda implements Function1 {
                SaveLocationAction() {
                    super(1);
                }

                public final void invokeState(BaseState baseState) {
                    Intrinsics.checkNotNullParameter(baseState, "$receiver");
                    if (baseState instanceof LocationTrackingState) {
                        LocationTrackingState locationState = (LocationTrackingState) baseState;
                        String requestId = JobStateViewModel.getRequestId(JobStateViewModel.this);
                        JobStateView jobStateView = JobStateViewModel.getJobStateView(JobStateViewModel.this);
                        locationState.saveLocationUpdate(requestId, location, jobStateView != null ? Boolean.valueOf(jobStateView.isLocationEnabled()) : null);
                    }
                }

                @Override
                public Object invoke(Object state) {
                    invokeState((BaseState) state);
                    return Unit.INSTANCE;
                }
            }
            statePipeline.markCurrentStateAsCompleted(new SaveLocationAction());
        }
    }

    public final void saveAcknowledgementAndProceed(ArrayList<String> proAcknowledgementContent) {
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            final class SaveAcknowledgementAction extends Lambda implements Function1 {
                SaveAcknowledgementAction() {
                    super(1);
                }

                public final void invokeState(BaseState baseState) {
                    Intrinsics.checkNotNullParameter(baseState, "$receiver");
                    if (baseState instanceof AcknowledgementState) {
                        ((AcknowledgementState) baseState).saveAcknowledgementContent(proAcknowledgementContent);
                    }
                }

                @Override
                public Object invoke(Object state) {
                    invokeState((BaseState) state);
                    return Unit.INSTANCE;
                }
            }
            statePipeline.markCurrentStateAsCompleted(new SaveAcknowledgementAction());
        }
    }

    public final void saveSelfieDataAndProceed(boolean isFaceDetected, int faceDetectionTry) {
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            final class SaveSelfieAction extends Lambda implements Function1 {
                SaveSelfieAction() {
                    super(1);
                }

                public final void invokeState(BaseState baseState) {
                    Intrinsics.checkNotNullParameter(baseState, "$receiver");
                    if (baseState instanceof TakeSelfieState) {
                        ((TakeSelfieState) baseState).saveSelfieData(isFaceDetected, faceDetectionTry);
                    }
                }

                @Override
                public Object invoke(Object state) {
                    invokeState((BaseState) state);
                    return Unit.INSTANCE;
                }
            }
            statePipeline.markCurrentStateAsCompleted(new SaveSelfieAction());
        }
    }

    public final void saveAuditPhotoData(String imageUrl) {
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            final class SaveAuditPhotoAction extends Lambda implements Function1 {
                SaveAuditPhotoAction() {
                    super(1);
                }

                public final void invokeState(BaseState baseState) {
                    Intrinsics.checkNotNullParameter(baseState, "$receiver");
                    if (baseState instanceof AuditPhotoState) {
                        ((AuditPhotoState) baseState).saveAuditPhotoData(imageUrl);
                    }
                }

                @Override
                public Object invoke(Object state) {
                    invokeState((BaseState) state);
                    return Unit.INSTANCE;
                }
            }
            statePipeline.markCurrentStateAsCompleted(new SaveAuditPhotoAction());
        }
    }

    public final void saveInvoiceDataAndProceed(Integer materialCost, Integer serviceCharges, ArrayList<SparePartModel> sparePartModels, String customerSubscriptionPlanId) {
        this.serviceCharges = serviceCharges;
        this.materialCost = materialCost;
        this.customerSubscriptionPlanId = customerSubscriptionPlanId;
        String pipelineIsNull = "Yes";
        if (this.statesPipeline != null) {
            pipelineIsNull = "No";
        }
        String message = "service charges : " + materialCost + ", Pipeline is null : " + pipelineIsNull;
        AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "state_vm_save_invoice_data", message, this.requestId);
        MarketplaceLogger.log(new LogObject("state_vm_save_invoice_data", this.requestId, message, null));
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            final class SaveInvoiceAction extends Lambda implements Function1 {
                SaveInvoiceAction() {
                    super(1);
                }

                public final void invokeState(BaseState baseState) {
                    Intrinsics.checkNotNullParameter(baseState, "$receiver");
                    String stateName = new StringBuilder().append("state name :  ").append(Reflection.getOrCreateKotlinClass(baseState.getClass()).getSimpleName()).toString();
                    AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "state_vm_save_invoice_state_name", stateName, JobStateViewModel.getRequestId(JobStateViewModel.this));
                    MarketplaceLogger.log(new LogObject("state_vm_save_invoice_state_name", JobStateViewModel.getRequestId(JobStateViewModel.this), stateName, null));
                    if (baseState instanceof CreateInvoiceState) {
                        // Uses the state's default values for cash advance and visitation charge
                        CreateInvoiceState.saveInvoiceDataAndProceed$default((CreateInvoiceState) baseState, JobStateViewModel.getRequestId(JobStateViewModel.this), materialCost, serviceCharges, sparePartModels, null, null, 48, null);
                    }
                }

                @Override
                public Object invoke(Object state) {
                    invokeState((BaseState) state);
                    return Unit.INSTANCE;
                }
            }
            statePipeline.markCurrentStateAsCompleted(new SaveInvoiceAction());
        }
    }

    public final void saveInvoiceDataAndProceed(Integer materialCost, Integer serviceCharges, ArrayList<SparePartModel> sparePartModels, String customerSubscriptionPlanId, Integer cashAdvance, Boolean visitationChargeRequired) {
        this.serviceCharges = serviceCharges;
        this.materialCost = materialCost;
        this.customerSubscriptionPlanId = customerSubscriptionPlanId;
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            final class SaveSummaryInvoiceAction extends Lambda implements Function1 {
                SaveSummaryInvoiceAction() {
                    super(1);
                }

                public final void invokeState(BaseState baseState) {
                    Intrinsics.checkNotNullParameter(baseState, "$receiver");
                    if (baseState instanceof QNASummaryState) {
                        ((QNASummaryState) baseState).saveInvoiceDataAndProceed(JobStateViewModel.getRequestId(JobStateViewModel.this), materialCost, serviceCharges, sparePartModels, cashAdvance, visitationChargeRequired);
                    }
                }

                @Override
                public Object invoke(Object state) {
                    invokeState((BaseState) state);
                    return Unit.INSTANCE;
                }
            }
            statePipeline.markCurrentStateAsCompleted(new SaveSummaryInvoiceAction());
        }
    }

    public final void saveJobCodeAndProceed(String jobCode) {
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            final class SaveJobCodeAction extends Lambda implements Function1 {
                SaveJobCodeAction() {
                    super(1);
                }

                public final void invokeState(BaseState baseState) {
                    Intrinsics.checkNotNullParameter(baseState, "$receiver");
                    if (baseState instanceof VerifyOtpState) {
                        ((VerifyOtpState) baseState).saveJobCode(jobCode);
                    }
                }

                @Override
                public Object invoke(Object state) {
                    invokeState((BaseState) state);
                    return Unit.INSTANCE;
                }
            }
            statePipeline.markCurrentStateAsCompleted(new SaveJobCodeAction());
        }
    }

    public final void saveVDLBottomSheetData(String actionKey, Double counter) {
        StatePipeline<JobStateView> statePipeline = this.statesPipeline;
        if (statePipeline != null) {
            statePipeline.markCurrentStateAsCompleted(new ApplyStateAction(actionKey, counter));
        }
    }

    @Override
    public void onTasksCompleted(ArrayList<BaseState> pipeline) {
        try {
            Intrinsics.checkNotNullParameter(pipeline, "pipeline");
            JSONObject customData = new JSONObject();
            Iterator it = pipeline.iterator();
            String stateList = "";
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                BaseState baseState = (BaseState) it.next();
                stateList = stateList + ", " + Reflection.getOrCreateKotlinClass(baseState.getClass()).getSimpleName();
                baseState.addJsonToResult(customData);
            }
            JSONObject body = new JSONObject();
            body.put("custom_data", customData);
            body.put("is_freeze", this.fromFreeze);
            body.put("state_key", this.currentStatusKey);
            body.put("state_option", this.stateOptionTaskKey);
            body.put("request_id", this.requestId);
            body.put("customer_subscription_plan_id", this.customerSubscriptionPlanId);
            String message = "body : " + body + ", stateList: " + stateList;
            AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "onTasksCompleted", message, this.requestId);
            MarketplaceLogger.log(new LogObject("onTasksCompleted", this.requestId, "stateList: " + stateList, body));
            JobStateView jobStateView = this.screen;
            if (jobStateView != null) {
                jobStateView.onJobStateDataReady(body);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
