/*
 * Renders a table widget: a header with left and right text above one inflated row per model row.
 * The renderer builds a holder from layout_table_view. Each bindView refills that holder's header
 * views and row container from the model.
 */
package com.example

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.atoms.LokiTextView

class TableWidgetView {
    companion object

    class TableWidgetViewRenderer(
        var context: Context?
    ) : BaseComposableWidgetRenderer<TableWidgetModel, TableWidgetViewHolder>() {

        override fun bindView(
            model: TableWidgetModel,
            holder: TableWidgetViewHolder,
            listener: IComposableWidgetClickListener,
            position: Int
        ) {


            // The header views are nullable, so a layout without them is skipped silently, and a
            // null header clears the text.
            holder.headerLeftText?.text=model.header?.leftText

            holder.headerRightText?.text=model.header?.rightText

            // Holders are reused, so old rows are dropped first; without this, each rebind would
            // append another full set of rows.
            holder.container.removeAllViews()

            for (i in 0 until model.rows.size) {
                // The row is inflated with no parent, so its root's XML layout params are not
                // applied and addView supplies defaults.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_table_widget_row, null)

                val headerLeft: LokiTextView? = view.findViewById(R.id.header_left)
                val headerRight: LokiTextView? = view.findViewById(R.id.header_right)

                // A null row yields null text, which shows as an empty cell.
                headerLeft?.text=model.rows[i]?.leftText
                headerRight?.text=model.rows[i]?.rightText

                holder.container.addView(view)
            }

        }

        override fun createViewHolder(parent: ViewGroup): TableWidgetViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_table_view, parent, false) as LinearLayout

            return TableWidgetViewHolder(view)
        }
    }

    class TableWidgetViewHolder(
        val view: LinearLayout
    ) : RecyclerView.ViewHolder(view) {
        val  headerLeftText: LokiTextView?
        val  headerRightText: LokiTextView?
        val container: LinearLayout
        init {

            headerLeftText = view.findViewById(R.id.header_left)
            headerRightText = view.findViewById(R.id.header_right)
            // The container is required: the !! throws at construction if the layout lacks it,
            // while missing header views stay null.
            container=view.findViewById(R.id.container)!!
        }

    }
}
