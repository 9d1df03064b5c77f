package com.example

import android.content.Context
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.widgetscomposer.utils.WidgetComposerEventTypes

/**
 * The composer's list: each widget is drawn by the renderer registered for its widget type. A
 * renderer that fails to bind is reported to the screen as an onCrash event instead of ending the
 * app.
 */
class ComposableWidgetListAdapter(
    private val context: Context?,
    private val clickListener: IComposableWidgetClickListener,
    private val eventListener: IWidgetComposerEventListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val renderers = HashMap<String, BaseComposableWidgetRenderer<*, *>>()

    val widgets: ArrayList<ComposableWidgetDataModel> = ArrayList()

    private val loader = FooterLoaderDataModel()

    init {
        registerViewHolder("footer_loader", FooterLoaderRenderer())
    }

    fun registerViewHolder(type: String, renderer: BaseComposableWidgetRenderer<*, *>) {
        renderers[type] = renderer
    }

    /**
     * The first page replaces the list, a later page is added after what is shown.
     */
    fun setWidgets(list: List<ComposableWidgetDataModel>?, page: Int) {
        if (page <= 1) {
            widgets.clear()
        }
        widgets.remove(loader)
        list?.let { widgets.addAll(it) }
        notifyDataSetChanged()
    }

    fun showLoader() {
        if (!widgets.contains(loader)) {
            widgets.add(loader)
            notifyItemInserted(widgets.size - 1)
        }
    }

    fun hideLoader() {
        val index = widgets.indexOf(loader)
        if (index >= 0) {
            widgets.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int = widgets.size

    // The loader and any type that is not registered get view type 0.
    override fun getItemViewType(position: Int): Int =
        ComposableWidgetType.composableWidgetTypeMap[widgets[position].widgetType] ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = ComposableWidgetType.composableWidgetTypeMap.entries.firstOrNull { it.value == viewType }?.key
        val renderer = renderers[type] ?: renderers.getValue("footer_loader")
        return renderer.createViewHolder(parent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = widgets[position]
        val renderer = (renderers[model.widgetType] ?: return)
            as BaseComposableWidgetRenderer<ComposableWidgetDataModel, RecyclerView.ViewHolder>
        try {
            renderer.bindView(model, holder, clickListener, position)
        } catch (e: Exception) {
            eventListener.onLogEvent(WidgetComposerEventTypes.onCrash, "${model.widgetType}: $e")
        }
    }

    private inner class FooterLoaderRenderer : BaseComposableWidgetRenderer<FooterLoaderDataModel, RecyclerView.ViewHolder>() {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val progressBar = ProgressBar(context ?: parent.context)
            progressBar.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return object : RecyclerView.ViewHolder(progressBar) {}
        }

        override fun bindView(model: FooterLoaderDataModel, holder: RecyclerView.ViewHolder, listener: IComposableWidgetClickListener, position: Int) {
        }
    }
}
