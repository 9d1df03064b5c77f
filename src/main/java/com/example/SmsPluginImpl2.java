package com.example;

import com.braderia.communication.sms.SmsReceiver;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\b\u00c0\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0005\u001a\u00020\u00062\u0012\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\t0\bH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/braderia/orion/plugins/impl/SmsPluginImpl;", "Lcom/welbevia/plugins/type/SmsPlugin;", "()V", "smsReceiver", "Lcom/braderia/communication/sms/SmsReceiver;", "getOtp", "", "iPluginCapabilityListener", "Lcom/welbevia/plugins/IPluginCapabilityListener;", "", "orion_release"})
public final class SmsPluginImpl2 extends SmsPlugin {
    public static final SmsPluginImpl2 INSTANCE;
    private static SmsReceiver smsReceiver;

    private SmsPluginImpl2() {
    }

    @Override
    public final void getOtp(IPluginCapabilityListener<String, String> iPluginCapabilityListener) {
        Intrinsics.checkNotNullParameter(iPluginCapabilityListener, "iPluginCapabilityListener");
        smsReceiver = new SmsReceiver((SmsReceiver.OtpCallback) new SmsOtpCallback(iPluginCapabilityListener));
    }

    static {
        SmsPluginImpl2 smsPluginImpl = new SmsPluginImpl2();
        INSTANCE = smsPluginImpl;
    }
}
