/*
 * Shows a dialog that asks one question from a QuestionFlowModel and reports the chosen option to
 * the parent fragment. getInstance packs the model and request id into the arguments Bundle, and
 * the lazy properties read them back on first use. onCreateView caches the text stack and options
 * container, and onViewCreated then fills them and logs a load event, so the views are found
 * before populateUI runs. Every option button shares one click handler that passes its item to the
 * listener and then closes the dialog.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.questiondialog

import analytics.baseClasses.UCDialogFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.example.ActionCardMapper
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.DimensionConverter
import com.example.TwoButtonDataModel
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.loki.widgets.components.TextStack
import com.welbevia.loki.widgets.components.TwoButtonSetView
import models.QuestionFlowModel

class QuestionDialogFlowFragment : UCDialogFragment() {

    companion object {
        val QUESTION_FLOW_MODEL = "question_flow_model"
        val REQUEST_ID = "request_id"

        /**
         * Inputs go into arguments rather than constructor parameters, so they live in the Bundle
         * the framework restores with the fragment.
         */
        @JvmStatic
        fun getInstance(
            questionFlowModel: QuestionFlowModel,
            requestId: String
        ): QuestionDialogFlowFragment {
            val fragment = QuestionDialogFlowFragment()
            val args = Bundle()
            args.putParcelable(QUESTION_FLOW_MODEL, questionFlowModel)
            args.putString(REQUEST_ID, requestId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read once on first access; stays null when arguments are missing or hold no model under this
     * key.
     */
    val questionFlowModel: QuestionFlowModel? by lazy {
        arguments?.getParcelable(QUESTION_FLOW_MODEL)
    }

    val requestId: String? by lazy {
        arguments?.getString(REQUEST_ID)
    }

    var listener: IQuestionFlowCallbackListener? = null

    var questionTextStack: TextStack? = null
    var optionsContainer: LinearLayout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is only taken from a parent fragment that implements the callback
        // interface; otherwise it stays null and a click only dismisses the dialog.
        if (parentFragment is IQuestionFlowCallbackListener) {
            listener = parentFragment as IQuestionFlowCallbackListener
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            AppResources.LayoutIds.dialog_question_flow,
            container, false
        )
        inflateUI(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateUI()
        sendAnalyticsEvent()
    }

    fun sendAnalyticsEvent() {
        AnalyticsEventLogger.logSectionValue(
            "question_dialog_ongoing_question_dialog_loaded",
            questionFlowModel?.id.orEmpty(),
            requestId
        )
    }

    private fun inflateUI(view: View?) {
        questionTextStack = view?.findViewById(AppResources.ViewIds.question_text_stack)
        optionsContainer = view?.findViewById(AppResources.ViewIds.options_container)
    }

    private fun populateUI() {
        questionTextStack?.setDataModel(ActionCardMapper.map(questionFlowModel?.textModels))
        setupOptionsView()
    }

    private fun setupOptionsView() {
        val optionList = questionFlowModel?.options

        // A null option list leaves the container untouched. Dismissing with state loss allowed
        // keeps a click that arrives after state is saved from throwing.
        optionList?.let { list ->
            val clickHandler = { item: Any? ->
                listener?.onQuestionFlowResult(item)
                this.dismissAllowingStateLoss()
            }

            // reset childs
            optionsContainer?.removeAllViews()

            // setup all views
            if (list.size == 2) {
                // Exactly two options go into one TwoButtonSetView; any other count, zero and one
                // included, takes the per-button branch, so three options give three stacked
                // buttons.
                val option1 = list[0]
                val option2 = list[1]

                optionsContainer?.let { container ->
                    val twoButtonSetView = TwoButtonSetView(context)
                    val stack = TwoButtonDataModel(
                        option1.toButtonModel(clickHandler),
                        option2.toButtonModel(
                            clickHandler
                        )
                    )
                    twoButtonSetView.setDataModel(stack)
                    container.addView(twoButtonSetView)
                }
            } else {
                list.forEach {
                    val button = LokiButtonView(context)
                    val ob = it.toButtonModel(clickHandler)

                    button.setDataModel(ob)
                    // The cast holds only after addView, because adding a view without params to a
                    // LinearLayout gives it LinearLayout.LayoutParams; each button then gets 6
                    // units of top and bottom margin through DimensionConverter.
                    optionsContainer?.addView(button)
                    (button.layoutParams as LinearLayout.LayoutParams).setMargins(
                        0, DimensionConverter.convert(context, 6), 0,
                        DimensionConverter.convert(context, 6)
                    )
                }
            }
        }
    }

}
