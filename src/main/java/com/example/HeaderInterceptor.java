package com.example;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives a request sent through the network client's OkHttp stack the app's headers (device,
 * version, language) where the request does not set them itself.
 */
public class HeaderInterceptor implements Interceptor {
    /** The headers are read from the app's own settings, so the context is not kept. */
    public HeaderInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The map is read on every request, so a changed language or version applies from the next
        // call.
        for (Map.Entry<String, String> header : HeaderUtils.getAuthorizedHeadersMap().entrySet()) {
            // Headers the request already sets win; null values are skipped, since OkHttp rejects
            // a null header value.
            if (request.header(header.getKey()) == null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
