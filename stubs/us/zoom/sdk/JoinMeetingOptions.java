// Zoom SDK stand-in (the Zoom meeting SDK is not served here): the meeting options the app fills in;
// no meeting service is behind them. A fresh object holds the defaults: every switch off, no invite
// or view options, no participant id.
package us.zoom.sdk;

public class JoinMeetingOptions extends MeetingOptions {
    public boolean no_audio;
}
