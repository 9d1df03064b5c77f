/*
 * Stand-in for the maker's SMS library receiver (outside code, not served): a broadcast receiver
 * that reads the one-time code out of an incoming SMS and hands it to its callback.
 */
package com.braderia.communication.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {
    private static final Pattern OTP = Pattern.compile("\\b(\\d{4,6})\\b");
    private final OtpCallback callback;

    public SmsReceiver(OtpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            Matcher matcher = OTP.matcher(String.valueOf(message.getMessageBody()));
            if (matcher.find()) {
                callback.onOtpFetched(matcher.group(1));
                return;
            }
        }
    }

    public interface OtpCallback {
        void onOtpFetched(String otp);
    }
}
