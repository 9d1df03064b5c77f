package com.example

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.MobileNumberInputComposableDataModel
import org.json.JSONObject

/**
 * A mobile number field in the composer's list. Each change of the number is reported as
 * "input_number_changed" with the number under "entered_mobile_number"; the contacts button
 * reports its click action ("search_from_contacts" when it names none).
 */
class MobileNumberInputComposableWidget {

    class MobileNumberInputComposableRenderer(val context: Context?) :
        BaseComposableWidgetRenderer<MobileNumberInputComposableDataModel, MobileNumberInputViewHolder>() {

        override fun bindView(
            model: MobileNumberInputComposableDataModel,
            holder: MobileNumberInputViewHolder,
            listener: IComposableWidgetClickListener,
            position: Int
        ) {
            holder.title.setDataModel(ActionCardMapper.map(model.title))
            holder.watcher?.let { holder.input.removeTextChangedListener(it) }
            holder.input.setText(model.editTextData?.text ?: "")
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val number = s?.toString() ?: ""
                    model.editTextData?.text = number
                    listener.onWidgetClicked("input_number_changed", JSONObject().put("entered_mobile_number", number))
                }
            }
            holder.input.addTextChangedListener(watcher)
            holder.watcher = watcher
            holder.contactsButton.setDataModel(ActionCardMapper.map(model.contactsButton) {
                listener.onWidgetClicked(model.contactsButton?.clickData?.actionType ?: "search_from_contacts", null)
            })
        }

        override fun createViewHolder(parent: ViewGroup): MobileNumberInputViewHolder {
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            val title = LokiTextView(parent.context)
            val input = EditText(parent.context)
            input.inputType = InputType.TYPE_CLASS_PHONE
            val contactsButton = LokiButtonView(parent.context)
            root.addView(title)
            root.addView(input)
            root.addView(contactsButton)
            return MobileNumberInputViewHolder(root, title, input, contactsButton)
        }
    }

    class MobileNumberInputViewHolder(
        root: LinearLayout,
        val title: LokiTextView,
        val input: EditText,
        val contactsButton: LokiButtonView
    ) : RecyclerView.ViewHolder(root) {
        var watcher: TextWatcher? = null
    }
}
