package com.example

import org.json.JSONObject

/**
 * Plain stand-in for Orion's default session recorder (an outside screen-recording service that
 * is not part of this build): it records nothing; the app registers no recorder of its own.
 */
object SessionRecorderPluginProvider : SessionRecorderPlugin {
    override fun startRecording() {}

    override fun pauseRecording() {}

    override fun resumeRecording() {}

    override fun cancelRecording() {}

    override fun continueRecordingWhenAppInBackground(timeInMilliseconds: Int) {}

    override fun tagScreen(screenName: String?) {}

    override fun logEvent(clientName: String?, data: JSONObject?) {}
}
