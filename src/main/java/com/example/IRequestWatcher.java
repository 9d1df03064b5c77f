package com.example;

@Metadata(
        mv = {1, 4, 1},
        d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J.\u0010\u0002\u001a\u00020\u0003\"\u0004\b\0\u0010\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u0002H\u00040\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\u0006\u0010\t\u001a\u00020\nH&J\u001c\u0010\u000b\u001a\u00020\u0003\"\u0004\b\0\u0010\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u0002H\u00040\u0006H&J&\u0010\f\u001a\u00020\u0003\"\u0004\b\0\u0010\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u0002H\u00040\u00062\b\u0010\r\u001a\u0004\u0018\u00010\bH&\u00a8\u0006\u000e",
        d2 = {"Lcom/braderia/kryonet/postoffice/client/IRequestWatcher;", "", "onRequestError", "", "T", "request", "Lcom/braderia/kryonet/postoffice/client/AbstractRequest;", "errorResponse", "", "errorCode", "", "onRequestSubmitted", "onRequestSuccess", "response", "kryonet_release"}
)
public interface IRequestWatcher {

    public <T> void onRequestSubmitted(AbstractRequest<T> request);

    public <T> void onRequestSuccess(AbstractRequest<T> request, String response);

    public <T> void onRequestError(AbstractRequest<T> request, String errorResponse, int errorCode);
}
