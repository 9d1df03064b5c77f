/*
 * Holds a retry count of 1 and a 20000 ms timeout. The fields are private and only the getters
 * read them, so every instance reports these values.
 */
package com.example;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RetryPolicy2 {
    /**
     * The Companion has no members and its constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private int retryCount = 1;
    private int timeOutMilliseconds = 20000;

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final int getTimeOutMilliSeconds() {
        return this.timeOutMilliseconds;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
