/*
 * Calls the providers' isFirstRecharge endpoint with an empty JSON body and reports the answer to
 * the caller's context. That context must implement IGetIsFirstRechargeOperation. On success it
 * receives the is_first_recharge flag; on failure it receives a bare error callback.
 */
package com.example;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class GetIsFirstRechargeOperation extends BaseOperation {
    public GetIsFirstRechargeOperation() {
        JSONObject body = createBody();
        String url = ApiConfig.baseUrl + "monet/providers/isFirstRecharge";
        request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }

    @Override // com.example.BaseOperation
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // optBoolean yields false when the key is absent or not a boolean, so a missing flag reads
        // as not a first recharge.
        boolean optBoolean = data.optBoolean("is_first_recharge");
        Object context = getContext();
        if (context == null) {
            // With no context the result is dropped, but true is still returned.
            return true;
        }
        ((IGetIsFirstRechargeOperation) context).onSuccessGetIsFirstRechargeOperation(optBoolean);
        return true;
    }

    @Override // com.example.BaseOperation
    protected void sendOnErrorCallback(UCApiError error) {
        Object context = getContext();
        if (context != null) {
            ((IGetIsFirstRechargeOperation) context).onErrorGetIsFirstRechargeOperation();
        }
    }

    public final JSONObject createBody() {
        return new JSONObject();
    }

    public interface IGetIsFirstRechargeOperation extends IBaseOperation {
        void onErrorGetIsFirstRechargeOperation();

        void onSuccessGetIsFirstRechargeOperation(boolean isFirstRecharge);
    }
}
