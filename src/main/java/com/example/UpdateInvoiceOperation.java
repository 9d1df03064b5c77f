package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the invoice's components as the pro edited them (and the membership plan, if one was
 * added); the server answers with the recomputed invoice.
 */
public final class UpdateInvoiceOperation extends BaseOperation {
    private final String requestId;
    private final List<InvoiceComponentModel> updatedComponents;
    private final String subscriptionPlanId;

    public UpdateInvoiceOperation(String requestId, List<InvoiceComponentModel> updatedComponents, String subscriptionPlanId) {
        this.requestId = requestId;
        this.updatedComponents = updatedComponents;
        this.subscriptionPlanId = subscriptionPlanId;
        String url = ApiConfig.BASE_URL + "marketplace/delivery/tasks/updateInvoice";
        // createBody reads the fields, so they must be assigned before this line.
        request = new AuthenticatedJsonRequest(1, url, createBody(), getSuccessListener(), getErrorListener());
    }

    public final JSONObject createBody() {
        try {
            JSONObject object = new JSONObject();
            object.put("requestId", requestId);
            // put with a null value removes the key, so without a plan the body has no "planId".
            object.put("planId", subscriptionPlanId);
            if (updatedComponents != null) {
                // Components pass through Gson and back into a JSONArray, so their JSON names are
                // Gson's. Without components, the key is left out.
                object.put("invoiceComponents", new JSONArray(new Gson().toJson(updatedComponents)));
            }
            return object;
        } catch (Throwable e) {
            // rethrow never returns; the throwable escapes unchanged, and throw here only
            // satisfies the compiler.
            throw rethrow(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IUpdateInvoiceOperation callback = (IUpdateInvoiceOperation) getContext();
        if (callback != null) {
            callback.onErrorUpdateInvoiceOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IUpdateInvoiceOperation callback = (IUpdateInvoiceOperation) getContext();
        // Parsed before the null check, so malformed data fails even when no screen is listening.
        InvoiceModel invoiceModel = new Gson().fromJson(data.toString(), new InvoiceModelTypeToken().getType());
        if (callback != null) {
            callback.onSuccessUpdateInvoiceOperation(invoiceModel);
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so nothing wraps or checks the throwable.
        throw (T) thrown;
    }

    public interface IUpdateInvoiceOperation extends IBaseOperation {
        void onSuccessUpdateInvoiceOperation(InvoiceModel invoiceModel);

        void onErrorUpdateInvoiceOperation();
    }
}
