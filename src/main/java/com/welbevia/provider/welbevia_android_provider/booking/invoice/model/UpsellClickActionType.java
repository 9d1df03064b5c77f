package com.welbevia.provider.welbevia_android_provider.booking.invoice.model;

/**
 * The action types of the upsell card's buttons, as the server names them.
 */
public enum UpsellClickActionType {
    /**
     * Match server values against getValue(), not against the constant names.
     */
    ADD_MEMBERSHIP("add_membership"),
    REMOVE_MEMBERSHIP("remove_membership"),
    SHARE_DETAILS("share_details");

    private final String value;

    UpsellClickActionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
