/*
 * Asks the server to reset the handshake status of a request and tells the context whether that
 * worked. The constructor builds a body with the request id and handshake type and creates an
 * authenticated request to the resetStatus path. The response content is ignored: success calls
 * onSuccessResetHandshake and any error calls onErrorResetHandshake, both on the context cast to
 * IResetHandshakeStatusOperation.
 */
package com.example;

import org.json.JSONObject;

public final class ResetHandshakeStatusOperation extends BaseOperation {
    private final String handshakeType;
    private final String requestId;

    public interface IResetHandshakeStatusOperation extends IBaseOperation {
        void onErrorResetHandshake();

        void onSuccessResetHandshake();
    }

    public final JSONObject createBody() {
        try {
            JSONObject body = new JSONObject();
            body.put("requestId", this.requestId);
            body.put("handshakeType", this.handshakeType);
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        if (getContext() != null) {
            // A context that does not implement IResetHandshakeStatusOperation makes this cast
            // throw ClassCastException.
            IResetHandshakeStatusOperation callback = (IResetHandshakeStatusOperation) getContext();
            if (callback != null) {
                callback.onErrorResetHandshake();
            }
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        if (getContext() != null) {
            IResetHandshakeStatusOperation callback = (IResetHandshakeStatusOperation) getContext();
            if (callback != null) {
                callback.onSuccessResetHandshake();
            }
        }
        return true;
    }

    public ResetHandshakeStatusOperation(String requestId, String handshakeType) {
        this.requestId = requestId;
        this.handshakeType = handshakeType;
        String path = "marketplace/delivery/handshake/resetStatus";
        String url = new StringBuilder(String.valueOf(ApiConfig.baseUrl)).append(path).toString();
        int method = 1;
        request = new AuthenticatedJsonRequest(method, url, createBody(), getSuccessListener(), getErrorListener());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception propagates as is, and T is inferred as
        // an unchecked type at the call site, so no throws clause is needed there.
        throw (T) thrown;
    }
}
