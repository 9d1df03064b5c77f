package com.example;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/utils/ReferralTrackerUtils;", "", "()V", "Companion", "base_productionRelease"})
public final class ReferralTrackerUtils {
    public static final Companion Companion = new Companion(null);

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J \u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u0006H\u0007J\u0017\u0010\n\u001a\u00020\u00042\b\u0010\u000b\u001a\u0004\u0018\u00010\u0004H\u0007\u00a2\u0006\u0002\u0010\fR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/utils/ReferralTrackerUtils$Companion;", "", "()V", "MILLI_SECONDS_IN_ONE_MINUTE", "", "getFormatterString", "", "timeMs", "defaultString", "placeHolder", "getTimerTimeInMs", "futureTimeMs", "(Ljava/lang/Long;)J", "base_productionRelease"})
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final long getTimerTimeInMs(Long futureTimeMs) {
            long remainingMs = 0;
            if (futureTimeMs == null) {
                return 0;
            }
            long currentTimeMillis = System.currentTimeMillis();
            if (futureTimeMs.longValue() - currentTimeMillis > 0) {
                remainingMs = futureTimeMs.longValue() - currentTimeMillis;
            }
            return remainingMs;
        }

        // Formats as e.g. "1h:5m" or "5m:30s"; seconds are left out once hours are shown.
        public final String getFormatterString(long timeMs, String defaultString, String placeHolder) {
            if (((int) (timeMs / 1000)) == 0) {
                return StringsKt.replace(defaultString, placeHolder, "0s", false);
            }
            long msInHour = (long) 3600000;
            long hours = timeMs / msInHour;
            long msInMinute = (long) 60000;
            long minutes = (timeMs / msInMinute) % 60;
            long seconds = (timeMs % msInMinute) / ((long) 1000);
            StringBuilder sb = new StringBuilder();
            if (hours > 0) {
                StringBuilder hoursBuilder = new StringBuilder();
                hoursBuilder.append(String.valueOf(hours));
                hoursBuilder.append("h");
                sb.append(hoursBuilder.toString());
            }
            if (hours > 0 && minutes > 0) {
                sb.append(":");
            }
            if (minutes > 0) {
                StringBuilder minutesBuilder = new StringBuilder();
                minutesBuilder.append(String.valueOf(minutes));
                minutesBuilder.append("m");
                sb.append(minutesBuilder.toString());
            }
            if (hours == 0) {
                if (seconds > 0 && minutes > 0) {
                    sb.append(":");
                }
                if (seconds > 0) {
                    StringBuilder secondsBuilder = new StringBuilder();
                    secondsBuilder.append(String.valueOf(seconds));
                    secondsBuilder.append("s");
                    sb.append(secondsBuilder.toString());
                }
            }
            String formatted = sb.toString();
            return StringsKt.replace(defaultString, placeHolder, formatted, false);
        }
    }
}
