package com.example;

@Metadata(
        mv = {1, 4, 1},
        d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001JD\u0010\u0002\u001a\u00020\u0003\"\u0004\b\0\u0010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\u00062\f\u0010\n\u001a\b\u0012\u0004\u0012\u0002H\u00040\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u0002H\u00040\rH&J<\u0010\u000e\u001a\u00020\u0003\"\u0004\b\0\u0010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u000f\u001a\u0004\u0018\u00010\u00062\f\u0010\n\u001a\b\u0012\u0004\u0012\u0002H\u00040\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u0002H\u00040\rH&\u00a8\u0006\u0010",
        d2 = {"Lcom/braderia/kryonet/postoffice/client/IResponseHandler;", "", "handleError", "", "T", "identifier", "", "errorCode", "", "error", "request", "Lcom/braderia/kryonet/postoffice/client/AbstractRequest;", "responseCallback", "Lcom/braderia/kryonet/postoffice/client/PostOfficeClientListeners$PostOfficeResponseListener;", "handleSuccess", "response", "kryonet_release"}
)
public interface IResponseHandler {

    public <T> void handleSuccess(String identifier, String response, AbstractRequest<T> request, PostOfficeClientListeners.PostOfficeResponseListener<T> responseCallback);

    public <T> void handleError(String identifier, int errorCode, String error, AbstractRequest<T> request, PostOfficeClientListeners.PostOfficeResponseListener<T> responseCallback);
}
