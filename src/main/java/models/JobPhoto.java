package models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;

/**
 * The job photo settings a lead carries ("job_photo"), kept with the lead in the lead cache.
 */
public class JobPhoto implements Parcelable {
    public static final Creator<JobPhoto> CREATOR = new Creator<JobPhoto>() {
        @Override
        public JobPhoto createFromParcel(Parcel in) {
            return new JobPhoto(in);
        }

        @Override
        public JobPhoto[] newArray(int size) {
            return new JobPhoto[size];
        }
    };

    // The photo asked for when the job starts and when it ends (each with its own settings)
    @SerializedName("start")
    private Status startStatus;
    @SerializedName("end")
    private Status endStatus;

    /**
     * Gson fills the fields after creating the object through this no-argument constructor.
     */
    public JobPhoto() {
    }

    /**
     * Each Status arrives as a JSON string, start then end, the same order writeToParcel writes. A
     * null string gives a null Status, because Gson.fromJson returns null for null input.
     */
    protected JobPhoto(Parcel in) {
        Gson gson = new Gson();
        this.startStatus = gson.fromJson(in.readString(), Status.class);
        this.endStatus = gson.fromJson(in.readString(), Status.class);
    }

    public Status getStartStatus() {
        return startStatus;
    }

    public Status getEndStatus() {
        return endStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Gson gson = new Gson();
        // Each Status goes into the parcel as JSON, so its nested WidgetConfig needs no Parcelable
        // of its own. A missing Status is written as a null string so it stays null.
        dest.writeString(startStatus == null ? null : gson.toJson(startStatus));
        dest.writeString(endStatus == null ? null : gson.toJson(endStatus));
    }

    /**
     * One photo the pro is asked to take (job start/end selfie, audit photo): whether it is on, the
     * upload url, the camera to open and whether the gallery may be used, the texts and overlay the
     * camera shows, the image type/group it is filed under, how many are needed, the watermark and
     * orientation, the size and quality it is saved at, and an instruction sheet shown first.
     */
    public static class Status {
        /**
         * A missing "enabled" leaves the photo off.
         */
        @SerializedName("enabled")
        private boolean enabled;
        @SerializedName("url")
        private String url;
        @SerializedName("show_selfie_tip")
        private Boolean showSelfieTip;
        @SerializedName("camera_type")
        private String cameraType;
        @SerializedName("allow_gallery")
        private Boolean allowGallery;
        @SerializedName("title")
        private String title;
        @SerializedName("subtitle")
        private String subtitle;
        @SerializedName("overlay_url")
        private String overlayUrl;
        @SerializedName("guide_text")
        private String guideText;
        @SerializedName("image_type")
        private String imageType;
        @SerializedName("image_group")
        private String imageGroup;
        /**
         * min_images, max_width, max_height and quality are ints, so an absent key reads as 0 and
         * no other default is applied here.
         */
        @SerializedName("min_images")
        private int minImages;
        @SerializedName("watermark")
        private String watermark;
        @SerializedName("orientation")
        private String orientation;
        @SerializedName("max_width")
        private int maxWidth;
        @SerializedName("max_height")
        private int maxHeight;
        @SerializedName("quality")
        private int quality;
        @SerializedName("instruction_config")
        private WidgetConfig instructionConfig;

        public boolean isEnabled() { return enabled; }
        public String getUrl() { return url; }
        public Boolean getShowSelfieTip() { return showSelfieTip; }
        public String getCameraType() { return cameraType; }
        /**
         * A missing allow_gallery counts as not allowed, while show_selfie_tip is handed back
         * null.
         */
        public Boolean getAllowGallery() { return allowGallery == null ? Boolean.FALSE : allowGallery; }
        public String getTitle() { return title; }
        public String getSubtitle() { return subtitle; }
        public String getOverlayUrl() { return overlayUrl; }
        public String getGuideText() { return guideText; }
        public String getImageType() { return imageType; }
        public String getImageGroup() { return imageGroup; }
        public int getMinImages() { return minImages; }
        public String getWatermark() { return watermark; }
        public String getOrientation() { return orientation; }
        public int getMaxWidth() { return maxWidth; }
        public int getMaxHeight() { return maxHeight; }
        public int getQuality() { return quality; }
        public WidgetConfig getInstructionConfig() { return instructionConfig; }
    }
}
