package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The incentive card of the home screen: texts, image and the two colours of its gradient.
 */
public class IncentiveData {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * The two gradient colours are kept as the server's strings and are not parsed here.
     */
    @Expose
    @SerializedName("start_color")
    private String startColor;

    @Expose
    @SerializedName("end_color")
    private String endColor;

    public IncentiveData(String title, String subtitle, String image, String startColor, String endColor) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getEndColor() {
        return endColor;
    }
}
