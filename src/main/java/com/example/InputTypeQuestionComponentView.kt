/*
 * Renders an input-type question as a RecyclerView item: the renderer inflates the layout, applies
 * margins, fills the text stack from the options and builds a fresh edit text in the holder's
 * container. The component model is shared mutable state: every edit writes the text into its
 * answer and into the first slot of the question's answers list, then reports "response_callback"
 * through the click listener. The model's showError flag draws a danger-coloured border at bind
 * time and is cleared by the first edit after that, which restores the neutral border.
 */
package com.example

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.components.TextStack
import org.json.JSONObject

class InputTypeQuestionComponentView {
    class ViewRenderer(val context: Context?) :
        BaseComposableWidgetRenderer<InputTypeQuestionComponent, InputTypeQuestionViewHolder>() {
        override fun createViewHolder(parent: ViewGroup): InputTypeQuestionViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.widget_input_type_question, parent, false)
            return InputTypeQuestionViewHolder(view)
        }

        override fun bindView(
            componentModel: InputTypeQuestionComponent,
            holder: InputTypeQuestionViewHolder,
            clickListener: IComposableWidgetClickListener,
            position: Int
        ) {
            // set layout margins
            val layoutParams = holder.layoutContainer.layoutParams as LinearLayout.LayoutParams?
            val horizontalMargin = ActivityUtils
                .toPixels(context, componentModel.horizontalMargin)
            val topMargin =
                ActivityUtils.toPixels(context, componentModel.topMargin)
            val bottomMargin =
                ActivityUtils.toPixels(context, componentModel.bottomMargin)
            // The horizontal margin goes on both left and right; if the params are null no margins
            // are set.
            layoutParams?.setMargins(
                horizontalMargin,
                topMargin,
                horizontalMargin,
                bottomMargin
            )
            holder.layoutContainer.layoutParams = layoutParams

            holder.textStack.setDataModel(ActionCardMapper.map(componentModel.options))

            insertEditText(holder, componentModel, clickListener)
        }

        private fun insertEditText(
            holder: InputTypeQuestionViewHolder,
            componentModel: InputTypeQuestionComponent,
            clickListener: IComposableWidgetClickListener
        ) {
            // Holders are reused, so the edit text from an earlier bind is removed first;
            // otherwise each rebind would stack another field.
            holder.editTextContainer.removeAllViews()
            // Throws if the renderer was created with a null context.
            val editText = AppCompatEditText(context!!)
            editText.setBackgroundResource(R.drawable.input_stroked_background)

            setInputType(editText, componentModel.answer?.inputType)
            componentModel.answer?.hint?.let {
                editText.hint = it
            }
            componentModel.answer?.text?.let {
                editText.setText(it, TextView.BufferType.EDITABLE)
            }

            // The listener is attached after setText, so filling in the saved answer fires no
            // write-back or callback; only later text changes do.
            editText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {


                        // This is the first edit after a failed check: the red stroke is swapped
                        // for the neutral one and the flag is cleared, so later keystrokes skip
                        // this block.
                        if(componentModel.showError) {
                            // mutate() gives this view its own drawable state, so a stroke change
                            // does not reach other views using the same background resource; the
                            // cast needs that resource to be a GradientDrawable.
                            val background = editText.background.mutate() as GradientDrawable
                            background.setStroke(
                                ActivityUtils.toPixels(context, 1),
                                LokiColorMapping.getColor(context, "interaction_medium")
                            )
                            background.invalidateSelf()
                            componentModel.showError = false
                        }


                        componentModel.answer?.text = it.toString()

                        // Slot 0 holds the text: it is replaced if the list has entries and
                        // appended if the list is empty; with a null questionInfo or list, nothing
                        // is stored there.
                        if((componentModel.questionInfo?.answers?.size ?: 0) > 0) {
                            componentModel.questionInfo?.answers?.set(0, it.toString())
                        } else {
                            componentModel.questionInfo?.answers?.add(it.toString())
                        }
                        // The payload is an empty JSON object, so the listener learns only that
                        // the answer changed, not what it now is.
                        clickListener?.onWidgetClicked(
                            "response_callback",
                            JSONObject()
                        )
                    }
                }

            })

            editText.setPadding(
                ActivityUtils.toPixels(context, 12),
                ActivityUtils.toPixels(context, 12),
                ActivityUtils.toPixels(context, 12),
                ActivityUtils.toPixels(context, 12),
            )

            // Place the cursor at the end of the text
            editText.text?.let { editText.setSelection(it.length) }
            holder.editTextContainer.addView(editText)

            if(componentModel.showError) {
                val background = editText.background.mutate() as GradientDrawable
                background.setStroke(
                    ActivityUtils.toPixels(context, 1),
                    LokiColorMapping.getColor(context, "danger_medium")
                )
                background.invalidateSelf()
            }

            // Puts the cursor at the end again 500 ms after binding, reading the text as it is at
            // that moment.
            editText.postDelayed({
                val editableText = editText.text
                editableText?.let {
                    val length = it.length
                    // Set the cursor at the end of the text
                    editText.setSelection(length)
                }
            }, 500)
        }

        /**
         * "text", null and any unlisted value all give TYPE_CLASS_TEXT; for example, "email"
         * becomes plain text.
         */
        private fun setInputType(editText: AppCompatEditText?, inputType: String?) {
            when (inputType) {
                "number" -> {
                    editText?.inputType = InputType.TYPE_CLASS_NUMBER
                }

                "phone" -> {
                    editText?.inputType = InputType.TYPE_CLASS_PHONE
                }

                "date" -> {
                    editText?.inputType = InputType.TYPE_CLASS_DATETIME
                }

                "text" -> {
                    editText?.inputType = InputType.TYPE_CLASS_TEXT
                }

                else -> {
                    editText?.inputType = InputType.TYPE_CLASS_TEXT
                }
            }
        }
    }

    /**
     * The edit text container is emptied and refilled on every bind by insertEditText.
     */
    class InputTypeQuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutContainer: LinearLayout =
            itemView.findViewById(R.id.container_layout)
        val textStack: TextStack = itemView.findViewById(R.id.text_stack)
        val editTextContainer: LinearLayout =
            itemView.findViewById(R.id.edit_text_container)
    }
}
