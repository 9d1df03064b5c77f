package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * Fetches the order history tabs; the body is an empty JSON object because the call takes no
 * parameters.
 */
public final class GetTabsOperation extends BaseOperation {

    public GetTabsOperation() {
        String tmpStr = ApiConfig.BASE_URL + "supply/inventory/providerOrder/getOrderHistoryTabs";
        request = new AuthenticatedJsonRequest(Request.Method.POST, tmpStr, new JSONObject(), getSuccessListener(), getErrorListener());
    }


    ////////////////////////////////////////////////////////////////////  GetTabs Interface  /////////////////////////////////////////////////////
    /**
     * GetTabsOperation interface
     */
    public interface IGetTabsOperation extends IBaseOperation {

        /**
         * GetTabs service Response : provides the Ui from operation layer to view layer
         * @param orderHistoryModel is the model for Ui for Tabs
         */
        void onSuccessGetTabsOperation(final OrderHistoryModel orderHistoryModel);

        /**
         * if any error occured on this API call, this method is called
         *
         */
        void onErrorGetTabsOperation();
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        try {
            // Any parse failure here is logged and returns false, so neither callback reaches the
            // listener.
            OrderHistoryModel orderHistoryModel = OrderHistoryModel.Companion.parse(data);
            // The context must implement IGetTabsOperation; otherwise the cast throws and is
            // logged as a handled exception.
            IGetTabsOperation listener = (IGetTabsOperation) getContext();
            if (listener != null) {
                listener.onSuccessGetTabsOperation(orderHistoryModel);
            }
            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // Null context means the screen is gone, so the error is dropped.
        IGetTabsOperation listener = (IGetTabsOperation) getContext();
        if (listener != null) {
            listener.onErrorGetTabsOperation();
        }
    }
}
