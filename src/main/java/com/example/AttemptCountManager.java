package com.example;

/**
 * Counts the camera upload attempts of the current capture against the limit the last camera
 * launch set. Until a launch sets a limit it is 0, so no retry is offered.
 */
public class AttemptCountManager {
    /**
     * These values are static, so one count is shared across the whole process. setMaxAttempts
     * does not reset the count, and resetCount must be called for each capture.
     */
    private static int maxAttempts = 0;
    private static int attemptCount = 0;

    public static void setMaxAttempts(int max) {
        maxAttempts = max;
    }

    public static void resetCount() {
        attemptCount = 0;
    }

    public static int getAttemptCount() {
        return attemptCount;
    }

    public static void incrementAttemptCount() {
        attemptCount++;
    }

    /**
     * Never below 0, even after more attempts than the limit.
     */
    public static int getRemainingAttempts() {
        // Example: with a limit of 3 and 5 attempts, this gives 0, not -2.
        return Math.max(0, maxAttempts - attemptCount);
    }

    public static boolean canRetry() {
        return getRemainingAttempts() > 0;
    }
}
