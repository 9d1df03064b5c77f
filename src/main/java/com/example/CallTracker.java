/*
 * Tracks one outgoing customer call through telephony call-state callbacks and logs how long it
 * lasted, in whole seconds, as an analytics event. startTracking clears any earlier session,
 * stores the customer id and tag, and registers the listener. An OFFHOOK state records the start
 * time, and the next IDLE logs "customerId,duration" under the stored tag. stopTracking then
 * unregisters the listener and clears the state, so each startTracking covers at most one logged
 * call. The constructor reads the application context from AppManager, so that must be ready
 * before the first getInstance call.
 */
package com.example;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class CallTracker {

    private static CallTracker instance;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneListener;

    private String customerId;
    private String tag;
    /**
     * Start of the current off-hook period, in epoch seconds; 0 means no call has started since
     * tracking began.
     */
    private long callStartTime;
    private int callState = TelephonyManager.CALL_STATE_IDLE;

    // Singleton
    private CallTracker() {
        telephonyManager = (TelephonyManager)
                AppManager.getApplication().getApplicationContext()
                        .getSystemService(Context.TELEPHONY_SERVICE);

        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                super.onCallStateChanged(state, phoneNumber);

                switch (state) {

                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // Every OFFHOOK report overwrites the start, so the duration counts from
                        // the latest OFFHOOK report.
                        callStartTime = System.currentTimeMillis() / 1000;
                        callState = TelephonyManager.CALL_STATE_OFFHOOK;
                        break;

                    case TelephonyManager.CALL_STATE_RINGING:
                        callState = TelephonyManager.CALL_STATE_RINGING;
                        break;

                    case TelephonyManager.CALL_STATE_IDLE:
                        // All three checks must pass: a call went off-hook, a start time exists,
                        // and tracking is active (tag is set). An IDLE report after only RINGING
                        // therefore logs nothing.
                        if (callState == TelephonyManager.CALL_STATE_OFFHOOK
                                && callStartTime != 0
                                && tag != null) {
                            long callEndTime = System.currentTimeMillis() / 1000;
                            // Example: off-hook at 1000 s and idle at 1065 s gives 65, logged as
                            // "C7,65" for customer "C7".
                            long duration = callEndTime - callStartTime;
                            // A negative duration, from the wall clock being set back during the
                            // call, is not logged, but tracking still resets below.
                            if(duration>=0) {
                                AnalyticsEventLogger.logSectionValue("app_call_customer_successful",customerId+","+duration,tag);
                            }
                            // reset
                            stopTracking();
                        }
                        // This assignment runs after stopTracking, so the state ends as IDLE
                        // rather than the -1 that stopTracking set.
                        callState = TelephonyManager.CALL_STATE_IDLE;
                        break;
                }
            }
        };
    }

    /**
     * Lazily creates the single shared instance; the null check inside the lock stops two threads
     * from both constructing one.
     */
    public static CallTracker getInstance() {
        if (instance == null) {
            synchronized (CallTracker.class) {
                if (instance == null) {
                    instance = new CallTracker();
                }
            }
        }
        return instance;
    }

    public void startTracking(String customerId, String tag) {
        // Unregisters the listener and clears the previous customer, tag and start time, so a new
        // session never logs with old values.
        this.stopTracking();

        this.customerId = customerId;
        this.tag = tag;
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void stopTracking() {
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        customerId = null;
        tag = null;
        callStartTime = 0;
        // -1 matches none of the call-state constants, so nothing is logged until a new OFFHOOK
        // report arrives.
        callState = -1;
    }
}
