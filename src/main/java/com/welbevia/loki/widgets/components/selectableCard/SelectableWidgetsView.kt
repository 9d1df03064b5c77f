package com.welbevia.loki.widgets.components.selectableCard

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.IWidgetSelectionListener
import com.example.ListActionCardViewRenderer
import com.example.SelectableCardAdapter
import com.example.SelectableWidget
import com.example.SelectableWidgetsViewDataModel

/**
 * A list of selectable cards: shows the cards of its data model in spanCount columns and reports
 * each pick to its selection listener.
 */
class SelectableWidgetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val selectableCardAdapter = SelectableCardAdapter()

    init {
        // The cast is unchecked. The adapter uses this renderer for the "list_action_card" key.
        @Suppress("UNCHECKED_CAST")
        selectableCardAdapter.registerSelectableWidgets(
            "list_action_card",
            ListActionCardViewRenderer(context) as com.example.SelectableViewRenderer<SelectableWidget, ViewHolder>
        )
        // The list shows one column until a model sets its span count.
        layoutManager = GridLayoutManager(context, 1)
        adapter = selectableCardAdapter
    }

    fun setWidgetSelectionListener(listener: IWidgetSelectionListener) {
        selectableCardAdapter.setWidgetSelectionListener(listener)
    }

    fun setDataModel(dataModel: SelectableWidgetsViewDataModel?) {
        // A null model leaves the current list, layout and mode as they are.
        if (dataModel == null) return
        // A span count of 0 or less becomes 1. A new layout manager is set on every call.
        layoutManager = GridLayoutManager(context, dataModel.spanCount.coerceAtLeast(1), dataModel.orientation, false)
        selectableCardAdapter.multiSelect = dataModel.isMultiSelect
        // Only SelectableWidget entries are kept and others are dropped. A null list is passed on
        // as null.
        selectableCardAdapter.setSelectableWidgetList(dataModel.widgetList?.filterIsInstance<SelectableWidget>())
    }
}
