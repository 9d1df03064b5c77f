/*
 * Renders a video FAQ block in a RecyclerView. The holder looks up a container, a heading
 * TextStack and a nested list once. The renderer's createViewHolder attaches a horizontal list
 * adapter, and each bindView call applies margins, sets the heading and passes the FAQ items to
 * that adapter. createViewHolder must run first, because bindView reuses the adapter and never
 * creates one.
 */
package com.example

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.components.TextStack

class VideoFaqComponentView {

    class VideoFaqViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var vidFaq: LinearLayout? = null
        var headingTextStack: TextStack? = null
        var recyclerView: RecyclerView? = null

        init {
            vidFaq = itemView.findViewById(R.id.videoFaq)
            headingTextStack = itemView.findViewById(R.id.heading_text)
            recyclerView = itemView.findViewById(R.id.recycler_view)
        }
    }

    class VideoFaqViewRenderer(
        val context: Context?, val listener: IWidgetClickListener?
    ) : ViewRenderer<VideoFaqComponent, VideoFaqViewHolder>() {

        override fun bindView(model: VideoFaqComponent, holder: VideoFaqViewHolder, listener: IWidgetClickListener) {
            // The cast assumes the container's params are RecyclerView.LayoutParams, meaning the
            // container is the item root added to a RecyclerView.
            val vidFaqParam = holder.vidFaq?.layoutParams as RecyclerView.LayoutParams?
            val marginHorizontal = DimensionUtils.dpToPx(context, model.marginHorizontal)
            vidFaqParam?.setMargins(
                marginHorizontal,
                DimensionUtils.dpToPx(context, model.marginTop),
                marginHorizontal,
                DimensionUtils.dpToPx(context, model.marginBottom)
            )
            // Setting the params again makes the view apply the changed margins.
            holder.vidFaq?.layoutParams = vidFaqParam
            holder.headingTextStack?.setDataModel(model.heading)
            // Only a VideoFaqListAdapter is reused; with any other adapter or none, no items are
            // set.
            val adapter: VideoFaqListAdapter? =  if (holder.recyclerView?.adapter != null && holder.recyclerView?.adapter is VideoFaqListAdapter){
                holder.recyclerView?.adapter as VideoFaqListAdapter
            } else {
                null
            }
            adapter?.setItems(model.faqItems)

        }

        override fun createViewHolder(parent: ViewGroup): VideoFaqViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.widget_heading_with_recyclerview, parent, false)
            val holder = VideoFaqViewHolder(view)
            holder.recyclerView?.adapter = VideoFaqListAdapter(context, listener = listener)
            holder.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The decoration is added only when the holder is created, so rebinding does not add
            // the 12 dp spacing again.
            holder.recyclerView?.addItemDecoration(SpacingDecoration(DimensionUtils.dpToPx(context, 12)))
            return holder
        }
    }
}
