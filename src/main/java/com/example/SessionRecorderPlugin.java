package com.example;

import org.json.JSONObject;

/**
 * The app's session recorder, driven from React screens.
 */
public interface SessionRecorderPlugin extends Plugin {
    void startRecording();

    void pauseRecording();

    void resumeRecording();

    void cancelRecording();

    void continueRecordingWhenAppInBackground(int timeInMilliseconds);

    void tagScreen(String screenName);

    void logEvent(String clientName, JSONObject data);
}
