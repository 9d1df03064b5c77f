package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

/** A lead summary row: the texts its card binds, and the lead it opens. */
public class LeadListItem {

    public String id;
    public String requestId;
    public String title;
    public String subtitle;
    public String label;
    public String labelStyle;
    public String value;
    public String action;
    public String footer;
    public String footerColor;
    public ChameleonViewModel viewConfig;
    public Lead lead;

    /**
     * lead must not be null; every field is copied from it here.
     */
    public LeadListItem(Lead lead) {
        this.lead = lead;
        this.id = lead.getId();
        this.requestId = lead.getRequestId();
        this.title = lead.getTitle();
        this.subtitle = lead.getSubtitle();
        this.label = lead.getLabel();
        this.labelStyle = lead.getLabelStyle();
        this.value = lead.getValue();
        this.action = lead.getAction();
        this.footer = lead.getFooter();
        this.footerColor = lead.getFooterColor();
    }

    /** A row for a listed lead: its ids from the meta data, its texts from the card. */
    public LeadListItem(SingleLeadListModel model) {
        LeadMetaData metaData = model.getLeadMetaData();
        if (metaData != null) {
            this.id = metaData.getId();
            this.requestId = metaData.getRequestId();
        }
        // Card data must be present; it is read without a null check.
        SingleLeadListModel.CardData card = model.getCardData();
        this.title = card.getCustomerName();
        this.subtitle = card.getServiceName();
        this.label = card.getStatus();
        // No price gives a null value, not an empty one.
        this.value = card.getPrice() != null ? card.getPrice().getValue() : null;
        this.footer = card.getCreatedAt();
    }
}
