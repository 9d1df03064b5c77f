/*
 * Shows a list of freeze questions in a RecyclerView, picking a date holder or an option holder
 * for each item by its question type. Option holders get two callbacks that share the per-week
 * leave map. One takes time off a week's remaining leave. The other clears over-limit penalties on
 * matching options while that week still has leave, then redraws.
 */
package com.example

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class QuestionsAdapter(
    private val onQuestionFilled: () -> Unit,
    private val questions: ArrayList<FreezeQuestionModel>,
    private val leaveAvailability: HashMap<String, Long>,
    private val singleDate: Boolean,
    private val showTimerDialog: (startTime: String, endTime: String) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mRecyclerView: RecyclerView? = null
    private val VIEW_TYPE_DATE = 1
    private val VIEW_TYPE_SLOTS = 2

    override fun getItemCount(): Int {
        return questions.count()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun getItemViewType(position: Int): Int {
        val item = questions[position]
        return if (item.questionType == FreezeQuestionModel.questionTypeDate) {
            VIEW_TYPE_DATE
        } else {
            VIEW_TYPE_SLOTS
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_DATE) {
            DateQuestionViewHolder.getInstance(parent, onQuestionFilled, singleDate)
        } else {
            // Method references let each option holder read and change this adapter's shared leave
            // map.
            OptionQuestionViewHolder.createViewHolder(parent, onQuestionFilled, ::changeLeaveForWeek, ::checkLeaveAvailability, singleDate, showTimerDialog)
        }
    }

    // Subtracts the duration from the week's remaining leave; false once it goes negative.
    private fun changeLeaveForWeek(week: String, duration: Long): Boolean {
        // Weeks missing from the map are not tracked, so nothing changes and the call returns
        // true.
        leaveAvailability[week]?.let {
            val finalDuration = it - duration
            leaveAvailability[week] = finalDuration
            return finalDuration >= 0
        }
        return true
    }

    private fun checkLeaveAvailability(week: String, timeDiff: Long) {
        // An untracked week becomes -1 and returns early, the same as an exhausted week.
        val availability = leaveAvailability[week] ?: -1L
        if (availability < 0) return
        val ret = questions.filter {
            it.options != null
        }.map {
            it.options as List<FreezeOptionModel>
        }.flatten().filter {
            it.week.toString() == week && it.appliedPenalty == "over_limit" && it.timeDiff <= timeDiff
        }
        var newDuration = timeDiff
        // Example: with timeDiff 100 and matching options of 40 and 70, the remainder goes 60 then
        // -10, both penalties are reset, and the loop stops.
        ret.forEach {
            newDuration -= it.timeDiff
            it.appliedPenalty = it.penalty?.noPenaltyType
            if (newDuration <= 0) {
                notifyDataSetChanged()
                return
            }
        }
        // This redraws only when some penalty was reset but the duration was not used up.
        if (ret.isNotEmpty()) notifyDataSetChanged()
    }

    /**
     * The casts assume every holder implements ListItemBinder and every question is a
     * ListItemModel.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListItemBinder).bind(questions[position] as ListItemModel)
    }
}
