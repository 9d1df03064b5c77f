/*
 * Builds a divider view for a DIVIDER widget model and styles it from the model's Styles.
 * createView inflates the layout, caches the divider in initViews, then calls bindData, which
 * passes the styles to applyStyles to set colour, height and margins. The order matters because
 * applyStyles works only through the cached dividerView. Validation always passes and no error
 * view is offered.
 */
package com.example

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import norteFen.models.Styles
import norteFen.widgets.IDynamicWidget

/**
 * Divider Widget
 */
class DividerWidget(context: Context): BaseDynamicWidget(context, IDynamicWidget.ModelType.DIVIDER) {

    /**
     * Set by initViews; every style change in applyStyles goes through this reference.
     */
    private var dividerView: View? = null

    /**
     * Inflates view
     */
    override fun createView(viewGroup: ViewGroup?): View {
        super.createView(viewGroup)
        val view: View = LayoutInflater.from(context).inflate(
            AppResources.LayoutIds.widget_divider, viewGroup, false)
        initViews(view)
        // Runs after initViews so that dividerView is already set when the styles are applied.
        bindData()
        return view
    }

    /**
     * Inflate views
     */
    override fun initViews(rootView: View) {
        dividerView = rootView.findViewById(AppResources.ViewIds.divider)
    }

    /**
     * Populates UI with dynamic data
     */
    override fun bindData() {
        applyStyles(widgetModel.styles)
    }

    /**
     * Validate widget
     */
    override fun validate(): Boolean {
        // The divider takes no input, so there is nothing to check.
        return true
    }

    /**
     * Returns error view
     */
    override fun getErrorView(): View? {
        return null
    }

    /**
     * Apply styles on dynamic elements
     */
    private fun applyStyles(styles: Styles?) {
        // background color
        val bgColor = styles?.backgroundColor
        // Null or empty skips the colour; Color.parseColor accepts forms such as "#RRGGBB" or
        // "#AARRGGBB" and throws IllegalArgumentException on an unknown string.
        if (!bgColor.isNullOrEmpty()) {
            dividerView?.setBackgroundColor(Color.parseColor(bgColor))
        }

        // height
        val height = styles?.height
        if (!height.isNullOrEmpty()) {
            val params = dividerView?.layoutParams as ConstraintLayout.LayoutParams
            // The string is parsed with toInt and used as raw pixels, since LayoutParams.height is
            // in pixels; for example, "2" gives a 2 px line.
            params.height = height.toInt()
            // Setting layoutParams again requests a new layout, so the changed height takes
            // effect.
            dividerView?.layoutParams = params
        }

        // margin top
        val marginTop = styles?.marginTop
        if (!marginTop.isNullOrEmpty()) {
            val params = dividerView?.layoutParams as ConstraintLayout.LayoutParams
            // Only the top margin changes; left, right and bottom keep their current values.
            params.setMargins(params.leftMargin, marginTop.toInt(), params.rightMargin, params.bottomMargin)
            dividerView?.layoutParams = params
        }

        // margin horizontal
        val marginHorizontal = styles?.marginHorizontal
        if (!marginHorizontal.isNullOrEmpty()) {
            val params = dividerView?.layoutParams as ConstraintLayout.LayoutParams
            // One value sets both sides, so "16" gives 16 px left and right while top and bottom
            // stay as they were.
            params.setMargins(marginHorizontal.toInt(), params.topMargin, marginHorizontal.toInt(), params.bottomMargin)
            dividerView?.layoutParams = params
        }

        // background color
        val backgroundColor = styles?.backgroundColor ?: return
        if (backgroundColor.isNotEmpty()) {
            dividerView?.setBackgroundColor(Color.parseColor(backgroundColor))
        }
    }
}
