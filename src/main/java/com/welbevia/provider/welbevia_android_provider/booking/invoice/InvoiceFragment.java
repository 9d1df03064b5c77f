package com.welbevia.provider.welbevia_android_provider.booking.invoice;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.AppConfigRecord;
import com.example.AppResources;
import com.example.BaseInvoiceComponent;
import com.example.CountryCurrencyUtil;
import com.example.DeepLinkRouter;
import com.example.DialogUtils;
import com.example.DynamicWidgetSection;
import com.example.GetInvoiceOperation;
import com.example.IComponentValueChange;
import com.example.IInvoiceFragmentVm;
import com.example.ISparePartsComponent;
import com.example.IValueComponent;
import com.example.InvoiceBinding;
import com.example.InvoiceFragmentVm;
import com.example.InvoiceModel;
import com.example.ItemInvoiceSummaryBinding;
import com.example.LogObject;
import com.example.LokiColorMapping;
import com.example.MarketplaceLogger;
import com.example.PairVm;
import com.example.PaymentNavigationUtils;
import com.example.PecRateCardComponent;
import com.example.R;
import com.example.SessionManager2;
import com.example.SparePartsComponent;
import com.example.SubscriptionPitchComponent;
import com.example.UpdateInvoiceOperation;
import com.example.UpsellComponent;
import com.example.ValueInputComponent;
import com.example.WidgetComponent;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.CalendarConfirmationDialog;
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.DialogModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.components.ValueInputDialog;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceDetail;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.SummaryInfoModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.VisitationChargeModel;
import com.welbevia.provider.welbevia_android_provider.booking.payment.ProLedBottomSheetDialogFragment;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartsCollectionModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener;
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.DetailListFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.RoundActionButton;
import com.welbevia.provider.welbevia_android_provider.nestedformsflow.BaseFormActivity;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.UCGenericDialog;
import com.welbevia.utilities.internationalization.model.Country;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import analytics.baseClasses.UCBindingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import models.sugar.PecRateCardItemModel;
import models.sugar.SubscriptionBottomSheetData;
import models.sugar.TrackingData;

/**
 * The invoice of a booking: the server's components (values, service charge, spare parts,
 * membership pitch, upsell, widgets) the pro fills in, the summary with its total, and the submit
 * button. Raising the invoice hands the amounts back to the booking screen that opened it.
 */
public final class InvoiceFragment extends UCBindingFragment<InvoiceBinding, InvoiceFragmentVm> implements IInvoiceFragmentVm,
        IGenericVdlBottomSheetClickListener, UCGenericDialog.IGenericDialogAcknowledgement, CalendarConfirmationDialog.IDialogAction {
    public static final Companion Companion = new Companion();
    /**
     * onActivityResult matches only this request code.
     */
    private static final int REQUEST_SPARE_PARTS = 4012;
    /**
     * Carries the component's key through the spare parts screen and back.
     */
    private static final String KEY_COMPONENT = "component_key";
    /**
     * These tags tell apart which sheet or dialog answered; onBottomSheetButtonClicked and
     * onPositiveAction branch on them.
     */
    private static final String TAG_CONFIRM = "invoice_confirm_tag";
    private static final String TAG_VDL = "invoice_vdl_tag";
    private static final String TAG_VERIFIED = "invoice_verified_tag";
    private static final String TAG_FLAGGED = "invoice_flagged_tag";
    private static final String TAG_GENERIC = "invoice_generic_dialog";
    /**
     * Kept in the order addComponent was called; renderComponents adds them in that order.
     */
    private final ArrayList<BaseInvoiceComponent<?, ?>> components = new ArrayList<>();

    public final String getRequestId() {
        // Missing arguments and a missing request_id both give "".
        String requestId = getArguments() != null ? getArguments().getString("request_id") : null;
        return requestId != null ? requestId : "";
    }

    private Country getCountry() {
        // Null when the session has no app config.
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        return appConfig != null ? appConfig.getCountry() : null;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_invoice;
    }

    @Override
    public InvoiceFragmentVm createViewModel() {
        FragmentActivity activity = getActivity();
        // Read from the activity's intent, not the fragment's arguments; "" when absent.
        String rateCardUrl = activity != null && activity.getIntent() != null ? activity.getIntent().getStringExtra("rate_card_url") : null;
        return new InvoiceFragmentVm(getRequestId(), rateCardUrl != null ? rateCardUrl : "", getCountry(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts once the view exists, so the callbacks that fill the binding have a view
        // to fill.
        getViewModel().onScreenLoaded();
    }

    /** A value confirmed in the value dialog goes to the component it was edited for. */
    public final void updateComponent(InvoiceComponentModel invoiceComponentModel) {
        getViewModel().onValueInputConfirmed(invoiceComponentModel);
    }

    @Override
    public void showProgressBar() {
        showProgressDialog();
    }

    @Override
    public void hideProgressBar() {
        hideProgressDialog();
    }

    @Override
    public void goBack() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void fetchInvoice(String requestId, List<InvoiceComponentModel> updatedComponents, String subscriptionPlanId, GetInvoiceOperation.IGetInvoiceOperation listener) {
        // Passes null spare parts, unlike fetchInvoiceWithSpareParts.
        new GetInvoiceOperation(requestId, updatedComponents, null, subscriptionPlanId).attachContext(listener);
    }

    @Override
    public void fetchInvoiceWithSpareParts(String requestId, List<InvoiceComponentModel> updatedComponents, List<SparePartModel> spareParts, String subscriptionPlanId, GetInvoiceOperation.IGetInvoiceOperation listener) {
        new GetInvoiceOperation(requestId, updatedComponents, spareParts, subscriptionPlanId).attachContext(listener);
    }

    @Override
    public void updateInvoice(String requestId, List<InvoiceComponentModel> updatedComponents, String subscriptionPlanId, UpdateInvoiceOperation.IUpdateInvoiceOperation listener) {
        new UpdateInvoiceOperation(requestId, updatedComponents, subscriptionPlanId).attachContext(listener);
    }

    @Override
    public void updateInvoice(String requestId, List<InvoiceComponentModel> updatedComponents, UpdateInvoiceOperation.IUpdateInvoiceOperation listener) {
        // Without a plan id this passes null for it.
        new UpdateInvoiceOperation(requestId, updatedComponents, null).attachContext(listener);
    }

    @Override
    public BaseInvoiceComponent<?, ?> createValueComponent(InvoiceComponentModel model, IValueComponent listener) {
        return new ValueInputComponent(requireActivity(), model, listener);
    }

    @Override
    public BaseInvoiceComponent<?, ?> createServiceChargeComponent(InvoiceComponentModel model, List<PecRateCardItemModel> pecRateCard, String rateCardUrl, IValueComponent listener) {
        return new PecRateCardComponent(requireActivity(), model, pecRateCard, rateCardUrl, listener);
    }

    @Override
    public BaseInvoiceComponent<?, ?> createSparePartsComponent(String requestId, InvoiceComponentModel model, String cartTitle, List<SparePartModel> spareParts, ISparePartsComponent listener) {
        return new SparePartsComponent(requireActivity(), requestId, model, cartTitle, spareParts, listener);
    }

    @Override
    public BaseInvoiceComponent<?, ?> createSubscriptionPitchComponent(InvoiceComponentModel model, SubscriptionPitchComponent.ISubscriptionPitchComponentListener listener) {
        // Uses the view's lifecycle, so observers stop when the view is destroyed.
        return new SubscriptionPitchComponent(requireActivity(), getViewLifecycleOwner(), model, listener);
    }

    @Override
    public BaseInvoiceComponent<?, ?> createUpsellComponent(InvoiceComponentModel model, UpsellComponent.IUpsellComponentListener listener) {
        return new UpsellComponent(requireActivity(), getViewLifecycleOwner(), model, listener);
    }

    @Override
    public WidgetComponent createWidgetComponent(InvoiceComponentModel model, DynamicWidgetSection section, IComponentValueChange listener) {
        return new WidgetComponent(requireActivity(), model, section, listener);
    }

    @Override
    public void clearComponents() {
        // Empties both the list and the container; call this before a new render.
        components.clear();
        getBinding().itemsContainer.removeAllViews();
    }

    @Override
    public void addComponent(BaseInvoiceComponent<?, ?> component) {
        components.add(component);
    }

    @Override
    public void renderComponents() {
        // Only adds views: rendering twice without clearComponents adds each component again.
        for (BaseInvoiceComponent<?, ?> component : components) {
            component.addToParent(getBinding().itemsContainer);
        }
    }

    @Override
    public void setInvoiceDetails(TemplateDetailModel pageDetails) {
        // The child fragment manager is used only while the fragment is added.
        if (pageDetails == null || !isAdded()) {
            return;
        }
        // Replace, so a repeat call swaps the details list instead of stacking a second one.
        getChildFragmentManager().beginTransaction().replace(R.id.invoice_details, (Fragment) DetailListFragment.Companion.newInstance(pageDetails, getRequestId(), "invoice")).commitAllowingStateLoss();
    }

    @Override
    public void setSummaryItems(List<PairVm> items) {
        // Old rows go first, so each call shows only the given items.
        getBinding().summaryContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (PairVm item : items) {
            // Attached as inflated; executePendingBindings binds the row at once rather than on
            // the next frame.
            ItemInvoiceSummaryBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_invoice_summary, getBinding().summaryContainer, true);
            itemBinding.setItem(item);
            itemBinding.executePendingBindings();
        }
    }

    @Override
    public void setSummaryInfo(SummaryInfoModel summaryInfo) {
        // A null summary or an empty message hides the whole section.
        if (summaryInfo == null || TextUtils.isEmpty(summaryInfo.getMessage())) {
            getBinding().signContainer.setVisibility(View.GONE);
            return;
        }
        getBinding().signContainer.setVisibility(View.VISIBLE);
        getBinding().summaryInclude.textView.setText(summaryInfo.getMessage());
        // Without a color the background is left as it was.
        if (summaryInfo.getBackgroundColor() != null) {
            getBinding().summaryInclude.rootLayout.setBackgroundColor(LokiColorMapping.getColor(getContext(), summaryInfo.getBackgroundColor()));
        }
    }

    @Override
    public void showValueEditView(InvoiceComponentModel model) {
        ValueInputDialog.Companion.getInstance(model).show(getChildFragmentManager(), "value_input_dialog");
    }

    @Override
    public void startSparePartSelection(String key, String requestId, String cartTitle, ArrayList<SparePartsCollectionModel> sparePartsList) {
        // The component's key travels in the meta data the spare parts screen hands back.
        Bundle metaData = new Bundle();
        // The spare parts screen hands this meta data back with its result.
        metaData.putString(KEY_COMPONENT, key);
        PaymentNavigationUtils.startAddSparePartsForResult(this, requestId, sparePartsList, REQUEST_SPARE_PARTS, cartTitle, metaData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request, an OK result and non-null data go on.
        if (requestCode == REQUEST_SPARE_PARTS && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<SparePartsCollectionModel> spareParts = data.getParcelableArrayListExtra("spare_parts");
            Bundle metaData = data.getBundleExtra("meta_data");
            String key = metaData != null ? metaData.getString(KEY_COMPONENT) : null;
            // Without both the parts and the key the result is dropped.
            if (spareParts != null && key != null) {
                getViewModel().setSpareParts(key, spareParts);
            }
        }
    }

    @Override
    public void addMembership(final String planId, SubscriptionBottomSheetData subscriptionBottomSheetData, TrackingData trackingData) {
        // The plan is added only when the pro confirms in the sheet.
        showMembershipSheet(subscriptionBottomSheetData, trackingData, ProLedBottomSheetDialogFragment.Type.SUBSCRIPTION_ADDITION, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getViewModel().onMembershipAdded(planId);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void removeMembership(String planId, SubscriptionBottomSheetData subscriptionBottomSheetData, TrackingData trackingData) {
        showMembershipSheet(subscriptionBottomSheetData, trackingData, ProLedBottomSheetDialogFragment.Type.SUBSCRIPTION_REMOVAL, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getViewModel().onMembershipRemoved();
                return Unit.INSTANCE;
            }
        });
    }

    private void showMembershipSheet(SubscriptionBottomSheetData sheetData, TrackingData trackingData, ProLedBottomSheetDialogFragment.Type type, Function0<Unit> onConfirm) {
        // sheetData and its cta must be non-null here.
        ProLedBottomSheetDialogFragment.Companion.newInstance(new ProLedBottomSheetDialogFragment.ProLedBottomSheetData(sheetData.getTitle(),
                sheetData.getDescription(), sheetData.getCta().getPrimaryText(), sheetData.getCta().getSecondaryText(), trackingData, type),
                onConfirm).show(getChildFragmentManager(), ProLedBottomSheetDialogFragment.class.getSimpleName());
    }

    @Override
    public void showVdlSheet(GenericVDLBottomSheetModel model) {
        showSheet(TAG_VDL, model);
    }

    @Override
    public void showVerifiedEstimate(GenericVDLBottomSheetModel model) {
        showSheet(TAG_VERIFIED, model);
    }

    @Override
    public void showFlaggedEstimate(GenericVDLBottomSheetModel model) {
        showSheet(TAG_FLAGGED, model);
    }

    private void showSheet(String tag, GenericVDLBottomSheetModel model) {
        // A null model or a detached fragment shows nothing.
        if (model != null && isAdded()) {
            GenericVDLBottomSheet.Companion.newInstance(tag, model).show(getChildFragmentManager(), tag);
        }
    }

    @Override
    public void onBottomSheetButtonClicked(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData) {
        // Dismissed first; a flagged estimate, or any other tag, does nothing more.
        bottomSheet.dismissAllowingStateLoss();
        if (TAG_VDL.equals(tag)) {
            startHandshake(true);
        } else if (TAG_VERIFIED.equals(tag)) {
            // A verified estimate is raised as it stands.
            InvoiceModel invoiceModel = getViewModel().getInvoiceModel();
            InvoiceDetail detail = invoiceModel != null ? invoiceModel.getInvoiceDetail() : null;
            // With no invoice detail the amount raised is 0.
            getViewModel().onRaiseInvoice(detail != null ? detail.getAmount() : Integer.valueOf(0), null, null);
        }
    }

    @Override
    public void showGenericDialog(GenericDialogModel model) {
        if (model != null && isAdded()) {
            UCGenericDialog.newInstance(model, TAG_GENERIC).show(getChildFragmentManager(), TAG_GENERIC);
        }
    }

    @Override
    public void onPositiveClicked(UCGenericDialog ucGenericDialog, String dialogStatus) {
        // Confirming starts the handshake as auto-approved.
        ucGenericDialog.dismissAllowingStateLoss();
        startHandshake(true);
    }

    @Override
    public void onNegativeClicked(UCGenericDialog ucGenericDialog, String dialogStatus) {
        ucGenericDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(UCGenericDialog ucGenericDialog, String dialogStatus) {
    }

    private void startHandshake(boolean autoApproved) {
        // The handshake type is null when there is no action button or config.
        RoundActionButton actionButton = getViewModel().getActionModel();
        HandshakeConfig config = actionButton != null ? actionButton.getHandshakeConfig() : null;
        getViewModel().initHandshake(config != null ? config.getHandshakeType() : null, Boolean.valueOf(autoApproved));
    }

    @Override
    public void showHandshakeDialog(final String handshakeType, int amount) {
        if (!isAdded()) {
            return;
        }
        // The amount is formatted in the session country's currency; the country may be null.
        String message = getString(R.string.invoice_handshake_confirm, CountryCurrencyUtil.formatIntegerCurrency(amount, getCountry()));
        DialogUtils.createDialogWithButtons(getContext(), message, getString(android.R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Yes runs the handshake as not auto-approved; no only closes the dialog.
                getViewModel().initHandshake(handshakeType, Boolean.FALSE);
            }
        }, getString(android.R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void showLowerInvoiceDialog(VisitationChargeModel visitationCharge, LowerInvoiceDialog.ILowerInvoiceDialog listener) {
        if (isAdded()) {
            LowerInvoiceDialog.newInstance(visitationCharge, listener).show(getChildFragmentManager(), "lower_invoice_dialog");
        }
    }

    @Override
    public void showConfirmationDialog(InvoiceDetail invoiceDetail, ArrayList<SparePartModel> spareParts, DialogModel dialogModel) {
        if (isAdded()) {
            // dialogModel must be non-null; TAG_CONFIRM routes the positive answer to
            // onPositiveAction.
            CalendarConfirmationDialog.Companion.getInstance(dialogModel.getTitle(), new ArrayList<>(), dialogModel.getWarning(),
                    dialogModel.getNegativeText(), dialogModel.getPositiveText()).show(getChildFragmentManager(), TAG_CONFIRM);
        }
    }

    /** Confirming the invoice has its estimate checked before it is raised. */
    @Override
    public void onPositiveAction(String tag) {
        // Any other tag is ignored.
        if (TAG_CONFIRM.equals(tag)) {
            RoundActionButton actionButton = getViewModel().getActionModel();
            HandshakeConfig config = actionButton != null ? actionButton.getHandshakeConfig() : null;
            // With no config the auto-approved flag is null, not false.
            getViewModel().verifyEstimate(config != null ? config.getHandshakeType() : null, config != null ? Boolean.valueOf(config.isAutoApproved()) : null);
        }
    }

    @Override
    public void onNegativeAction(String tag) {
    }

    /**
     * Hands the invoice back to the booking screen, after the pro confirms when the button
     * carries a message.
     */
    @Override
    public void raiseInvoice(final InvoiceDetail invoiceDetail, final ArrayList<SparePartModel> spareParts, String msg, String title, final Boolean visitationChargeRequired, final String subscriptionPlanId) {
        // A null or empty message skips the confirmation.
        if (TextUtils.isEmpty(msg)) {
            finishWithInvoice(invoiceDetail, spareParts, visitationChargeRequired, subscriptionPlanId);
            return;
        }
        DialogUtils.createDialogWithButtons(getContext(), msg, getString(android.R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishWithInvoice(invoiceDetail, spareParts, visitationChargeRequired, subscriptionPlanId);
            }
        }, getString(android.R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    private void finishWithInvoice(InvoiceDetail invoiceDetail, ArrayList<SparePartModel> spareParts, Boolean visitationChargeRequired, String subscriptionPlanId) {
        Intent intent = new Intent();
        intent.putExtra("invoice", invoiceDetail);
        intent.putParcelableArrayListExtra("spare_parts", spareParts);
        // A missing flag counts as required: null gives true, FALSE gives false.
        intent.putExtra("visitation_charge_required", visitationChargeRequired == null || visitationChargeRequired.booleanValue());
        intent.putExtra("customer_subscription_plan_id", subscriptionPlanId);
        finishWith(intent);
    }

    /** The handshake the invoice started goes back to the booking screen, which runs it. */
    @Override
    public void showHandshake(HandshakeConfig handshakeConfig) {
        Intent intent = new Intent();
        // The cast picks the Serializable overload of putExtra for the enum.
        intent.putExtra("questionnaire_type", (Serializable) BaseFormActivity.QuestionnaireType.INVOICE);
        intent.putExtra("handshake_config", handshakeConfig);
        finishWith(intent);
    }

    private void finishWith(Intent intent) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Result first, then finish, so the booking screen receives it; without an activity
            // nothing happens.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void openRedirect(String title, String url) {
        DeepLinkRouter.openWebView(getContext(), "invoice", url, title);
    }

    @Override
    public void onInvoiceSubmitted(String total) {
        // Logs, for example, "total : 450" against this request.
        MarketplaceLogger.log(new LogObject("invoice_screen", getRequestId(), "total : " + total, null));
    }

    @Override
    public void showSubmitError() {
        // A detached fragment shows no toast.
        if (isAdded()) {
            showToast(getString(AppResources.Strings.error_message));
        }
    }

    @Override
    public void dismissDialog(String tag) {
        if (!isAdded()) {
            return;
        }
        // Only a DialogFragment under the tag is dismissed; anything else is left.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final InvoiceFragment newInstance(String requestId) {
            InvoiceFragment fragment = new InvoiceFragment();
            Bundle arguments = new Bundle();
            // The key getRequestId reads.
            arguments.putString("request_id", requestId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
