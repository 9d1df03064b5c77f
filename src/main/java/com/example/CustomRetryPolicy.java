package com.example;

import com.android.volley.NetworkError;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 4, 1},
        d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u0010\t\u001a\u00020\u0003H\u0016J\b\u0010\n\u001a\u00020\u0003H\u0016J\u0006\u0010\u000b\u001a\u00020\u0003J\b\u0010\f\u001a\u00020\rH\u0004J\u0012\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013",
        d2 = {"Lcom/braderia/kryonet/postman/volley/string_request/CustomRetryPolicy;", "Lcom/android/volley/RetryPolicy;", "mCurrentTimeoutMs", "", "mMaxNumRetries", "mBackoffMultiplier", "", "(IIF)V", "mCurrentRetryCount", "getCurrentRetryCount", "getCurrentTimeout", "getMaxRetryCount", "hasAttemptRemaining", "", "retry", "", "error", "Lcom/android/volley/VolleyError;", "Companion", "kryonet_release"}
)
public final class CustomRetryPolicy implements RetryPolicy {
    private int mCurrentTimeoutMs;
    private int mMaxNumRetries;
    private float mBackoffMultiplier;
    private int mCurrentRetryCount;
    public static final Companion Companion = new Companion(null);

    public CustomRetryPolicy(int mCurrentTimeoutMs, int mMaxNumRetries, float mBackoffMultiplier) {
        super();
        this.mCurrentTimeoutMs = mCurrentTimeoutMs;
        this.mMaxNumRetries = mMaxNumRetries;
        this.mBackoffMultiplier = mBackoffMultiplier;
    }

    protected boolean hasAttemptRemaining() {
        return mCurrentRetryCount <= mMaxNumRetries;
    }

    public int getCurrentRetryCount() {
        return mCurrentRetryCount;
    }

    public int getCurrentTimeout() {
        return mCurrentTimeoutMs;
    }

    public void retry(VolleyError error) throws VolleyError {
        if (error instanceof NetworkError && getCurrentRetryCount() == 1) {
            mMaxNumRetries = 3;
        }

        ++mCurrentRetryCount;
        mCurrentTimeoutMs += (int) (mCurrentTimeoutMs * mBackoffMultiplier);
        if (!hasAttemptRemaining()) {
            Intrinsics.checkNotNull(error);

            throw error;
        }
    }

    @Metadata(
            mv = {1, 4, 1},
            d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0007\n\0\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007",
            d2 = {"Lcom/braderia/kryonet/postman/volley/string_request/CustomRetryPolicy$Companion;", "", "()V", "DEFAULT_BACKOFF_MULT", "", "NETWORK_ERROR_MAX_RETRIES", "", "kryonet_release"}
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
