package models.sugar;

import com.google.gson.annotations.SerializedName;

/** The job timer of an ongoing lead ("timer_config"): shown when enabled, counting up from its start time unless stopped. */
public class TimerConfig {
    /**
     * Keys absent from the JSON leave enabled and stopped false and startTime null, so the timer
     * counts as disabled.
     */
    @SerializedName("is_enabled")
    private boolean enabled;
    @SerializedName("is_stopped")
    private boolean stopped;
    @SerializedName("start_time")
    private String startTime;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isStopped() {
        return stopped;
    }

    public String getStartTime() {
        return startTime;
    }
}
