package com.example;

@Metadata(
        mv = {1, 4, 1},
        d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004",
        d2 = {"Lcom/braderia/kryonet/postoffice/client/PostOfficeClientListeners;", "", "PostOfficeMultiPartProgressListener", "PostOfficeResponseListener", "kryonet_release"}
)
public interface PostOfficeClientListeners {

    @Metadata(
            mv = {1, 4, 1},
            d1 = "\0\u001a\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H&J\u0015\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\t\u00a8\u0006\n",
            d2 = {"Lcom/braderia/kryonet/postoffice/client/PostOfficeClientListeners$PostOfficeResponseListener;", "T", "", "onError", "", "errorModel", "Lcom/braderia/kryonet/postoffice/client/ResponseErrorModel;", "onSuccess", "responseModel", "(Ljava/lang/Object;)V", "kryonet_release"}
    )
    public interface PostOfficeResponseListener<T> {
        void onSuccess(T responseModel);

        void onError(ResponseErrorModel errorModel);
    }

    @Metadata(
            mv = {1, 4, 1},
            d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&J\u0010\u0010\b\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\t",
            d2 = {"Lcom/braderia/kryonet/postoffice/client/PostOfficeClientListeners$PostOfficeMultiPartProgressListener;", "", "uploadProgress", "", "fileName", "", "progressPercentage", "", "uploadStarted", "kryonet_release"}
    )
    public interface PostOfficeMultiPartProgressListener {
        void uploadProgress(String fileName, int progressPercentage);

        void uploadStarted(String fileName);
    }
}
