package com.example

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.components.TextStack
import org.json.JSONObject

/**
 * Draws a SelectOptionTypeQuestionComponent: the question's texts, then one card per option that
 * has a card type; tapping a card makes its value the answer (the picked card is checked) and
 * reports "response_callback".
 */
class SelectOptionTypeQuestionComponentView {

    class ViewRenderer(val context: Context?) :
        BaseComposableWidgetRenderer<SelectOptionTypeQuestionComponent, ViewHolder>() {

        override fun createViewHolder(parent: ViewGroup): ViewHolder {
            val container = LinearLayout(parent.context)
            container.orientation = LinearLayout.VERTICAL
            // RecyclerView.LayoutParams extends MarginLayoutParams, so the cast in bindView
            // succeeds for rows made here.
            container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val textStack = TextStack(parent.context)
            container.addView(textStack)
            val options = LinearLayout(parent.context)
            options.orientation = LinearLayout.VERTICAL
            container.addView(options)
            return ViewHolder(container, textStack, options)
        }

        override fun bindView(model: SelectOptionTypeQuestionComponent, holder: ViewHolder, listener: IComposableWidgetClickListener, position: Int) {
            val params = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
            params?.setMargins(
                ActivityUtils.toPixels(context, model.margin), ActivityUtils.toPixels(context, model.marginTop),
                ActivityUtils.toPixels(context, model.margin), ActivityUtils.toPixels(context, model.marginBottom)
            )
            holder.textStack.setDataModel(ActionCardMapper.map(model.textStackModel))
            // The holder may be recycled, or rebound after a tap; without clearing, the old cards
            // would stay above the new ones.
            holder.options.removeAllViews()
            // Options whose type doesn't map get no card, but still take part in the selection
            // below.
            model.options.filter { ActionCardMapper.map(it.type) != null }.forEach { option ->
                val card = CheckedTextView(holder.itemView.context)
                val padding = ActivityUtils.toPixels(context, 12)
                card.setPadding(padding, padding, padding, padding)
                card.text = option.text ?: option.value
                card.isChecked = option.isSelected
                card.setTypeface(null, if (option.isSelected) Typeface.BOLD else Typeface.NORMAL)
                card.setOnClickListener {
                    // Compared by identity, so an equal option elsewhere in the list is not
                    // selected too.
                    model.options.forEach { it.isSelected = it === option }
                    // The answer becomes this one value; an option without a value leaves no
                    // answer.
                    model.questionInfo?.answers?.let { answers ->
                        answers.clear()
                        option.value?.let { answers.add(it) }
                    }
                    // Rebinding rebuilds every card, so only the picked one shows checked and
                    // bold.
                    bindView(model, holder, listener, position)
                    listener.onWidgetClicked("response_callback", JSONObject())
                }
                holder.options.addView(card)
            }
        }
    }

    class ViewHolder(itemView: LinearLayout, val textStack: TextStack, val options: LinearLayout) : RecyclerView.ViewHolder(itemView)
}
