package com.example;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0010\u0010\u0003\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/analytics/performance/PerformanceAnalyticsParams;", "", "()V", "PERFORMANCE_API_PATH", "", "PERFORMANCE_API_RESP_CODE", "PERFORMANCE_NETWORK_TYPE", "PERFORMANCE_STATUS", "PERFORMANCE_TIME_TAKEN", "PERFORMANCE_VIEW_TRIGGER_NAME", "base_productionRelease"})
public final class PerformanceAnalyticsParams {
    public static final PerformanceAnalyticsParams INSTANCE = new PerformanceAnalyticsParams();
    public static final String PERFORMANCE_TIME_TAKEN = "performance_time_taken";
    public static final String PERFORMANCE_NETWORK_TYPE = "performance_network_type";
    public static final String PERFORMANCE_STATUS = "status";
    public static final String PERFORMANCE_API_PATH = "performance_api_path";
    public static final String PERFORMANCE_API_RESP_CODE = "performance_api_resp_code";
    public static final String PERFORMANCE_VIEW_TRIGGER_NAME = "performance_view_trigger_name";

    private PerformanceAnalyticsParams() {
    }
}
