package com.example

import android.content.Context
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

/**
 * The list of a screen of server widgets: each widget is drawn by the renderer registered for its
 * widget type; a widget whose type has no renderer is left out. A loading row can close the list
 * while the next page comes.
 */
class WidgetListAdapter(private val context: Context?, private val listener: IWidgetClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val renderers = ArrayList<Pair<String, ViewRenderer<BaseComponent, RecyclerView.ViewHolder>>>()
    private val items = ArrayList<BaseComponent>()
    private val loadingItem = LoadingItem()

    @Suppress("UNCHECKED_CAST")
    fun registerRenderer(widgetType: String, renderer: ViewRenderer<*, *>) {
        // Registering a type again removes it and appends it, so the view types of renderers after
        // it shift; register before items are shown.
        renderers.removeAll { it.first == widgetType }
        // The cast is unchecked; a renderer must accept the components of the type it is
        // registered for.
        renderers.add(widgetType to (renderer as ViewRenderer<BaseComponent, RecyclerView.ViewHolder>))
    }

    /** Shows these widgets in place of the ones shown. */
    @JvmOverloads
    fun setItems(widgets: List<BaseComponent?>?, page: Int = 0) {
        items.clear()
        addItems(widgets, page)
    }

    /** Adds a page of widgets after the ones shown, in place of the loading row. */
    fun addItems(widgets: List<BaseComponent?>?, page: Int) {
        // Removed first, so the loading row never sits between pages.
        items.remove(loadingItem)
        // Widgets are checked against the renderers when added; one left out is not brought back
        // by a renderer registered later.
        widgets?.forEach { widget -> if (widget != null && rendererIndex(widget.widgetType) >= 0) items.add(widget) }
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addLoadingItem() {
        // At most one loading row, always last.
        if (!items.contains(loadingItem)) {
            items.add(loadingItem)
            notifyItemInserted(items.size - 1)
        }
    }

    private fun rendererIndex(widgetType: String?) = renderers.indexOfFirst { it.first == widgetType }

    override fun getItemCount() = items.size

    // The loading row is view type -1; a widget's view type is its renderer's place.
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // -1 cannot clash with renderer places, which start at 0.
        return if (item === loadingItem) -1 else rendererIndex(item.widgetType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType < 0) {
            // Falls back to the parent's context when the adapter was given none.
            val progressBar = ProgressBar(context ?: parent.context)
            progressBar.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(progressBar) {}
        }
        return renderers[viewType].second.createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item !== loadingItem) {
            // Only widgets whose type had a renderer were added, and re-registering keeps the
            // type, so the index is found.
            renderers[rendererIndex(item.widgetType)].second.bindView(item, holder, listener)
        }
    }

    /**
     * A private instance compared by identity, so no server widget can be taken for the loading
     * row.
     */
    private class LoadingItem : BaseComponent() {
        override fun parseData(jsonObject: JSONObject) {}
    }
}
