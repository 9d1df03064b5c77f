package com.example;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartsCollectionModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the spare parts the professional can add to a booking's invoice, grouped in collections.
 */
public class GetSparePartsListOperation extends BaseOperation {

    public GetSparePartsListOperation(int type, String requestId) {
        // requestId goes into the query as is; String.format writes a null one as the text "null".
        String url = ApiConfig.BASE_URL + String.format("marketplace/delivery/tasks/getSpareParts?request_id=%s&type=%d", requestId, type);
        request = new AuthenticatedJsonRequest(0, url, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IGetSparePartsListOperation listener = (IGetSparePartsListOperation) getContext();
        // With no listener attached it returns false before parsing.
        if (listener == null) {
            return false;
        }
        JSONArray collections = data.optJSONArray("spare_parts");
        // A missing "spare_parts" array gives an empty list, never null.
        ArrayList<SparePartsCollectionModel> sparePartsCollectionModels = collections == null ? new ArrayList<SparePartsCollectionModel>()
                : new Gson().fromJson(collections.toString(), new TypeToken<ArrayList<SparePartsCollectionModel>>() { }.getType());
        listener.onSuccessGetSparePartsListOperation(sparePartsCollectionModels);
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The listener learns only that the load failed; the error detail is dropped.
        IGetSparePartsListOperation listener = (IGetSparePartsListOperation) getContext();
        if (listener != null) {
            listener.onErrorGetSparePartsListOperation();
        }
    }

    public interface IGetSparePartsListOperation extends IBaseOperation {
        void onSuccessGetSparePartsListOperation(ArrayList<SparePartsCollectionModel> sparePartsCollectionModels);

        void onErrorGetSparePartsListOperation();
    }
}
