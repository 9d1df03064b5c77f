package com.welbevia.provider.welbevia_android_provider.identity.operations;

import android.text.TextUtils;

import com.android.volley.Request;
import com.example.ApiConfig;
import com.example.AuthenticatedJsonRequest;
import com.example.BaseOperation;
import com.example.IBaseOperation;
import com.example.UCApiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * POSTs the chosen additional ID (its type key, number and the name on it) to
 * supply/verification/saveAdditionalIdDetails; the document photos go up separately.
 */
public final class SubmitAdditionalIdOperation extends BaseOperation {
    public SubmitAdditionalIdOperation(String idType, String idNumber, String name, String helperId) {
        JSONObject body = new JSONObject();
        try {
            body.put("id_type", idType);
            body.put("id_number", idNumber);
            body.put("name", name);
            // helper_id is sent only when it is given. Null or empty leaves the key out of the
            // body.
            if (!TextUtils.isEmpty(helperId)) {
                body.put("helper_id", helperId);
            }
        } catch (JSONException e) {
            // Every key is a constant and every value a string, so this is not expected. It is
            // rethrown unchecked so the constructor declares nothing.
            throw new IllegalStateException(e);
        }
        this.request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.baseUrl + "supply/verification/saveAdditionalIdDetails",
                body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The context is cast to the callback interface, so a host that does not implement it
        // fails here. A null context skips the callback.
        ISubmitAdditionalIdOperation callback = (ISubmitAdditionalIdOperation) getContext();
        if (callback != null) {
            callback.onErrorSubmitAdditionalIdOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ISubmitAdditionalIdOperation callback = (ISubmitAdditionalIdOperation) getContext();
        if (callback != null) {
            callback.onSuccessSubmitAdditionalIdOperation();
        }
        return true;
    }

    public interface ISubmitAdditionalIdOperation extends IBaseOperation {
        void onErrorSubmitAdditionalIdOperation();

        void onSuccessSubmitAdditionalIdOperation();
    }
}
