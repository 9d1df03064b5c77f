package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.DialogModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceDetail;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceSummaryModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.VisitationChargeModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.RoundActionButton;

import java.util.ArrayList;
import java.util.List;

import models.sugar.BookingPaymentInvoice;

/**
 * The invoice summary the server sends for a booking (getInvoiceSummary): its components, the
 * amounts being raised, the summary with its total, the submit button and what submitting opens
 * (a lower-invoice choice, a confirmation, a redirect).
 */
public final class InvoiceModel {
    /**
     * Gson fills every field, and any absent key leaves its field null, lists included. The
     * getters return the fields themselves, not copies, so a caller's change to a returned list
     * changes this model.
     */
    @SerializedName("invoice_type")
    private String invoiceType;
    @SerializedName("page_header")
    private GenericPageHeaderModel pageHeader;
    @SerializedName("page_details")
    private TemplateDetailModel pageDetails;
    /**
     * Kept in the order sent; InvoiceComponentComparator orders them by priority.
     */
    @SerializedName("invoice_components")
    private List<InvoiceComponentModel> invoiceComponentModels;
    @SerializedName("dynamic_widget_sections")
    private List<DynamicWidgetSection> dynamicWidgetSections;
    @SerializedName("booking_payment_invoice")
    private BookingPaymentInvoice bookingPaymentInvoice;
    /**
     * Declared as ArrayList, unlike the other lists, so the getter hands callers an ArrayList.
     */
    @SerializedName("spare_parts")
    private ArrayList<SparePartModel> spareParts;
    @SerializedName("invoice_detail")
    private InvoiceDetail invoiceDetail;
    /**
     * Holds the invoice total shown to the user.
     */
    @SerializedName("summary")
    private InvoiceSummaryModel summary;
    /**
     * The submit button. Null when the response has none.
     */
    @SerializedName("action_button")
    private RoundActionButton actionButton;
    @SerializedName("visitation_charge")
    private VisitationChargeModel visitationCharge;
    /**
     * Null when the response carries no confirmation dialog.
     */
    @SerializedName("confirmation_dialog")
    private DialogModel confirmationDialog;
    /**
     * Read together with redirect_url; either may be absent on its own.
     */
    @SerializedName("redirect_title")
    private String redirectTitle;
    @SerializedName("redirect_url")
    private String redirectUrl;

    public final String getInvoiceType() {
        return invoiceType;
    }

    public final GenericPageHeaderModel getPageHeader() {
        return pageHeader;
    }

    public final TemplateDetailModel getPageDetails() {
        return pageDetails;
    }

    public final List<InvoiceComponentModel> getInvoiceComponentModels() {
        return invoiceComponentModels;
    }

    public final List<DynamicWidgetSection> getDynamicWidgetSections() {
        return dynamicWidgetSections;
    }

    public final BookingPaymentInvoice getBookingPaymentInvoice() {
        return bookingPaymentInvoice;
    }

    public final ArrayList<SparePartModel> getSpareParts() {
        return spareParts;
    }

    public final InvoiceDetail getInvoiceDetail() {
        return invoiceDetail;
    }

    public final InvoiceSummaryModel getSummary() {
        return summary;
    }

    public final RoundActionButton getActionButton() {
        return actionButton;
    }

    public final VisitationChargeModel getVisitationCharge() {
        return visitationCharge;
    }

    public final DialogModel getConfirmationDialog() {
        return confirmationDialog;
    }

    public final String getRedirectTitle() {
        return redirectTitle;
    }

    public final String getRedirectUrl() {
        return redirectUrl;
    }
}
