package com.example

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.components.TextStack

/** The row of a textStack widget: its texts stacked in a TextStack. */
class TextStackWidgetView {
    class TextStackViewHolder(val textStack: TextStack) : RecyclerView.ViewHolder(textStack)

    class Renderer(private val context: Context?) : ViewRenderer<TextStackComponent, TextStackViewHolder>() {
        override fun createViewHolder(parent: ViewGroup): TextStackViewHolder {
            // Without a context given to the renderer, the list's own context is used.
            val textStack = TextStack(context ?: parent.context)
            // RecyclerView row params: full width, and as tall as its texts.
            textStack.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            return TextStackViewHolder(textStack)
        }

        override fun bindView(model: TextStackComponent, holder: TextStackViewHolder, listener: IWidgetClickListener) {
            // The texts are mapped to the stack's data model again on every bind.
            holder.textStack.setDataModel(ActionCardMapper.map(model.texts))
        }
    }
}
