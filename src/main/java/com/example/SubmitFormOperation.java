package com.example;

import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig;

import org.json.JSONObject;

/**
 * A form's submission. Its callers only name its listener: the side told how a submitted form (or
 * the invoice questionnaire that starts a handshake) came back.
 */
public final class SubmitFormOperation {
    /**
     * Not instantiable: the class only holds the listener interface.
     */
    private SubmitFormOperation() {
    }

    public interface ISubmitFormOperation extends IBaseOperation {
        void onSuccessSubmitFormOperation();

        void onErrorSubmitFormOperation();

        void onSuccessSubmitInvoiceQuestionnaire(HandshakeConfig handshakeConfig);

        void onSubmitGenericForm(JSONObject data);
    }
}
