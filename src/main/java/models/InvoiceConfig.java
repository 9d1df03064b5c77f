package models;

import com.google.gson.annotations.SerializedName;

/**
 * The invoice step of an ongoing job's state, as the server sends it. When enabled it puts the
 * invoice step in the job's pipeline; the invoice screen itself reads nothing from it.
 */
public class InvoiceConfig {
    /**
     * A missing "is_enabled" leaves this primitive false, so the step stays off.
     */
    @SerializedName("is_enabled")
    private boolean isEnabled;

    public boolean isEnabled() {
        return isEnabled;
    }
}
