package com.example;

/**
 * InstallSourceProvider that returns an empty string for every value.
 */

public class EmptyInfoProvider implements InstallSourceProvider {
    /**
     * Every method returns an empty string, never null, so callers can use the results without
     * null checks.
     */
    @Override
    public String getInstallSource() {
        return "";
    }

    @Override
    public String getInstallReferrer() {
        return "";
    }

    @Override
    public String getInstallCampaign() {
        return "";
    }

    @Override
    public String getInstallMedium() {
        return "";
    }

    @Override
    public String getInstallTerm() {
        return "";
    }

    @Override
    public String getInstallContent() {
        return "";
    }

    @Override
    public String getInstallId() {
        return "";
    }

    @Override
    public String getInstallDate() {
        return "";
    }

    @Override
    public String getInstallVersion() {
        return "";
    }

    @Override
    public String getInstallStore() {
        return "";
    }

    @Override
    public String getInstallPackage() {
        return "";
    }

    @Override
    public String getInstallSignature() {
        return "";
    }
}
