package com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models;

import com.google.gson.annotations.SerializedName;

/**
 * The calendar input of one day (marketplace/calendar/getUtilization): its date and the jobs the
 * pro takes that day.
 */
public final class CalendarInputModel {

  /**
   * Boxed, so a day sent without a date stays null; check it before unboxing.
   */
  @SerializedName("date")
  private Long date;

  /**
   * Null when the response has no jobs_input; jobsInput() hands this object out itself, so jobs
   * count updates made on it change this model.
   */
  @SerializedName("jobs_input")
  private JobsInput jobsInput;

  public final Long date() {
    return this.date;
  }

  public final JobsInput jobsInput() {
    return this.jobsInput;
  }

  @SerializedName("title")
  private String title;

  @SerializedName("toolbar_title")
  private String toolbarTitle;

  @SerializedName("provider_tag")
  private com.example.ProviderInfo2 providerTag;

  @SerializedName("action_section")
  private com.example.ActionSection actionSection;

  @SerializedName("primary_details")
  private com.example.PrimaryDetails primaryDetails;

  @SerializedName("festive_blocker_details")
  private FestiveBlockerDetails festiveBlockerDetails;

  @SerializedName("confirm_details")
  private com.example.ConfirmDetails confirmDetails;

  @SerializedName("confirm_nudge")
  private com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel confirmNudge;

  /**
   * getSlots returns this list itself, not a copy, so a caller's changes show here; it is null
   * when slots is not sent.
   */
  @SerializedName("slots")
  private java.util.List<com.example.CalendarSlotModel> slots;

  /**
   * Boxed: a missing flag reads as null, which is not the same as false.
   */
  @SerializedName("leave")
  private Boolean leave;

  @SerializedName("jobs_paused")
  private Boolean jobsPaused;

  /**
   * The JSON key is booked_slot_message, not the field's name; only the annotation ties the two.
   */
  @SerializedName("booked_slot_message")
  private String bookingSlotMessage;

  public final String getTitle() {
    return this.title;
  }

  public final String getToolbarTitle() {
    return this.toolbarTitle;
  }

  public final com.example.ProviderInfo2 getProviderTag() {
    return this.providerTag;
  }

  public final com.example.ActionSection getActionSection() {
    return this.actionSection;
  }

  public final com.example.PrimaryDetails getPrimaryDetails() {
    return this.primaryDetails;
  }

  public final FestiveBlockerDetails getFestiveBlockerDetails() {
    return this.festiveBlockerDetails;
  }

  public final com.example.ConfirmDetails getConfirmDetails() {
    return this.confirmDetails;
  }

  public final com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel getConfirmNudge() {
    return this.confirmNudge;
  }

  public final java.util.List<com.example.CalendarSlotModel> getSlots() {
    return this.slots;
  }

  public final Boolean getLeave() {
    return this.leave;
  }

  public final Boolean getJobsPaused() {
    return this.jobsPaused;
  }

  public final String getBookingSlotMessage() {
    return this.bookingSlotMessage;
  }
}
