/*
 * Shows one yes/no question row for a freeze date in a RecyclerView list. The companion factory
 * inflates the row layout and builds the holder. `bind` fills in the heading, paints each button
 * as selected or not from the item's first option, and attaches click listeners. A click logs an
 * analytics event, writes the choice into both the question and that option, and then calls the
 * supplied callback. The holder does not repaint its own buttons after a click, so any redraw is
 * left to the callback.
 */
package com.example

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import widget.IconTextView

class DateQuestionViewHolder(
    v: View,
    private val onClick: () -> Unit,
    val singleDate: Boolean
) : RecyclerView.ViewHolder(v), ListItemBinder {

    private val titleView: TextView = v.findViewById<View>(R.id.title_view) as TextView

    private val yesText: TextView = v.findViewById<View>(R.id.text_yes) as TextView
    private val noText: TextView = v.findViewById<View>(R.id.text_no) as TextView

    private val yesIcon: IconTextView = v.findViewById<View>(R.id.icon_yes) as IconTextView
    private val noIcon: IconTextView = v.findViewById<View>(R.id.icon_no) as IconTextView

    private val yesButton = v.findViewById<View>(R.id.button_yes) as LinearLayout
    private val noButton = v.findViewById<View>(R.id.button_no) as LinearLayout

    override fun bind(item: ListItemModel) {

        // Items of any other type return at once, so the views keep whatever an earlier bind set.
        if (item !is FreezeQuestionModel) return

        titleView.text = Html.fromHtml(item.getHeading())

        // Only the option at index 0 is used. If the options list or that element is null, this
        // block is skipped and the buttons keep their previous state and listeners.
        item.getOptions()?.get(0)?.let { option ->

            // initial selection
            // check first option for initial state
            setYesButtonState(option.getSelectedOption() == FreezeOptionModel.optionTypeWorking)
            // title for the button (true case)
            yesText.text = option.getButtonTextYes()
            // A view holds a single click listener, so each rebind replaces the one from the
            // previous item. The new listener captures this item and option.
            yesButton.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        AnalyticsEventLogger.logEvent("calendar_flow_unmark_leave_clicked")

                        // yes we mark date as working
                        // update Question model
                        item.setSelection(1)

                        // update option model
                        option.setSelectedOption(FreezeOptionModel.optionTypeWorking)

                        // update UI
                        onClick()
                    }
                }
            )

            // initial selection
            // check second option for initial state
            setNoButtonState(option.getSelectedOption() == FreezeOptionModel.optionTypeNone)
            // title for the button (false case)
            noText.text = option.getButtonTextNo()
            noButton.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        AnalyticsEventLogger.logEvent("calendar_flow_mark_leave_clicked")

                        // no we do not mark date as working
                        // update Question model
                        item.setSelection(1)

                        // update option model
                        option.setSelectedOption(FreezeOptionModel.optionTypeNone)

                        // update UI
                        onClick()
                    }
                }
            )
        }
    }

    /**
     * When unselected, the button shows a dark green outline with regular text, and the text and
     * icon are dark green. When selected, it shows a filled rounded background with medium text,
     * and the text and icon are white.
     */
    private fun setYesButtonState(selected: Boolean) {
        if (!selected) {
            yesButton.setBackgroundResource(R.drawable.rectangle_border_green_dark)
            yesText.typeface = TypefaceCache.getTypeface("regular")
            yesText.setTextColor(getColorAppContext(R.color.green_dark))
            yesIcon.setTextColor(getColorAppContext(R.color.green_dark))
        } else {
            yesButton.setBackgroundResource(R.drawable.rounded_rectangle_green_dark)
            yesText.typeface = TypefaceCache.getTypeface("medium")
            yesText.setTextColor(getColorAppContext(R.color.white))
            yesIcon.setTextColor(getColorAppContext(R.color.white))
        }
    }

    /**
     * This mirrors setYesButtonState, using tomato in place of dark green.
     */
    private fun setNoButtonState(selected: Boolean) {
        if (!selected) {
            noButton.setBackgroundResource(R.drawable.rectangle_border_tomato)
            noText.typeface = TypefaceCache.getTypeface("regular")
            noText.setTextColor(getColorAppContext(R.color.tomato))
            noIcon.setTextColor(getColorAppContext(R.color.tomato))
        } else {
            noButton.setBackgroundResource(R.drawable.rounded_rectangle_tomato)
            noText.typeface = TypefaceCache.getTypeface("medium")
            noText.setTextColor(getColorAppContext(R.color.white))
            noIcon.setTextColor(getColorAppContext(R.color.white))
        }
    }

    /**
     * Colors are resolved against the application context from AppManager, not against the row
     * view's own context.
     */
    private fun getColorAppContext(id: Int): Int {
        return ContextCompat.getColor(AppManager.getApplication().applicationContext, id)
    }

    fun shake() {
        // The animation is loaded fresh on each call and runs on the whole row view.
        itemView.startAnimation(AnimationUtils.loadAnimation(itemView.context, R.anim.shake))
    }

    companion object {
        fun getInstance(parent: ViewGroup, listener: () -> Unit, singleDate: Boolean): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The parent is passed so layout params are generated from it. attachToRoot is false
            // because RecyclerView adds the view to the list itself.
            val view = layoutInflater.inflate(R.layout.item_availability_freeze_date_question, parent, false)
            return DateQuestionViewHolder(
                view,
                listener, // action
                singleDate
            )
        }
    }
}
