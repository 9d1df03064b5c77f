package com.example;

/**
 * What a DynamicDialog tells the screen hosting it: the page shown, a button tapped, a link or a
 * video to open, the answers to save, a new campaign to show (another language), and when to close.
 */
public interface DynamicDialogCallback {
    /**
     * source names where the dialog was opened from, for analytics.
     */
    void sendAnalyticsOnCreate(String source);

    void onButtonClicked(String buttonId);

    void onLinkOpened(String data);

    void onLinkOpenedInApp(String data);

    /**
     * Reports how far a campaign video has played, carried in its metadata.
     */
    void onVideoProgress(CampaignMetaData meta);

    /** The answers of the campaign, as JSON text, to be saved. */
    void onSaveRequested(String url);

    void onUnused(String url);

    void onDialogDismissed();

    /** The server sent the campaign (or the same one in another language) to show. */
    void onDialogResponse(CampaignAction response);

    void onFinishRequested(String response);

    void onProfileAction(String action);
}
