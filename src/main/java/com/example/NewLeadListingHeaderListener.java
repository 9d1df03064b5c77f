package com.example;

/**
 * The new-lead list's header screen, as its view model drives it: the wallet, the digital profile
 * (a web page or the in-app ID card), insurance and dynamic dialogs.
 */
public interface NewLeadListingHeaderListener {

    void loadDynamicDialog(String id);

    void handleEvent(AppConfigRecord appConfig);

    void loadDigitalProfile(String url);

    void loadDigitalProfileRN();

    void loadInsuranceView();

    void loadCredit();
}
