/*
 * Renders a hero card list item by inflating its layout, giving each holder a nested widget list
 * adapter, and filling it from a HeroCardComponent model. createViewHolder must run before
 * bindView, because bindView reaches the nested adapter through the holder's widgetList. bindView
 * shows the items row when items exist, and fills the nested list when widgets is present.
 * Otherwise it hands the single card to ScreenNavigator.bindCard. The two generated ids belong to
 * the renderer and are shared by every holder it binds.
 */
package com.example

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import org.json.JSONObject
import com.example.WidgetListAdapter as ProfileWidgetListAdapter

class HeroCardView {
    class HeroCardViewRenderer(
        val context: Context?,
        val listener: IWidgetClickListener
    ) : ViewRenderer<HeroCardComponent, HeroCardViewHolder>() {

        /**
         * Generated once per renderer instance, so every bindCard call from this renderer receives
         * the same pair of ids.
         */
        private val flatBoldCardId = ViewCompat.generateViewId()
        private val primaryCardId = ViewCompat.generateViewId()

        override fun createViewHolder(parent: ViewGroup): HeroCardViewHolder {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.widget_profile_hero_card, parent, false)
            val holder = HeroCardViewHolder(itemView)
            val adapter = ProfileWidgetListAdapter(context, listener)
            // The nested adapter gets its renderers before it is attached to the list, so it can
            // build both card types from its first layout pass.
            registerViewHolderForAdapters(adapter)
            holder.widgetList.adapter = adapter
            return holder
        }

        override fun bindView(
            model: HeroCardComponent,
            holder: HeroCardViewHolder,
            listener: IWidgetClickListener
        ) {
            // Any non-empty list shows the row; an empty list hides it, with no call to setItems.
            if (model.items.size > 0) {
                holder.itemsView.visibility = View.VISIBLE
                holder.itemsView.setItems(model.items)
            } else {
                // Holders are reused, so this branch hides the view and the other branch sets
                // it visible again for later binds.
                holder.itemsView.visibility = View.GONE
            }

            // Holders are reused, so visibility is set on every bind; this keeps a list hidden by
            // an earlier null from staying hidden.
            holder.widgetList.visibility = if (model.widgets == null) View.GONE else View.VISIBLE
            model.widgets?.let {
                // The raw widgets value is wrapped under the "widgets" key in a fresh JSONObject
                // before parsing; the cast below skips setItems if the adapter is not the profile
                // adapter.
                val list = WidgetListParser.Companion.parseWidgetList(JSONObject().put("widgets", it))
                (holder.widgetList.adapter as? ProfileWidgetListAdapter)?.setItems(list.widgets)
            }

            // The card is used only when widgets is null; if both are present, the card is
            // ignored.
            if (model.widgets == null) {
                model.card?.let {
                    // optString gives an empty string for a missing key, and optJSONObject gives
                    // null, so bindCard can receive either.
                    val type = it.optString("widget_type")
                    val data = it.optJSONObject("widget_data")
                    ScreenNavigator.bindCard(holder, type, data, listener, flatBoldCardId, primaryCardId, context)
                }
            }


            model.background.let {
                // TextUtils.isEmpty is true for null or "", and then no background is set on the
                // container.
                if (!TextUtils.isEmpty(it)) {
                    holder.container.background = ScreenNavigator.createBackground(it, context)
                }
            }
        }

        /**
         * The keys "flatBoldCardView" and "primaryCardView" name the renderers; both get only the
         * context, not the click listener.
         */
        private fun registerViewHolderForAdapters(mAdapter: ProfileWidgetListAdapter) {
            mAdapter.registerRenderer(
                "flatBoldCardView",
                FlatBoldCardComponentView.FlatBoldCardViewRenderer(context)
            )

            mAdapter.registerRenderer(
                "primaryCardView",
                ProfilePrimaryCardView.ProfilePrimaryCardViewRenderer(context)
            )
        }
    }
}
