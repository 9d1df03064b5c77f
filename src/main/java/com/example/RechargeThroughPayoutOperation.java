/*
 * Starts a recharge funded from the payout balance. The constructor builds the request body from
 * the amount and token. Results go to the operation's context cast to
 * RechargeThroughPayoutCallback. A success response is parsed into a bottom sheet model and passed
 * on. A failure calls the error callback with null. When the context is null, either result is
 * dropped without notice.
 */
package com.example;

import org.json.JSONObject;

public final class RechargeThroughPayoutOperation extends BaseOperation {

    public interface RechargeThroughPayoutCallback extends ApiContext {
        void onErrorRechargeThroughPayoutOperation(RechargeBottomSheetDataModel bottomSheetData);

        void onSuccessRechargeThroughPayoutOperation(RechargeBottomSheetDataModel bottomSheetData);
    }

    public RechargeThroughPayoutOperation(int i, String token) {
        String baseUrl = ApiConfig.baseUrl;
        this.request = new AuthenticatedJsonRequest(1, baseUrl + "monet/providers/initiatePayoutRecharge", createBody(i, token), getSuccessListener(), getErrorListener());
    }

    /**
     * For example, i=500 and token "abc" give {"payout_recharge_amount":500,"token":"abc"}. A null
     * token drops the key, because org.json's put removes a name mapped to null.
     */
    public final JSONObject createBody(int i, String token) {
        try {
            JSONObject body = new JSONObject();
            body.put("payout_recharge_amount", i);
            body.put("token", token);
            return body;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException, and rethrow lets it propagate
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override // com.example.BaseOperation
    protected void dispatchResult(UCApiError ucApiError) {
        // The cast throws ClassCastException if a non-null context does not implement the callback
        // interface.
        RechargeThroughPayoutCallback rechargeThroughPayoutCallback = (RechargeThroughPayoutCallback) getContext();
        if (rechargeThroughPayoutCallback != null) {
            // No sheet data exists on failure, so implementers of the error callback must accept
            // null.
            rechargeThroughPayoutCallback.onErrorRechargeThroughPayoutOperation(null);
        }
    }

    @Override // com.example.BaseOperation
    protected boolean doOnSuccess(JSONObject data) {
        RechargeThroughPayoutCallback rechargeThroughPayoutCallback = (RechargeThroughPayoutCallback) getContext();
        // Parsing runs even when no callback is attached.
        RechargeBottomSheetDataModel bottomSheetData = RechargeBottomSheetDataModel.Companion.parse(data);
        if (rechargeThroughPayoutCallback != null) {
            rechargeThroughPayoutCallback.onSuccessRechargeThroughPayoutOperation(bottomSheetData);
        }
        return true;
    }

    // Lets a checked exception escape without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the compiler accepts this. The
        // RuntimeException return type lets callers write "throw rethrow(...)" so their method
        // still ends in a throw.
        throw (T) thrown;
    }
}
