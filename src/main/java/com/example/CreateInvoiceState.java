package com.example;

import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 1}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016J]\u0010\r\u001a\u00020\n2\b\u0010\u000e\u001a\u0004\u0018\u00010\u00042\b\u0010\u000f\u001a\u0004\u0018\u00010\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u00102\u001a\u0010\u0012\u001a\u0016\u0012\u0004\u0012\u00020\u0014\u0018\u00010\u0013j\n\u0012\u0004\u0012\u00020\u0014\u0018\u0001`\u00152\n\b\u0002\u0010\u0016\u001a\u0004\u0018\u00010\u00102\n\b\u0002\u0010\u0017\u001a\u0004\u0018\u00010\u0018\u00a2\u0006\u0002\u0010\u0019R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u001a", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/CreateInvoiceState;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseState;", "()V",
        "mRequestId", "", "getMRequestId", "()Ljava/lang/String;", "setMRequestId", "(Ljava/lang/String;)V",
        "addJsonToResult", "", "resultJson", "Lorg/json/JSONObject;", "saveInvoiceDataAndProceed", "mReqId",
        "serviceCharges", "", "materialCost", "sparePartModels", "Ljava/util/ArrayList;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/SparePartModel;",
        "Lkotlin/collections/ArrayList;", "cashAdvance", "visitationChargeRequired", "",
        "(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Integer;Ljava/util/ArrayList;Ljava/lang/Integer;Ljava/lang/Boolean;)V",
        "base_productionRelease"})
public final class CreateInvoiceState extends BaseState {
    private String mRequestId;

    public static void saveInvoiceDataAndProceed$default(CreateInvoiceState invoiceState, String requestId, Integer serviceCharges, Integer materialCost, ArrayList sparePartModels, Integer cashAdvance, Boolean visitationChargeRequired, int mask, Object unused) {
        if ((mask & 16) != 0) {
            cashAdvance = null;
        }
        if ((mask & 32) != 0) {
            visitationChargeRequired = null;
        }
        invoiceState.saveInvoiceDataAndProceed(requestId, serviceCharges, materialCost, sparePartModels, cashAdvance, visitationChargeRequired);
    }

    public final void saveInvoiceDataAndProceed(String mReqId, Integer serviceCharges, Integer materialCost, ArrayList<SparePartModel> sparePartModels, Integer cashAdvance, Boolean visitationChargeRequired) {
        try {
            this.mRequestId = mReqId;
            JSONObject invoiceJson = new JSONObject();
            if (sparePartModels != null) {
                JSONObject spareParts = new JSONObject();
                JSONArray sparePartList = new JSONArray();
                int size = sparePartModels.size();
                for (int i = 0; i < size; i++) {
                    JSONObject sparePart = new JSONObject();
                    sparePart.put("id", sparePartModels.get(i).getId());
                    sparePart.put("quantity", sparePartModels.get(i).getQuantity());
                    sparePart.put("cost", sparePartModels.get(i).getPrice());
                    if (StringsKt.equals("others", sparePartModels.get(i).getId(), true)) {
                        spareParts.put("others", sparePart);
                    } else {
                        sparePartList.put(sparePart);
                    }
                }
                spareParts.put("selected", sparePartList);
                invoiceJson.put("spare_parts", spareParts);
            }
            if (serviceCharges != null) {
                invoiceJson.put("service_charges", serviceCharges.intValue());
            }
            if (cashAdvance != null) {
                invoiceJson.put("cash_advance", cashAdvance.intValue());
            }
            if (materialCost != null) {
                invoiceJson.put("material_cost", materialCost.intValue());
            }
            if (visitationChargeRequired != null) {
                invoiceJson.put("visitation_charge_required", visitationChargeRequired.booleanValue());
            }
            AnalyticsEventLogger.logPageValueRequest("invoice_submit_data_loaded", "create_invoice_state_save_invoice", invoiceJson.toString(), mReqId);
            MarketplaceLogger.log(new LogObject("create_invoice_state_save_invoice", mReqId, invoiceJson.toString(), null));
            setJsonData(invoiceJson);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void addJsonToResult(JSONObject resultJson) throws JSONException {
        Intrinsics.checkNotNullParameter(resultJson, "resultJson");
        resultJson.put("spare_parts", getStateJson().optJSONObject("spare_parts"));
        resultJson.put("service_charges", getStateJson().optInt("service_charges"));
        resultJson.put("cash_advance", getStateJson().optInt("cash_advance"));
        resultJson.put("material_cost", getStateJson().optInt("material_cost"));
        resultJson.put("visitation_charge_required", getStateJson().optBoolean("visitation_charge_required"));
        MarketplaceLogger.log(new LogObject("create_invoice_state_add_json_to_result", this.mRequestId, resultJson.toString(), null));
        AnalyticsEventLogger.logPageValueRequest("invoice_submit_data_loaded", "create_invoice_state_add_json_to_result", resultJson.toString(), this.mRequestId);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
