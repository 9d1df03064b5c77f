package com.example;

/** Fetching a campaign's dynamic dialog template: its callers receive the banner, the dialog and the new unread count. */
public final class GetDynamicDialogTemplateOperation {

    /**
     * This class holds only the callback contract. Implementers get both models and the count in
     * one call.
     */
    public interface IGetDynamicDialogTemplate extends ApiContext {
        void onSuccessGetDynamicDialogTemplate(CampaignBannerModel campaignBanner, CampaignDialogModel campaignDialog, int alertCount);

        void onErrorGetDynamicDialogTemplate();
    }
}
