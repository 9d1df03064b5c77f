package models;

import com.google.gson.annotations.SerializedName;

/** The job-code step of an ongoing job's state: whether the pro must enter the customer's job code. */
public class JobCodeConfig {
    /**
     * This is a primitive, so when "is_enabled" is absent it stays false and no code is asked for.
     */
    @SerializedName("is_enabled")
    private boolean enabled;

    @SerializedName("banner_url")
    private String bannerUrl;

    public boolean isEnabled() { return enabled; }

    public String getBannerUrl() { return bannerUrl; }
}
