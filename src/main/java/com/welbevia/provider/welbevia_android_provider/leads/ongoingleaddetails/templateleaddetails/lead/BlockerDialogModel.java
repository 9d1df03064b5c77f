package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead;

import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;

/** A dialog that blocks a lead's screen: the card it shows and its meta data. */
public class BlockerDialogModel {

    private final GenericFlatBoldCardViewDataModel cardData;
    private final BlockerDialogMetaData metaData;

    /**
     * Both arguments are stored as given, null included; readers must check each.
     */
    public BlockerDialogModel(GenericFlatBoldCardViewDataModel cardData, BlockerDialogMetaData metaData) {
        this.cardData = cardData;
        this.metaData = metaData;
    }

    public GenericFlatBoldCardViewDataModel getCardData() {
        return cardData;
    }

    public BlockerDialogMetaData getMetaData() {
        return metaData;
    }
}
