package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The safety centre banner of the menu; kept as one JSON text in the app config table.
 */
public class SafetyCentreConfigData {
    @Expose
    @SerializedName("action_text")
    private String actionText;

    public String getActionText() {
        return actionText;
    }
}
