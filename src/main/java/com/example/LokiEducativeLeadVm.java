package com.example;

/**
 * Educative lead item of the Loki lead list, shown as one list card.
 */
public class LokiEducativeLeadVm {
    /**
     * The whole item is this one card model, fixed at construction.
     */
    private final ListCardViewDataModel cardDataModel;

    public LokiEducativeLeadVm(ListCardViewDataModel cardDataModel) {
        this.cardDataModel = cardDataModel;
    }

    public ListCardViewDataModel getCardDataModel() {
        return cardDataModel;
    }
}
