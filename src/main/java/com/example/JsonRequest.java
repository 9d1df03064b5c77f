package com.example;

import com.google.gson.Gson;
import com.braderia.kryonet.postoffice.client.RequestPriority;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = {"\0R\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0006\u0018\0*\u0004\b\0\u0010\u00012\b\u0012\u0004\u0012\u0002H\u00010\u0002:\u0001\u001eBw\b\u0002\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00028\u00000\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\u0012\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\t0\b\u0012\b\u0010\n\u001a\u0004\u0018\u00010\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u0012\u0006\u0010\u000e\u001a\u00020\r\u0012\u0006\u0010\u000f\u001a\u00020\u0010\u0012\u0006\u0010\u0011\u001a\u00020\u0012\u0012\u000e\u0010\u0013\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\u0014\u0012\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016\u00a2\u0006\u0002\u0010\u0017J\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019J\b\u0010\u001a\u001a\u0004\u0018\u00010\u0019J\u0017\u0010\u001b\u001a\u00028\u00002\b\u0010\u001c\u001a\u0004\u0018\u00010\tH\u0016\u00a2\u0006\u0002\u0010\u001dR\u0010\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00028\u00000\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u0013\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001f"}, d2 = {"Lcom/braderia/kryonet/KryoRequestModel;", "T", "Lcom/braderia/kryonet/postoffice/client/RequestBaseModel;", "requestContract", "Lcom/braderia/kryonet/postoffice/client/RequestContractBaseModel;", "body", "Lorg/json/JSONObject;", "headers", "", "", "file", "Ljava/io/File;", "shouldCache", "", "shouldPurgeCache", "requestPriority", "Lcom/braderia/kryonet/postoffice/client/RequestPriority;", "retryPolicy", "Lcom/braderia/kryonet/postoffice/client/RetryPolicy;", "responseListener", "Lcom/braderia/kryonet/postoffice/client/PostOfficeClientListeners$PostOfficeResponseListener;", "progressListener", "Lcom/braderia/kryonet/postoffice/client/PostOfficeClientListeners$PostOfficeMultiPartProgressListener;", "(Lcom/braderia/kryonet/postoffice/client/RequestContractBaseModel;Lorg/json/JSONObject;Ljava/util/Map;Ljava/io/File;ZZLcom/braderia/kryonet/postoffice/client/RequestPriority;Lcom/braderia/kryonet/postoffice/client/RetryPolicy;Lcom/braderia/kryonet/postoffice/client/PostOfficeClientListeners$PostOfficeResponseListener;Lcom/braderia/kryonet/postoffice/client/PostOfficeClientListeners$PostOfficeMultiPartProgressListener;)V", "cancel", "", "execute", "parseResponse", "response", "(Ljava/lang/String;)Ljava/lang/Object;", "Builder", "kryonet_release"})
public final class JsonRequest<T> extends AbstractRequest<T> {
    private final RequestContractBaseModel<T> requestContract;
    private final PostOfficeClientListeners.PostOfficeResponseListener<T> responseListener;
    private final PostOfficeClientListeners.PostOfficeMultiPartProgressListener progressListener;

    private JsonRequest(RequestContractBaseModel<T> requestContractBaseModel, JSONObject body, Map<String, String> headers, File file, boolean shouldCache, boolean shouldPurgeCache, RequestPriority requestPriority, RetryPolicy2 retryPolicy, PostOfficeClientListeners.PostOfficeResponseListener<T> postOfficeResponseListener, PostOfficeClientListeners.PostOfficeMultiPartProgressListener postOfficeMultiPartProgressListener) {
        super(requestContractBaseModel, body, headers, file, shouldCache, shouldPurgeCache, requestPriority, retryPolicy);
        this.requestContract = requestContractBaseModel;
        this.responseListener = postOfficeResponseListener;
        this.progressListener = postOfficeMultiPartProgressListener;
    }

    public /* synthetic */ JsonRequest(RequestContractBaseModel requestContractBaseModel, JSONObject body, Map headers, File file, boolean shouldCache, boolean shouldPurgeCache, RequestPriority requestPriority, RetryPolicy2 retryPolicy, PostOfficeClientListeners.PostOfficeResponseListener postOfficeResponseListener, PostOfficeClientListeners.PostOfficeMultiPartProgressListener postOfficeMultiPartProgressListener, DefaultConstructorMarker defaultConstructorMarker) {
        this(requestContractBaseModel, body, headers, file, shouldCache, shouldPurgeCache, requestPriority, retryPolicy, postOfficeResponseListener, postOfficeMultiPartProgressListener);
    }

    @Override
    public final T parseResponse(String response) {
        try {
            JSONObject data = new JSONObject(response).getJSONObject("success").getJSONObject("data");
            return new Gson().fromJson(data.toString(), this.requestContract.getType());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public final Object execute() {
        return PostOfficeClient.Companion.execute((AbstractRequest) this, this.responseListener, this.progressListener);
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0b\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010%\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010$\n\u0002\b\b\u0018\0*\u0004\b\u0001\u0010\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0014\u0010\u0018\u001a\b\u0012\u0004\u0012\u00028\u00010\u00002\u0006\u0010\u0018\u001a\u00020\u0019J\u0014\u0010\u0018\u001a\b\u0012\u0004\u0012\u00028\u00010\u00002\u0006\u0010\u0018\u001a\u00020\u0005J\u0014\u0010\u001a\u001a\b\u0012\u0004\u0012\u00028\u00010\u00002\u0006\u0010\u0018\u001a\u00020\u0019J\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00028\u00010\u001cJ\u001a\u0010\u001d\u001a\b\u0012\u0004\u0012\u00028\u00010\u00002\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00028\u00010\u000eJ\u0014\u0010\u001f\u001a\b\u0012\u0004\u0012\u00028\u00010\u00002\u0006\u0010\u001f\u001a\u00020\u0007J \u0010 \u001a\b\u0012\u0004\u0012\u00028\u00010\u00002\u0012\u0010 \u001a\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\n0!J\u0014\u0010\"\u001a\b\u0012\u0004\u0012\u00028\u00010\u00002\u0006\u0010\"\u001a\u00020\u0010J\u001a\u0010#\u001a\b\u0012\u0004\u0012\u00028\u00010\u00002\f\u0010#\u001a\b\u0012\u0004\u0012\u00028\u00010\u0012J\u0014\u0010$\u001a\b\u0012\u0004\u0012\u00028\u00010\u00002\u0006\u0010$\u001a\u00020\u0014J\u0014\u0010%\u001a\b\u0012\u0004\u0012\u00028\u00010\u00002\u0006\u0010%\u001a\u00020\u0016J\u0014\u0010&\u001a\b\u0012\u0004\u0012\u00028\u00010\u00002\u0006\u0010&\u001a\u00020\u0016J\u0014\u0010'\u001a\b\u0012\u0004\u0012\u00028\u00010\u00002\u0006\u0010(\u001a\u00020\fR\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\n0\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\r\u001a\b\u0012\u0004\u0012\u00028\u00010\u000eX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0011\u001a\n\u0012\u0004\u0012\u00028\u0001\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006)"}, d2 = {"Lcom/braderia/kryonet/KryoRequestModel$Builder;", "R", "", "()V", "mBody", "Lorg/json/JSONObject;", "mFile", "Ljava/io/File;", "mHeader", "", "", "mProgressListener", "Lcom/braderia/kryonet/postoffice/client/PostOfficeClientListeners$PostOfficeMultiPartProgressListener;", "mRequestContract", "Lcom/braderia/kryonet/postoffice/client/RequestContractBaseModel;", "mRequestPriority", "Lcom/braderia/kryonet/postoffice/client/RequestPriority;", "mResponseListener", "Lcom/braderia/kryonet/postoffice/client/PostOfficeClientListeners$PostOfficeResponseListener;", "mRetryPolicy", "Lcom/braderia/kryonet/postoffice/client/RetryPolicy;", "mShouldCache", "", "mShouldPurgeCache", "body", "Lcom/braderia/kryonet/RequestBodyModel;", "bodyWithExpose", "build", "Lcom/braderia/kryonet/KryoRequestModel;", "create", "requestContract", "file", "headers", "", "requestPriority", "responseListener", "retryPolicy", "shouldCache", "shouldPurgeCache", "uploadProgressListener", "progressListener", "kryonet_release"})
    public static final class Builder<R> {
        private JSONObject mBody = new JSONObject();
        private RequestContractBaseModel<R> mRequestContract;
        private File mFile;
        private Map<String, String> mHeader = new HashMap();
        private boolean mShouldCache;
        private boolean mShouldPurgeCache = true;
        private PostOfficeClientListeners.PostOfficeResponseListener<R> mResponseListener;
        private PostOfficeClientListeners.PostOfficeMultiPartProgressListener mProgressListener;
        private RequestPriority mRequestPriority = RequestPriority.NORMAL;
        private RetryPolicy2 mRetryPolicy = new RetryPolicy2();

        public final Builder<R> setResponseListener(PostOfficeClientListeners.PostOfficeResponseListener<R> postOfficeResponseListener) {
            Intrinsics.checkNotNullParameter(postOfficeResponseListener, "responseListener");
            Builder builder = this;
            builder.mResponseListener = postOfficeResponseListener;
            return builder;
        }

        public final Builder<R> setRequestContract(RequestContractBaseModel<R> requestContractBaseModel) {
            Intrinsics.checkNotNullParameter(requestContractBaseModel, "requestContract");
            Builder builder = this;
            builder.mRequestContract = requestContractBaseModel;
            return builder;
        }

        public final Builder<R> setHeaders(Map<String, String> headers) {
            Intrinsics.checkNotNullParameter(headers, "headers");
            Builder builder = this;
            builder.mHeader.putAll(headers);
            return builder;
        }

        public final Builder<R> setBody(JSONObject body) {
            Intrinsics.checkNotNullParameter(body, "body");
            Builder builder = this;
            builder.mBody = body;
            return builder;
        }

        public final JsonRequest<R> build() {
            RequestContractBaseModel<R> requestContractBaseModel = this.mRequestContract;
            if (requestContractBaseModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRequestContract");
            }
            return new JsonRequest<>(requestContractBaseModel, this.mBody, this.mHeader, this.mFile, this.mShouldCache, this.mShouldPurgeCache, this.mRequestPriority, this.mRetryPolicy, this.mResponseListener, this.mProgressListener, null);
        }
    }
}
