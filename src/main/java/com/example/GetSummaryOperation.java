package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ResetActionButton;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.RoundActionButton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0007\u001a\u00020\bJ\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\bH\u0014J\u0012\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0014R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/nestedformsflow/operations/GetSummaryOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "requestId", "", "(Ljava/lang/String;)V", "getRequestId", "()Ljava/lang/String;", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IBaseGetSummaryOperation", "base_productionRelease"})
public final class GetSummaryOperation extends BaseOperation {
    private final String requestId;

    public GetSummaryOperation(String requestId) {
        super();
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.requestId = requestId;
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "marketplace/delivery/tasks/getTasksSummary", createBody(), getSuccessListener(), getErrorListener());
    }

    public final JSONObject createBody() {
        try {
            JSONObject body = new JSONObject();
            body.put("requestId", this.requestId);
            return body;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IBaseGetSummaryOperation listener = (IBaseGetSummaryOperation) getContext();
        if (listener != null) {
            listener.onErrorGetSummaryOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(data, "data");
        JSONArray sectionsJson = data.getJSONArray("sections_data");
        RoundActionButton roundActionButton = null;
        ResetActionButton resetActionButton = null;
        ArrayList gasChargingRequired = null;
        String title = null;
        String message = null;
        String negativeMessage = null;
        String negativeText = null;
        String positiveText = null;
        if (data.optJSONObject("action") != null) {
            Gson gson = new Gson();
            JSONObject actionJson = data.optJSONObject("action");
            roundActionButton = gson.fromJson(actionJson != null ? actionJson.toString() : null, RoundActionButton.class);
        }
        if (data.optJSONObject("action_reset") != null) {
            Gson gson = new Gson();
            JSONObject resetActionJson = data.optJSONObject("action_reset");
            resetActionButton = gson.fromJson(resetActionJson != null ? resetActionJson.toString() : null, ResetActionButton.class);
        }
        if (data.has("gas_charging_required")) {
            JSONArray gasChargingJson = data.getJSONArray("gas_charging_required");
            Intrinsics.checkNotNullExpressionValue(gasChargingJson, "data.getJSONArray(\"gas_charging_required\")");
            int length = gasChargingJson.length();
            for (int i = 0; i < length; i++) {
                if (gasChargingRequired == null) {
                    gasChargingRequired = new ArrayList();
                }
                gasChargingRequired.add(gasChargingJson.getString(i));
            }
        }
        if (data.has("confirmation_dialog")) {
            JSONObject confirmationDialog = data.getJSONObject("confirmation_dialog");
            message = confirmationDialog.optString("msg");
            negativeMessage = confirmationDialog.optString("neg_msg");
            positiveText = confirmationDialog.optString("positive");
            negativeText = confirmationDialog.optString("negative");
        }
        if (data.has("nav_bar_model")) {
            JSONObject navBarJson = data.optJSONObject("nav_bar_model");
            title = navBarJson != null ? navBarJson.optString("title") : null;
        }
        Object parsedSections = new Gson().fromJson(sectionsJson.toString(), new GetSummaryListType().getType());
        Intrinsics.checkNotNullExpressionValue(parsedSections, "Gson().fromJson(sections\u2026idgetSection>>() {}.type)");
        ArrayList sections = (ArrayList) parsedSections;
        IBaseGetSummaryOperation listener = (IBaseGetSummaryOperation) getContext();
        if (listener == null) {
            return true;
        }
        listener.onSuccessGetSummaryOperation(sections, roundActionButton, resetActionButton, gasChargingRequired, message, negativeMessage, negativeText, positiveText, title);
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&Jl\u0010\u0004\u001a\u00020\u00032\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\u0010\b\u001a\u0004\u0018\u00010\t2\b\u0010\n\u001a\u0004\u0018\u00010\u000b2\u000e\u0010\f\u001a\n\u0012\u0004\u0012\u00020\r\u0018\u00010\u00062\b\u0010\u000e\u001a\u0004\u0018\u00010\r2\b\u0010\u000f\u001a\u0004\u0018\u00010\r2\b\u0010\u0010\u001a\u0004\u0018\u00010\r2\b\u0010\u0011\u001a\u0004\u0018\u00010\r2\b\u0010\u0012\u001a\u0004\u0018\u00010\rH&\u00a8\u0006\u0013", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/nestedformsflow/operations/GetSummaryOperation$IBaseGetSummaryOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorGetSummaryOperation", "", "onSuccessGetSummaryOperation", "list", "Ljava/util/ArrayList;", "LdynamicWidgets/models/DynamicWidgetSection;", "action", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/RoundActionButton;", "resetActionButton", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/ResetActionButton;", "freezeEntity", "", "confirmationPositiveMsg", "confirmationNegativeMsg", "confirmationNegative", "confirmationPositive", "pageTitle", "base_productionRelease"})
    public interface IBaseGetSummaryOperation extends IBaseOperation {
        void onErrorGetSummaryOperation();

        void onSuccessGetSummaryOperation(ArrayList<DynamicWidgetSection> sections, RoundActionButton roundActionButton, ResetActionButton resetActionButton, ArrayList<String> gasChargingRequired, String message, String negativeMessage, String negativeText, String positiveText, String title);
    }
}
