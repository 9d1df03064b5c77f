package com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.viewrenderers

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.ActionCardMapper
import com.example.BaseComposableWidgetRenderer
import com.example.IComposableWidgetClickListener
import com.welbevia.loki.widgets.atoms.LokiImageView
import com.welbevia.loki.widgets.components.LokiTimerView
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.ImageWithTimerDataModel

/**
 * An image with a countdown under it. When the countdown ends, the widget's action (with its
 * meta data) goes to the listener, unless the screen has gone.
 */
class ImageWithTimerWidgetView {

    class ImageWithTimerWidgetRenderer(val activity: Activity?) :
        BaseComposableWidgetRenderer<ImageWithTimerDataModel, ImageWithTimerViewHolder>() {

        override fun bindView(
            model: ImageWithTimerDataModel,
            holder: ImageWithTimerViewHolder,
            listener: IComposableWidgetClickListener,
            position: Int
        ) {
            holder.image.setDataModel(ActionCardMapper.map(model.image))
            holder.timer.setDataModel(ActionCardMapper.mapTimer(model.timer, {
                val action = model.actionType
                if (!action.isNullOrEmpty() && activity?.isFinishing == false) {
                    listener.onWidgetClicked(action, model.metaData)
                }
            }, null))
        }

        override fun createViewHolder(parent: ViewGroup): ImageWithTimerViewHolder {
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.gravity = Gravity.CENTER_HORIZONTAL
            root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            val image = LokiImageView(parent.context)
            val timer = LokiTimerView(parent.context)
            root.addView(image)
            root.addView(timer)
            return ImageWithTimerViewHolder(root, image, timer)
        }
    }

    class ImageWithTimerViewHolder(root: LinearLayout, val image: LokiImageView, val timer: LokiTimerView) :
        RecyclerView.ViewHolder(root)
}
