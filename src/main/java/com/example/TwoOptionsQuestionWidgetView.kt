package com.example

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

/** A two-option question in the composer's list: choosing an answer reports a "toggle" click. */
class TwoOptionsQuestionWidgetView {

    class TwoOptionsQuestionWidgetRenderer(val context: Context?) :
        BaseComposableWidgetRenderer<TwoOptionsQuestionWidgetDataModel, TwoOptionsQuestionViewHolder>() {

        override fun bindView(
            model: TwoOptionsQuestionWidgetDataModel,
            holder: TwoOptionsQuestionViewHolder,
            listener: IComposableWidgetClickListener,
            position: Int
        ) {
            holder.question.text = model.question
            // Cleared so that removing and re-checking buttons fires no group callback. Answers
            // are reported by each button's click listener instead.
            holder.options.setOnCheckedChangeListener(null)
            // A recycled holder still has the previous row's buttons; they are removed before this
            // row's options are added.
            holder.options.removeAllViews()
            for (option in model.options) {
                val button = RadioButton(holder.options.context)
                // RadioGroup tracks the checked button by id, so each button needs its own id for
                // the group to uncheck the other.
                button.id = android.view.View.generateViewId()
                button.text = option.title
                holder.options.addView(button)
                // Checked after joining the group, so the group records it as the checked one.
                button.isChecked = option.value == model.selectedValue
                button.setOnClickListener {
                    // Stored on the model before the click is reported, so a later rebind or
                    // validate() sees the choice.
                    model.selectedValue = option.value
                    listener.onWidgetClicked("toggle", JSONObject().put("input_key", model.inputKey).put("value", option.value))
                }
            }
        }

        override fun createViewHolder(parent: ViewGroup): TwoOptionsQuestionViewHolder {
            // The row is built in code: a vertical column with the question above a horizontal
            // group of options.
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return TwoOptionsQuestionViewHolder(root)
        }
    }

    class TwoOptionsQuestionViewHolder(root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val question = TextView(root.context).also { root.addView(it) }
        val options = RadioGroup(root.context).also {
            it.orientation = RadioGroup.HORIZONTAL
            root.addView(it)
        }
    }
}
