/*
 * Receives SMS Retriever broadcasts, takes a four-character code from the message and passes it to
 * the OtpCallback most recently set by bindListener, which must be called before the message
 * arrives.
 */
package com.welbevia.provider.welbevia_android_provider.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.example.AppUtils2
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.lang.ref.WeakReference

class SmsAuthListener : BroadcastReceiver() {

    companion object {
        /**
         * Held weakly, so this receiver never keeps the callback alive; once it is collected,
         * codes are dropped silently.
         */
        private var mListener: WeakReference<OtpCallback>? = null

        fun bindListener(listener : OtpCallback){
           mListener = WeakReference(listener)
        }
    }

    interface OtpCallback{
        fun otp(otp : String)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            if (extras != null) {
                try {
                    // The OTP is the first four characters after the first ':' of the message
                    val rawOtp = (extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String).split(":")[1]
                    // For "Code: 1234 ok" this yields "1234"; with no ':' or fewer than four
                    // characters, an exception is logged and no callback runs.
                    val otp = rawOtp.trim().substring(0, 4).trim()
                    mListener?.get()?.otp(otp)
                } catch (e: Exception) {
                    AppUtils2.logHandledException(e)
                }

            }
        }
    }
}
