/*
 * Switches the payout recharge feature on or off by sending {"enablePayoutRecharge": z}. On
 * success, the response's "message" text goes to the context's success callback. On failure, the
 * error callback is called with no details. Both paths skip the callback when the context is null.
 */
package com.example;

import org.json.JSONObject;

public final class TogglePayoutRechargeFeatureOperation extends BaseOperation {

    public interface TogglePayoutRechargeFeatureCallback extends ApiContext {
        void onErrorTogglePayoutRechargeFeatureOperation();

        void onSuccessTogglePayoutRechargeFeatureOperation(String message);
    }

    public TogglePayoutRechargeFeatureOperation(boolean z) {
        String baseUrl = ApiConfig.baseUrl;
        this.request = new AuthenticatedJsonRequest(1, baseUrl + "monet/providers/togglePayoutRechargeFeature", createBody(z), getSuccessListener(), getErrorListener());
    }

    public final JSONObject createBody(boolean z) {
        try {
            // put returns the same object, so chaining builds the body in one step. For example,
            // false gives {"enablePayoutRecharge":false}.
            return new JSONObject().put("enablePayoutRecharge", z);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.example.BaseOperation
    protected void dispatchResult(UCApiError ucApiError) {
        // A non-null context that does not implement TogglePayoutRechargeFeatureCallback makes
        // this cast throw ClassCastException.
        TogglePayoutRechargeFeatureCallback togglePayoutRechargeFeatureCallback = (TogglePayoutRechargeFeatureCallback) getContext();
        if (togglePayoutRechargeFeatureCallback != null) {
            togglePayoutRechargeFeatureCallback.onErrorTogglePayoutRechargeFeatureOperation();
        }
    }

    @Override // com.example.BaseOperation
    protected boolean doOnSuccess(JSONObject data) {
        TogglePayoutRechargeFeatureCallback togglePayoutRechargeFeatureCallback = (TogglePayoutRechargeFeatureCallback) getContext();
        // optString returns an empty string when "message" is missing, so the callback never
        // receives null from this line.
        String message = data.optString("message");
        if (togglePayoutRechargeFeatureCallback != null) {
            togglePayoutRechargeFeatureCallback.onSuccessTogglePayoutRechargeFeatureOperation(message);
        }
        return true;
    }

    // Lets a checked exception escape without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as unchecked at the call site. The JSONException from put therefore
        // escapes createBody without a throws clause.
        throw (T) thrown;
    }
}
