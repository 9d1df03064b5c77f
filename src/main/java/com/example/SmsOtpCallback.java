package com.example;

import com.braderia.communication.sms.SmsReceiver;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0017\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016\u00a8\u0006\u0006", d2 = {"com/braderia/orion/plugins/impl/SmsPluginImpl$getOtp$1", "Lcom/braderia/communication/sms/SmsReceiver$OtpCallback;", "onOtpFetched", "", "otp", "", "orion_release"})
public final class SmsOtpCallback implements SmsReceiver.OtpCallback {
    final IPluginCapabilityListener listener;

    SmsOtpCallback(IPluginCapabilityListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onOtpFetched(String otp) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        this.listener.onSuccess(otp);
    }
}
