/*
 * Turns a performance callback into an analytics event. It names the status, records the time
 * taken and the network type, and merges in the caller's properties. The event is logged under the
 * trigger name only if the time is positive and TrackerValidator accepts it.
 */
package com.example;

import java.util.HashMap;

public final class PerformanceTrackerClient implements PerfTrackerCallbackClient {
    @Override
    public void onReleaseEvent(int status, String trigger, long timeTaken, HashMap<String, String> props) {
        String str;
        // status codes: 0 success, 1 failure, 2 timeout
        if (status == 0) {
            str = "success";
        } else if (status != 1) {
            // Any status other than 0, 1 or 2 gets an empty label; status 2 gives "timeout" and
            // status 5 gives "".
            str = status != 2 ? "" : "timeout";
        } else {
            str = "failure";
        }
        HashMap hashMap = new HashMap();
        hashMap.put(PerformanceAnalyticsParams.PERFORMANCE_TIME_TAKEN, String.valueOf(timeTaken));
        hashMap.put(PerformanceAnalyticsParams.PERFORMANCE_NETWORK_TYPE, new AppInfoProvider().getConnectionType());
        hashMap.put(PerformanceAnalyticsParams.PERFORMANCE_STATUS, str);
        // A time of zero or less drops the event without logging.
        if (timeTaken <= 0) {
            return;
        }
        if (!TrackerValidator.INSTANCE.validate(trigger, status, props)) {
            return;
        }
        // The caller's properties go in last, so a key equal to one of the three parameter names
        // replaces the computed value.
        hashMap.putAll(props);
        AnalyticsFacade.logEvent(trigger, hashMap);
    }
}
