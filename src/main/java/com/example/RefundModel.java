package com.example;

import com.google.gson.annotations.SerializedName;

/** One way to take the refund (its type is sent as the request's action type) and whether it is chosen. */
public final class RefundModel {
    @SerializedName("type")
    private String type;
    @SerializedName("is_selected")
    private boolean isSelected;

    public final String getType() {
        return this.type;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * The only setter, so only the choice changes on the client; type stays as the server sent it.
     */
    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
