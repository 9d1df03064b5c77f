/*
 * Fetches a handshake question form from the server and hands the parsed form to the context that
 * started it. The constructor stores the request and question ids, builds a JSON body from them
 * and creates an authenticated request whose listeners come from BaseOperation. A success response
 * becomes a widget list, a question id, an optional dialog model and an optional bottom sheet
 * model, all passed to the context as a GetBaseFormOperation.IBaseFormOperation; an error only
 * calls that interface's error method.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetHandshakeFormOperation extends BaseOperation {
    private final String requestId;
    private final String qnaId;

    /**
     * The question id is sent under the key qnaKey; any exception from put is rethrown unchanged
     * through sneakyThrow.
     */
    private final JSONObject createBody() {
        try {
            JSONObject body = new JSONObject();
            body.put("requestId", this.requestId);
            body.put("qnaKey", this.qnaId);
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        if (getContext() != null) {
            // The context must implement IBaseFormOperation, otherwise this cast throws
            // ClassCastException; the error object itself is not passed on.
            GetBaseFormOperation.IBaseFormOperation callback = (GetBaseFormOperation.IBaseFormOperation) getContext();
            if (callback != null) {
                callback.onErrorBaseFormOperation();
            }
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) throws JSONException {
        // Both sections_data and all_widgets are required, since getJSONObject and getJSONArray
        // throw JSONException when either is missing, whereas the fields below fall back to
        // defaults or null.
        JSONObject sectionsData = data.getJSONObject("sections_data");
        JSONArray widgets = sectionsData.getJSONArray("all_widgets");
        String qnaId = data.optString("qna_id", "not found");
        String sectionHeading = sectionsData.optString("section_heading");
        if (sectionHeading == null) {
            sectionHeading = "";
        }
        JSONObject dialogJson = data.optJSONObject("confirmation_dialog");
        GenericVDLBottomSheetModel genericVDLBottomSheetModel = null;
        GenericDialogModel genericDialogModel = dialogJson == null ? null
                : (GenericDialogModel) new Gson().fromJson(data.optJSONObject("confirmation_dialog").toString(), new ConfirmationDialogTypeToken().getType());
        JSONObject bottomSheetJson = data.optJSONObject("confirmation_bottomsheet");
        if (bottomSheetJson != null) {
            genericVDLBottomSheetModel = (GenericVDLBottomSheetModel) new Gson().fromJson(bottomSheetJson.toString(), new ConfirmationBottomSheetTypeToken().getType());
        }
        // Gson builds an ArrayList for a List target, which is why the cast below holds.
        Object fromJson = new Gson().fromJson(widgets.toString(), new WidgetListTypeToken().getType());
        ArrayList widgetList = (ArrayList) fromJson;
        GetBaseFormOperation.IBaseFormOperation callback = (GetBaseFormOperation.IBaseFormOperation) getContext();
        // The form is delivered before the title is set, so the receiver gets the widgets first.
        if (callback != null) {
            callback.onSuccessBaseFormOperation(widgetList, qnaId, genericDialogModel, genericVDLBottomSheetModel);
        }
        if (callback != null) {
            callback.setFormTitle(sectionHeading);
        }
        return true;
    }

    public GetHandshakeFormOperation(String requestId, String qnaId) {
        // Fields are set before createBody runs because the body reads them.
        this.requestId = requestId;
        this.qnaId = qnaId;
        String path = "marketplace/delivery/handshake/getQnA";
        String url = new StringBuilder(String.valueOf(ApiConfig.baseUrl)).append(path).toString();
        int method = 1;
        request = new AuthenticatedJsonRequest(method, url, createBody(), getSuccessListener(), getErrorListener());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
