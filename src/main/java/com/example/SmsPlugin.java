package com.example;

/** Reads the one-time code of an incoming SMS for a log-in screen. */
public abstract class SmsPlugin implements Plugin {
    public abstract void getOtp(IPluginCapabilityListener<String, String> iPluginCapabilityListener);
}
