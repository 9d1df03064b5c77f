package com.example;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u00c0\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006\u00a8\u0006\b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/analytics/performance/TrackerGenerator;", "", "()V", "generateManualTracker", "", "ptId", "", "trigger", "base_productionRelease"})
public final class TrackerGenerator {
    public static final TrackerGenerator INSTANCE = new TrackerGenerator();

    private TrackerGenerator() {
    }

    public final void generateManualTracker(String ptId, String trigger) {
        Intrinsics.checkNotNullParameter(ptId, "ptId");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        ManualTracker.create(ptId, trigger).withStatus(0).submit();
    }
}
