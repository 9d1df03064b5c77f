package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.CardActionModel;

/** A screen that listed lead cards report to: a card opened, or one of its actions (call, chat, archive) tapped. */
public interface LeadItemListener {

    /**
     * requestId may be "" when the card's lead had no meta data.
     */
    void loadCardClicked(String requestId, LeadModel leadModel);

    void loadScheduledBookingClicked(LeadModel leadModel);

    void loadMessageView(String msg);

    /**
     * Call and chat take the same arguments, so a screen can route both through one path.
     */
    void loadCallView(CardActionModel cardActionModel, String requestId, String phoneNumber, boolean providerCalled, boolean numberMasked);

    void loadChatView(CardActionModel cardActionModel, String requestId, String phoneNumber, boolean providerCalled, boolean numberMasked);

    void loadArchiveView(CardActionModel cardActionModel, String requestId, String leadId);

    void loadUnarchiveView(CardActionModel cardActionModel, String requestId, String leadId);
}
