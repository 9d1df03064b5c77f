/*
 * Invoice row for spare parts: it builds a SparePartsInputVm from the request id, the base invoice
 * model, the optional preset parts and the session's country, and passes itself in as that view
 * model's callback. Fetching shows the listener's progress bar and starts a list operation with
 * the caller's callback, while dismissProgrssBar hides it, so the two are meant to be paired. A
 * selection request goes to the listener with the cart title added.
 */
package com.example;

import android.content.Context;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartsCollectionModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class SparePartsComponent extends BaseInvoiceComponent implements ISparePartVm {
    private final String requestId;

    @NotNull
    private final ISparePartsComponent listener;

    @NotNull
    private final String cartTitle;

    @Nullable
    private final List<SparePartModel> spareParts;

    @Nullable
    private final AppConfigRecord appConfig;

    @NotNull
    @Override
    public SparePartsInputVm createViewModel() {
        // With no app config in the session, the view model gets a null country rather than
        // failing.
        return new SparePartsInputVm(this.requestId, super.getModel(), this.spareParts, this.appConfig == null ? null : this.appConfig.getCountry(), this);
    }

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.item_invoice_component_spare_part;
    }

    public SparePartsComponent(@NotNull Context context, @NotNull String requestId, @NotNull InvoiceComponentModel invoiceComponentModel, @NotNull String cartTitle, @Nullable List<SparePartModel> spareParts, @NotNull ISparePartsComponent listener) {
        super(context, invoiceComponentModel, listener);
        this.requestId = requestId;
        this.cartTitle = cartTitle;
        this.spareParts = spareParts;
        this.listener = listener;
        // The config is read once here, so later session changes are not seen by this component.
        this.appConfig = SessionManager2.getInstance().getAppConfig();
    }

    @Override
    public void populateUI() {
        super.populateUI();
        ((SparePartsInputVm) getViewModel()).initViews();
    }

    @Override
    public void fetchSpareParts(@NotNull String requestId, @NotNull GetSparePartsListOperation.IGetSparePartsListOperation callback) {
        ISparePartsComponent listener = this.listener;
        if (listener != null) {
            listener.loadProgressBar();
        }
        // The callback receives the result; this component keeps no reference to the operation.
        new GetSparePartsListOperation(0, requestId).attachContext(callback);
    }

    public final void setSpareParts(@NotNull List<? extends SparePartsCollectionModel> sparePartsList) {
        ((SparePartsInputVm) getVm()).setSpareParts(sparePartsList);
    }

    @Override
    public void startSparePartSelection(@NotNull String key, @NotNull String requestId, @NotNull List<? extends SparePartsCollectionModel> sparePartsCollectionModels) {
        // The cart title is supplied here from the constructor, not by the view model.
        this.listener.getSpareParts(key, requestId, this.cartTitle, sparePartsCollectionModels);
    }

    @Override
    public void dismissProgrssBar() {
        ISparePartsComponent listener = this.listener;
        if (listener != null) {
            listener.hideProgressBar();
        }
    }
}
