package payment.externalgateways.razorpay.operations;

import com.android.volley.Request;
import com.example.ApiConfig;
import com.example.AuthenticatedJsonRequest;
import com.example.BaseOperation;
import com.example.DeviceParamsJson;
import com.example.ErrorLogger;
import com.example.IBaseOperation;
import com.example.UCApiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server for the state of a paid Razorpay order. For a credits purchase or a typed
 * transaction the answer is a PAYMENT_STATUS (success, failed, pending); for an inventory order only
 * whether the order is placed, with a null status.
 */
public final class RazorPayStatusUpdateOperation extends BaseOperation {

    public enum PAYMENT_STATUS {
        success, failed, pending
    }

    private final boolean inventoryRequest;

    /** A credits purchase. */
    public RazorPayStatusUpdateOperation(String orderId) {
        this(orderId, null, null, false);
    }

    /** A typed transaction (for example a loan repayment). */
    public RazorPayStatusUpdateOperation(String orderId, Boolean transaction) {
        // A null flag counts as false.
        this(orderId, null, null, Boolean.TRUE.equals(transaction));
    }

    /** An inventory order, named by its own id and its service type. */
    public RazorPayStatusUpdateOperation(String orderId, String inventoryOrderId, String type) {
        this(orderId, inventoryOrderId, type, false);
    }

    private RazorPayStatusUpdateOperation(String orderId, String inventoryOrderId, String type, boolean transaction) {
        // Inventory mode depends on type alone. inventoryOrderId is sent only when type is set.
        this.inventoryRequest = type != null;
        JSONObject body = new DeviceParamsJson();
        try {
            body.put("order_id", orderId);
            if (inventoryRequest) {
                body.put("inventory_order_id", inventoryOrderId);
                body.put("type", type);
            }
            // Sent on every request, and false unless the typed-transaction constructor got true.
            body.put("is_transaction", transaction);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        String url = ApiConfig.BASE_URL + "supply/payments/razorpay/updateStatus";
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
    }

    public interface IRazorPayStatusUpdateOperation extends IBaseOperation {
        void onSuccessRazorPayStatusUpdateOperation(boolean isPaymentSuccess, PAYMENT_STATUS paymentStatus);

        void onErrorRazorPayStatusUpdateOperation();
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        try {
            // A missing is_payment_success reads as false.
            boolean isPaymentSuccess = data.optBoolean("is_payment_success");
            // Only non-inventory answers need payment_status. A missing key, or a value that
            // lowercases to none of success, failed or pending, throws. The exception is logged
            // and this returns false.
            PAYMENT_STATUS status = inventoryRequest ? null : PAYMENT_STATUS.valueOf(data.getString("payment_status").toLowerCase());
            // The context must implement IRazorPayStatusUpdateOperation. A null context skips the
            // callback.
            IRazorPayStatusUpdateOperation listener = (IRazorPayStatusUpdateOperation) getContext();
            if (listener != null) {
                listener.onSuccessRazorPayStatusUpdateOperation(isPaymentSuccess, status);
            }
            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IRazorPayStatusUpdateOperation listener = (IRazorPayStatusUpdateOperation) getContext();
        if (listener != null) {
            listener.onErrorRazorPayStatusUpdateOperation();
        }
    }
}
