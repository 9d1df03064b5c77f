/*
 * Holds one calendar slot as Gson reads it from JSON through the serialized names on its fields,
 * and turns it back into a smaller JSON entry for the server. Callers read display data through
 * the getters, may set a marking order with setMarkingOrder before building the entry with
 * getSlotJson, and can ask for the slot's length in milliseconds. That length is parsed from the
 * start and end strings once and then cached.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericLokiIconModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

import java.util.Date;

import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CalendarSlotModel {

  @SerializedName(value = "type")
  @Expose
  private String type = "";
  @SerializedName(value = "start_time")
  @Expose
  private String startTime = "";
  @SerializedName(value = "end_time")
  @Expose
  private String endTime = "";
  @SerializedName(value = "title")
  @Expose
  private String title = "";
  @SerializedName(value = "icon")
  @Expose
  private ActionInfo iconModel;
  @SerializedName(value = "subtitle")
  @Expose
  private ProviderInfo2 subTitleModel;
  @SerializedName(value = "selected")
  @Expose
  private boolean selected;
  @SerializedName(value = "icon_loki")
  @Expose
  private GenericLokiIconModel lokiIcon;
  @SerializedName(value = "nudge_details")
  @Expose
  private GenericVDLBottomSheetModel confirmNudge;
  @SerializedName(value = "has_booking")
  @Expose
  private boolean hasBooking;

  /**
   * Stays -1 until setMarkingOrder is called; it has no serialized name, so only code fills it,
   * and getSlotJson sends it out as marking_order.
   */
  private long markingOrder = -1;

  /**
   * Computed once on first getTimeDiff call; later changes to start or end time are not reflected.
   * Transient: a cache, not data, so the jobs step can hand the day on through Gson.
   */
  private final transient Lazy timeDiff = LazyKt.lazy((Function0) new Function0() {
    @Override
    public Object invoke() {
      return computeTimeDiff();
    }

    // Milliseconds between the parsed end and start times; 0 when the end time cannot be parsed.
    public final long computeTimeDiff() {
      long diff = 0L;
      try {
        // Each bound starts null and stays null when its string does not parse, so the cases below
        // can be told apart.
        Long startMillis = null;
        Date endDate = DateUtils.getDateFromString(getEndTime(), DateUtils.getDateFormatParser());
        Long endMillis;
        if (endDate != null) {
          endMillis = endDate.getTime();
        } else {
          endMillis = null;
        }
        Date startDate = DateUtils.getDateFromString(getStartTime(), DateUtils.getDateFormatParser());
        if (startDate != null) {
          startMillis = startDate.getTime();
        }
        // With no end the result stays 0. With an end but no start, the start counts as 0, so the
        // result is the end's epoch millis. For a start and end one hour apart the result is
        // 3,600,000.
        if (endMillis != null) {
          long end = endMillis;
          if (startMillis != null) {
            diff = startMillis;
          }
          diff = end - diff;
        }
      } catch (Exception exception) {
        // A parse failure is logged and the method falls back to 0 instead of letting the lazy
        // value throw.
        ErrorLogger.logHandledException(exception);
      }
      return diff;
    }
  });

  public final String getTitle() {
    return this.title;
  }

  public final ActionInfo getIconModel() {
    return this.iconModel;
  }

  public final ProviderInfo2 getSubTitleModel() {
    return this.subTitleModel;
  }

  public final boolean getSelected() {
    return this.selected;
  }

  public final GenericLokiIconModel getLokiIcon() {
    return this.lokiIcon;
  }

  public final GenericVDLBottomSheetModel getConfirmNudge() {
    return this.confirmNudge;
  }

  public final boolean getHasBooking() {
    return this.hasBooking;
  }

  public final String getStartTime() {
    return this.startTime;
  }

  public final String getEndTime() {
    return this.endTime;
  }

  public final long getMarkingOrder() {
    return this.markingOrder;
  }

  public final void setMarkingOrder(long order) {
    this.markingOrder = order;
  }

  public final long getTimeDiff() {
    // The lazy value is boxed, so it is read as a Number; the first call runs computeTimeDiff and
    // later calls return the stored result.
    return ((Number) this.timeDiff.getValue()).longValue();
  }

  /**
   * Builds the slot entry sent to the server; enabled becomes the "value" flag, e.g. true for a slot the
   * user turned on.
   */
  public final JSONObject getSlotJson(boolean enabled) {

    try {
      JSONObject slotJson = new JSONObject();
      slotJson.put("type", this.type);
      slotJson.put("start_time", this.startTime);
      slotJson.put("end_time", this.endTime);
      slotJson.put("value", enabled);
      slotJson.put("marking_order", this.markingOrder);
      return slotJson;
    } catch (Throwable th) {
      // JSONObject.put declares the checked JSONException, which is rethrown unchanged as an
      // unchecked throw.
      throw sneakyThrow(th);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
