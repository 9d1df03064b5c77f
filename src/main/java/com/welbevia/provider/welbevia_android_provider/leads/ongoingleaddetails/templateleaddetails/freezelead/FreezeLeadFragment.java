package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.freezelead;

import analytics.baseClasses.UCFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.example.AppConfigRecord;
import com.example.AppResources;
import kotlin.jvm.functions.Function0;
import com.example.FragmentUtils;
import com.example.IFreezeLeadFragmentCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.Lead;
import com.example.LeadDetailWidgetListOperation;
import com.example.LeadListNotifier;
import com.example.LeadScreenLauncher;
import com.example.LeadModel2;
import com.example.Metadata;
import com.example.SessionManager2;
import com.example.UpdateHiringStatusOperation;
import com.welbevia.provider.welbevia_android_provider.booking.estimateVerification.ProWaitingWhileVerificationFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.OngoingNonBookingTopFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadDetailWidgetListFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.GstFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.PaymentMethodFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.RateCustomerFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.PartialLeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.VerifyEstimateConfig;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.HiringFreezeInputDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0096\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\n\n\u0002\u0010\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010%\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\b\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u00042\u00020\u00052\u00020\u00062\u00020\u00072\u00020\bB\u0005\u00a2\u0006\u0002\u0010\tJ\u0006\u0010%\u001a\u00020&J\u0010\u0010'\u001a\u00020&2\u0006\u0010(\u001a\u00020\u0012H\u0002J\u0010\u0010)\u001a\u00020&2\u0006\u0010*\u001a\u00020\u0019H\u0002J\u0010\u0010+\u001a\u00020&2\u0006\u0010*\u001a\u00020\u0019H\u0002J\u0010\u0010,\u001a\u00020&2\u0006\u0010*\u001a\u00020\u0019H\u0002J\u0010\u0010-\u001a\u00020&2\u0006\u0010*\u001a\u00020\u0019H\u0002J\u0010\u0010.\u001a\u00020&2\u0006\u0010*\u001a\u00020\u0019H\u0002J\"\u0010/\u001a\u00020&2\u0006\u00100\u001a\u00020\u001b2\u0006\u00101\u001a\u00020\u001b2\b\u00102\u001a\u0004\u0018\u000103H\u0016J\u0010\u00104\u001a\u00020&2\u0006\u00105\u001a\u000206H\u0016J$\u00107\u001a\u00020&2\u0006\u00108\u001a\u00020\u000b2\u0012\u00109\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0:H\u0016J&\u0010;\u001a\u0004\u0018\u00010\u00122\u0006\u0010<\u001a\u00020=2\b\u0010>\u001a\u0004\u0018\u00010?2\b\u0010@\u001a\u0004\u0018\u00010AH\u0016J\b\u0010B\u001a\u00020&H\u0016J\b\u0010C\u001a\u00020&H\u0016J\b\u0010D\u001a\u00020&H\u0016J\u001c\u0010E\u001a\u00020&2\b\u0010F\u001a\u0004\u0018\u00010\u000b2\b\u0010G\u001a\u0004\u0018\u00010HH\u0016J\u0010\u0010I\u001a\u00020&2\u0006\u0010*\u001a\u00020JH\u0016J\"\u0010K\u001a\u00020&2\u0006\u0010L\u001a\u00020M2\b\u0010F\u001a\u0004\u0018\u00010\u000b2\u0006\u0010N\u001a\u00020\u0019H\u0016J$\u0010K\u001a\u00020&2\u0006\u0010L\u001a\u00020M2\b\u0010F\u001a\u0004\u0018\u00010\u000b2\b\u0010G\u001a\u0004\u0018\u00010HH\u0016J\u0012\u0010O\u001a\u00020&2\b\u0010F\u001a\u0004\u0018\u00010\u000bH\u0016J\u0010\u0010P\u001a\u00020&2\u0006\u0010N\u001a\u00020\u0019H\u0016J\u0010\u0010Q\u001a\u00020&2\u0006\u0010*\u001a\u00020JH\u0016J\u001a\u0010R\u001a\u00020&2\u0006\u0010(\u001a\u00020\u00122\b\u0010@\u001a\u0004\u0018\u00010AH\u0016J\b\u0010S\u001a\u00020&H\u0002J\u0006\u0010T\u001a\u00020&R\u000e\u0010\n\u001a\u00020\u000bX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u000bX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000bX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000bX\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0R\u001d\u0010\u0013\u001a\u0004\u0018\u00010\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0014\u0010\u0015R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u001a\u001a\u00020\u001b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001e\u0010\u0017\u001a\u0004\b\u001c\u0010\u001dR\u001d\u0010\u001f\u001a\u0004\u0018\u00010\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b!\u0010\u0017\u001a\u0004\b \u0010\u0015R\u001d\u0010\"\u001a\u0004\u0018\u00010\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b$\u0010\u0017\u001a\u0004\b#\u0010\u0015\u00a8\u0006U", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/freezelead/FreezeLeadFragment;",
        "Lanalytics/baseClasses/UCFragment;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/otpgstflow/PaymentMethodFragment$IPaymentMethodFragmentInteraction;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/otpgstflow/GstFragment$IGstFragmentInteraction;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/OngoingNonBookingTopFragment$IOngoingTopFragmentCallback;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleads/HiringFreezeInputDialog$IHiringInputDialogCallback;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleads/UpdateHiringStatusOperation$IUpdateHiringStatusOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/otpgstflow/RateCustomerFragment$IRateCustomerFragmentInteraction;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/leadDetailWidgets/list/LeadDetailWidgetListOperation$ILeadDetailWidgetListOperation;",
        "()V", "TYPE_CUSTOMER_RATING", "", "TYPE_ESTIMATE_VERIFICATION", "TYPE_GST", "TYPE_OTP", "mCallback",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/freezelead/IFreezeLeadFragmentCallback;",
        "mContainer", "Landroid/view/View;", "mLead", "getMLead", "()Ljava/lang/String;", "mLead$delegate",
        "Lkotlin/Lazy;", "mLeadWidgetsDataModel",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/leadDetailWidgets/list/LeadWidgetsDataModel;",
        "position", "", "getPosition", "()I", "position$delegate", "requestId", "getRequestId", "requestId$delegate",
        "type", "getType", "type$delegate", "fetchData", "", "inflateUI", "view", "loadCustomerRatingFragment", "lead",
        "loadGstFragment", "loadOtpFragment", "loadProWaitingWhileVerificationFragment", "loadTemplateFragment",
        "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onAttach", "context",
        "Landroid/content/Context;", "onConfirmed", "key", "responseMap", "", "onCreateView", "inflater",
        "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState",
        "Landroid/os/Bundle;", "onDetach", "onErrorLeadDetailWidgetListOperation", "onErrorUpdateHiringStatusOperation",
        "onGstFlowCompleted", "currentStateKey", "leadModel",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/lead/LeadModel;",
        "onLeadUpdated", "Lmodels/sugar/LeadV2;", "onPaymentMethodFlowCompleted", "gstNeeded", "",
        "leadWidgetsDataModel", "onRateCustomerFlowCompleted", "onSuccessLeadDetailWidgetListOperation",
        "onSuccessUpdateHiringStatusOperation", "onViewCreated", "populateUI", "removeLead", "base_productionRelease"})
public final class FreezeLeadFragment extends UCFragment implements LeadDetailWidgetListOperation.ILeadDetailWidgetListOperation, UpdateHiringStatusOperation.IUpdateHiringStatusOperation, OngoingNonBookingTopFragment.IOngoingTopFragmentCallback, GstFragment.IGstFragmentInteraction, PaymentMethodFragment.IPaymentMethodFragmentInteraction, RateCustomerFragment.IRateCustomerFragmentInteraction, HiringFreezeInputDialog.IHiringInputDialogCallback {
    private HashMap _$_findViewCache;
    private LeadWidgetsDataModel mLeadWidgetsDataModel;
    private View mContainer;
    private IFreezeLeadFragmentCallback mCallback;
    private final Lazy mLead$delegate = LazyKt.lazy((Function0) new LeadArgument());
    private final Lazy position$delegate = LazyKt.lazy((Function0) new PositionArgument());
    private final Lazy requestId$delegate = LazyKt.lazy((Function0) new RequestIdArgument());
    private final Lazy type$delegate = LazyKt.lazy((Function0) new TypeArgument());
    private final String TYPE_GST = "gst";
    private final String TYPE_OTP = "otp";
    private final String TYPE_CUSTOMER_RATING = "customer_rating";
    private final String TYPE_ESTIMATE_VERIFICATION = "estimate_verification";

    private final class LeadArgument extends Lambda implements Function0 {
        LeadArgument() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = getArguments();
            return arguments != null ? arguments.getString("lead") : null;
        }
    }

    private final class PositionArgument extends Lambda implements Function0 {
        PositionArgument() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = getArguments();
            return arguments != null ? arguments.getInt("position") : -1;
        }
    }

    private final class RequestIdArgument extends Lambda implements Function0 {
        RequestIdArgument() {
            super(0);
        }

        @Override
        public Object invoke() {
            try {
                String lead = getMLead();
                return lead != null ? new JSONObject(lead).optString("request_id") : null;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    private final class TypeArgument extends Lambda implements Function0 {
        TypeArgument() {
            super(0);
        }

        @Override
        public Object invoke() {
            try {
                String lead = getMLead();
                return lead != null ? new JSONObject(lead).optString("type") : null;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (!(context instanceof IFreezeLeadFragmentCallback)) {
            throw new RuntimeException(context + " must implement IFreezeLeadFragmentCallback");
        }
        this.mCallback = (IFreezeLeadFragmentCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(AppResources.LayoutIds.fragment_freeze_lead, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        fetchData();
    }

    public final void fetchData() {
        if (this.mLeadWidgetsDataModel == null) {
            showProgressDialog();
            JSONObject bodyJson = new JSONObject();
            try {
                bodyJson.put("requestId", getRequestId());
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            new LeadDetailWidgetListOperation("marketplace/leadDetail/ongoing", bodyJson.toString()).attachContext(this);
            return;
        }
        loadTemplateFragment();
    }

    @Override
    public void onSuccessLeadDetailWidgetListOperation(LeadWidgetsDataModel leadWidgetsDataModel) {
        Intrinsics.checkNotNullParameter(leadWidgetsDataModel, "leadWidgetsDataModel");
        hideProgressDialog();
        this.mLeadWidgetsDataModel = leadWidgetsDataModel;
        loadTemplateFragment();
    }

    @Override
    public void onErrorLeadDetailWidgetListOperation() {
        hideProgressDialog();
    }

    private final void bindViews(View view) {
        View containerView = view.findViewById(AppResources.ViewIds.container_freeze);
        Intrinsics.checkNotNullExpressionValue(containerView, "view.findViewById(R.id.container_freeze)");
        this.mContainer = containerView;
    }

    private final void loadTemplateFragment() {
        LeadWidgetsDataModel leadWidgetsDataModel = this.mLeadWidgetsDataModel;
        if (leadWidgetsDataModel != null) {
            String type = getType();
            if (Intrinsics.areEqual((Object) type, (Object) this.TYPE_OTP)) {
                loadOtpFragment(leadWidgetsDataModel);
            } else if (Intrinsics.areEqual((Object) type, (Object) this.TYPE_GST)) {
                loadGstFragment(leadWidgetsDataModel);
            } else if (Intrinsics.areEqual((Object) type, (Object) this.TYPE_CUSTOMER_RATING)) {
                loadCustomerRatingFragment(leadWidgetsDataModel);
            } else if (Intrinsics.areEqual((Object) type, (Object) this.TYPE_ESTIMATE_VERIFICATION)) {
                loadProWaitingWhileVerificationFragment(leadWidgetsDataModel);
            } else {
                loadWidgetListFragment(leadWidgetsDataModel);
            }
        }
    }

    private final void loadWidgetListFragment(LeadWidgetsDataModel leadWidgetsDataModel) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        View view = this.mContainer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContainer");
        }
        transaction.replace(view.getId(), LeadDetailWidgetListFragment.Companion.newInstance(true, leadWidgetsDataModel, true, true), "LeadDetailWidgetListFragment").commitAllowingStateLoss();
    }

    private final void loadOtpFragment(LeadWidgetsDataModel leadWidgetsDataModel) {
        if (leadWidgetsDataModel.getWidgets() != null && leadWidgetsDataModel.getLeadMetaData() != null) {
            OngoingLeadStateModel mLeadStateModel = leadWidgetsDataModel.getOngoingLeadStateModel();
            if (mLeadStateModel != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                View view = this.mContainer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                }
                PaymentMethodFragment.Companion paymentMethodFactory = PaymentMethodFragment.Companion;
                PaymentMethodFragment.IPaymentMethodFragmentInteraction listener = this;
                PartialLeadModel.Companion partialLeadFactory = PartialLeadModel.Companion;
                LeadMetaData leadMetaData = leadWidgetsDataModel.getLeadMetaData();
                Intrinsics.checkNotNull(leadMetaData);
                AppConfigRecord config = SessionManager2.getInstance().getAppConfig();
                PaymentMethodFragment paymentMethodFragment = paymentMethodFactory.newInstance(listener, partialLeadFactory.create(leadMetaData, mLeadStateModel, config != null ? config.getCountry() : null), true, mLeadStateModel.isGstApplicable(), mLeadStateModel.getPaymentInfo());
                transaction.replace(view.getId(), paymentMethodFragment, PaymentMethodFragment.TAG).commitAllowingStateLoss();
            }
        }
    }

    private final void loadGstFragment(LeadWidgetsDataModel leadWidgetsDataModel) {
        if (!FragmentUtils.instance.isDetached(this) && leadWidgetsDataModel.getWidgets() != null && leadWidgetsDataModel.getLeadMetaData() != null) {
            OngoingLeadStateModel mLeadStateModel = leadWidgetsDataModel.getOngoingLeadStateModel();
            if (mLeadStateModel != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                View view = this.mContainer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                }
                GstFragment.Companion gstFactory = GstFragment.Companion;
                GstFragment.IGstFragmentInteraction listener = this;
                PartialLeadModel.Companion partialLeadFactory = PartialLeadModel.Companion;
                LeadMetaData leadMetaData = leadWidgetsDataModel.getLeadMetaData();
                Intrinsics.checkNotNull(leadMetaData);
                AppConfigRecord config = SessionManager2.getInstance().getAppConfig();
                GstFragment gstFragment = gstFactory.newInstance(listener, partialLeadFactory.create(leadMetaData, mLeadStateModel, config != null ? config.getCountry() : null), true);
                transaction.replace(view.getId(), gstFragment, GstFragment.TAG).commitAllowingStateLoss();
            }
        }
    }

    private final void loadCustomerRatingFragment(LeadWidgetsDataModel leadWidgetsDataModel) {
        if (!FragmentUtils.instance.isDetached(this) && leadWidgetsDataModel.getWidgets() != null && leadWidgetsDataModel.getLeadMetaData() != null) {
            OngoingLeadStateModel mLeadStateModel = leadWidgetsDataModel.getOngoingLeadStateModel();
            if (mLeadStateModel != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                View view = this.mContainer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                }
                RateCustomerFragment.Companion rateCustomerFactory = RateCustomerFragment.Companion;
                RateCustomerFragment.IRateCustomerFragmentInteraction listener = this;
                PartialLeadModel.Companion partialLeadFactory = PartialLeadModel.Companion;
                LeadMetaData leadMetaData = leadWidgetsDataModel.getLeadMetaData();
                Intrinsics.checkNotNull(leadMetaData);
                AppConfigRecord config = SessionManager2.getInstance().getAppConfig();
                RateCustomerFragment rateCustomerFragment = rateCustomerFactory.newInstance(listener, partialLeadFactory.create(leadMetaData, mLeadStateModel, config != null ? config.getCountry() : null), true);
                transaction.replace(view.getId(), rateCustomerFragment, RateCustomerFragment.TAG).commitAllowingStateLoss();
            }
        }
    }

    private final void loadProWaitingWhileVerificationFragment(LeadWidgetsDataModel leadWidgetsDataModel) {
        if (FragmentUtils.instance.isDetached(this)) {
            return;
        }
        if (leadWidgetsDataModel.getLeadMetaData() != null) {
            OngoingLeadStateModel ongoingLeadStateModel = leadWidgetsDataModel.getOngoingLeadStateModel();
            if (ongoingLeadStateModel != null) {
                VerifyEstimateConfig verifyEstimateConfig = ongoingLeadStateModel.getVerifyEstimateConfig();
                if (verifyEstimateConfig != null && verifyEstimateConfig.isEnabled()) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    View view = this.mContainer;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                    }
                    transaction.replace(view.getId(), ProWaitingWhileVerificationFragment.Companion.newInstance(getRequestId(), true), ProWaitingWhileVerificationFragment.TAG).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onPaymentMethodFlowCompleted(boolean gstNeeded, String currentStateKey, LeadModel leadModel) {
        if (FragmentUtils.instance.isDetached(this)) {
            return;
        }
        if (leadModel != null && leadModel.getStates() != null && leadModel.getPresentationInfo() != null && leadModel.getMetaData() != null) {
            Lead.Companion leadCompanion = Lead.Companion;
            HashMap<String, JSONObject> states = leadModel.getStates();
            Intrinsics.checkNotNull(states);
            ArrayList<PresentationInfoItem> presentationInfo = leadModel.getPresentationInfo();
            Intrinsics.checkNotNull(presentationInfo);
            OngoingLeadStateModel mLeadStateModel = leadCompanion.getBookingPaymentInvoice(states, presentationInfo);
            if (mLeadStateModel != null) {
                if (!(mLeadStateModel.isGstApplicable() && gstNeeded) && !Intrinsics.areEqual((Object) currentStateKey, (Object) Lead.Companion.getReviewState())) {
                    removeLead();
                    return;
                }
                LeadWidgetsDataModel leadWidgetsDataModel = this.mLeadWidgetsDataModel;
                if (leadWidgetsDataModel != null && leadWidgetsDataModel.getLeadMetaData() != null) {
                    PartialLeadModel.Companion partialLeadFactory = PartialLeadModel.Companion;
                    LeadMetaData leadMetaData = leadWidgetsDataModel.getLeadMetaData();
                    Intrinsics.checkNotNull(leadMetaData);
                    AppConfigRecord config = SessionManager2.getInstance().getAppConfig();
                    LeadScreenLauncher.openPostInvoice(this, 1, "ongoing_lead_page", partialLeadFactory.create(leadMetaData, mLeadStateModel, config != null ? config.getCountry() : null), true, true, mLeadStateModel.getPaymentInfo());
                }
            }
        }
    }

    @Override
    public void onPaymentMethodFlowCompleted(boolean gstNeeded, String currentStateKey, LeadWidgetsDataModel leadWidgetsDataModel) {
        Intrinsics.checkNotNullParameter(leadWidgetsDataModel, "leadWidgetsDataModel");
        if (FragmentUtils.instance.isDetached(this)) {
            return;
        }
        OngoingLeadStateModel ongoingLeadStateModel = leadWidgetsDataModel.getOngoingLeadStateModel();
        if (ongoingLeadStateModel != null) {
            if ((ongoingLeadStateModel.isGstApplicable() && gstNeeded) || Intrinsics.areEqual((Object) currentStateKey, (Object) Lead.Companion.getReviewState())) {
                LeadWidgetsDataModel loadedWidgetsData = this.mLeadWidgetsDataModel;
                if (loadedWidgetsData != null && loadedWidgetsData.getLeadMetaData() != null) {
                    PartialLeadModel.Companion partialLeadFactory = PartialLeadModel.Companion;
                    LeadMetaData leadMetaData = loadedWidgetsData.getLeadMetaData();
                    Intrinsics.checkNotNull(leadMetaData);
                    AppConfigRecord config = SessionManager2.getInstance().getAppConfig();
                    LeadScreenLauncher.openPostInvoice(this, 1, "ongoing_lead_page", partialLeadFactory.create(leadMetaData, ongoingLeadStateModel, config != null ? config.getCountry() : null), true, true, ongoingLeadStateModel.getPaymentInfo());
                }
            } else {
                removeLead();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 1) {
            removeLead();
        }
    }

    @Override
    public void onGstFlowCompleted(String currentStateKey, LeadModel leadModel) {
        if (FragmentUtils.instance.isDetached(this)) {
            return;
        }
        removeLead();
    }

    @Override
    public void onRateCustomerFlowCompleted(String currentStateKey) {
        if (FragmentUtils.instance.isDetached(this)) {
            return;
        }
        removeLead();
    }

    @Override
    public void onLeadUpdated(LeadModel2 lead) {
        Intrinsics.checkNotNullParameter(lead, "lead");
        if (FragmentUtils.instance.isDetached(this)) {
            return;
        }
        hideProgressDialog();
        LeadListNotifier.notifyItemUpdated(lead);
        removeLead();
    }

    @Override
    public void onConfirmed(String key, Map<String, String> responseMap) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(responseMap, "responseMap");
        if (FragmentUtils.instance.isDetached(this)) {
            return;
        }
        showProgressDialog();
        LeadWidgetsDataModel loadedWidgetsData = this.mLeadWidgetsDataModel;
        if (loadedWidgetsData != null) {
            LeadMetaData leadMetaData = loadedWidgetsData.getLeadMetaData();
            if (leadMetaData != null) {
                new UpdateHiringStatusOperation(responseMap, leadMetaData.getLeadId(), key).attachContext(this);
            }
        }
    }

    @Override
    public void onErrorUpdateHiringStatusOperation() {
        if (FragmentUtils.instance.isDetached(this)) {
            return;
        }
        hideProgressDialog();
    }

    @Override
    public void onSuccessUpdateHiringStatusOperation(LeadModel2 lead) {
        Intrinsics.checkNotNullParameter(lead, "lead");
        if (FragmentUtils.instance.isDetached(this)) {
            return;
        }
        hideProgressDialog();
        LeadListNotifier.notifyItemUpdated(lead);
        removeLead();
    }

    /** The estimate goes back to the summary screen for an update, so the lead leaves the freeze list. */
    public final void onUpdateEstimateClicked() {
        removeLead();
    }

    public final void removeLead() {
        IFreezeLeadFragmentCallback callback = this.mCallback;
        if (callback != null) {
            callback.removeLead(getPosition());
        }
    }

    @Override
    public void onDetach() {
        this.mCallback = null;
        super.onDetach();
    }

    private final String getMLead() {
        return (String) this.mLead$delegate.getValue();
    }

    private final int getPosition() {
        return ((Number) this.position$delegate.getValue()).intValue();
    }

    private final String getRequestId() {
        return (String) this.requestId$delegate.getValue();
    }

    private final String getType() {
        return (String) this.type$delegate.getValue();
    }

    public void clearViewCache() {
        HashMap responseMap = this._$_findViewCache;
        if (responseMap != null) {
            responseMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // Rethrows a checked exception unchanged, without declaring or wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
