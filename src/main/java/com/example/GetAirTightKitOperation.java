package com.example;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Fetches the provider's AirTight kit: its items, the barcode types they carry and the kit info,
 * scanning and review screens.
 */
public final class GetAirTightKitOperation extends BaseOperation {
    public GetAirTightKitOperation() {
        super();
        String url = ApiConfig.BASE_URL + "supply/inventory/inventoryManagement/getAirTightKit";
        // POST with the device params as its body; createBody builds a new body on each call.
        this.request = new AuthenticatedJsonRequest(1, url, createBody(), getSuccessListener(), getErrorListener());
    }

    public final JSONObject createBody() {
        return new DeviceParamsJson();
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The context must implement IGetAirTightKitOperation or this cast throws; with no context
        // attached the error is dropped.
        IGetAirTightKitOperation listener = (IGetAirTightKitOperation) getContext();
        if (listener != null) {
            listener.onErrorGetAirTightKitOperation(error);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // The model is parsed even when no listener is attached.
        AirTightModel airTightModel = new Gson().fromJson(data.toString(), AirTightModel.class);
        IGetAirTightKitOperation listener = (IGetAirTightKitOperation) getContext();
        if (listener != null) {
            listener.onSuccessGetAirTightKitOperation(airTightModel);
        }
        return true;
    }

    public interface IGetAirTightKitOperation extends ApiContext {
        void onErrorGetAirTightKitOperation(UCApiError error);

        void onSuccessGetAirTightKitOperation(AirTightModel airTightModel);
    }
}
