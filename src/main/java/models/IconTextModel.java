package models;

import com.google.gson.annotations.SerializedName;

/** An icon (a glyph of the icon font) and its colour. */
public class IconTextModel implements java.io.Serializable {

    @SerializedName("icon")
    private String icon;
    @SerializedName("icon_color")
    private String iconColor;
    @SerializedName("icon_text_color")
    private String iconTextColor;

    /**
     * iconTextColor is set only by Gson from "icon_text_color". Objects built through this
     * constructor leave it null.
     */
    public IconTextModel(String icon, String iconColor) {
        this.icon = icon;
        this.iconColor = iconColor;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconColor() {
        return iconColor;
    }

    public String getIconTextColor() {
        return iconTextColor;
    }
}
