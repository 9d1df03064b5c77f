/*
 * Asks the inventory management service to delete one barcode for a request id and passes the
 * outcome to the context through IDeleteBarcodeOperation. The constructor builds the request once
 * from createBody and the inherited success and error listeners. Each of the two overridden hooks
 * casts getContext() to the nested interface and skips the callback when the context is null.
 */
package com.example;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeleteBarcodeOperation extends BaseOperation {

    public DeleteBarcodeOperation(@NotNull String requestId, @NotNull String barcode) {
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/inventory/inventoryManagement/deleteBarcode",
                createBody(requestId, barcode), getSuccessListener(), getErrorListener());
    }

    @NotNull
    public final JSONObject createBody(@NotNull String requestId, @NotNull String barcode) {
        try {
            // The body is a DeviceParamsJson returned as a JSONObject, so it holds request_id and
            // barcode alongside whatever that type already carries.
            DeviceParamsJson deviceParamsJson = new DeviceParamsJson();
            deviceParamsJson.put("request_id", requestId);
            deviceParamsJson.put("barcode", barcode);
            return deviceParamsJson;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public interface IDeleteBarcodeOperation extends IBaseOperation {
        void onErrorDeleteBarcodeOperation(@Nullable UCApiError error);
        void onSuccessDeleteBarcodeOperation();
    }

    @Override
    protected void sendOnErrorCallback(@Nullable UCApiError error) {
        // A context that does not implement IDeleteBarcodeOperation makes this cast throw
        // ClassCastException, which nothing here catches.
        DeleteBarcodeOperation.IDeleteBarcodeOperation iDeleteBarcodeOperation = (DeleteBarcodeOperation.IDeleteBarcodeOperation) getContext();
        if (iDeleteBarcodeOperation != null) {
            iDeleteBarcodeOperation.onErrorDeleteBarcodeOperation(error);
        }
    }

    @Override
    protected boolean doOnSuccess(@NotNull JSONObject data) {
        boolean z;
        try {
            IDeleteBarcodeOperation iDeleteBarcodeOperation = (IDeleteBarcodeOperation) this.getContext();
            if (iDeleteBarcodeOperation != null) {
                iDeleteBarcodeOperation.onSuccessDeleteBarcodeOperation();
            }
            // The success callback takes no arguments, so data is never read, and the result is
            // true whether or not a listener was present.
            z = true;
        } catch (Exception e) {
            // Only a JSONException thrown by the listener is handled here
            if (!(e instanceof JSONException)) {
                // Any other exception, including a ClassCastException from the cast, propagates
                // unchanged.
                throw e;
            }
            ErrorLogger.logHandledException(e);
            z = false;
        }
        return z;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
