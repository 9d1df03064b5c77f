package com.example;

import meeting.model.MeetingConfigDataModel;

/** The event scheduler screen, as its view model asks it to join a meeting or book an event. */
public interface IEventVm {
    /**
     * slotId picks the slot within the meeting's config.
     */
    void openMeeting(MeetingConfigDataModel meetingConfigDataModel, String slotId);

    void bookEvent(String eventKey);
}
