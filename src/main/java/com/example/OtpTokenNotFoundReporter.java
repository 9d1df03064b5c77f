/*
 * Shared Runnable posted to the main looper when no OTP token is stored; each run calls handle()
 * on a new MissingTokenHandler.
 */
package com.example;

final class OtpTokenNotFoundReporter implements Runnable {
    public static final OtpTokenNotFoundReporter instance;

    static {
        OtpTokenNotFoundReporter otpTokenNotFoundReporter = new OtpTokenNotFoundReporter();
        instance = otpTokenNotFoundReporter;
    }

    @Override
    public final void run() {
        new MissingTokenHandler().handle();
    }
}
