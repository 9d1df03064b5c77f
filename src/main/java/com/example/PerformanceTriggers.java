package com.example;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0010\u0010\u0003\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/analytics/performance/PerformanceTriggers;", "", "()V", "APP_API_LOAD", "", "DEEPLINK_PAGE_LOAD", "NEW_LEADS_LISTING_PAGE_LOAD_NEW_LEAD_PAGE", "NOTIFICATION_PAGE_LOAD_NEW_LEAD_PAGE", "OPEN_APP_PAGE_LOAD", "base_productionRelease"})
public final class PerformanceTriggers {
    public static final PerformanceTriggers INSTANCE = new PerformanceTriggers();
    public static final String OPEN_APP_PAGE_LOAD = "open_app_page_load";
    public static final String DEEPLINK_PAGE_LOAD = "deeplink_page_load";
    public static final String APP_API_LOAD = "app_api_load";
    public static final String NEW_LEADS_LISTING_PAGE_LOAD_NEW_LEAD_PAGE = "new_leads_listing_page_load_new_lead_page";
    public static final String NOTIFICATION_PAGE_LOAD_NEW_LEAD_PAGE = "notification_page_load_new_lead_page";

    private PerformanceTriggers() {
    }
}
