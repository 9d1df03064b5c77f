package com.example;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Starts the customer handshake for the invoice's amount; the server answers with the
 * handshake to show, reported as the invoice questionnaire's result.
 */
public final class HandshakeInitOperation extends BaseOperation {
    private final String requestId;
    private final Integer amount;
    private final String source;
    private final JsonElement metaData;
    private final String handshakeType;
    private final Boolean autoApproved;

    // Default-argument bridge: set bits in mask replace the matching optional argument with null.
    public HandshakeInitOperation(String requestId, Integer amount, String source, JsonElement metaData, String handshakeType, Boolean autoApproved, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are read: mask 12 nulls both source and metaData.
        this(requestId, amount, (mask & 4) != 0 ? null : source, (mask & 8) != 0 ? null : metaData, handshakeType, autoApproved);
    }

    public HandshakeInitOperation(String requestId, Integer amount, String source, JsonElement metaData, String handshakeType, Boolean autoApproved) {
        this.requestId = requestId;
        this.amount = amount;
        this.source = source;
        this.metaData = metaData;
        this.handshakeType = handshakeType;
        this.autoApproved = autoApproved;
        String url = ApiConfig.BASE_URL + "marketplace/delivery/handshake/init";
        // Built last, since createBody reads every field set above.
        request = new AuthenticatedJsonRequest(1, url, createBody(), getSuccessListener(), getErrorListener());
    }

    public final JSONObject createBody() {
        try {
            JSONObject object = new JSONObject();
            object.put("requestId", requestId);
            // A null amount, source, handshakeType or autoApproved drops its key, as
            // JSONObject.put with null removes it.
            object.put("amount", amount);
            object.put("source", source);
            if (metaData != null) {
                // metaData must hold a JSON object; anything else throws a JSONException here.
                object.put("metaData", new JSONObject(metaData.toString()));
            }
            object.put("handshakeType", handshakeType);
            object.put("autoApproved", autoApproved);
            return object;
        } catch (Throwable e) {
            // The failure escapes the constructor unchecked rather than sending a partial body.
            throw rethrow(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The context must implement SubmitFormOperation.ISubmitFormOperation; results go to its
        // invoice questionnaire callbacks.
        SubmitFormOperation.ISubmitFormOperation callback = (SubmitFormOperation.ISubmitFormOperation) getContext();
        if (callback != null) {
            callback.onErrorSubmitFormOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        SubmitFormOperation.ISubmitFormOperation callback = (SubmitFormOperation.ISubmitFormOperation) getContext();
        HandshakeConfig handshakeConfig = (HandshakeConfig) new Gson().fromJson(data.toString(), new HandshakeConfigTypeToken().getType());
        if (callback != null) {
            callback.onSuccessSubmitInvoiceQuestionnaire(handshakeConfig);
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable is thrown unchanged. Returning RuntimeException
        // lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
