/*
 * Hosts a child list fragment built from the "api_end_point" and "query_params" arguments and, as
 * a bottom-widget data listener, fills in or hides a bottom action strip below that list.
 * onViewCreated stores the root view and adds the child into fl_container. setBottomWidgetData
 * later reads that stored view, so it must not run before onViewCreated, or the lateinit property
 * throws. A tap on the strip's button is passed to the child list's onWidgetClicked.
 */
package com.welbevia.provider.welbevia_android_provider.availableFreeze

import analytics.baseClasses.UCFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.example.BottomActionStripModel
import com.example.ColorParser
import com.example.DimensionConverter
import com.example.IBottomWidgetDataListener
import com.example.IconStyler
import com.example.R
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListFragment
import org.json.JSONObject
import widget.CustomButtonWithRoundBorder
import widget.IconTextView
import widget.UCTextView

class WidgetListButtonFragment : UCFragment(), IBottomWidgetDataListener {
    lateinit var fragmentView: View
    /**
     * Read once, on first access, from the fragment arguments; it is null when there are no
     * arguments or the key is missing.
     */
    val apiEndPoint: String? by lazy { arguments?.getString("api_end_point", null) }
    val queryParams: String? by lazy { arguments?.getString("query_params", null) }
    /**
     * Stays null when no endpoint was given, and then a tap on the action button does nothing.
     */
    var widgetListFragment: WidgetListFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_available_freeze, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentView = view
        // The local copy lets the null check smart-cast the delegated property.
        val apiEndPoint = apiEndPoint
        if (apiEndPoint != null) {
            // A missing query string is passed as empty text, so the child is still created.
            widgetListFragment = WidgetListFragment.newInstance(apiEndPoint, queryParams ?: "")
            widgetListFragment?.let {
                // commitAllowingStateLoss lets the add run even after instance state has been
                // saved, at the risk of the change not being restored.
                childFragmentManager.beginTransaction()
                        .add(R.id.fl_container, it)
                        .commitAllowingStateLoss()
            }
        }
    }

    override fun setBottomWidgetData(widgetData: BottomActionStripModel?) {
        if (widgetData != null) {
            fragmentView.findViewById<View>(R.id.v_bottom_strip)?.visibility = View.VISIBLE
            DimensionConverter.setStyleToUCTextVIew(fragmentView.findViewById<UCTextView>(R.id.query_text), widgetData.queryText)
            // With an icon, the strip moves up 23 dp over the content and the divider gets a 15 dp
            // bottom margin, so the circular icon sits across the edge. Without an icon, both
            // margins go back to 0.
            if (widgetData.icon != null) {
                setBottomMarginToDivider(15)
                setTopMarginToBottomContainer(-23)
                IconStyler.setSectionImageOrHide(fragmentView.findViewById(R.id.itv_top_icon), widgetData.icon, context)
                fragmentView.findViewById<IconTextView>(R.id.itv_top_icon)?.setTextColor(ColorParser.getColor(widgetData.iconColor, context))
                IconStyler.setCircularColoredBackground(context, fragmentView.findViewById(R.id.itv_top_icon), widgetData.iconBackgroundColor)
            } else {
                setBottomMarginToDivider(0)
                setTopMarginToBottomContainer(0)
            }

            // The button is set up only when action data is present. This method never hides it,
            // so a button shown by an earlier call stays visible.
            widgetData.actionButton?.let { buttonData ->
                fragmentView.findViewById<CustomButtonWithRoundBorder>(R.id.bt_action_button)?.visibility = View.VISIBLE
                val actionButton = fragmentView.findViewById<CustomButtonWithRoundBorder>(R.id.bt_action_button)
                actionButton?.text = buttonData.title
                // The same color is used for both the fill and the border.
                if (buttonData.color != null) {
                    fragmentView.findViewById<CustomButtonWithRoundBorder>(R.id.bt_action_button)?.setRoundBackgroundColor(ColorParser.getColor(buttonData.color!!, context))
                    fragmentView.findViewById<CustomButtonWithRoundBorder>(R.id.bt_action_button)?.setBorderColour(ColorParser.getColor(buttonData.color!!, context))
                }
                fragmentView.findViewById<CustomButtonWithRoundBorder>(R.id.bt_action_button)?.setOnClickListener {
                    // A missing action becomes empty text, and any action data is turned into a
                    // JSONObject by parsing its string form again.
                    widgetListFragment?.onWidgetClicked(buttonData.action ?: "", buttonData.actionData?.let { JSONObject(it.toString()) })
                }
            }
        } else {
            fragmentView.findViewById<View>(R.id.v_bottom_strip)?.visibility = View.GONE
        }
    }

    /**
     * Nothing changes when the fragment has no context. The divider's parent must give
     * LinearLayout params for the cast to succeed.
     */
    private fun setBottomMarginToDivider(dp: Int) {
        context?.let {
            val layoutParams = fragmentView.findViewById<View>(R.id.v_divider)?.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, DimensionConverter.dpToPx(it, dp))
            fragmentView.findViewById<View>(R.id.v_divider)?.layoutParams = layoutParams
        }
    }

    private fun setTopMarginToBottomContainer(dp: Int) {
        // If the strip view is missing, the params are null and the margin call is skipped. The
        // strip's parent must be a RelativeLayout.
        val layoutParams = fragmentView.findViewById<View>(R.id.v_bottom_strip)?.layoutParams as RelativeLayout.LayoutParams?
        layoutParams?.setMargins(0, DimensionConverter.dpToPx(context, dp), 0, 0)
        // Assigning the params back makes the view lay itself out again with the new margin.
        fragmentView.findViewById<View>(R.id.v_bottom_strip)?.layoutParams = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
