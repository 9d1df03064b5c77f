package com.example;

import com.braderia.kryonet.postman.RequestMethod;
import com.braderia.kryonet.postman.RequestPriority;
import com.braderia.kryonet.postman.RequestType;
import com.braderia.kryonet.postoffice.client.TypeOfRequest;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 4, 1},
        d1 = "\u00002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u000e\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003\u001a\u000e\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007\u001a\u000e\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b\u001a\u000e\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f\u00a8\u0006\u0010",
        d2 = {"getPostManRequestMethod", "Lcom/braderia/kryonet/postman/RequestMethod;", "requestMethod", "Lcom/braderia/kryonet/postoffice/client/RequestMethod;", "getPostManRequestPriority", "Lcom/braderia/kryonet/postman/RequestPriority;", "requestPriority", "Lcom/braderia/kryonet/postoffice/client/RequestPriority;", "getPostManRetryPolicy", "Lcom/braderia/kryonet/postman/HttpRetryPolicy;", "retryPolicy", "Lcom/braderia/kryonet/postoffice/client/RetryPolicy;", "getPostManTypeOfRequest", "Lcom/braderia/kryonet/postman/RequestType;", "typeOfRequest", "Lcom/braderia/kryonet/postoffice/client/TypeOfRequest;", "kryonet_release"}
)
public final class PostManMapperKt {

    public static final HttpRetryPolicy getPostManRetryPolicy(RetryPolicy2 retryPolicy) {
        Intrinsics.checkNotNullParameter(retryPolicy, "retryPolicy");
        return new HttpRetryPolicy(retryPolicy.getRetryCount(), retryPolicy.getTimeOutMilliSeconds());
    }

    public static final com.braderia.kryonet.postman.RequestMethod getPostManRequestMethod(com.braderia.kryonet.postoffice.client.RequestMethod requestMethod) {
        Intrinsics.checkNotNullParameter(requestMethod, "requestMethod");
        switch (requestMethod) {
            case GET:
                return com.braderia.kryonet.postman.RequestMethod.GET;
            case POST:
                return com.braderia.kryonet.postman.RequestMethod.POST;
            case PUT:
                return com.braderia.kryonet.postman.RequestMethod.PUT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final RequestPriority getPostManRequestPriority(com.braderia.kryonet.postoffice.client.RequestPriority requestPriority) {
        Intrinsics.checkNotNullParameter(requestPriority, "requestPriority");
        switch (requestPriority) {
            case LOW:
                return RequestPriority.LOW;
            case NORMAL:
                return RequestPriority.NORMAL;
            case HIGH:
                return RequestPriority.HIGH;
            case IMMEDIATE:
                return RequestPriority.IMMEDIATE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final com.braderia.kryonet.postman.RequestType getPostManTypeOfRequest(TypeOfRequest typeOfRequest) {
        Intrinsics.checkNotNullParameter(typeOfRequest, "typeOfRequest");
        switch (typeOfRequest) {
            case SYNCHRONOUS:
                return com.braderia.kryonet.postman.RequestType.SYNCHRONOUS;
            case ASYNCHRONOUS:
                return com.braderia.kryonet.postman.RequestType.ASYNCHRONOUS;
            case MULTI_PART:
                return com.braderia.kryonet.postman.RequestType.MULTI_PART;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
