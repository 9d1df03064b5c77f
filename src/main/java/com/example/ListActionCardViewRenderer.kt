/*
 * Builds and binds list action card rows for a selectable list. createViewHolder makes a card view
 * with compat padding, full width and 12dp side margins. bindView rewrites the model's button and
 * border from its selected flag, then hands the model to the card view. The button's click reports
 * the holder's adapter position to the listener it was given, so selection is decided by that
 * listener, such as SelectableCardAdapter, which passes itself.
 */
package com.example

import android.content.Context
import com.example.ListActionCardComposableWidget.ListActionCardViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.components.ListActionCardView
import com.welbevia.loki.widgets.models.ButtonColor
import com.welbevia.loki.widgets.models.ButtonSize
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.loki.widgets.models.ButtonType

class ListActionCardViewRenderer(val context: Context) :
  SelectableViewRenderer<CardState, ListActionCardViewHolder>() {

  override fun createViewHolder(parent: ViewGroup): ListActionCardViewHolder {
    return inflateListActionCard(parent);
  }

  override fun bindView(model: CardState, holder: ListActionCardViewHolder, listener: IWidgetSelectionListener) {

    // Selected cards get a bold tick icon; unselected cards keep the same icon button with a space
    // icon.
    val iconName = if (model.selected) "icon_tick" else "icon_space"
    val buttonStyle = if (model.selected) ButtonStyle.BOLD else ButtonStyle.NORMAL

    // The payload is read from the button currently on the model before that button is replaced
    // below, so it carries over on every rebind.
    val lokiButtonModel =
      LokiButtonViewDataModel(
        ButtonType.ICON,
        buttonStyle,
        ButtonColor.INTERACTION,
        ButtonSize.SMALL,
        null,
        iconName,
        getClickDataOfWidget(model.flatActionCardModel?.buttonViewDataModel),
        null,
        { listener.onWidgetSelection(holder.adapterPosition, model, null) }
      )

    // bindView mutates the model; with a null flatActionCardModel the built button is not stored
    // anywhere.
    model.flatActionCardModel?.buttonViewDataModel = lokiButtonModel

    // The border is cleared to null when unselected, so a deselected model loses the border it was
    // given while selected.
    model.cardBorderDataModel =
      if (model.selected) CardBorderDataModel(
        "white_base",
        "interaction_base"
      ) else null

    holder.listActionCardItemView.setDataModel(model)
  }

  private fun inflateListActionCard(parent: ViewGroup): ListActionCardViewHolder {
    val listActionCardView = ListActionCardView(context)
    listActionCardView.useCompatPadding = true
    val lp = RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )
    // 12dp margins on left and right, none on top and bottom.
    lp.setMargins(DimensionUtils.dpToPx(context, 12), 0, DimensionUtils.dpToPx(context, 12), 0)
    listActionCardView.layoutParams = lp
    return ListActionCardViewHolder(listActionCardView)
  }

  /**
   * Returns null when the button model is null.
   */
  private fun getClickDataOfWidget(buttonDataModel: LokiButtonViewDataModel?): Any? {
    return buttonDataModel?.payload
  }
}
