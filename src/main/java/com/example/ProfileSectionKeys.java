/*
 * Holds one shared, ordered list of profile section key strings; the shown code only declares this
 * list and never reads it.
 */
package com.example;

import java.util.Arrays;
import java.util.List;

public class ProfileSectionKeys {
    /**
     * Arrays.asList gives a fixed-size list backed by its array, so add or remove throw
     * UnsupportedOperationException while set still replaces an entry.
     */
    public static final List<String> sectionKeys = Arrays.asList(
            "video",
            "reviews",
            "references",
            "albums",
            "widgets",
            "business_categories",
            "contact_details",
            "web_profile",
            "location",
            "photos",
            "buy_credits",
            "identity_verification",
            "mm_rating",
            "lead_pref",
            "campaign_open",
            "training",
            "onboarding_documents",
            "helpers",
            "event_attendance",
            "data_card",
            "recharge",
            "event_scheduler",
            "scheduled_events",
            "routeToReactNativeScreen"
    );
}
