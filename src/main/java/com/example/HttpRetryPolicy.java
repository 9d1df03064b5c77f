package com.example;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\t\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005B\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010\t\u001a\u00020\u0003J\u0006\u0010\n\u001a\u00020\u0003R\u000e\u0010\u0007\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\f"}, d2 = {"Lcom/braderia/kryonet/postman/HttpRetryPolicy;", "", "retryCount", "", "timeOutMilliSeconds", "(II)V", "()V", "mRetryCount", "mTimeOutMilliseconds", "getRetryCount", "getTimeOutMilliSeconds", "Companion", "kryonet_release"})
public final class HttpRetryPolicy {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private int mRetryCount;
    private int mTimeOutMilliseconds;

    public HttpRetryPolicy() {
        this.mRetryCount = 1;
        this.mTimeOutMilliseconds = 20000;
    }

    public final int getRetryCount() {
        return this.mRetryCount;
    }

    public final int getTimeOutMilliSeconds() {
        return this.mTimeOutMilliseconds;
    }

    public HttpRetryPolicy(int retryCount, int timeOutMilliSeconds) {
        this();
        this.mRetryCount = retryCount;
        this.mTimeOutMilliseconds = timeOutMilliSeconds;
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2 = {"Lcom/braderia/kryonet/postman/HttpRetryPolicy$Companion;", "", "()V", "DEFAULT_RETRY_COUNT", "", "DEFAULT_TIMEOUT_MILISECONDS", "kryonet_release"})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
