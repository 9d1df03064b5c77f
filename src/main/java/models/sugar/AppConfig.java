package models.sugar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parts of the provider's app config that come as objects of their own.
 */
public class AppConfig {

    /**
     * The availability freeze screen the provider must pass: the endpoint it loads from, its title,
     * and whether its toolbar is hidden and back is disabled.
     */
    public static class AvailableFreezeInfo {
        @Expose
        @SerializedName("api_end_point")
        private String apiEndPoint;

        @Expose
        @SerializedName("title")
        private String title;

        /**
         * These are primitives, so a missing hide_toolbar or disable_back reads as false, which
         * leaves the toolbar shown and back working.
         */
        @Expose
        @SerializedName("hide_toolbar")
        private boolean hideToolbar;

        @Expose
        @SerializedName("disable_back")
        private boolean disableBack;

        /**
         * The constructor lets code build the freeze info without parsing.
         */
        public AvailableFreezeInfo(String apiEndPoint, String title, boolean hideToolbar, boolean disableBack) {
            this.apiEndPoint = apiEndPoint;
            this.title = title;
            this.hideToolbar = hideToolbar;
            this.disableBack = disableBack;
        }

        public String getApiEndPoint() {
            return apiEndPoint;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHideToolbar() {
            return hideToolbar;
        }

        public boolean isDisableBack() {
            return disableBack;
        }
    }

    /**
     * The question-and-answer freeze the provider must pass: the endpoint, the tag it opens at,
     * and whether back is allowed.
     */
    public static class QnaFreezeInfo {
        @Expose
        @SerializedName("api_end_point")
        private String apiEndPoint;

        @Expose
        @SerializedName("initial_tag")
        private String initialTag;

        /**
         * A missing is_back_enabled reads as false and disables back, the opposite default from
         * disable_back above.
         */
        @Expose
        @SerializedName("is_back_enabled")
        private boolean backEnabled;

        public QnaFreezeInfo(String apiEndPoint, String initialTag, boolean backEnabled) {
            this.apiEndPoint = apiEndPoint;
            this.initialTag = initialTag;
            this.backEnabled = backEnabled;
        }

        public String getApiEndPoint() {
            return apiEndPoint;
        }

        public String getInitialTag() {
            return initialTag;
        }

        public boolean isBackEnabled() {
            return backEnabled;
        }
    }

    /**
     * When a booked lead takes place: the date and the time as the server words them.
     */
    public static class BookingDetails {
        @Expose
        @SerializedName("display_date")
        private String displayDate;

        @Expose
        @SerializedName("display_time")
        private String displayTime;

        public String getDisplayDate() {
            return displayDate;
        }

        /**
         * Setters let the date and time be replaced after parsing. Both stay display text and are
         * never parsed as dates.
         */
        public void setDisplayDate(String displayDate) {
            this.displayDate = displayDate;
        }

        public String getDisplayTime() {
            return displayTime;
        }

        public void setDisplayTime(String displayTime) {
            this.displayTime = displayTime;
        }
    }
}
