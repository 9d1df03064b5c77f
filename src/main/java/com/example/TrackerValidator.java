package com.example;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\b\u00c0\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J*\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0012\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\n\u00a8\u0006\u000b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/analytics/performance/TrackerValidator;", "", "()V", "validate", "", "trigger", "", "status", "", "props", "Ljava/util/HashMap;", "base_productionRelease"})
public final class TrackerValidator {
    public static final TrackerValidator INSTANCE = new TrackerValidator();

    private TrackerValidator() {
    }

    public final boolean validate(String trigger, int status, HashMap<String, String> props) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        Intrinsics.checkNotNullParameter(props, "props");
        switch (status) {
            case 0:
            case 1:
                return true;
            default:
                if (Intrinsics.areEqual((Object) trigger, (Object) PerformanceTriggers.DEEPLINK_PAGE_LOAD)) {
                    return false;
                }
                if (Intrinsics.areEqual((Object) trigger, (Object) PerformanceTriggers.APP_API_LOAD)) {
                    props.put(PerformanceAnalyticsParams.PERFORMANCE_API_RESP_CODE, "background");
                    return true;
                }
                return true;
        }
    }
}
