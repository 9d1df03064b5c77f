package com.example;

/**
 * Reads the OTP of the SMS the server sends for a module that asks for it.
 */
public abstract class SmsPlugin implements Plugin {
    /**
     * The result comes back through the listener rather than as a return value.
     */
    public abstract void getOtp(IPluginCapabilityListener<String, String> iPluginCapabilityListener);
}
