package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One availability-freeze question: a date question (work on this date or not) or a slots
 * question, with its options. selection is 0 until the user answers it here.
 */
public final class FreezeQuestionModel implements ListItemModel {

    /**
     * Compared with questionType, which holds the server's "type".
     */
    public static final String questionTypeDate = "date";
    public static final String questionTypeSlots = "slots";

    /**
     * The field initialiser runs before Gson fills the field, so a response without "heading"
     * leaves it "".
     */
    @Expose
    @SerializedName(value = "heading")
    private String heading = "";
    @Expose
    @SerializedName(value = "type")
    private String questionType;
    @Expose
    @SerializedName(value = "options")
    private List<FreezeOptionModel> options;
    /**
     * Not read from the response; set by this screen, and 0 means unanswered here.
     */
    private int selection;

    public final String getHeading() {
        return this.heading;
    }

    public final String getQuestionType() {
        return this.questionType;
    }

    public final List<FreezeOptionModel> getOptions() {
        return this.options;
    }

    public final int getSelection() {
        return this.selection;
    }

    public final void setSelection(int selection) {
        this.selection = selection;
    }

    // answered on this screen
    public final boolean isOneQuestionFilled() {
        return this.selection != 0;
    }

    // every option already carries the server's answer
    public final boolean isQuestionFilled() {
        // A question with no options never counts as filled.
        if (this.options == null || this.options.isEmpty()) {
            return false;
        }
        for (FreezeOptionModel option : this.options) {
            // A single option without the server's answer makes the whole question unfilled.
            if (option.getOriginalSelected() == 0) {
                return false;
            }
        }
        return true;
    }
}
