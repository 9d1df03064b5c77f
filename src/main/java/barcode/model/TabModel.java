package barcode.model;

import com.google.gson.annotations.SerializedName;

/**
 * One tab of a tabbed page: the type that picks its content and the title shown on it.
 */
public final class TabModel {
    /**
     * Gson fills both fields by reflection, and a missing key leaves its field null.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;

    public final String getType() {
        return type;
    }

    public final String getTitle() {
        return title;
    }
}
