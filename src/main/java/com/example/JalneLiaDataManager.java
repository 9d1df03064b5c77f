package com.example;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import org.json.JSONObject;

import jalneLia.model.requestSubmittedModels.GenericRequestSubmittedScreenModel;

/**
 * Holds the order refund help centre's screen models. On creation it asks the server for them
 * (GetJalneLiaDataOperation with the order id and refund type); loading is true until the answer
 * or the error comes back. The screens observe the LiveData and push their edits back through the
 * update methods.
 */
public final class JalneLiaDataManager implements GetJalneLiaDataOperation.IGetJalneLiaDataOperation {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<SelectItemScreenModel> selectItemLiveData = new MutableLiveData<>();
    private final MutableLiveData<AddDetailScreenModel> addDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<SelectRefundTypeScreenModel> selectRefundTypeLiveData = new MutableLiveData<>();
    private final MutableLiveData<FlatBoldCardViewDataModel> bottomSheetLiveData = new MutableLiveData<>();
    private final MutableLiveData<GenericRequestSubmittedScreenModel> requestSubmittedLiveData = new MutableLiveData<>();

    public JalneLiaDataManager(String orderId, String refundType) {
        // Set before the request is sent, so a screen observing loading sees true before any
        // screen model arrives.
        loading.setValue(true);
        // Registers this object as the listener; the answer comes back through the two callbacks
        // below.
        new GetJalneLiaDataOperation(orderId, refundType).attachContext(this);
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final MutableLiveData<SelectItemScreenModel> getSelectItemLiveData() {
        return selectItemLiveData;
    }

    public final MutableLiveData<AddDetailScreenModel> getAddDetailLiveData() {
        return addDetailLiveData;
    }

    public final MutableLiveData<SelectRefundTypeScreenModel> getSelectRefundTypeLiveData() {
        return selectRefundTypeLiveData;
    }

    public final MutableLiveData<FlatBoldCardViewDataModel> getBottomSheetLiveData() {
        return bottomSheetLiveData;
    }

    public final MutableLiveData<GenericRequestSubmittedScreenModel> getRequestSubmittedLiveData() {
        return requestSubmittedLiveData;
    }

    /**
     * setValue is main-thread only, so the update methods and the callbacks below must run on the
     * main thread.
     */
    public final void updateSelectItemScreenModel(SelectItemScreenModel model) {
        selectItemLiveData.setValue(model);
    }

    public final void updateAddDetailScreenModel(AddDetailScreenModel model) {
        addDetailLiveData.setValue(model);
    }

    public final void updateSelectRefundTypeScreenModel(SelectRefundTypeScreenModel model) {
        selectRefundTypeLiveData.setValue(model);
    }

    @Override
    public void onSuccessGetJalneLiaDataOperation(JSONObject response) {
        Gson gson = new Gson();
        // A missing key gives a null model rather than an exception, so one absent screen leaves
        // the others filled.
        selectItemLiveData.setValue(parse(gson, response, "select_items_screen", SelectItemScreenModel.class));
        addDetailLiveData.setValue(parse(gson, response, "add_detail_screen", AddDetailScreenModel.class));
        selectRefundTypeLiveData.setValue(parse(gson, response, "select_refund_type_screen", SelectRefundTypeScreenModel.class));
        bottomSheetLiveData.setValue(parse(gson, response, "submit_request_bottom_sheet", FlatBoldCardViewDataModel.class));
        requestSubmittedLiveData.setValue(parse(gson, response, "request_submitted_screen", GenericRequestSubmittedScreenModel.class));
        // Cleared only after every model is set, so a screen that waits for false finds its models
        // already in place.
        loading.setValue(false);
    }

    @Override
    public void onErrorGetJalneLiaDataOperation(UCApiError ucApiError) {
        // On error only loading changes; the screen models keep whatever they held, which is null
        // if nothing was set.
        loading.setValue(false);
    }

    private static <T> T parse(Gson gson, JSONObject response, String key, Class<T> type) {
        // Null when there is no response, no such key, or the value is not an object
        // (optJSONObject).
        JSONObject json = response != null ? response.optJSONObject(key) : null;
        // Gson reads text, not org.json objects, so the object is written back to a string first.
        return json != null ? gson.fromJson(json.toString(), type) : null;
    }
}
