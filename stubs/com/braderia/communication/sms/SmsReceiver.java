// Stand-in for the SMS receiver of the maker's communication library (not in the sources, not
// served). It listens for the SMS Retriever's broadcast from the moment it is made, hands the OTP
// of the first message to its callback and stops listening.
package com.braderia.communication.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.example.AppManager;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {
    private static final Pattern OTP = Pattern.compile("\\d{4,8}");
    private final OtpCallback callback;
    private final Context context;

    public interface OtpCallback {
        void onOtpFetched(String otp);
    }

    public SmsReceiver(OtpCallback callback) {
        this.callback = callback;
        this.context = AppManager.getAppContext();
        if (context != null) {
            IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(this, filter);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || intent.getExtras() == null) {
            return;
        }
        Object message = intent.getExtras().get(SmsRetriever.EXTRA_SMS_MESSAGE);
        Matcher matcher = OTP.matcher(message == null ? "" : message.toString());
        if (matcher.find()) {
            this.context.unregisterReceiver(this);
            callback.onOtpFetched(matcher.group());
        }
    }
}
