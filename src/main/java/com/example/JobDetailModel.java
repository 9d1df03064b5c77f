package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A job's details as far as its countdown: the timer the server sends with the remaining time in
 * milliseconds.
 */
public class JobDetailModel {
    @SerializedName("timer")
    @Expose
    private Timer timer;

    public Timer getTimer() {
        return timer;
    }

    public static class Timer {
        @SerializedName("remaining_time")
        @Expose
        private Long remainingTime;

        public Long getRemainingTime() {
            return remainingTime;
        }
    }
}
