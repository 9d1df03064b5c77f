/*
 * Holds content URIs for the SMS inbox, for external images, audio and video, and for the
 * calendar's calendars, events, attendees and reminders tables, all set once in the static
 * initializer. The media and calendar entries reuse the platform's own constants rather than
 * hand-written strings.
 */
package com.example;

import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.MediaStore;

public final class ContentUris2 {
   /**
    * Points only at the inbox folder of the SMS provider, not at every message.
    */
   public static final Uri smsInboxUri;
   public static final Uri imagesUri;
   public static final Uri audioUri;
   public static final Uri videoUri;
   public static final Uri calendarsUri;
   public static final Uri eventsUri;
   public static final Uri attendeesUri;
   public static final Uri remindersUri;

   static {
      // Parsed but never stored
      Uri.parse("content://sms");
      smsInboxUri = Uri.parse("content://sms/inbox");
      imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
      videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      calendarsUri = CalendarContract.Calendars.CONTENT_URI;
      eventsUri = CalendarContract.Events.CONTENT_URI;
      attendeesUri = CalendarContract.Attendees.CONTENT_URI;
      remindersUri = CalendarContract.Reminders.CONTENT_URI;
   }
}
