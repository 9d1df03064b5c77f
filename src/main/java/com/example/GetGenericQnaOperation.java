/*
 * Loads a generic QnA form from an endpoint the caller gives, and hands the parsed widgets and
 * confirmation models to the hosting context. The constructor picks the shape of the request. An
 * endpoint that DimensionConverter reports as known gets a POST to the endpoint plus "Get" with a
 * JSON body, and any other endpoint gets a GET under "providers/" with no body. Parsing and
 * callbacks follow the delivery data fetch: doOnSuccess feeds IBaseFormOperation on the context,
 * and sendOnErrorCallback signals failure through the same interface.
 */
package com.example;

import android.text.TextUtils;

import com.android.volley.Request.Method;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Operation to get the generic QNA screen details.
 */

public final class GetGenericQnaOperation extends BaseOperation {
    private final String qnaEndpoint;
    private final String qnaKey;


    public GetGenericQnaOperation(@NotNull String qnaEndpoint, @NotNull String qnaKey) {
        this.qnaEndpoint = qnaEndpoint;
        this.qnaKey = qnaKey;
        // If "abc/qna" is known, the URL is BASE_URL + "abc/qnaGet". If it is unknown, the URL is
        // BASE_URL + "providers/abc/qna", createBody is never called and the qna key is not sent.
        if (DimensionConverter.INSTANCE.isKnownEndpoint(this.qnaEndpoint)) {
            String url = ApiConfig.BASE_URL + this.qnaEndpoint + "Get";
            this.request = new AuthenticatedJsonRequest(Method.POST, url, createBody(), getSuccessListener(), getErrorListener());
        } else {
            String url = ApiConfig.BASE_URL + "providers/" + this.qnaEndpoint;
            this.request = new AuthenticatedJsonRequest(Method.GET, url, getSuccessListener(), getErrorListener());
        }
    }

    private final JSONObject createBody() {
        try {
            JSONObject jsonObject;
            jsonObject = new JSONObject();
            // TextUtils.isEmpty is true for both null and "", so in either case the snake_case key
            // qna_key is left out and the body is an empty object.
            if (!TextUtils.isEmpty(qnaKey)) {
                jsonObject.put("qna_key", qnaKey);
            }
            return jsonObject;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        GetBaseFormOperation.IBaseFormOperation baseFormCallback = (GetBaseFormOperation.IBaseFormOperation) getContext();
        if (baseFormCallback != null) {
            baseFormCallback.onErrorBaseFormOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(@NotNull JSONObject data) throws JSONException {
        // sections_data and all_widgets must be present, or getJSONObject and getJSONArray throw
        // JSONException before any callback. qna_id falls back to "not found", and the two
        // confirmation objects are optional.
        JSONObject sections_data = data.getJSONObject("sections_data");
        JSONArray jsonArray = sections_data.getJSONArray("all_widgets");
        String qnaId = data.optString("qna_id", "not found");
        String section_heading = sections_data.optString("section_heading");
        if(section_heading==null){
            section_heading = "";
        }
        String section_image = sections_data.optString("section_image");
        if(section_image==null){
            section_image = "";
        }
        GenericDialogModel genericDialogModel = null;
        GenericVDLBottomSheetModel bottomSheetModel = null;
        if (data.optJSONObject("confirmation_dialog") != null) {
            genericDialogModel = new Gson().fromJson(data.optJSONObject("confirmation_dialog").toString(), new ConfirmationDialogType().getType());
        }
        ArrayList<DynamicWidget> norteFenList = new Gson().fromJson(jsonArray.toString(), new WidgetListType().getType());
        JSONObject confirmationBottomsheetJson = data.optJSONObject("confirmation_bottomsheet");
        if (confirmationBottomsheetJson != null) {
            bottomSheetModel = new Gson().fromJson(confirmationBottomsheetJson.toString(), new ConfirmationBottomsheetType().getType());
        }

        // The full result goes to the callback first, then setFormTitle, then setFormImage. Each
        // call is skipped when the context is null.
        GetBaseFormOperation.IBaseFormOperation baseFormCallback = (GetBaseFormOperation.IBaseFormOperation) getContext();
        if (baseFormCallback != null) {
            baseFormCallback.onSuccessBaseFormOperation(norteFenList, qnaId, genericDialogModel, bottomSheetModel, section_heading, section_image);
        }

        if (baseFormCallback != null) {
            baseFormCallback.setFormTitle(section_heading);
        }

        if (baseFormCallback != null) {
            baseFormCallback.setFormImage(section_image);
        }
        return true;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked JSONException escapes
        // without being wrapped or declared.
        throw (T) thrown;
    }
}
