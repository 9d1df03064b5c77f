/*
 * Builds a form widget that shows one row per "custom_radio_button" data item, with an optional
 * subtitle above them, and keeps at most one row checked. createView inflates the layout,
 * initViews caches the subviews, and bindData fills the subtitle and rows in that order. Each
 * row's button id is its position among the radio items, so onCheckedChanged can walk
 * widgetModel.data with the same filter to find the chosen item. A choice may open a confirmation
 * bottom sheet, and its secondary button clears the selection. validate writes the choice back
 * into the data items and shows the error text when a required choice is missing.
 */
package com.example

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import norteFen.BottomSheetData
import norteFen.ConfirmationBottomSheet
import norteFen.widgets.IDynamicWidget

class CustomRadioButtonWithBottomSheet(context: Context) : BaseDynamicWidget(
    context,
    IDynamicWidget.ModelType.CUSTOM_RADIO_BUTTON_WITH_BOTTOM_SHEET
), CompoundButton.OnCheckedChangeListener, IConfirmationBottomSheet {
    /**
     * Every inflated radio button, kept so a reset can uncheck them all.
     */
    private var buttons = arrayListOf<RadioButton>()
    private var optionContainer: ViewGroup? = null
    private var error: TextView? = null
    /**
     * The chosen data item, or null when nothing is chosen; validate and updateLocalModel read it.
     */
    private var selectedOption: DataItem? = null
    private var subtitle: TextView? = null
    private var subtitleImage: ImageView? = null

    override fun createView(parent: ViewGroup?): View {
        super.createView(parent)
        val view = LayoutInflater.from(context)
            .inflate(
                AppResources.LayoutIds.widget_model_custom_radio_button_with_bottom_sheet,
                parent, false
            )
        initViews(view)
        bindData()
        return view
    }

    override fun initViews(view: View?) {
        optionContainer = view?.findViewById(AppResources.ViewIds.container_options)
        error = view?.findViewById(AppResources.ViewIds.text_error)
        subtitle = view?.findViewById(AppResources.ViewIds.subtitle)
        subtitleImage = view?.findViewById<ImageView>(AppResources.ViewIds.subtitle_image)
    }

    override fun bindData() {
        // Counts only radio items, so with data [label, radio, radio] the two buttons get ids 0
        // and 1, matching the count rebuilt in onCheckedChanged.
        var customRbPosition = 0
        setUpSubtitle(widgetModel.metadata.get("subtitle")?.asJsonObject)
        //add all options
        widgetModel.data.forEach {
            if (it.type == "custom_radio_button")
                addToOptionView(it, customRbPosition++)
        }
    }

    private fun setUpSubtitle(subtitleModel: JsonObject?) {
        subtitleModel?.let {
            // an empty subtitle text hides nothing new; a missing one still shows the subtitle
            if (it["text"]?.asString?.isEmpty() == true) {
                return
            }
            subtitle?.visibility = View.VISIBLE
            subtitle?.setSpannifiedText(subtitleModel["text"]?.asString ?: "")
            subtitleImage?.let {
                Glide.with(context).load(subtitleModel["image_url"]?.asString)
                    .into(it)
            }
        }
    }

    private fun addToOptionView(data: DataItem, position: Int) {
        val parent = optionContainer

        val view: View =
            LayoutInflater.from(context).inflate(
                AppResources.LayoutIds.custom_radio_button,
                parent, false
            )
        val radioButton = view.findViewById<RadioButton>(AppResources.ViewIds.radio_button)
        val tcImage = view.findViewById<ImageView>(AppResources.ViewIds.image)
        val container = view.findViewById<ConstraintLayout>(AppResources.ViewIds.parent_container)

        val imageUrl = data.metadata["image_url"]?.asString
        val backgroundColor = data.metadata["background_color"]?.asString

        Glide.with(context).load(imageUrl).into(tcImage)
        radioButton.text = data.text.convertHtmlWithBreaks()
        // The id is the position among radio items, which onCheckedChanged compares against its
        // own count.
        radioButton.id = position
        radioButton.setOnCheckedChangeListener(this)
        // The row background comes from the item's "background_color" metadata as a color string.
        container.setBackgroundColor(Color.parseColor(backgroundColor))
        buttons.add(radioButton)
        parent?.addView(view)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking the other buttons below calls this listener again with false, and this return
        // keeps those calls from doing anything.
        if (!isChecked)
            return
        // The rows sit in separate inflated layouts rather than a RadioGroup, so exclusivity is
        // kept by hand: with three options and id 1 checked, item 1 becomes selected and buttons 0
        // and 2 are unchecked.
        var position = 0
        widgetModel.data.forEach {
            if (it.type == "custom_radio_button") {
                if (buttonView?.id == position) {
                    selectedOption = it
                    changedDataItem = selectedOption
                    // Only options whose metadata has "bottom_sheet_data" open a sheet.
                    if (it.metadata.has("bottom_sheet_data")) {
                        val bottomSheetData = it.metadata.get("bottom_sheet_data")?.asJsonObject
                        openBottomSheet(bottomSheetData)
                    }
                } else {
                    (optionContainer?.findViewById<View>(position) as AppCompatRadioButton).isChecked =
                        false
                }
                position++
            }
        }
        validate()
    }

    private fun openBottomSheet(bottomSheetData: JsonObject?) {
        // The sheet is shown only when the widget's context is an AppCompatActivity, because it
        // needs that activity's supportFragmentManager.
        if (context is AppCompatActivity) {
            // Turns the JSON object back into text so Gson can map it onto BottomSheetData.
            val json = Gson().fromJson(bottomSheetData.toString(), BottomSheetData::class.java);
            ConfirmationBottomSheet.newInstance(json).apply {
                setListener(this@CustomRadioButtonWithBottomSheet)
                // With cancel turned off, the sheet can only be closed through its buttons, whose
                // callbacks come back to this widget.
                isCancelable = false
                show(
                    (this@CustomRadioButtonWithBottomSheet.context as AppCompatActivity).supportFragmentManager,
                    "confirmation_bottom_sheet"
                )
            }
        }
    }

    override fun getErrorView(): View? = null

    /**
     * Returns false only when the widget is required and nothing is selected; a widget that is not
     * required passes even with no choice.
     */
    override fun validate(): Boolean {
        var result = true
        // Writes the choice into the data items before the check runs.
        updateLocalModel()
        // Hides any earlier error first, so it stays visible only while the failure lasts.
        error?.apply { visibility = View.GONE }
        if (selectedOption != null) {
            result = true
        } else {
            if (widgetModel.isRequired) {
                result = false
                error?.apply {
                    text = widgetModel.metadata.get("error_text")?.asString
                    visibility = View.VISIBLE
                }
            }
        }
        return result
    }

    /**
     * When no option is selected, nothing is written and the items keep their values. Otherwise
     * the item with the selected id gets its own text as its value and every other item gets null.
     */
    private fun updateLocalModel() {
        widgetModel.data.forEach {
            selectedOption?.let { selected ->
                if (it.id == selected.id) {
                    it.setValue(it.text)
                } else {
                    it.setValue(null)
                }
            }
        }
    }

    /**
     * Unchecking the buttons fires onCheckedChanged with false, which returns at once, so validate
     * is not run here.
     */
    private fun resetSelectedOptions() {
        changedDataItem = null
        selectedOption?.setValue(null)
        selectedOption = null
        buttons.forEach {
            it.isChecked = false
        }
    }

    override fun onSecondaryButtonClicked() {
        //on clear selected item
        resetSelectedOptions()
    }

    override fun onPrimaryButtonClicked() {
        // no action needed
    }
}
