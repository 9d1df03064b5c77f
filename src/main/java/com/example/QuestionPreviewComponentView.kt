package com.example

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.loki.widgets.components.TextStack
import org.json.JSONObject

/** Draws a QuestionPreviewComponent: the answered question and its answer, with a button to change it. */
class QuestionPreviewComponentView {

    class ViewRenderer(val context: Context?) :
        BaseComposableWidgetRenderer<QuestionPreviewComponent, ViewHolder>() {

        override fun createViewHolder(parent: ViewGroup): ViewHolder {
            val container = LinearLayout(parent.context)
            container.orientation = LinearLayout.HORIZONTAL
            container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val textStack = TextStack(parent.context)
            container.addView(textStack, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val button = LokiButtonView(parent.context)
            container.addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return ViewHolder(container, textStack, button)
        }

        override fun bindView(model: QuestionPreviewComponent, holder: ViewHolder, listener: IComposableWidgetClickListener, position: Int) {
            val params = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
            params?.setMargins(
                ActivityUtils.toPixels(context, model.margin), ActivityUtils.toPixels(context, model.marginTop),
                ActivityUtils.toPixels(context, model.margin), ActivityUtils.toPixels(context, model.marginBottom)
            )
            holder.textStack.setDataModel(listOfNotNull(model.questionTextModel, model.answerTextModel))
            val onEdit: (Any?) -> Unit = {
                listener.onWidgetClicked(model.updateEvent ?: "update_response", JSONObject().put("widget_id", model.widgetId))
            }
            holder.button.setDataModel(ActionCardMapper.map(model.actionButtonModel, onEdit))
        }
    }

    class ViewHolder(itemView: LinearLayout, val textStack: TextStack, val button: LokiButtonView) : RecyclerView.ViewHolder(itemView)
}
