package com.example;

import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.DialogModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.LowerInvoiceDialog;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceDetail;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.SummaryInfoModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.VisitationChargeModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartsCollectionModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

import java.util.ArrayList;
import java.util.List;

import models.sugar.PecRateCardItemModel;
import models.sugar.SubscriptionBottomSheetData;
import models.sugar.TrackingData;

/**
 * The invoice screen as its view model sees it: it runs the invoice's calls, makes and shows the
 * components, and opens the dialogs and the result of submitting.
 */
public interface IInvoiceFragmentVm {
    void showProgressBar();

    void hideProgressBar();

    void goBack();

    /**
     * Sends the edited components and the plan and returns the invoice through listener.
     */
    void fetchInvoice(String requestId, List<InvoiceComponentModel> updatedComponents, String subscriptionPlanId, GetInvoiceOperation.IGetInvoiceOperation listener);

    /**
     * The same fetch, with the chosen spare parts sent as well.
     */
    void fetchInvoiceWithSpareParts(String requestId, List<InvoiceComponentModel> updatedComponents, List<SparePartModel> spareParts, String subscriptionPlanId, GetInvoiceOperation.IGetInvoiceOperation listener);

    void updateInvoice(String requestId, List<InvoiceComponentModel> updatedComponents, String subscriptionPlanId, UpdateInvoiceOperation.IUpdateInvoiceOperation listener);

    /**
     * The shorter overload takes no subscriptionPlanId.
     */
    void updateInvoice(String requestId, List<InvoiceComponentModel> updatedComponents, UpdateInvoiceOperation.IUpdateInvoiceOperation listener);

    /**
     * Each create method only builds a component. It reaches the screen through addComponent and
     * renderComponents.
     */
    BaseInvoiceComponent<?, ?> createValueComponent(InvoiceComponentModel model, IValueComponent listener);

    BaseInvoiceComponent<?, ?> createServiceChargeComponent(InvoiceComponentModel model, List<PecRateCardItemModel> pecRateCard, String rateCardUrl, IValueComponent listener);

    BaseInvoiceComponent<?, ?> createSparePartsComponent(String requestId, InvoiceComponentModel model, String cartTitle, List<SparePartModel> spareParts, ISparePartsComponent listener);

    BaseInvoiceComponent<?, ?> createSubscriptionPitchComponent(InvoiceComponentModel model, SubscriptionPitchComponent.ISubscriptionPitchComponentListener listener);

    BaseInvoiceComponent<?, ?> createUpsellComponent(InvoiceComponentModel model, UpsellComponent.IUpsellComponentListener listener);

    /**
     * Returns a WidgetComponent rather than a BaseInvoiceComponent, and reports its changes
     * through IComponentValueChange.
     */
    WidgetComponent createWidgetComponent(InvoiceComponentModel model, DynamicWidgetSection section, IComponentValueChange listener);

    /**
     * Components are cleared, then added one by one, then rendered together.
     */
    void clearComponents();

    void addComponent(BaseInvoiceComponent<?, ?> component);

    void renderComponents();

    void setInvoiceDetails(TemplateDetailModel pageDetails);

    void setSummaryItems(List<PairVm> items);

    void setSummaryInfo(SummaryInfoModel summaryInfo);

    void showValueEditView(InvoiceComponentModel model);

    /**
     * key names the component the selection belongs to. sparePartsList holds the collections
     * offered.
     */
    void startSparePartSelection(String key, String requestId, String cartTitle, ArrayList<SparePartsCollectionModel> sparePartsList);

    /**
     * Adding and removing a membership take the same plan id, sheet data and tracking data.
     */
    void addMembership(String planId, SubscriptionBottomSheetData subscriptionBottomSheetData, TrackingData trackingData);

    void removeMembership(String planId, SubscriptionBottomSheetData subscriptionBottomSheetData, TrackingData trackingData);

    void showVdlSheet(GenericVDLBottomSheetModel model);

    void showGenericDialog(GenericDialogModel model);

    /**
     * amount goes into the dialog with handshakeType.
     */
    void showHandshakeDialog(String handshakeType, int amount);

    /**
     * listener hears the lower-invoice dialog's answer about visitationCharge.
     */
    void showLowerInvoiceDialog(VisitationChargeModel visitationCharge, LowerInvoiceDialog.ILowerInvoiceDialog listener);

    void showConfirmationDialog(InvoiceDetail invoiceDetail, ArrayList<SparePartModel> spareParts, DialogModel dialogModel);

    /**
     * visitationChargeRequired is a Boolean object and may be null.
     */
    void raiseInvoice(InvoiceDetail invoiceDetail, ArrayList<SparePartModel> spareParts, String msg, String title, Boolean visitationChargeRequired, String subscriptionPlanId);

    void openRedirect(String title, String url);

    void onInvoiceSubmitted(String total);

    void showHandshake(HandshakeConfig handshakeConfig);

    void showSubmitError();

    /**
     * tag names the dialog to dismiss.
     */
    void dismissDialog(String tag);

    /**
     * Verified and flagged estimates each get their own sheet call.
     */
    void showVerifiedEstimate(GenericVDLBottomSheetModel model);

    void showFlaggedEstimate(GenericVDLBottomSheetModel model);
}
