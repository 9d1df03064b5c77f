package com.example

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.loki.widgets.components.FlatBoldCardView
import com.welbevia.provider.welbevia_android_provider.profileProgress.cards.PrimaryActionCard
import org.json.JSONObject

/**
 * Opens a screen of the app (a fragment by class name) in the fragment wrapper screen, and builds
 * the cards the profile's widgets show.
 */
class ScreenNavigator {
    companion object {
        /**
         * The wrapper is resolved by name when started, so a rename of that activity is not caught
         * at compile time.
         */
        private const val FRAGMENT_WRAPPER = "com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity"

        /**
         * showToolbar shows the wrapper's toolbar with the title; disableBack makes the screen ignore
         * back; singleTop brings an already open wrapper to the front instead of stacking another.
         */
        @JvmStatic
        fun openScreen(context: Context?, fragmentClass: String, title: String, source: String, showToolbar: Boolean, disableBack: Boolean, singleTop: Boolean) {
            // A null context opens nothing and reports nothing.
            context ?: return
            val intent = Intent().setClassName(context, FRAGMENT_WRAPPER)
                .putExtra("fragment", fragmentClass)
                .putExtra("title", title)
                .putExtra("source", source)
                .putExtra("no_toolbar", !showToolbar)
                .putExtra("disable_back", disableBack)
            if (singleTop) intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Starting an activity from a non-activity context needs a new task, otherwise Android
            // throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** A primary action card's model; its button calls listener with its click data. */
        @JvmStatic
        fun buildDataModel(action: ProfilePrimaryActionComponent?, listener: (Any?) -> Unit): PrimaryActionCardDataModel? {
            // No action gives no model, so the card is handed null.
            if (action == null) return null
            return PrimaryActionCardDataModel(
                image = ActionCardMapper.map(action.image),
                texts = ActionCardMapper.map(action.texts),
                button = ActionCardMapper.map(action.cta?.button, listener)
            )
        }

        /**
         * Shows a hero card's single card of the given type in its card frame: a flat bold card or
         * a primary action card, kept under the given ids so a rebind reuses it. Its taps report
         * the card data's section type with the card data. Any other type empties the frame.
         */
        @JvmStatic
        fun bindCard(holder: HeroCardViewHolder, type: String?, data: JSONObject?, listener: IWidgetClickListener, flatBoldCardId: Int, primaryCardId: Int, context: Context?) {
            val frame = holder.cardContainer
            // Falls back to the frame's own context when none is given.
            val ctx = context ?: frame.context
            // A missing section_type, or null data, reports an empty string as the type.
            val onClick: (Any?) -> Unit = { listener.onWidgetClicked(data?.optString("section_type") ?: "", data) }
            when (type) {
                "flatBoldCardView" -> {
                    // A new card takes the given id, so the next bind finds and reuses it instead
                    // of building another.
                    val card = frame.findViewById<FlatBoldCardView>(flatBoldCardId) ?: FlatBoldCardView(ctx).also { it.id = flatBoldCardId }
                    show(frame, card)
                    // Null data maps a null model.
                    val model = data?.let { Gson().fromJson(it.toString(), GenericFlatBoldCardViewDataModel::class.java) }
                    card.setDataModel(ActionCardMapper.map(model, onClick, onClick))
                }
                "primaryCardView" -> {
                    val card = frame.findViewById<PrimaryActionCard>(primaryCardId) ?: PrimaryActionCard(ctx).also { it.id = primaryCardId }
                    show(frame, card)
                    val action = data?.optJSONObject("primary_action")?.let { Gson().fromJson(it.toString(), ProfilePrimaryActionComponent::class.java) }
                    card.setDataModel(buildDataModel(action, onClick))
                }
                else -> frame.removeAllViews()
            }
        }

        private fun show(frame: android.view.ViewGroup, card: View) {
            // This is a reference check. A rebind of the same type keeps the view in place, while
            // switching type replaces whatever the frame held.
            if (card.parent !== frame) {
                frame.removeAllViews()
                frame.addView(card)
            }
        }

        /** A background of the named colour. */
        @JvmStatic
        fun createBackground(colorName: String?, context: Context?): Drawable =
            ColorDrawable(LokiColorMapping.getColor(context, colorName))
    }
}
