package meeting.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The live meeting a booked slot joins, as the server sends it: meeting id and password, the
 * meeting SDK's key and secret, and the name shown in the meeting.
 */
public final class MeetingConfigDataModel {
    /**
     * Expose only matters to a Gson built to skip fields without it. Each field here carries it so
     * it is read either way.
     */
    @SerializedName("meeting_id")
    @Expose
    private String meetingId;
    @SerializedName("meeting_password")
    @Expose
    private String meetingPassword;
    @SerializedName("sdk_key")
    @Expose
    private String sdkKey;
    @SerializedName("sdk_secret")
    @Expose
    private String sdkSecret;
    @SerializedName("display_name")
    @Expose
    private String displayName;

    /**
     * There are no setters, so the values come only from this constructor or from Gson.
     */
    public MeetingConfigDataModel(String meetingId, String meetingPassword, String sdkKey, String sdkSecret, String displayName) {
        this.meetingId = meetingId;
        this.meetingPassword = meetingPassword;
        this.sdkKey = sdkKey;
        this.sdkSecret = sdkSecret;
        this.displayName = displayName;
    }

    public final String getMeetingId() {
        return meetingId;
    }

    public final String getMeetingPassword() {
        return meetingPassword;
    }

    public final String getSdkKey() {
        return sdkKey;
    }

    public final String getSdkSecret() {
        return sdkSecret;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
