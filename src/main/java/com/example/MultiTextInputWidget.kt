/*
 * Dynamic form widget with one numeric field and one free-text box, both set up from the widget
 * model's data entries. createView inflates the layout, looks up the views and then binds data,
 * and the entries picked during binding are the ones that validation and saving later write to.
 * Only the text box's minimum length is checked, and saving copies accepted values back into those
 * entries before reporting the change.
 */
package com.example

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import com.welbevia.loki.widgets.atoms.LokiEditTextView
import com.welbevia.loki.widgets.atoms.LokiTextView
import norteFen.widgets.IDynamicWidget

class MultiTextInputWidget(context: Context) : BaseDynamicWidget(context, IDynamicWidget.ModelType.MULTI_TEXT_INPUT) {

    private var headingView: LokiTextView? = null
    private var numberInput: LokiEditTextView? = null
    private var textInput: LokiEditTextView? = null

    /**
     * Entries the two fields were bound from; these stay null if no entry of that type exists, and
     * then saving writes nothing for that field.
     */
    private var numberData: DataItem? = null
    private var textData: DataItem? = null


    override fun createView(container: ViewGroup?): View {
        super.createView(container)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_model_multi_text_input, container, false)
        initViews(view)
        bindData()
        return view
    }

    override fun initViews(view: View?) {
        this.headingView = view?.findViewById<LokiTextView>(R.id.uctv_heading)
        this.numberInput =
            view?.findViewById<LokiEditTextView>(R.id.et_input_text_1)
        this.textInput =
            view?.findViewById<LokiEditTextView>(R.id.et_input_text_2)
    }


    override fun bindData() {
        headingView?.let { it.setText(widgetModel.displayName) }

        // Entries are applied in list order.
        for (item in widgetModel.data) {
            // Types other than these two are ignored, and a repeated type replaces the earlier
            // entry.
            when (item.type) {
                "number" -> {
                    numberData = item
                    numberInput?.setInputType(InputType.TYPE_CLASS_NUMBER)
                    numberData?.hint?.let { numberInput?.setHint(it) }
                    numberData?.value?.let { numberInput?.setText(it) }

                }

                "text_box" -> {
                    textData = item
                    textData?.value?.let { textInput?.setText(it) }

                    // A text box without a hint config skips only the hint
                    val textHint =
                        textData?.metadata?.get("textbox_config")?.asJsonObject?.get("text_hint")?.asString ?: continue
                    textInput?.setHint(textHint)
                }

            }
        }


    }

    override fun validate(): Boolean {

        val years = numberInput?.text.toString()
        val amount = textInput?.text.toString()


        // Both fields blank counts as valid and is still saved; only the text box is trimmed
        // before this check.
        if (years.isEmpty() && amount.trim().isEmpty()) {
            saveFilledDataOnUIStateChange()
            return true
        }


        // Without textbox_config the text box passes unchecked; with it, text_min_length and
        // text_error must be present, and a failure returns before anything is saved.
        val amountJson = textData?.metadata?.get("textbox_config")
        amountJson?.let {
            if (!validateInput(
                    textInput,
                    amount.trim(),
                    amountJson.asJsonObject.get("text_min_length").asInt,
                    amountJson.asJsonObject.get("text_error").asString
                )
            ) return false
        }

        saveFilledDataOnUIStateChange()
        return true
    }


    private fun validateInput(
        inputView: AppCompatEditText?,
        input: String,
        length: Int,
        errorText: String
    ): Boolean {
        // A null result counts as a failure, just like an invalid one.
        val validationResult: ValidationUtils.ValidationResult? =
            ValidationUtils.validateMinLength(context, input, length)
        return if (validationResult != null && validationResult.isValid) {
            true
        } else {
            inputView?.error = errorText
            false
        }
    }

    override fun saveFilledDataOnUIStateChange() {
        // View values go into the entries first, so the base implementation sees the current
        // input.
        saveViewData()
        super.saveFilledDataOnUIStateChange()
    }

    private fun saveViewData() {

        val years = numberInput?.text.toString().orEmpty()
        // Blank input leaves the stored value as it was instead of clearing it, and so does a
        // non-numeric or out-of-range string.
        if (years.isNotEmpty() && (years.toIntOrNull() ?: -1) >= 0) {
            numberData?.value = years
        }

        val amount = textInput?.text.toString().orEmpty()
        // Stored trimmed: "  ab " becomes "ab".
        if (amount.trim().isNotEmpty()) {
            textData?.value = amount.trim()
        }
        onDataChanged()
    }


    /**
     * Errors appear on the edit text through its error property instead.
     */
    override fun getErrorView(): View? {
        return null
    }

}
