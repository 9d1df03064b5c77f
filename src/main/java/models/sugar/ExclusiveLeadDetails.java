/*
 * Carries the display data for an exclusive lead: title and colours, time left, config, penalty
 * flag, badge and timer sections, overlay and sub-text settings. Gson fills it from the annotated
 * JSON keys through the no-arg constructor, which keeps the field defaults for keys the JSON
 * lacks. It also moves between Android components as a Parcel, with the constructor reading the
 * fields in the order writeToParcel writes them. Only part of the fields go into the parcel;
 * leftSection, rightSection, subTextModel, overlayConfig and timer are never written, so a copy
 * rebuilt from a parcel has them null.
 */
package models.sugar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericLokiInfoBadgeModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.designcomponents.genericModels.GenericTimerDataModel;

import com.example.JobDetailModel;

import widget.chameleonview.OverlayConfig;

public class ExclusiveLeadDetails implements Parcelable, Cloneable {

    /**
     * Unparcels through the protected Parcel constructor, so the result has only the fields
     * writeToParcel carries.
     */
    public static final Creator<ExclusiveLeadDetails> CREATOR = new Creator<ExclusiveLeadDetails>() {
        @Override
        public ExclusiveLeadDetails createFromParcel(Parcel in) {
            return new ExclusiveLeadDetails(in);
        }

        @Override
        public ExclusiveLeadDetails[] newArray(int size) {
            return new ExclusiveLeadDetails[size];
        }
    };

    /**
     * type, leftSection, rightSection, hideAfterExpiry, strokeColor, iconText, iconTextColor and
     * subTextModel are public, so callers can change them directly as well as through the getters.
     */
    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("left_section")
    @Expose
    public GenericLokiInfoBadgeModel leftSection;

    @SerializedName("right_section")
    @Expose
    public GenericTimerDataModel rightSection;

    @SerializedName("hide_after_expiry")
    @Expose
    public boolean hideAfterExpiry;

    @SerializedName("stroke_color")
    @Expose
    public String strokeColor;

    @SerializedName("icon_text")
    @Expose
    public String iconText;

    @SerializedName("icon_text_color")
    @Expose
    public String iconTextColor;

    @SerializedName("sub_text_model")
    @Expose
    public GenericTextModel subTextModel;

    @SerializedName("show_timer")
    @Expose
    private boolean showTimer;

    @SerializedName("overlay_config")
    @Expose
    private OverlayConfig overlayConfig;

    @SerializedName("timer")
    @Expose
    private JobDetailModel.Timer timer;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("background_color")
    @Expose
    private String backgroundColor;

    @SerializedName("font_color")
    @Expose
    private String fontColor;

    /**
     * Held as a long and carried through the parcel with writeLong and readLong, so large second
     * counts are not narrowed.
     */
    @SerializedName("time_left_seconds")
    @Expose
    private long timeLeftSeconds;

    @SerializedName("config")
    @Expose
    private ExclusiveLeadConfig config;

    @SerializedName("penalty_deducted")
    @Expose
    private boolean penaltyDeducted;

    /**
     * Defaults to true, so a JSON payload without icon_text_needed still shows the icon text after
     * Gson fills the object.
     */
    @SerializedName("icon_text_needed")
    @Expose
    private boolean iconTextNeeded = true;

    /**
     * Defaults to white when the JSON omits body_background_color; an explicit JSON null replaces
     * it with null.
     */
    @SerializedName("body_background_color")
    @Expose
    private String bodyBackgroundColor = "#ffffff";

    @SerializedName("lead_open_message")
    @Expose
    private String leadOpenMessage;

    @SerializedName("sub_text")
    @Expose
    private String subText;

    @SerializedName("sub_text_color")
    @Expose
    private String subTextColor;

    @SerializedName("title_right")
    @Expose
    private String titleRight;

    @SerializedName("title_right_color")
    @Expose
    private String titleRightColor;

    /**
     * Keeps the field defaults above; Gson builds through it and then sets only the keys present.
     */
    public ExclusiveLeadDetails() {
    }

    /**
     * Reads title, colours, time left, config, flags, message, type and the text fields in the
     * same order writeToParcel writes them; any added or reordered field must change in both
     * places.
     */
    protected ExclusiveLeadDetails(Parcel in) {
        title = in.readString();
        backgroundColor = in.readString();
        fontColor = in.readString();
        timeLeftSeconds = in.readLong();
        // config is read with the ExclusiveLeadConfig class loader; a null written by
        // writeParcelable comes back as null.
        config = in.readParcelable(ExclusiveLeadConfig.class.getClassLoader());
        penaltyDeducted = in.readByte() != 0;
        // Overwrites the true default with the parcelled byte, where any non-zero value counts as
        // true.
        iconTextNeeded = in.readByte() != 0;
        // A parcelled null replaces the white default, so the value after unparcelling is whatever
        // was sent.
        bodyBackgroundColor = in.readString();
        leadOpenMessage = in.readString();
        showTimer = in.readByte() != 0;
        type = in.readString();
        hideAfterExpiry = in.readByte() != 0;
        strokeColor = in.readString();
        iconText = in.readString();
        iconTextColor = in.readString();
        subText = in.readString();
        subTextColor = in.readString();
        titleRight = in.readString();
        titleRightColor = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public long getTimeLeftSeconds() {
        return timeLeftSeconds;
    }

    public void setTimeLeftSeconds(long timeLeftSeconds) {
        this.timeLeftSeconds = timeLeftSeconds;
    }

    public ExclusiveLeadConfig getConfig() {
        return config;
    }

    public void setConfig(ExclusiveLeadConfig config) {
        this.config = config;
    }

    public boolean isPenaltyDeducted() {
        return penaltyDeducted;
    }

    public void setPenaltyDeducted(boolean penaltyDeducted) {
        this.penaltyDeducted = penaltyDeducted;
    }

    public boolean isIconTextNeeded() {
        return iconTextNeeded;
    }

    public void setIconTextNeeded(boolean iconTextNeeded) {
        this.iconTextNeeded = iconTextNeeded;
    }

    public String getBodyBackgroundColor() {
        return bodyBackgroundColor;
    }

    public void setBodyBackgroundColor(String bodyBackgroundColor) {
        this.bodyBackgroundColor = bodyBackgroundColor;
    }

    public String getLeadOpenMessage() {
        return leadOpenMessage;
    }

    public void setLeadOpenMessage(String leadOpenMessage) {
        this.leadOpenMessage = leadOpenMessage;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public String getIconText() {
        return iconText;
    }

    public String getIconTextColor() {
        return iconTextColor;
    }

    public OverlayConfig getOverlayConfig() {
        return overlayConfig;
    }

    public JobDetailModel.Timer getTimer() {
        return timer;
    }

    public boolean isShowTimer() {
        return showTimer;
    }

    public String getType() {
        return type;
    }

    public String getSubText() {
        return subText;
    }

    public String getSubTextColor() {
        return subTextColor;
    }

    public String getTitleRight() {
        return titleRight;
    }

    public String getTitleRightColor() {
        return titleRightColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(backgroundColor);
        dest.writeString(fontColor);
        dest.writeLong(timeLeftSeconds);
        // The flags are passed on so the nested config parcels under the same conditions as this
        // object.
        dest.writeParcelable(config, flags);
        dest.writeByte((byte) (penaltyDeducted ? 1 : 0));
        dest.writeByte((byte) (iconTextNeeded ? 1 : 0));
        dest.writeString(bodyBackgroundColor);
        dest.writeString(leadOpenMessage);
        dest.writeByte((byte) (showTimer ? 1 : 0));
        // type and the fields after it come after showTimer, so the reads in the Parcel
        // constructor must keep this exact position.
        dest.writeString(type);
        dest.writeByte((byte) (hideAfterExpiry ? 1 : 0));
        dest.writeString(strokeColor);
        dest.writeString(iconText);
        dest.writeString(iconTextColor);
        dest.writeString(subText);
        dest.writeString(subTextColor);
        dest.writeString(titleRight);
        dest.writeString(titleRightColor);

    }

    /**
     * Returns the right_section timer data as Gson set it; an unparcelled copy returns null here
     * because rightSection is not parcelled.
     */
    public GenericTimerDataModel getRightSectionData() {
        return rightSection;
    }
}
