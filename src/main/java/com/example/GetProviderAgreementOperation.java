/*
 * Requests the agreement details for one agreement key and hands the result to the calling screen
 * through IGetBlockerDialogOperation. The constructor builds an authenticated request whose body
 * is {"agreement_key": key} and wires it to BaseOperation's listeners, which then call doOnSuccess
 * or sendOnErrorCallback. A success that carries blocker_dialog_content becomes a
 * ProAcknowledgementContent, and Gson maps any other success as a whole.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.utils.blockerdialog.ProviderAgreementDataModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

import models.ProAcknowledgementContent;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetProviderAgreementOperation extends BaseOperation {
    public GetProviderAgreementOperation(String agreementKey) {
        super();
        String url = ApiConfig.BASE_URL + "supply/agreement/getAgreementDetails";
        this.request = new AuthenticatedJsonRequest(1, url, createBody(agreementKey), getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(String agreementKey) {
        // If put fails, the exception is logged and the body is sent without the key.
        JSONObject body = new JSONObject();
        try {
            body.put("agreement_key", agreementKey);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The operation's context must implement IGetBlockerDialogOperation; a context of any
        // other type makes the cast throw.
        Object context = getContext();
        if (context != null) {
            ((IGetBlockerDialogOperation) context).onErrorProviderAgreementOperation(error);
        }
    }

    private final ProAcknowledgementContent getPopUpDataModel(JSONObject contentObject) {
        // Returns null only when there is no content object. A missing title, confirmation_text or
        // version becomes an empty string through optString. The content array is converted to a
        // string list by Gson using StringListTypeToken.
        ProAcknowledgementContent proAcknowledgementContent = null;
        if (contentObject != null) {
            String title = contentObject.optString("title");
            if (title == null) {
                title = "";
            }
            Type listType = new StringListTypeToken().getType();
            ArrayList<String> content = new Gson().fromJson(contentObject.optJSONArray("content").toString(), listType);
            String confirmText = contentObject.optString("confirmation_text");
            if (confirmText == null) {
                confirmText = "";
            }
            String version = contentObject.optString("version");
            if (version == null) {
                version = "";
            }
            proAcknowledgementContent = new ProAcknowledgementContent(title, content, confirmText, null, version, 8, null);
        }
        return proAcknowledgementContent;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Object context = getContext();
        // When the dialog content exists and a context is present, the callback gets a model that
        // wraps only that content. Otherwise the whole data object is parsed into
        // ProviderAgreementDataModel. The method returns false only when there is no context to
        // notify.
        ProAcknowledgementContent popUpDataModel = getPopUpDataModel(data.optJSONObject("blocker_dialog_content"));
        if (popUpDataModel != null && context != null) {
            ((IGetBlockerDialogOperation) context).onSuccessProviderAgreementOperation(new ProviderAgreementDataModel("", null, popUpDataModel));
            return true;
        } else {
            ProviderAgreementDataModel agreementBottomSheetDataModel = new Gson().fromJson(data.toString(), ProviderAgreementDataModel.class);
            if (context != null) {
                IGetBlockerDialogOperation callback = (IGetBlockerDialogOperation) context;
                callback.onSuccessProviderAgreementOperation(agreementBottomSheetDataModel);
                return true;
            }
            return false;
        }
    }

    public interface IGetBlockerDialogOperation extends IBaseOperation {
        void onErrorProviderAgreementOperation(UCApiError error);

        void onSuccessProviderAgreementOperation(ProviderAgreementDataModel providerAgreementDataModel);
    }
}
