/*
 * Builds its whole view in code: a header row holding the title and the close button, then a
 * vertical RecyclerView whose WidgetListAdapter draws the widgets through renderers registered by
 * type name. The title, close button, source and widget list are set only by getInstance, as plain
 * fields rather than fragment arguments, and onCreateView reads them when it builds the view.
 * Widget clicks reach the adapter's listener, which is this sheet, and pass on to the host
 * activity; the API-call and dismiss callbacks do nothing here.
 */
package com.welbevia.provider.welbevia_android_provider.referral.referralTracker.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.BaseComponent
import com.example.IWidgetClickListener
import com.example.InformationStripComponent
import com.example.LokiButtonViewDataModel
import com.example.LokiTextViewDataModel
import com.example.ReferralInfoCardComponent
import com.example.ReferralTrackerComponent
import com.example.TextStackWidgetView
import com.example.WidgetListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiButtonView
import org.json.JSONObject

/**
 * A bottom sheet that holds referral widgets under a title and a close button. Clicks on its
 * widgets go to the screen (activity) that opened it.
 */
class ReferralContainerBottomSheet : BottomSheetDialogFragment(), IWidgetClickListener {
    /**
     * Filled by getInstance before the sheet is shown; each may be null.
     */
    private var title: LokiTextViewDataModel? = null
    private var closeButton: LokiButtonViewDataModel? = null
    private var source: String? = null
    private var widgets: ArrayList<BaseComponent>? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun getInstance(
            title: LokiTextViewDataModel?,
            closeButton: LokiButtonViewDataModel?,
            cancelable: Boolean,
            source: String? = null,
            widgets: ArrayList<BaseComponent>? = null
        ): ReferralContainerBottomSheet {
            val sheet = ReferralContainerBottomSheet()
            sheet.title = title
            sheet.closeButton = closeButton
            // Set on the instance, so back and outside taps dismiss the sheet only when cancelable
            // is true.
            sheet.isCancelable = cancelable
            sheet.source = source
            sheet.widgets = widgets
            return sheet
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val header = LinearLayout(context)
        val titleView = LokiTextView(context)
        // Width 0 with weight 1 gives the title all the width left over after the close button,
        // which keeps the button at the right end of the header.
        titleView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        titleView.setDataModel(title)
        header.addView(titleView)
        val closeView = LokiButtonView(context)
        closeView.setDataModel(closeButton)
        header.addView(closeView)
        root.addView(header)
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The sheet itself is the adapter's click listener, so widget clicks come back to
        // onWidgetClicked below.
        val adapter = WidgetListAdapter(context, this)
        // Widgets are matched to renderers by these type names: textStack, information_strip,
        // referralInfoCard and referralTracker.
        adapter.registerRenderer("textStack", TextStackWidgetView.Renderer(context))
        adapter.registerRenderer("information_strip", InformationStripComponent.Renderer(context))
        adapter.registerRenderer("referralInfoCard", ReferralInfoCardComponent.Renderer(context))
        adapter.registerRenderer("referralTracker", ReferralTrackerComponent.Renderer(context))
        recyclerView.adapter = adapter
        adapter.setItems(widgets)
        root.addView(recyclerView)
        // The title, close button and widgets are not kept, so a sheet the system recreates closes.
        if (closeButton == null && savedInstanceState != null) dismissAllowingStateLoss()
        return root
    }

    /**
     * The safe cast drops the click when the host activity does not implement
     * IWidgetClickListener.
     */
    override fun onWidgetClicked(sectionType: String, queryParams: JSONObject?) {
        (activity as? IWidgetClickListener)?.onWidgetClicked(sectionType, queryParams)
    }

    /**
     * API-call requests from widgets are not acted on in this sheet.
     */
    override fun onAPICall(requestMethod: Int, sectionType: String, queryParams: JSONObject?) {}

    override fun onWidgetDismiss() {}
}
