package com.example;

/**
 * Where the app's install came from (its UTM and attribution values), sent with each analytics
 * session.
 */
public interface InstallSourceProvider {
    /**
     * Plain strings as stored, times included; nothing is parsed here.
     */
    String getUtmSource();

    String getUtmMedium();

    String getUtmCampaign();

    String getUtmContent();

    String getUtmText();

    String getAfPid();

    String getAfCampaign();

    String getAfInstallTime();

    String getAfClickTime();

    String getInstallAfCampaignId();

    String getAfChannel();

    String getCreationSource();
}
