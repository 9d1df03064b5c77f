/*
 * Asks the server for the current handshake status of a request and reports the result to the
 * context that started it. The constructor builds a body with the request id and handshake type
 * and creates an authenticated request to the getStatus path. On success the whole response object
 * becomes a HandshakeConfig, handed to IHandshakePollOperation.pollResponse with the operation's
 * own request id; on failure pollError is called with no details.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig;

import org.json.JSONObject;

public final class HandshakePollOperation extends BaseOperation {
    private final String handshakeType;
    private final String requestId;

    public interface IHandshakePollOperation extends IBaseOperation {
        void pollError();

        void pollResponse(HandshakeConfig handshakeConfig, String requestId);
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
            IHandshakePollOperation callback = (IHandshakePollOperation) getContext();
            if (callback != null) {
                callback.pollError();
            }
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // Casting a null context yields null rather than throwing, so the null check below covers
        // it; a context of another type throws ClassCastException.
        IHandshakePollOperation callback = (IHandshakePollOperation) getContext();
        HandshakeConfig handshakeConfig = (HandshakeConfig) new Gson().fromJson(data.toString(), new HandshakeConfigTypeToken().getType());
        if (callback != null) {
            callback.pollResponse(handshakeConfig, this.requestId);
        }
        return true;
    }

    public HandshakePollOperation(String requestId, String handshakeType) {
        // Assigned before createBody, which reads both fields.
        this.requestId = requestId;
        this.handshakeType = handshakeType;
        String path = "marketplace/delivery/handshake/getStatus";
        String url = new StringBuilder(String.valueOf(ApiConfig.baseUrl)).append(path).toString();
        int method = 1;
        request = new AuthenticatedJsonRequest(method, url, createBody(), getSuccessListener(), getErrorListener());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
