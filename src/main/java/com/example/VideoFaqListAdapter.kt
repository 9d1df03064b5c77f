package com.example

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.atoms.LokiImageView
import com.welbevia.loki.widgets.atoms.LokiTextView
import org.json.JSONObject

/**
 * The videos of a video FAQ, side by side: each its thumbnail over its title. A tap reports the
 * video's click action with its data.
 */
class VideoFaqListAdapter(
    private val context: Context?,
    private val listener: IWidgetClickListener?
) : RecyclerView.Adapter<VideoFaqListAdapter.ViewHolder>() {

    private val items = ArrayList<VideoFaqItem>()

    class ViewHolder(val row: LinearLayout, val thumbnail: LokiImageView, val title: LokiTextView) : RecyclerView.ViewHolder(row)

    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't show; null
     * empties it.
     */
    fun setItems(faqItems: List<VideoFaqItem>?) {
        items.clear()
        faqItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Without a context of its own, the adapter builds its rows from the RecyclerView's
        // context.
        val ctx = context ?: parent.context
        val row = LinearLayout(ctx)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        val thumbnail = LokiImageView(ctx)
        val title = LokiTextView(ctx)
        row.addView(thumbnail)
        row.addView(title)
        return ViewHolder(row, thumbnail, title)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        ActionCardMapper.map(item.thumbnail)?.let { holder.thumbnail.setDataModel(it) }
        holder.title.setDataModel(ActionCardMapper.map(item.title))
        holder.row.setOnClickListener {
            // An item without click data ignores the tap.
            val clickData = item.clickData ?: return@setOnClickListener
            // Data that is missing or not a JSON object is sent as an empty object, and a missing
            // action as "".
            val data = clickData.data?.takeIf { it.isJsonObject }?.toString() ?: "{}"
            listener?.onWidgetClicked(clickData.action ?: "", JSONObject(data))
        }
    }
}
