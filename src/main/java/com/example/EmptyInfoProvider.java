/*
 * Implements InstallSourceProvider with no install attribution data. Each of its twelve getters
 * returns the same empty string, so callers always get a non-null value for every UTM, campaign
 * and timing field.
 */
package com.example;

/**
 * InstallSourceProvider that returns an empty string for every value.
 */

public class EmptyInfoProvider implements InstallSourceProvider {
    @Override
    public String getUtmSource() {
        return "";
    }

    @Override
    public String getAfPid() {
        return "";
    }

    @Override
    public String getUtmCampaign() {
        return "";
    }

    @Override
    public String getUtmMedium() {
        return "";
    }

    @Override
    public String getUtmText() {
        return "";
    }

    @Override
    public String getUtmContent() {
        return "";
    }

    @Override
    public String getInstallAfCampaignId() {
        return "";
    }

    @Override
    public String getAfInstallTime() {
        return "";
    }

    @Override
    public String getAfClickTime() {
        return "";
    }

    @Override
    public String getAfChannel() {
        return "";
    }

    @Override
    public String getCreationSource() {
        return "";
    }

    /**
     * Like the other getters it reads no state, so every call gives the same result.
     */
    @Override
    public String getAfCampaign() {
        return "";
    }
}
