package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u001aB=\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0010\b\u0002\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005\u0012\u0010\b\u0002\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0005\u0012\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\nJ\u0006\u0010\u0011\u001a\u00020\u0012J\u0010\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0012H\u0014J\u0012\u0010\u0016\u001a\u00020\u00172\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u0014R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0019\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0013\u0010\t\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\fR\u0019\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u000e\u00a8\u0006\u001b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/GetInvoiceOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "requestId", "", "updatedComponents", "", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceComponentModel;", "sparePartsList", "Lcom/welbevia/provider/welbevia_android_provider/booking/spareparts/SparePartModel;", "subscriptionPlanId", "(Ljava/lang/String;Ljava/util/List;Ljava/util/List;Ljava/lang/String;)V", "getRequestId", "()Ljava/lang/String;", "getSparePartsList", "()Ljava/util/List;", "getSubscriptionPlanId", "getUpdatedComponents", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IGetInvoiceOperation", "base_productionRelease"})
public final class GetInvoiceOperation extends BaseOperation {
    private final String requestId;
    private final List<InvoiceComponentModel> updatedComponents;
    private final List<SparePartModel> sparePartsList;
    private final String subscriptionPlanId;

    // Default-argument bridge: set bits in mask replace the matching optional argument with null.
    public GetInvoiceOperation(String requestId, List updatedComponents, List sparePartsList, String subscriptionPlanId, int mask, DefaultConstructorMarker marker) {
        this(requestId, (mask & 2) != 0 ? null : updatedComponents, (mask & 4) != 0 ? null : sparePartsList,
                (mask & 8) != 0 ? null : subscriptionPlanId);
    }

    public GetInvoiceOperation(String requestId, List<InvoiceComponentModel> updatedComponents, List<SparePartModel> sparePartsList, String subscriptionPlanId) {
        super();
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.requestId = requestId;
        this.updatedComponents = updatedComponents;
        this.sparePartsList = sparePartsList;
        this.subscriptionPlanId = subscriptionPlanId;
        String url = ApiConfig.BASE_URL + "marketplace/delivery/tasks/getInvoiceSummary";
        request = new AuthenticatedJsonRequest(1, url, createBody(), getSuccessListener(), getErrorListener());
    }

    public final JSONObject createBody() {
        try {
            JSONObject object = new JSONObject();
            object.put("requestId", requestId);
            object.put("planId", subscriptionPlanId);
            if (updatedComponents != null) {
                object.put("invoiceComponents", new JSONArray(new Gson().toJson(updatedComponents)));
            }
            JSONArray array = new JSONArray();
            List<SparePartModel> spareParts = this.sparePartsList;
            if (spareParts != null) {
                for (SparePartModel model : spareParts) {
                    String json = new Gson().toJson(model, SparePartModel.class);
                    if (json != null) {
                        array.put(new JSONObject(json));
                    }
                }
            }
            object.put("spareParts", array);
            return object;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetInvoiceOperation callback = (IGetInvoiceOperation) getContext();
        if (callback != null) {
            callback.onErrorGetInvoiceOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IGetInvoiceOperation callback = (IGetInvoiceOperation) getContext();
        InvoiceModel invoiceModel = (InvoiceModel) new Gson().fromJson(data.toString(), new InvoiceModelTypeToken().getType());
        if (callback != null) {
            Intrinsics.checkNotNullExpressionValue(invoiceModel, "invoiceDetails");
            callback.onSuccessGetInvoiceOperation(invoiceModel);
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/GetInvoiceOperation$IGetInvoiceOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorGetInvoiceOperation", "", "onSuccessGetInvoiceOperation", "invoiceModel", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceModel;", "base_productionRelease"})
    public interface IGetInvoiceOperation extends IBaseOperation {
        void onSuccessGetInvoiceOperation(InvoiceModel invoiceModel);

        void onErrorGetInvoiceOperation();
    }
}
