package com.example;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

@Metadata(
        mv = {1, 4, 1},
        d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0012\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0010\u0010\t\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u0010",
        d2 = {"Lcom/braderia/kryonet/postman/volley/ResponseErrorListener;", "Lcom/android/volley/Response$ErrorListener;", "mIdentifier", "", "callback", "Lcom/braderia/kryonet/postman/HttpClientApi$HttpResponseListener;", "(Ljava/lang/String;Lcom/braderia/kryonet/postman/HttpClientApi$HttpResponseListener;)V", "getCallback", "()Lcom/braderia/kryonet/postman/HttpClientApi$HttpResponseListener;", "mCallback", "getMIdentifier", "()Ljava/lang/String;", "onErrorResponse", "", "error", "Lcom/android/volley/VolleyError;", "kryonet_release"}
)
public final class ResponseErrorListener implements Response.ErrorListener {
    private final String identifier;
    private final HttpClientApi.HttpResponseListener callback;
    private HttpClientApi.HttpResponseListener mCallback;

    public ResponseErrorListener(String identifier, HttpClientApi.HttpResponseListener callback) {
        super();
        Intrinsics.checkNotNullParameter(identifier, "mIdentifier");
        this.identifier = identifier;
        this.callback = callback;
        this.mCallback = this.callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        HttpClientApi.HttpResponseListener listener = this.mCallback;
        if (listener != null) {
            String identifierCopy = identifier;
            int errorCode = VolleyExtensionsKt.getErrorCodeFromVolleyError(error);
            NetworkResponse networkResponse;
            byte[] data;
            String body;
            if (error != null && (networkResponse = error.networkResponse) != null && (data = networkResponse.data) != null) {
                body = new String(data, Charsets.UTF_8);
            } else {
                body = null;
            }
            listener.onError(identifierCopy, errorCode, body);
        }
    }
}
