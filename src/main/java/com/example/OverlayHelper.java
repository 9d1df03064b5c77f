package com.example;

import android.content.Context;

/**
 * Holds the screen that runs the overlay onboarding. The onboarding campaign fetched with the
 * screen as ShowOnboardingOperation's context reaches the screen as onOverlayResult (a failed
 * fetch as onOverlayDismissed) only while it is the screen last registered with setCallback;
 * onOverlayFlowFinished lets go of it.
 */
public final class OverlayHelper {
    private static OverlayHelper instance;
    private Callback callback;

    public interface Callback extends ShowOnboardingOperation.OnboardingCallback {
        void onOverlayResult(CampaignAction campaign);

        void onOverlayDismissed();

        @Override
        default void onOnboardingData(CampaignAction campaign) {
            // Only the screen last passed to setCallback gets the result; a screen replaced or
            // released meanwhile drops it.
            if (instance != null && instance.callback == this) {
                onOverlayResult(campaign);
            }
        }

        @Override
        default void onOnboardingError() {
            if (instance != null && instance.callback == this) {
                onOverlayDismissed();
            }
        }

        /**
         * Releases the holder only if this screen is still the one held, so a screen registered
         * later stays.
         */
        default void onOverlayFlowFinished() {
            if (instance != null && instance.callback == this) {
                instance.callback = null;
            }
        }
    }

    private OverlayHelper() {
    }

    /**
     * context is not used; the single instance is made on the first call.
     */
    public static synchronized OverlayHelper getInstance(Context context) {
        if (instance == null) {
            instance = new OverlayHelper();
        }
        return instance;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
