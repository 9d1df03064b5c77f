package com.example;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.braderia.kryonet.postman.RequestMethod;
import com.braderia.kryonet.postman.RequestPriority;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\u001e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\u0010\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u001a\u0012\u0010\u0004\u001a\u00020\u0001*\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0005\u001a\u0012\u0010\u0007\u001a\u00020\u0001*\u00020\b2\u0006\u0010\t\u001a\u00020\b\u00a8\u0006\n"}, d2 = {"getErrorCodeFromVolleyError", "", "error", "Lcom/android/volley/VolleyError;", "getVolleyPriority", "Lcom/braderia/kryonet/postman/RequestPriority;", "priority", "getVolleyRequestMethod", "Lcom/braderia/kryonet/postman/RequestMethod;", "requestMethod", "kryonet_release"})
public final class VolleyExtensionsKt {
    public static final int getErrorCodeFromVolleyError(VolleyError volleyError) {
        int errorCode;
        if ((volleyError != null ? volleyError.networkResponse : null) != null) {
            errorCode = volleyError.networkResponse.statusCode;
        } else {
            // Fixed codes for failures that carry no HTTP response.
            errorCode = volleyError instanceof AuthFailureError ? 401 : volleyError instanceof ParseError ? 1004 : volleyError instanceof NetworkError ? 1001 : volleyError instanceof TimeoutError ? 1002 : 500;
        }
        return errorCode;
    }

    public static final int getVolleyRequestMethod(RequestMethod receiver, RequestMethod requestMethod) {
        Intrinsics.checkNotNullParameter(receiver, "$this$getVolleyRequestMethod");
        Intrinsics.checkNotNullParameter(requestMethod, "requestMethod");
        switch (requestMethod) {
            case GET:
                return 0;
            case PUT:
                return 2;
            case POST:
                return 1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int getVolleyPriority(RequestPriority receiver, RequestPriority requestPriority) {
        Intrinsics.checkNotNullParameter(receiver, "$this$getVolleyPriority");
        Intrinsics.checkNotNullParameter(requestPriority, "priority");
        Request.Priority priority;
        switch (requestPriority) {
            case LOW:
                priority = Request.Priority.LOW;
                break;
            case NORMAL:
                priority = Request.Priority.NORMAL;
                break;
            case HIGH:
                priority = Request.Priority.HIGH;
                break;
            case IMMEDIATE:
                priority = Request.Priority.IMMEDIATE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return priority.ordinal();
    }
}
