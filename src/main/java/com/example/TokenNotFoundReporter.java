/*
 * Shared Runnable posted to the main looper when no auth token is stored; each run calls handle()
 * on a new MissingTokenHandler.
 */
package com.example;

final class TokenNotFoundReporter implements Runnable {
    public static final TokenNotFoundReporter instance;

    static {
        TokenNotFoundReporter tokenNotFoundReporter = new TokenNotFoundReporter();
        instance = tokenNotFoundReporter;
    }

    @Override
    public final void run() {
        new MissingTokenHandler().handle();
    }
}
