package com.example;

import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

/**
 * What a template screen does for the navigation bar's buttons.
 */
public interface ITemplateContract {
    void loadInsuranceView(ActionModel action);

    void loadArchiveView();

    /**
     * INavBar.onRateCardClicked reaches this only on screens that implement this interface.
     */
    void loadRateCardView(String url);

    void loadChangedLanguageView();

    void loadCreditView();
}
