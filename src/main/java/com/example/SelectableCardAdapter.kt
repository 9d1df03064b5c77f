/*
 * RecyclerView adapter for mixed selectable widgets. Renderers are registered per type string into
 * widgetRendererMap under the int key from SelectableWidgetType, and view-type lookup and binding
 * use that same key, with unknown types falling to 0. The adapter is its own selection listener.
 * Row clicks and renderer button clicks both reach onWidgetSelection, which toggles in
 * multi-select mode or moves a single selection tracked in selectedPosition, then notifies the
 * outer listener with a payload chosen by widget type. Renderers must be registered before a list
 * is set, since onCreateViewHolder has no fallback for a missing key.
 */
package com.example

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SelectableCardAdapter(multiSelect: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
  IWidgetSelectionListener {

  private var widgetList: List<SelectableWidget>? = null
  val widgetRendererMap = SparseArray<SelectableViewRenderer<SelectableWidget, RecyclerView.ViewHolder>>()

  private var listener: IWidgetSelectionListener? = null

  var multiSelect = false
  var selectedPosition = -1

  init {
    this.multiSelect = multiSelect
  }

  fun setWidgetSelectionListener(listener: IWidgetSelectionListener) {
    this.listener = listener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return widgetRendererMap.get(viewType).createViewHolder(parent)
  }

  override fun getItemCount(): Int {
    return widgetList?.size ?: 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val widget = widgetList!![position]

    // Unknown types map to 0 here as in getItemViewType, so the renderer found here is the one
    // that created the holder.
    val widgetType = SelectableWidgetType.INSTANCE.selectableWidgetTypeMap.get(widget.type) ?: 0

    widgetRendererMap.get(widgetType).bindView(widget, holder, this)

    // In single-select mode, binding a preselected widget records its position so
    // onWidgetSelection can clear it later; only rows bound so far are seen.
    if (widget.selected && multiSelect.not())
      selectedPosition = position

    // The click lambda captures this bind's position and widget, so a click reports them as of the
    // last bind.
    holder.itemView.setOnClickListener {
      // Locked widgets ignore row clicks, but the list action card button calls onWidgetSelection
      // without this check.
      if (!widget.locked)
        onWidgetSelection(position, widget, null)
    }


  }

  override fun onWidgetSelection(position: Int, model: SelectableWidget, extraData: Any?) {

    // Multi-select flips the flag and reports every change, selecting or deselecting.
    if (multiSelect) {
      model.selected = !model.selected
      notifyItemChanged(position)
      listener?.onWidgetSelection(position, model, getClickData(model))
    } else {
      // Tapping the already selected widget does nothing, so single-select cannot be cleared by
      // tapping. Example: selectedPosition 2, tap row 5 → row 2 unselected and redrawn, row 5
      // selected, selectedPosition 5, outer listener called once.
      if (model.selected.not()) {
        if (selectedPosition >= 0) {
          widgetList?.get(selectedPosition)?.selected = false
          notifyItemChanged(selectedPosition)
        }

        model.selected = true
        selectedPosition = position
        notifyItemChanged(position)
        listener?.onWidgetSelection(position, model, getClickData(model))
      }

    }
  }

  override fun getItemViewType(position: Int): Int {
    return SelectableWidgetType.INSTANCE.selectableWidgetTypeMap.get(widgetList!![position].type) ?: 0
  }

  fun registerSelectableWidgets(
    type: String,
    selectableCardFactory: SelectableViewRenderer<SelectableWidget, RecyclerView.ViewHolder>
  ) {
    // Unknown type strings register under 0, the key unknown widgets resolve to, and a later
    // registration with the same key replaces the earlier one.
    widgetRendererMap.put(SelectableWidgetType.INSTANCE.selectableWidgetTypeMap.get(type) ?: 0, selectableCardFactory)
  }

  fun setSelectableWidgetList(widgetList: List<SelectableWidget>?) {

    // A null list keeps the current items and selection but still redraws everything.
    if (widgetList != null) {
      this.widgetList = widgetList
      this.selectedPosition = -1
    }
    notifyDataSetChanged()
  }

  private fun getClickData(widget: SelectableWidget?): Any? {
    // Each cast assumes the type string matches the model class and throws otherwise;
    // input_action_card and unknown types yield null.
    when (widget?.type) {
      "list_action_card" -> {
        val widgetModel = widget as CardState

        return widgetModel.flatActionCardModel?.buttonViewDataModel?.payload
      }

      "flat_action_card" -> {
        val widgetModel = widget as FlatActionCardViewDataModel

        return widgetModel.buttonViewDataModel?.payload
      }

      "input_action_card" -> {
        return null
      }

      else -> return null
    }


  }
}
