package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.BaseRenderer
import com.example.ILeadWidgetClickListener
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.BaseDataModel

/**
 * The lead detail's widget list: each widget is drawn by the renderer registered for its type; a
 * widget whose type has no renderer takes an empty row.
 */
class LeadWidgetListAdapter(
    private val context: Context?,
    private val listener: ILeadWidgetClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val renderers = LinkedHashMap<String, BaseRenderer<*, *>>()
    private val viewTypes = ArrayList<String>()
    private val items = ArrayList<BaseDataModel>()

    fun registerRenderer(type: String, renderer: BaseRenderer<*, *>) {
        // A type's view type is its index at first registration. Registering it again swaps the
        // renderer but keeps the index, e.g. types a, b and then a again give a=0, b=1.
        if (!renderers.containsKey(type)) viewTypes.add(type)
        renderers[type] = renderer
    }

    fun updateData(widgets: List<BaseDataModel>?) {
        items.clear()
        widgets?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Gives -1 for a type with no renderer.
     */
    override fun getItemViewType(position: Int): Int = viewTypes.indexOf(items[position].getType())

    @Suppress("UNCHECKED_CAST")
    private fun rendererFor(viewType: Int): BaseRenderer<BaseDataModel, RecyclerView.ViewHolder>? =
        viewTypes.getOrNull(viewType)?.let { renderers[it] } as BaseRenderer<BaseDataModel, RecyclerView.ViewHolder>?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        rendererFor(viewType)?.createViewHolder(parent) ?: object : RecyclerView.ViewHolder(View(context ?: parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Without a renderer the holder is left unbound.
        rendererFor(getItemViewType(position))?.bindView(items[position], holder, listener)
    }
}
