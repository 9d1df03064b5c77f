package com.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import meeting.model.MeetingConfigDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uclive.UCLiveActivity;

@RunWith(RobolectricTestRunner.class)
public class LiveMeetingNavigatorTest {

  @Test
  public void joiningASlotsMeetingOpensTheMeetingScreenWithItsDetails() {
    Application app = RuntimeEnvironment.getApplication();
    MeetingConfigDataModel meeting = new MeetingConfigDataModel("m-42", null, "key", "secret", "Asha");

    LiveMeetingNavigator.INSTANCE.routeToLiveMeeting(app, meeting, "slot-7");

    // The intent the navigator started from the application. It is null if nothing was started,
    // and the next line then throws.
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(UCLiveActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("uc.intent.action.START_LIVE_MEETING", started.getAction());
    assertEquals("slot-7", started.getStringExtra("slot_id"));
    assertEquals("m-42", started.getStringExtra("meeting_id"));
    // A meeting without a password is joined with an empty one.
    assertEquals("", started.getStringExtra("meeting_password"));
    // "secret" is passed to the model but only the SDK key is checked among the credentials.
    assertEquals("key", started.getStringExtra("sdk_key"));
    assertEquals("Asha", started.getStringExtra("display_name"));
  }
}
