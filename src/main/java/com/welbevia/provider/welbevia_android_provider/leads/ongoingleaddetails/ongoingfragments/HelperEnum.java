package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments;

/** Why the lead detail screen is opened again (sent as its "launchReason" extra). */
public final class HelperEnum {
    /**
     * This class only holds the enum. The private constructor keeps it from being instantiated.
     */
    private HelperEnum() {
    }

    public enum UCLaunchReasonEnum {
        NewLeadResponded
    }
}
