/*
 * Builds join options for the meeting SDK by copying field values from one shared
 * StartMeetingOptions instance. The join options therefore mirror whatever that instance holds,
 * except that driving mode is always turned off.
 */
package com.example;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.MeetingOptions;
import us.zoom.sdk.StartMeetingOptions;

public class MeetingOptionsFactory {
  /**
   * Created once with its own default values and not changed in this class, so every call copies
   * the same values.
   */
  private static StartMeetingOptions defaultOptions = new StartMeetingOptions();
  
  public static JoinMeetingOptions createJoinOptions() {
    JoinMeetingOptions options = new JoinMeetingOptions();
    applyDefaults(options);
    // no_audio is copied here rather than in applyDefaults.
    options.no_audio = defaultOptions.no_audio;
    return options;
  }
  
  private static MeetingOptions applyDefaults(MeetingOptions options) {
    // Set directly instead of copied, so driving mode is turned off whatever the shared defaults
    // say.
    options.no_driving_mode = true;
    options.no_invite = defaultOptions.no_invite;
    options.no_meeting_end_message = defaultOptions.no_meeting_end_message;
    options.no_titlebar = defaultOptions.no_titlebar;
    options.no_bottom_toolbar = defaultOptions.no_bottom_toolbar;
    options.no_dial_in_via_phone = defaultOptions.no_dial_in_via_phone;
    options.no_dial_out_to_phone = defaultOptions.no_dial_out_to_phone;
    options.no_disconnect_audio = defaultOptions.no_disconnect_audio;
    options.no_share = defaultOptions.no_share;
    options.invite_options = defaultOptions.invite_options;
    options.no_video = defaultOptions.no_video;
    options.meeting_views_options = defaultOptions.meeting_views_options;
    options.no_meeting_error_message = defaultOptions.no_meeting_error_message;
    options.participant_id = defaultOptions.participant_id;
    return options;
  }
}
