/*
 * Turns app events into analytics calls. Each public log method fixes which of the optional fields
 * it fills, then forwards to logEventWithContext or directly to sendAnalyticsEvent.
 * sendAnalyticsEvent is the single place that builds the parameter map and hands it to
 * AnalyticsFacade.logEvent. Most methods fill the provider slot from AppUtils.getSafeProviderId at
 * call time; the WithoutProvider methods and logCustomerEvent do not. Methods that need a request
 * or customer id skip logEventWithContext, which has no slots for them. logAppsFlyerEvent is a
 * separate path that sends one key and value straight to the AppsFlyer SDK.
 */
package com.example;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static and the class keeps no state, so calls from any caller are independent of
 * one another.
 */
public class AnalyticsEventLogger {

    /**
     * Passing null as providerId leaves context_provider_id out of the map, unlike logEvent below,
     * which looks the provider id up on every call.
     */
    public static void logEventWithoutProvider(String event) {
        logEventWithContext(event, null, null, null, null, null, null, null, null, null);
    }

    public static void logEvent(String event) {
        // getSafeProviderId is called once per event; if it returns null, sendAnalyticsEvent drops
        // context_provider_id rather than sending a null value.
        logEventWithContext(event, null, null, null, null, null, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logSectionValue(String event, String section, String value) {
        // Section and value land in event_section and event_value; for example
        // logSectionValue("tap", "header", "3") yields those two keys plus event_trigger_source ""
        // and the provider id when it is non-null.
        logEventWithContext(event, null, section, null, value, null, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logSection(String event, String section) {
        logEventWithContext(event, null, section, null, null, null, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logValueWithoutProvider(String event, String value) {
        logEventWithContext(event, null, null, null, value, null, null, null, null, null);
    }

    public static void logSectionWithoutProvider(String event, String section) {
        logEventWithContext(event, null, section, null, null, null, null, null, null, null);
    }

    public static void logCategoryCity(String event, String categoryKey, String cityKey) {
        // The only entry point that fills the city slot, which is sent as context_city_key.
        logEventWithContext(event, null, null, null, null, null, AppUtils.getSafeProviderId(), null, categoryKey, cityKey);
    }

    public static void logValue(String event, String value) {
        logEventWithContext(event, null, null, null, value, null, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logCategory(String event, String categoryKey) {
        logEventWithContext(event, null, null, null, null, null, AppUtils.getSafeProviderId(), null, categoryKey, null);
    }

    public static void logSource(String event, String triggerSource) {
        logEventWithContext(event, null, null, null, null, triggerSource, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logSectionSourceCategory(String event, String section, String triggerSource, String categoryKey) {
        logEventWithContext(event, null, section, null, null, triggerSource, AppUtils.getSafeProviderId(), null, categoryKey, null);
    }

    public static void logSectionCategory(String event, String section, String categoryKey) {
        logEventWithContext(event, null, section, null, null, null, AppUtils.getSafeProviderId(), null, categoryKey, null);
    }

    public static void logLead(String event, String leadId) {
        logEventWithContext(event, null, null, null, null, null, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logValueLead(String event, String value, String leadId) {
        logEventWithContext(event, null, null, null, value, null, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logValueRequest(String event, String value, String requestId) {
        // Goes straight to sendAnalyticsEvent because logEventWithContext has no request id slot;
        // lead, category, city and customer stay unset.
        sendAnalyticsEvent(event, null, null, null, value, null, AppUtils.getSafeProviderId(), null, null, null, null, requestId);
    }

    public static void logPositionValueLead(String event, String position, String value, String leadId) {
        logEventWithContext(event, null, null, position, value, null, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logSourceCategory(String event, String triggerSource, String categoryKey) {
        logEventWithContext(event, null, null, null, null, triggerSource, AppUtils.getSafeProviderId(), null, categoryKey, null);
    }

    public static void logSectionValueCategory(String event, String section, String value, String categoryKey) {
        logEventWithContext(event, null, section, null, value, null, AppUtils.getSafeProviderId(), null, categoryKey, null);
    }

    public static void logSourceLead(String event, String triggerSource, String leadId) {
        logEventWithContext(event, null, null, null, null, triggerSource, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logSectionLead(String event, String section, String leadId) {
        logEventWithContext(event, null, section, null, null, null, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logSectionSourceLead(String event, String section, String triggerSource, String leadId) {
        logEventWithContext(event, null, section, null, null, triggerSource, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logPageSourceLead(String event, String page, String triggerSource, String leadId) {
        // page fills the second slot of logEventWithContext, so it becomes event_page.
        logEventWithContext(event, page, null, null, null, triggerSource, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logSectionSource(String event, String section, String triggerSource) {
        logEventWithContext(event, null, section, null, null, triggerSource, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logSectionValueLead(String event, String section, String value, String leadId) {
        logEventWithContext(event, null, section, null, value, null, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logValueSource(String event, String value, String triggerSource) {
        logEventWithContext(event, null, null, null, value, triggerSource, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logPage(String event, String page) {
        logEventWithContext(event, page, null, null, null, null, AppUtils.getSafeProviderId(), null, null, null);
    }

    /**
     * Parameter order differs from slot order: triggerSource is the second argument here but the
     * sixth slot, and page goes to the second slot, so swapped arguments at a call site would swap
     * event_page and event_trigger_source without any compile error, since both are strings.
     */
    public static void logSourcePage(String event, String triggerSource, String page) {
        logEventWithContext(event, page, null, null, null, triggerSource, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logPageSection(String event, String page, String section) {
        logEventWithContext(event, page, section, null, null, null, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logPageSectionPositionValue(String event, String page, String section, String position, String value) {
        // Fills all four event location fields at once: page, section, position and value.
        logEventWithContext(event, page, section, position, value, null, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logPositionValueSource(String event, String position, String value, String triggerSource) {
        logEventWithContext(event, null, null, position, value, triggerSource, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logPageValue(String event, String page, String value) {
        logEventWithContext(event, page, null, null, value, null, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logPageLead(String event, String page, String leadId) {
        logEventWithContext(event, page, null, null, null, null, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logPageValueLead(String event, String page, String value, String leadId) {
        logEventWithContext(event, page, null, null, value, null, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logValueCategory(String event, String value, String categoryKey) {
        logEventWithContext(event, null, null, null, value, null, AppUtils.getSafeProviderId(), null, categoryKey, null);
    }

    public static void logValueLeadCategory(String event, String value, String leadId, String categoryKey) {
        logEventWithContext(event, null, null, null, value, null, AppUtils.getSafeProviderId(), leadId, categoryKey, null);
    }

    public static void logPageSectionSourceLead(String event, String page, String section, String triggerSource, String leadId) {
        logEventWithContext(event, page, section, null, null, triggerSource, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logPageSectionValueSourceLead(String event, String page, String section, String value, String triggerSource, String leadId) {
        logEventWithContext(event, page, section, null, value, triggerSource, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logSectionPositionValue(String event, String section, String position, String value) {
        logEventWithContext(event, null, section, position, value, null, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logSectionPositionValueLead(String event, String section, String position, String value, String leadId) {
        logEventWithContext(event, null, section, position, value, null, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logPageSectionValue(String event, String page, String section, String value) {
        logEventWithContext(event, page, section, null, value, null, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logPageSectionPosition(String event, String page, String section, String position) {
        logEventWithContext(event, page, section, position, null, null, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logPagePositionValueLead(String event, String page, String position, String value, String leadId) {
        logEventWithContext(event, page, null, position, value, null, AppUtils.getSafeProviderId(), leadId, null, null);
    }

    public static void logSectionValueSource(String event, String section, String value, String triggerSource) {
        logEventWithContext(event, null, section, null, value, triggerSource, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logCustomerEvent(String event, String value, String customerId, String providerId, String requestId, String categoryKey) {
        // The only method that takes the provider id from its caller instead of AppUtils, and the
        // only one that fills customerId; passing null for it or any other argument leaves that
        // key out.
        sendAnalyticsEvent(event, null, null, null, value, null, providerId, null, categoryKey, null, customerId, requestId);
    }

    public static void logSectionPositionValueSource(String event, String section, String position, String value, String triggerSource) {
        logEventWithContext(event, null, section, position, value, triggerSource, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logPositionValue(String event, String position, String value) {
        logEventWithContext(event, null, null, position, value, null, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logValueSourceRequestWithoutProvider(String event, String value, String triggerSource, String requestId) {
        // No provider id is sent; value, trigger source and request id are the only fields taken
        // from the caller.
        sendAnalyticsEvent(event, null, null, null, value, triggerSource, null, null, null, null, null, requestId);
    }

    public static void logPageValueRequest(String event, String page, String value, String requestId) {
        sendAnalyticsEvent(event, page, null, null, value, null, AppUtils.getSafeProviderId(), null, null, null, null, requestId);
    }

    /** An upload step of a request: the step as section, its outcome as value, a message as position. */
    public static void logEvent2(String event, String section, String value, String position, String requestId) {
        sendAnalyticsEvent(event, null, section, position, value, null, AppUtils.getSafeProviderId(), null, null, null, null, requestId);
    }

    public static void logRequest(String event, String requestId) {
        sendAnalyticsEvent(event, null, null, null, null, null, AppUtils.getSafeProviderId(), null, null, null, null, requestId);
    }

    public static void logPageSectionPositionValueSource(String event, String page, String section, String position, String value, String triggerSource) {
        // Calls sendAnalyticsEvent directly, but with null customer and request ids the map
        // matches what logEventWithContext would build from the same arguments.
        sendAnalyticsEvent(event, page, section, position, value, triggerSource, AppUtils.getSafeProviderId(), null, null, null, null, null);
    }

    /**
     * A notification's type goes in event_value and the campaign or request it belongs to in
     * context_request_id.
     */
    public static void logNotificationEvent(String event, String notificationType, String requestId) {
        sendAnalyticsEvent(event, null, null, null, notificationType, null, AppUtils.getSafeProviderId(), null, null, null, null, requestId);
    }

    public static void logSourceValueEvent(String event, String triggerSource, String value) {
        // Produces the same map as logValueSource; only the argument order differs, with
        // triggerSource first.
        logEventWithContext(event, null, null, null, value, triggerSource, AppUtils.getSafeProviderId(), null, null, null);
    }

    public static void logTrackingEvent(String event, String page, String triggerSource, String section) {
        // Same map as logPageSectionSourceLead without a lead id; the argument order here is page,
        // triggerSource, section, while the slot order is page, section, triggerSource.
        logEventWithContext(event, page, section, null, null, triggerSource, AppUtils.getSafeProviderId(), null, null, null);
    }

    /**
     * Ten-slot form shared by most entry points; it always passes null customer and request ids,
     * so neither context_customer_id nor context_request_id appears in events sent through it.
     */
    private static void logEventWithContext(String event, String page, String section, String position, String value,
            String triggerSource, String providerId, String leadId, String categoryKey, String cityKey) {
        sendAnalyticsEvent(event, page, section, position, value, triggerSource, providerId, leadId, categoryKey, cityKey, null, null);
    }

    /**
     * Each non-null argument becomes one map entry under a fixed key: event_page, event_section,
     * event_position, event_value, event_trigger_source, then context_provider_id,
     * context_lead_id, context_category_key, context_city_key, context_customer_id and
     * context_request_id. The event name is not checked and is passed on as given.
     */
    private static void sendAnalyticsEvent(String event, String page, String section, String position, String value,
            String triggerSource, String providerId, String leadId, String categoryKey, String cityKey,
            String customerId, String requestId) {
        try {
            // A fresh map is built on every call, so no parameters carry over from one event to
            // the next.
            HashMap eventMap = new HashMap<>();
            if (page != null) {
                eventMap.put("event_page", page);
            }
            if (section != null) {
                eventMap.put("event_section", section);
            }
            if (position != null) {
                eventMap.put("event_position", position);
            }
            if (value != null) {
                eventMap.put("event_value", value);
            }
            // event_trigger_source is the one key always present: a null source is sent as an
            // empty string, so logEventWithoutProvider("open") yields exactly
            // {event_trigger_source: ""}.
            if (triggerSource != null) {
                eventMap.put("event_trigger_source", triggerSource);
            } else {
                eventMap.put("event_trigger_source", "");
            }
            if (providerId != null) {
                eventMap.put("context_provider_id", providerId);
            }
            if (leadId != null) {
                eventMap.put("context_lead_id", leadId);
            }
            if (categoryKey != null) {
                eventMap.put("context_category_key", categoryKey);
            }
            if (cityKey != null) {
                eventMap.put("context_city_key", cityKey);
            }
            if (customerId != null) {
                eventMap.put("context_customer_id", customerId);
            }
            if (requestId != null) {
                eventMap.put("context_request_id", requestId);
            }
            // Hands the name and finished map to AnalyticsFacade.logEvent; an exception thrown
            // there lands in the catch below like any other.
            AnalyticsFacade.logEvent(event, eventMap);
        } catch (Exception e) {
            // Any exception is reported through ErrorLogger and logged verbosely, then swallowed,
            // so a failed analytics call never reaches the caller.
            ErrorLogger.logHandledException(e);
            AppLogger.logVerbose("AnalyticsClientEventsUtilityError", e.toString());
        }
    }

    /**
     * Sends one key and value to AppsFlyer using the application context from AppManager, so
     * callers need not supply a context. Any exception is reported to ErrorLogger and swallowed,
     * without the verbose log that sendAnalyticsEvent adds.
     */
    public static void logAppsFlyerEvent(String event, String key, String value) {
        try {
            Context context = AppManager.getApplication().getApplicationContext();
            // The map always holds exactly one entry; HashMap also accepts a null key or value
            // here.
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put(key, value);
            AppsFlyerLib.getInstance().logEvent(context, event, eventValue);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }
}
