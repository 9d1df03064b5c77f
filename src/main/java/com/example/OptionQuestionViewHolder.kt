package com.example

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A slots question: one row per slot, ticked while the pro works it. Unticking marks the slot as
 * leave, which spends the slot's duration from that week's leave; ticking it again gives it back.
 * A slot that already has bookings cannot be changed.
 */
class OptionQuestionViewHolder(
    v: View,
    private val onClick: () -> Unit,
    private val changeLeaveForWeek: (week: String, duration: Long) -> Boolean,
    private val checkLeaveAvailability: (week: String, timeDiff: Long) -> Unit,
    val singleDate: Boolean,
    private val showTimerDialog: (startTime: String, endTime: String) -> Unit
) : RecyclerView.ViewHolder(v), ListItemBinder {

    private val titleView: TextView = v.findViewById<View>(R.id.title_view) as TextView
    private val optionsContainer: LinearLayout = v.findViewById<View>(R.id.container_options) as LinearLayout

    override fun bind(item: ListItemModel) {
        // Other item types leave the row as it was bound before.
        if (item !is FreezeQuestionModel) return
        titleView.text = Html.fromHtml(item.heading)
        // Rows are rebuilt on each bind, so no row keeps an old listener or an old option.
        optionsContainer.removeAllViews()
        item.options?.forEach { option ->
            val row = LayoutInflater.from(itemView.context)
                .inflate(R.layout.item_availability_freeze_option, optionsContainer, false)
            (row.findViewById<View>(R.id.text_title) as TextView).text = option.title
            (row.findViewById<View>(R.id.text_interval) as TextView).text = option.interval
            val bookingsText = (row.findViewById<View>(R.id.text_bookings) as TextView)
            bookingsText.text = option.bookings
            bookingsText.visibility = if (option.bookings.isNullOrEmpty()) View.GONE else View.VISIBLE
            val penaltyText = (row.findViewById<View>(R.id.text_penalty) as TextView)
            val message = option.appliedPenaltyMessage ?: option.urgentMessage
            penaltyText.text = message
            penaltyText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            val check = row.findViewById<View>(R.id.check_working) as CheckBox
            // The box means working; any other selected option, leave included, leaves it
            // unticked.
            check.isChecked = option.selectedOption == FreezeOptionModel.optionTypeWorking
            // A slot with bookings keeps its box disabled, so its state cannot change here.
            check.isEnabled = option.bookings.isNullOrEmpty()
            check.setOnClickListener {
                // The listener runs after the click, so isChecked is already the new state: ticked
                // means the slot went back to working.
                onOptionClicked(item, option, check.isChecked)
            }
            optionsContainer.addView(row)
        }
    }

    private fun onOptionClicked(item: FreezeQuestionModel, option: FreezeOptionModel, working: Boolean) {
        val week = option.week.toString()
        if (working) {
            AnalyticsEventLogger.logEvent("calendar_flow_unmark_leave_clicked")
            // Giving leave back passes the negated duration; a slot with timeDiff 2 that spent 2
            // returns 2 here. The result is not checked.
            changeLeaveForWeek(week, -option.timeDiff)
            option.selectedOption = FreezeOptionModel.optionTypeWorking
            option.appliedPenalty = option.penalty?.yesPenaltyType
            checkLeaveAvailability(week, option.timeDiff)
        } else {
            AnalyticsEventLogger.logEvent("calendar_flow_mark_leave_clicked")
            option.selectedOption = FreezeOptionModel.optionTypeLeave
            // The slot becomes leave before the spend; when the week has too little leave left, it
            // stays leave but with the "over_limit" penalty.
            if (changeLeaveForWeek(week, option.timeDiff)) {
                option.appliedPenalty = option.penalty?.noPenaltyType
            } else {
                option.appliedPenalty = "over_limit"
            }
            // "over_limit" is never null, so an over-limit slot always opens the timer dialog.
            if (option.appliedPenalty != null) {
                showTimerDialog(option.startTime, option.endTime)
            }
        }
        // Both branches end the same way: the question's selection is set and the owner is told.
        item.setSelection(1)
        onClick()
    }

    fun shake() {
        itemView.startAnimation(AnimationUtils.loadAnimation(itemView.context, R.anim.shake))
    }

    companion object {
        fun createViewHolder(
            parent: ViewGroup,
            listener: () -> Unit,
            changeLeaveForWeek: (week: String, duration: Long) -> Boolean,
            checkLeaveAvailability: (week: String, timeDiff: Long) -> Unit,
            singleDate: Boolean,
            showTimerDialog: (startTime: String, endTime: String) -> Unit
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_availability_freeze_option_question, parent, false)
            return OptionQuestionViewHolder(view, listener, changeLeaveForWeek, checkLeaveAvailability, singleDate, showTimerDialog)
        }
    }
}
