package barcode.model;

import com.google.gson.annotations.SerializedName;

/**
 * A product of the job to verify by barcode, as the server lists it or answers a scan with: its title, image, whether it is scanned, the scanned code and item, and the message, icon, colour and sound to give.
 */
public final class ValidationItemModel {
    @SerializedName("id")
    private String id;
    /** A scan's outcome: success, failure, already_scanned or already_consumed. */
    @SerializedName("status")
    private String status;
    /** A product the job did not list (an add-on). */
    @SerializedName("is_add_on")
    private boolean isAddOn;
    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * A missing boolean key reads as false.
     */
    @SerializedName("is_scanned")
    private boolean isScanned;
    @SerializedName("is_top_aligned")
    private boolean isTopAligned;
    @SerializedName("event_props")
    private String eventProps;
    @SerializedName("scanned_code")
    private String scannedCode;
    @SerializedName("scan_child_item")
    private ScanChildItemModel scanChildItemModel;
    @SerializedName("text")
    private String text;
    @SerializedName("icon_name")
    private String iconName;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("sound_type")
    private String soundType;

    public final String getId() {
        return id;
    }

    public final String getStatus() {
        return status;
    }

    public final boolean isAddOn() {
        return isAddOn;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final boolean isScanned() {
        return isScanned;
    }

    public final boolean isTopAligned() {
        return isTopAligned;
    }

    public final String getEventProps() {
        return eventProps;
    }

    public final String getScannedCode() {
        return scannedCode;
    }

    public final ScanChildItemModel getScanChildItemModel() {
        return scanChildItemModel;
    }

    public final String getText() {
        return text;
    }

    public final String getIconName() {
        return iconName;
    }

    public final String getBackgroundColor() {
        return backgroundColor;
    }

    public final String getSoundType() {
        return soundType;
    }

    /**
     * Only the scan state and the scanned item change after parsing, in place on the shared item.
     */
    public final void setScanned(boolean scanned) {
        this.isScanned = scanned;
    }

    public final void setScanChildItemModel(ScanChildItemModel scanChildItemModel) {
        this.scanChildItemModel = scanChildItemModel;
    }
}
