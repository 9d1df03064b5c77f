package com.example

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

/** A checkable list card in the composer's list: each tick or untick reports a "checkbox" click. */
class CheckableListCardWidgetView {

    class CheckableListCardWidgetRenderer(val context: Context?) :
        BaseComposableWidgetRenderer<CheckableListCardWidgetDataModel, CheckableListCardViewHolder>() {

        override fun bindView(
            model: CheckableListCardWidgetDataModel,
            holder: CheckableListCardViewHolder,
            listener: IComposableWidgetClickListener,
            position: Int
        ) {
            holder.title.text = model.title
            // The holder is recycled between cards, so the boxes are rebuilt on every bind.
            // Removing the old boxes also drops their listeners.
            holder.options.removeAllViews()
            for (option in model.options) {
                val box = CheckBox(holder.options.context)
                box.text = option.title
                // The checked state is set before the listener is attached, so binding reports no
                // clicks.
                box.isChecked = option.checked
                box.setOnCheckedChangeListener { _, checked ->
                    option.checked = checked
                    // The event names the card by input_key and the option by value, and says
                    // whether it is now ticked.
                    listener.onWidgetClicked("checkbox", JSONObject()
                        .put("input_key", model.inputKey).put("value", option.value).put("checked", checked))
                }
                holder.options.addView(box)
            }
        }

        override fun createViewHolder(parent: ViewGroup): CheckableListCardViewHolder {
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return CheckableListCardViewHolder(root)
        }
    }

    class CheckableListCardViewHolder(root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val title = TextView(root.context).also { root.addView(it) }
        val options = LinearLayout(root.context).also {
            it.orientation = LinearLayout.VERTICAL
            root.addView(it)
        }
    }
}
