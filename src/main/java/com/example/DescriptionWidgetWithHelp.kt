/*
 * Shows a heading taken from the widget's display name and, below it, a help text taken from the
 * first data item, each with optional styles from the model. createView inflates the layout,
 * caches both text views, then binds and styles them. validate always returns true, so this widget
 * never blocks a form.
 */
package com.example

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import norteFen.models.Styles
import norteFen.widgets.IDynamicWidget
import widget.UCTextView

class DescriptionWidgetWithHelp(context: Context) : BaseDynamicWidget(
    context,
    IDynamicWidget.ModelType.DESCRIPTION_WITH_HELP
) {
    private var tvHeading: UCTextView? = null
    private var tvHelp: UCTextView? = null
    override fun createView(parent: ViewGroup?): View {
        super.createView(parent)

        val view = LayoutInflater.from(context)
            .inflate(
                AppResources.LayoutIds.widget_description_with_help,
                parent, false
            )
        initViews(rootView = view)
        bindData()
        return view
    }

    override fun initViews(rootView: View) {
        tvHeading = rootView.findViewById(AppResources.ViewIds.heading)
        tvHelp = rootView.findViewById(AppResources.ViewIds.text_help)
    }

    override fun bindData() {
        tvHeading?.text = widgetModel.displayName

        // With no data items the help view is hidden. Otherwise only the first item's text and
        // styles are used.
        if(widgetModel.data==null||widgetModel.data.isEmpty()){
            tvHelp?.visibility = View.GONE
        }else {
            tvHelp?.text = widgetModel.data[0].text
            applyStyles(tvHelp, widgetModel.data[0].styles)
        }
        applyStyles(tvHeading, widgetModel.styles)
    }

    /**
     * Each style field is an optional string, and only those that are present and non-empty are
     * applied. Color goes through Color.parseColor, and size is read as sp, so "14" gives 14sp.
     */
    private fun applyStyles(textView: UCTextView?, styles: Styles?) {
        if (styles == null) {
            return
        }
        val color = styles?.color
        if (!color.isNullOrEmpty()) {
            textView?.setTextColor(Color.parseColor(styles.color))
        }

        val size = styles?.size
        if (!size.isNullOrEmpty()) {
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        }

        val topMargin = styles?.marginTop

        // marginTop is read as a whole number of pixels and replaces only the top margin, keeping
        // the left, right and bottom margins. This needs the text view to sit inside a
        // ConstraintLayout.
        if (!topMargin.isNullOrEmpty()) {
            val params = textView?.layoutParams as ConstraintLayout.LayoutParams
            val margin = params.leftMargin
            params.setMargins(margin, topMargin.toInt(), params.rightMargin, params.bottomMargin);
            textView.layoutParams = params;
        }
        if (styles?.isBold == true) {
            // Makes the text bold while keeping the view's current typeface.
            textView?.setTypeface(textView.typeface, Typeface.BOLD)
        }
    }

    override fun validate(): Boolean = true
    override fun getErrorView(): View? =null
}
