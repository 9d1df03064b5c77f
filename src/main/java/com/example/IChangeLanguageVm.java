package com.example;

/**
 * The language screen as ChangeLanguageVm drives it: load the languages, submit the chosen one,
 * apply it and refresh the texts and bottom tabs, with the progress, error and analytics in
 * between.
 */
public interface IChangeLanguageVm {
    /**
     * Each step takes the callback that hears its result, in this order: languages, then submit,
     * then strings, then tabs, ending in onTabsFetched.
     */
    void getData(GetLanguageOperation.IGetLanguageOperation callback);

    /**
     * languageKey identifies the choice submitted, and localeCode is the locale that goes with it.
     */
    void updateLanguage(String languageKey, String localeCode, SubmitLanguageOperation.ISubmitLanguageOperation callback);

    void onLanguageUpdated(String localeCode, String languageSelected, ProviderCommunicationsOperation.IProviderCommunicationsOperation callback);

    void onCommunicationStringsUpdated(BottomTabsOperation.BottomTabsListener callback);

    void onTabsFetched(String msg, TabModel tabModel);

    void showProgress();

    void dismissProgress();

    void skipLanguageSelection();

    void firelanguagesLoadedEvent();

    void fireLanguageSelectedEvent(String language);

    void showErrorState();
}
