package widget.chameleonview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The overlay laid over a lead card: whether it shows, its text, its colour and its alpha, as the
 * server sends it in "overlay_config".
 */
public class OverlayConfig {
    /**
     * Boxed so a field missing from the JSON stays null and can be told from false; alpha likewise
     * from 0.
     */
    @SerializedName("visible")
    @Expose
    private Boolean visible;

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("alpha")
    @Expose
    private Float alpha;

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public Float getAlpha() {
        return alpha;
    }
}
