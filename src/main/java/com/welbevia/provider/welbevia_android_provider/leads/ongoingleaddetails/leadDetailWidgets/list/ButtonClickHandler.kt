/*
 * Turns a labelled button's click into a function of one argument, so it can be passed wherever a
 * click lambda is expected. The argument it receives is ignored, and the action and payload come
 * from the model given at construction.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list

import android.content.Context
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.labelledButton.LabelledButtonDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.leadHeader.LeadDetailActionBar

internal class ButtonClickHandler(
    private val model: LabelledButtonDataModel, private val bar: LeadDetailActionBar, private val context: Context,
    private val fragment: LeadDetailWidgetListFragment, private val bar1: LeadDetailActionBar
) : (Any?) -> Unit {
    // Forwards the button's click action and its payload to the fragment
    override fun invoke(it: Any?) {
        val action = model.buttonData?.clickData?.action
        // If the button data, its click data or the action is null, the click does nothing.
        if (action != null) {
            fragment.onWidgetClicked(action, model.buttonData?.clickData?.data?.asJsonObject)
        }
    }

}
