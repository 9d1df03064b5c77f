package widget.timer;

import com.google.gson.annotations.SerializedName;

/**
 * The response timer of a new lead: how many seconds are left to respond, and the banner shown
 * above it (icon, colours, text and the penalty for letting it run out).
 */
public class TimerConfig {
    @SerializedName("seconds")
    private long seconds;
    @SerializedName("icon_text")
    private String iconText;
    @SerializedName("icon_color")
    private String iconColor;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("banner_text")
    private String bannerText;
    @SerializedName("penalty_message")
    private String penaltyMessage;

    public long getSeconds() {
        return this.seconds;
    }

    public String getIconText() {
        return this.iconText;
    }

    public String getIconColor() {
        return this.iconColor;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getBannerText() {
        return this.bannerText;
    }

    public String getPenaltyMessage() {
        return this.penaltyMessage;
    }
}
