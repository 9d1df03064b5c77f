package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.bottomSheet.ConfirmAddressBottomSheetModel;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0014B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0014J\u0018\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005J\u0012\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0014R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006\u0015", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/ValidateAddressOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "address", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/StoreFrontAddress;", "flowType", "", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/StoreFrontAddress;Ljava/lang/String;)V", "getAddress", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/StoreFrontAddress;", "setAddress", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/StoreFrontAddress;)V", "doOnSuccess", "", "data", "Lorg/json/JSONObject;", "formBody", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IValidateAddressOperation", "base_productionRelease"})
public final class ValidateAddressOperation extends BaseOperation {
    private StoreFrontAddress address;

    @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\"\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH&\u00a8\u0006\u000b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/ValidateAddressOperation$IValidateAddressOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorValidateAddressOperation", "", "onSuccessValidateAddressOperation", "isPincodeServicable", "", "message", "", "confirmAddressBottomSheetModel", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/bottomSheet/ConfirmAddressBottomSheetModel;", "base_productionRelease"})
    public interface IValidateAddressOperation extends IBaseOperation {
        void onErrorValidateAddressOperation();

        void onSuccessValidateAddressOperation(boolean isPincodeServicable, String message, ConfirmAddressBottomSheetModel confirmAddressBottomSheetModel);
    }

    public ValidateAddressOperation(StoreFrontAddress address, String flowType) {
        this.address = address;
        String url = ApiConfig.baseUrl + "supply/inventory/orderPlacement/isOrderAddressValid";
        JSONObject body = formBody(this.address, flowType);
        this.request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }

    public final JSONObject formBody(StoreFrontAddress address, String flowType) {
        try {
            JSONObject body = new JSONObject();
            body.put("flow_type", flowType);
            JSONObject shippingAddress = new JSONObject();
            shippingAddress.put("first_name", address.getFirstName());
            shippingAddress.put("last_name", address.getLastName());
            shippingAddress.put("address_line_1", address.getAddressLine1());
            shippingAddress.put("address_line_2", address.getAddressLine2());
            shippingAddress.put("city", address.getCity());
            shippingAddress.put("pincode", address.getPincode());
            shippingAddress.put("state", address.getState());
            shippingAddress.put("phone", address.getPhone());
            body.put("shipping_address", shippingAddress);
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ConfirmAddressBottomSheetModel confirmAddressBottomSheetModel;
        boolean handled = false;
        try {
            IValidateAddressOperation listener = (IValidateAddressOperation) getContext();
            boolean isValid = data.getBoolean("is_valid");
            JSONObject modelJson = data.optJSONObject("confirm_address_bottom_sheet_model");
            String message = "";
            if (modelJson != null) {
                confirmAddressBottomSheetModel = new Gson().fromJson(modelJson.toString(), ConfirmAddressBottomSheetModel.class);
            } else {
                confirmAddressBottomSheetModel = null;
            }
            if (data.has("message")) {
                message = data.getString("message");
            }
            if (listener != null) {
                listener.onSuccessValidateAddressOperation(isValid, message, confirmAddressBottomSheetModel);
            }
            handled = true;
        } catch (Exception ignored) {
        }
        return handled;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IValidateAddressOperation listener = (IValidateAddressOperation) getContext();
        if (listener != null) {
            listener.onErrorValidateAddressOperation();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
