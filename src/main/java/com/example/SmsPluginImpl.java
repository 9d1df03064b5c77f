/*
 * Exposes one SmsPluginImpl instance. Its getOtp creates an SmsReceiver whose callback passes each
 * fetched OTP to the listener's onSuccess.
 */
package com.example;

import com.braderia.communication.sms.SmsReceiver;

public final class SmsPluginImpl extends SmsPlugin {
    /**
     * The static field is replaced on every getOtp call, so it holds only the receiver from the
     * latest call.
     */
    private static SmsReceiver smsReceiver;
    public static final SmsPluginImpl INSTANCE = new SmsPluginImpl();

    private SmsPluginImpl() {
    }

    @Override
    public void getOtp(
            IPluginCapabilityListener<String, String>
                    iPluginCapabilityListener) {
        smsReceiver = new SmsReceiver(new SmsReceiver.OtpCallback() {
            @Override
            public void onOtpFetched(String otp) {
                iPluginCapabilityListener.onSuccess(otp);
            }
        });
    }
}
