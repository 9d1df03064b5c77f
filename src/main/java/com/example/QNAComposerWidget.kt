package com.example

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.atoms.LokiTextView

/** Shows a "qna" widget: the question, and under it the answer. */
class QNAComposerWidget {

    class QNAComposerViewRenderer(private val context: Context) :
        BaseComposableWidgetRenderer<QNAComposerModel, QNAViewHolder>() {

        override fun createViewHolder(parent: ViewGroup): QNAViewHolder {
            // Views are built with the renderer's context, not the parent's.
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            // RecyclerView.LayoutParams, as the row is a RecyclerView child: full width and as
            // tall as its content.
            layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val question = LokiTextView(context)
            val answer = LokiTextView(context)
            layout.addView(question)
            layout.addView(answer)
            return QNAViewHolder(layout, question, answer)
        }

        override fun bindView(model: QNAComposerModel, holder: QNAViewHolder, listener: IComposableWidgetClickListener, position: Int) {
            // Both views are set on every bind, null models included, because rows are recycled.
            holder.question.setDataModel(ActionCardMapper.map(model.question))
            holder.answer.setDataModel(ActionCardMapper.map(model.answer))
        }
    }

    class QNAViewHolder(view: LinearLayout, val question: LokiTextView, val answer: LokiTextView) : RecyclerView.ViewHolder(view)
}
