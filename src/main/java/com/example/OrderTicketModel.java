package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * A ticket raised on an order: its title, subtitle, the button text and the ticket's screen key.
 */
public final class OrderTicketModel {
    /**
     * No defaults are set: any field the response leaves out stays null.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("ticket_id")
    private String ticketId;

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final String getTicketId() {
        return ticketId;
    }
}
