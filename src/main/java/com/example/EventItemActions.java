/*
 * Callbacks for event item taps: one receives an event key for booking, the other the item's data
 * for joining its online meeting.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.EventItemDataModel;

public interface EventItemActions {

  void onBookEventClick(String eventKey);

  void onOnlineMeetingClick(EventItemDataModel eventItemDataModel);
}
