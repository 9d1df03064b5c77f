/*
 * Models one freeze option read from JSON through Gson's exposed fields, such as a time slot with
 * its type, texts, penalty rules and a server-selected value, and shown as a list item. The user's
 * choice is kept in a separate unserialized field, and getSelectedOption falls back to the server
 * value while that choice is 0. setAppliedPenalty picks a message from the nested Penalty and
 * stamps a marking time, and getJson then writes the type, times, penalty and that stamp for
 * sending back. The slot length and week number are parsed from the time strings once, on first
 * use, and cached.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class FreezeOptionModel implements ListItemModel {

    @Expose
    @SerializedName(value = "type")
    private String type = "";
    @Expose
    @SerializedName(value = "title")
    private String title = "";
    @Expose
    @SerializedName(value = "interval")
    private String interval = "";
    @Expose
    @SerializedName(value = "bookings")
    private String bookings = "";
    @Expose
    @SerializedName(value = "start_time")
    private String startTime = "";
    @Expose
    @SerializedName(value = "end_time")
    private String endTime = "";
    /**
     * Local choice made in the app; it has no Gson annotations, so it is never read from or
     * written to JSON.
     */
    private int selectedOption;
    /**
     * Option chosen by the server; getSelectedOption uses it while no nonzero local choice exists.
     */
    @Expose
    @SerializedName(value = "selected")
    private int originalSelected;
    @Expose
    @SerializedName(value = "urgent_message")
    private String urgentMessage;
    @Expose
    @SerializedName(value = "penalty")
    private Penalty penalty;
    /**
     * Penalty key last passed to setAppliedPenalty, sent as "penalty" by getJson.
     */
    private String appliedPenalty;
    private String appliedPenaltyMessage;

    /**
     * Time in epoch milliseconds of the last setAppliedPenalty call; it stays -1 until that first
     * call.
     */
    private long markingOrder = -1L;

    @Expose
    @SerializedName(value = "button_text_yes")
    private String buttonTextYes = "";
    @Expose
    @SerializedName(value = "confirm_message_text_yes")
    private String confirmMessageTextYes = "";
    @Expose
    @SerializedName(value = "button_text_no")
    private String buttonTextNo = "";
    @Expose
    @SerializedName(value = "confirm_message_text_no")
    private String confirmMessageTextNo = "";

    // Milliseconds between start and end time; a missing start time counts as 0
    private final Lazy timeDiffDelegate = LazyKt.lazy(new Function0<Long>() {
        public final long computeTimeDiff() {
            long diff = 0L;
            // Any parse failure is logged and leaves diff at 0. For example, a missing start but a
            // parsed end yields the end's full epoch milliseconds.
            try {
                Date endDate = DateUtils.getDateFromString(getEndTime(), DateUtils.getDateFormatParser());
                Long endL = endDate != null ? endDate.getTime() : null;
                Date startDate = DateUtils.getDateFromString(getStartTime(), DateUtils.getDateFormatParser());
                Long startL = startDate != null ? startDate.getTime() : null;
                if (endL != null) {
                    diff = endL - (startL != null ? startL : 0L);
                }
            } catch (Exception e) {
                ErrorLogger.logHandledException(e);
            }
            return diff;
        }

        @Override
        public Long invoke() {
            return computeTimeDiff();
        }

    });

    // Week of the year of the start time, weeks starting on Monday; -1 if unknown
    private final Lazy weekDelegate = LazyKt.lazy(new Function0<Integer>() {
        public final int computeWeek() {
            int week = -1;
            try {
                Calendar calendar = Calendar.getInstance();
                // 2 is Calendar.MONDAY, and field 3 read below is Calendar.WEEK_OF_YEAR.
                calendar.setFirstDayOfWeek(2);
                Date date = DateUtils.getDateFromString(getStartTime(), DateUtils.getDateFormatParser());
                if (date == null) {
                    return -1;
                }
                calendar.setTimeInMillis(date.getTime());
                week = calendar.get(3);
            } catch (Exception e) {
                ErrorLogger.logHandledException(e);
            }
            return week;
        }

        @Override
        public Integer invoke() {
            return computeWeek();
        }

    });

    public final String getTitle() {
        return this.title;
    }

    public final String getInterval() {
        return this.interval;
    }

    public final String getBookings() {
        return this.bookings;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getButtonTextYes() {
        return this.buttonTextYes;
    }

    public final String getConfirmMessageTextYes() {
        return this.confirmMessageTextYes;
    }

    public final String getButtonTextNo() {
        return this.buttonTextNo;
    }

    public final String getConfirmMessageTextNo() {
        return this.confirmMessageTextNo;
    }

    public final void setSelectedOption(int value) {
        this.selectedOption = value;
    }

    // Falls back to the server-selected option while nothing was chosen locally
    public final int getSelectedOption() {
        return this.selectedOption == 0 && this.originalSelected != 0 ? this.originalSelected : this.selectedOption;
    }

    public final int getOriginalSelected() {
        return this.originalSelected;
    }

    public final String getUrgentMessage() {
        return this.urgentMessage;
    }

    public final Penalty getPenalty() {
        return this.penalty;
    }

    public final String getAppliedPenalty() {
        return this.appliedPenalty;
    }

    // Stores the penalty type together with its message and the time it was marked
    public final void setAppliedPenalty(String value) {
        String message = null;
        if (value != null) {
            switch (value) {
                case "minimum_leave_avaiable_per_slot":
                    message = this.penalty != null ? this.penalty.getNoPenaltyMessage() : null;
                    break;

                case "minimum_time_gap_before_unmarking_leave":
                    message = this.penalty != null ? this.penalty.getYesPenaltyMessage() : null;
                    break;

                case "minimum_time_gap_before_marking_leave":
                    message = this.penalty != null ? this.penalty.getNoPenaltyMessage() : null;
                    break;

                case "over_limit":
                    message = this.penalty != null ? this.penalty.getOverLimitErrorMessage() : null;
                    break;

                default:
                    break;
            }
        }

        this.appliedPenaltyMessage = message;
        this.markingOrder = System.currentTimeMillis();
        this.appliedPenalty = value;
    }

    public final String getAppliedPenaltyMessage() {
        return this.appliedPenaltyMessage;
    }

    /**
     * value is written as given under "value". marking_order is -1 unless setAppliedPenalty ran
     * first. With org.json, a null appliedPenalty removes the "penalty" key instead of storing
     * null.
     */
    public final JSONObject getJson(boolean value) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", this.type);
        json.put("start_time", this.startTime);
        json.put("end_time", this.endTime);
        json.put("value", value);
        json.put("penalty", this.appliedPenalty);
        json.put("marking_order", this.markingOrder);
        return json;
    }

    /**
     * The first call parses and caches the result, so later calls return the same number. It
     * should only run after Gson has filled startTime and endTime.
     */
    public final long getTimeDiff() {
        return ((Number) this.timeDiffDelegate.getValue()).longValue();
    }

    /**
     * Cached like getTimeDiff. Returns -1 when the start time does not parse and that field was
     * never reached.
     */
    public final int getWeek() {
        return ((Number) this.weekDelegate.getValue()).intValue();
    }

    /**
     * Holds the server's penalty types and messages for this option. setAppliedPenalty reads only
     * the message getters; the type getters are only exposed to callers.
     */
    public static final class Penalty {

        public static final PenaltyCompanion Companion = new PenaltyCompanion();

        @Expose
        @SerializedName(value = "yes_penalty_type")
        private String yesPenaltyType;
        @Expose
        @SerializedName(value = "yes_penalty_message")
        private String yesPenaltyMessage;
        @Expose
        @SerializedName(value = "no_penalty_type")
        private String noPenaltyType;
        @Expose
        @SerializedName(value = "no_penalty_message")
        private String noPenaltyMessage;
        @Expose
        @SerializedName(value = "over_limit_error_msg")
        private String overLimitErrorMessage;

        public final String getYesPenaltyType() {
            return this.yesPenaltyType;
        }

        public final String getYesPenaltyMessage() {
            return this.yesPenaltyMessage;
        }

        public final String getNoPenaltyType() {
            return this.noPenaltyType;
        }

        public final String getNoPenaltyMessage() {
            return this.noPenaltyMessage;
        }

        public final String getOverLimitErrorMessage() {
            return this.overLimitErrorMessage;
        }

        /**
         * Has no members, and its private constructor leaves the static instance on Penalty as the
         * only one.
         */
        public static final class PenaltyCompanion {
            private PenaltyCompanion() {
            }
        }
    }

    /**
     * Gives access to the three option type constants through the single static Companion
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final int getOptionTypeLeave() {
            return optionTypeLeave;
        }

        public final int getOptionTypeNone() {
            return optionTypeNone;
        }

        public final int getOptionTypeWorking() {
            return optionTypeWorking;
        }
    }

    /**
     * Option type values are compared against the selected option: 0 for leave, 1 for none and 2
     * for working. 0 is also the default of both selection fields.
     */
    public static final int optionTypeLeave = 0;
    public static final Companion Companion = new Companion();
    public static final int optionTypeNone = 1;
    public static final int optionTypeWorking = 2;
}
