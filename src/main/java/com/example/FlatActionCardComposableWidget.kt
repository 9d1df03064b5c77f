/*
 * Renders a flat action card as a RecyclerView item. createViewHolder builds a full-width card
 * with extra top padding, and bindView fills it from the model's card data and wires the toggle's
 * two buttons. Each button click sends the widget id and that button's click_data JSON to the
 * shared listener. If the model has no card data, bindView changes nothing on the holder.
 */
package com.example

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.components.FlatActionCardView
import com.welbevia.loki.widgets.components.LokiToggleButton
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.FlatActionCardDataModel
import com.example.BaseComposableWidgetRenderer
import com.example.IComposableWidgetClickListener
import org.json.JSONObject

class FlatActionCardComposableWidget {
    companion object

    class FlatActionCardComposableRenderer(val context : Context?) :
        BaseComposableWidgetRenderer<FlatActionCardDataModel, FlatActionCardViewHolder>() {

        override fun bindView(
            model: FlatActionCardDataModel,
            holder: FlatActionCardViewHolder,
            listener: IComposableWidgetClickListener,
            position: Int
        ) {

            model.cardViewData()?.let {

                // A missing action, data, left_button or click_data gives null, which becomes
                // "{}", so the click still reports an empty JSON object.
                val leftButtonData = it.action?.data?.asJsonObject?.getAsJsonObject("left_button")?.getAsJsonObject("click_data")
                val json1 = leftButtonData?.toString() ?: "{}"
                val leftButtonJson =  JSONObject(json1)

                val rightButtonData = it.action?.data?.asJsonObject?.getAsJsonObject("right_button")?.getAsJsonObject("click_data")
                val json2 = rightButtonData?.toString() ?: "{}"
                val rightButtonJson =  JSONObject(json2)

                // Click handlers are attached only when the card's action widget is a
                // LokiToggleButton; for any other widget the clicks are not reported.
                holder.flatActionCardItemView.setDataModel(ActionCardMapper.map(it))
                (holder.flatActionCardItemView.actionWidget as? LokiToggleButton)?.setLeftButtonClick {
                    // A null widgetId is sent as "".
                    listener.onWidgetClicked(model.widgetId ?: "",leftButtonJson)
                }
                (holder.flatActionCardItemView.actionWidget as? LokiToggleButton)?.setRightButtonClick {
                    listener.onWidgetClicked(model.widgetId ?: "",rightButtonJson)
                }
            }

        }


        override fun createViewHolder(parent: ViewGroup): FlatActionCardViewHolder {
            val flatActionCardItemView = FlatActionCardView(parent.context).apply {
                // Keeps the existing padding and adds 20dp to the top, converted with the
                // renderer's nullable context rather than the parent's.
                setPadding(this.paddingLeft, this.paddingTop+ DimensionConverter.dpToPx(this@FlatActionCardComposableRenderer.context, 20), this.paddingRight, this.paddingBottom)
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT)
            }
            return FlatActionCardViewHolder(flatActionCardItemView = flatActionCardItemView)
        }
    }

    /**
     * Holds the card view so bindView can reach it.
     */
    class FlatActionCardViewHolder(val flatActionCardItemView: FlatActionCardView):
        RecyclerView.ViewHolder(flatActionCardItemView)
}
