/*
 * Fetches barcode education details by sending an authenticated JSON request with an empty body,
 * then hands the parsed screen model to whichever context implements the nested callback
 * interface. The constructor wires the request to the base class's success and error listeners. On
 * success doOnSuccess parses the response and notifies the context, and on failure
 * sendOnErrorCallback notifies it with no error details.
 */
package com.example;

public final class GetBarcodeEducationOperation extends com.example.BaseOperation {

    public GetBarcodeEducationOperation() {
        super();

        final java.lang.String url = (ApiConfig.BASE_URL + "supply/inventory/barcodeEducation/getBarEducationDetails");
        super.request = new com.example.AuthenticatedJsonRequest(1, url, new org.json.JSONObject(), super.getSuccessListener(), getErrorListener());
    }

    @java.lang.Override()
    protected boolean doOnSuccess(org.json.JSONObject data) {
        try {
            com.example.GenericBarcodeEducationScreenModel screenModel = com.example.GenericBarcodeEducationScreenModel.Companion.fromJson(data);
            // A context that does not implement the interface makes this cast throw, which the
            // catch below turns into a logged exception and a false result.
            IGetBarcodeEducationOperation callback = (IGetBarcodeEducationOperation) getContext();
            if (callback != null) {
                callback.onSuccessGetBarcodeEducationOperation(screenModel);
            }
            return true;
        } catch (java.lang.Exception e) {
            ErrorLogger.logException(e);
            return false;
        }
    }

    @java.lang.Override()
    protected void sendOnErrorCallback(com.example.UCApiError error) {
        IGetBarcodeEducationOperation callback = (IGetBarcodeEducationOperation) getContext();
        if (callback != null) {
            callback.onErrorGetBarcodeEducationOperation();
        }
    }

    public interface IGetBarcodeEducationOperation extends com.example.IBaseOperation {
        void onSuccessGetBarcodeEducationOperation(com.example.GenericBarcodeEducationScreenModel genericBarcodeEducationScreenModel);

        void onErrorGetBarcodeEducationOperation();
    }
}
