package com.example;

import com.welbevia.designcomponents.genericModels.ClickData;

/**
 * Receives clicks on lead card items along with the lead's id.
 */
public interface ILeadCardItemsClickListener {
    void handleCardItemClick(String leadId, ClickData clickData);
}
