package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.CollapsableOptionMenu;

/**
 * The navigation bar of a template screen: its title, language, rate card, archive and credits
 * switches and the insurance entry.
 */
public final class NavBarModel {
    @SerializedName("title")
    private String title;
    @SerializedName("language")
    private String language;
    @SerializedName("rate_card_url")
    private String rateCardUrl;
    /**
     * A primitive, so an absent "archive_enabled" reads as false.
     */
    @SerializedName("archive_enabled")
    private boolean archiveEnabled;
    @SerializedName("option_menu")
    private CollapsableOptionMenu optionMenu;
    @SerializedName("insurance_meta_data")
    private InsuranceMetaModel insuranceMetaData;
    /**
     * A Boolean, so an absent "show_credits" stays null; callers must tell null from false.
     */
    @SerializedName("show_credits")
    private Boolean showCredits;

    public final String getTitle() {
        return title;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getRateCardUrl() {
        return rateCardUrl;
    }

    public final boolean getArchiveEnabled() {
        return archiveEnabled;
    }

    public final CollapsableOptionMenu getOptionMenu() {
        return optionMenu;
    }

    public final InsuranceMetaModel getInsuranceMetaData() {
        return insuranceMetaData;
    }

    public final Boolean getShowCredits() {
        return showCredits;
    }
}
