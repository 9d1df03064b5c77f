/*
 * Flat view model for a lead card, copied field by field from a SingleLeadListModel's card data at
 * construction. An exclusive-lead card config is built only while its timer still has time left or
 * when the card is set to stay after expiry; otherwise viewConfig stays null.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import widget.chameleonview.ViewConfigCreationHelper;

public class LeadCardModel {
    public String leadName;
    public String customerName;
    public String categoryName;
    public String locality;
    public String city;
    public String serviceName;
    public String status;
    public boolean isPremium;
    public boolean hasPrice;
    public String priceValue;
    public String priceUnit;
    public String priceLabel;
    public String createdAt;
    public ChameleonViewModel viewConfig;
    // Read by the non-booking new-lead card; the card data sends none of them, so they keep their
    // defaults: no divider, no hot icon, and the card's view not yet counted.
    public boolean dividerVisible;
    public String hotIcon;
    public boolean viewCountPending = true;

    public LeadCardModel(SingleLeadListModel leadModel) {
        // Timer info is read only when exclusive details exist, and must then be non-null.
        if (leadModel.getCardData().getExclusiveLeadDetails() != null){
            Long calculateRemainingSecondsMillis = AppUtils2.getRemainingSeconds(leadModel.getTimerInfo().getEndTime());
            // Example: 0 remaining with hideAfterExpiry true builds nothing; the same 0 with
            // hideAfterExpiry false still builds the card with 0. A null remaining value skips
            // building either way.
            if (calculateRemainingSecondsMillis != null && (calculateRemainingSecondsMillis > 0 || !leadModel.getCardData().getExclusiveLeadDetails().hideAfterExpiry)) {
                viewConfig = new ViewConfigCreationHelper(leadModel.getCardData().getExclusiveLeadDetails(), calculateRemainingSecondsMillis, false, true).buildCard();
            }
        }
        leadName = leadModel.getCardData().getLeadName();
        customerName = leadModel.getCardData().getCustomerName();
        categoryName = leadModel.getCardData().getCategoryName();
        locality = leadModel.getCardData().getLocality();
        city = leadModel.getCardData().getCity();
        serviceName = leadModel.getCardData().getServiceName();
        status = leadModel.getCardData().getStatus();
        // A null Boolean counts as not premium and avoids an unboxing NullPointerException.
        isPremium = leadModel.getCardData().getPremium()!=null && leadModel.getCardData().getPremium();
        // With no price, hasPrice stays false and the three price strings stay null; the unit
        // comes from the card data, not from the price object.
        if (leadModel.getCardData().getPrice() != null) {
            this.hasPrice = true;
            priceValue = leadModel.getCardData().getPrice().getValue();
            priceUnit = leadModel.getCardData().getPriceUnit();
            priceLabel = leadModel.getCardData().getPrice().getLabel();
        }
        createdAt = leadModel.getCardData().getCreatedAt();
    }

}
