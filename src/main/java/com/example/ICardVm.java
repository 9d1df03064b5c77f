package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.CardActionModel;

/**
 * Receives the actions a lead card's buttons trigger (see CardActionVm).
 */
public interface ICardVm {
    /**
     * Each call gets the CardActionModel of the tapped button, which carries that action's data.
     */
    void onCall(CardActionModel cardAction);

    void onWhatsApp(CardActionModel cardAction);

    void onArchive(CardActionModel cardAction);

    void onUnarchive(CardActionModel cardAction);
}
