/*
 * Runs a questionnaire screen on top of the widgets-composer fragment. It reads the endpoint,
 * request body, back flag and source from its arguments, then has the view model load the initial
 * data. It registers three widget types that the composer renders from the view model's widget
 * live data. From then on the view model's live data streams drive the screen: the footer button
 * style, toasts, a loading sheet, navigation to a result screen, and single-row refreshes. Footer
 * clicks, widget callbacks and back presses hand the adapter's current widgets or the editing
 * state back to the view model.
 */
package lantaNo

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.AnalyticsEventLogger
import com.example.AppNavigator
import com.example.ComposableWidget
import com.example.ComposableWidgetsDataModel
import com.example.LantaNoVm
import com.example.LantaNoVmFactory
import com.example.IFragmentWrapperBackPressed
import com.example.InputTypeQuestionComponent
import com.example.InputTypeQuestionComponentView
import com.example.LokiToast
import com.example.QuestionPreviewComponent
import com.example.QuestionPreviewComponentView
import com.example.R
import com.example.SelectOptionTypeQuestionComponent
import com.example.SelectOptionTypeQuestionComponentView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.loki.widgets.components.LokiPageHeaderView
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.provider.welbevia_android_provider.profileProgress.fragments.ResultFragment
import com.welbevia.widgetscomposer.composer.WidgetsComposerFragment
import com.welbevia.widgetscomposer.utils.WidgetComposerEventTypes
import org.json.JSONObject

class LantaNoFragment : WidgetsComposerFragment(), IFragmentWrapperBackPressed {

    companion object

    /**
     * Set only in parseArguments; reading it before onCreate has run throws because it is
     * lateinit.
     */
    private lateinit var endPoint: String

    /**
     * Stays null when the "request_body" argument is absent and is passed to loadInitialData
     * unchanged.
     */
    private var requestBody: String? = null

    lateinit var source: String

    private lateinit var viewModel: LantaNoVm

    private var isBackEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadInitialData, which reads endPoint and requestBody.
        parseArguments()
        // The view model is scoped to this fragment, so it outlives configuration changes, but
        // loadInitialData is still called on every onCreate.
        viewModel = ViewModelProvider(this, LantaNoVmFactory()).get(LantaNoVm::class.java)
        viewModel.loadInitialData(endPoint, requestBody)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbarView = view.findViewById<LokiPageHeaderView>(R.id.collapsing_toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbarView?.toolBar)
        val rvView = view.findViewById<RecyclerView>(R.id.rv_composable_widgets)
        rvView?.isNestedScrollingEnabled = true

        super.onViewCreated(view, savedInstanceState)
    }

    private fun parseArguments() {
        endPoint = arguments?.getString("endpoint") ?: ""
        requestBody  = arguments?.getString("request_body")
        // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
        // when there are no arguments at all.
        isBackEnabled = arguments?.getBoolean("is_back_enabled") ?: true
        source = arguments?.getString("source", "") ?: ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Each widget update re-checks validity against the adapter's current widgets.
        viewModel.getWidgetsData()?.observe(viewLifecycleOwner, Observer {
            val answerValid = viewModel.isAnswerValid(getComposableWidgetListAdapter().widgets)
            handlePrimaryButtonActiveState(answerValid)
            view?.let { view ->
                val appbar = view.findViewById<AppBarLayout>(R.id.appbar)
                // Re-expands the app bar 250 ms after each update, which brings the header back
                // into view when the list content changes.
                appbar?.postDelayed({ appbar.setExpanded(true) }, 250L)
            }
        })
        viewModel.getToastLiveData()?.observe(viewLifecycleOwner, Observer {
            showToast(it.first, it.second)
        })
        viewModel.getLoadingLiveData()?.observe(viewLifecycleOwner, Observer {

            // Any sheet already shown under this tag is dismissed first, so true replaces it
            // instead of stacking a second one and false just closes it. dismissAllowingStateLoss
            // avoids a crash if state has already been saved.
            childFragmentManager.findFragmentByTag("loading_bs_tag")?.let { fragment ->
                if (fragment is BottomSheetDialogFragment) {
                    fragment.dismissAllowingStateLoss()
                }
            }
            if (it) {
                viewModel.getLoadingSheet()?.show(childFragmentManager, "loading_bs_tag")
            }
        })
        viewModel.getResultLiveData()?.observe(viewLifecycleOwner, Observer {

            // If the result JSON carries "result_fragment", that object becomes the
            // ResultFragment's data. In both branches the activity is then finished.
            if(it.has("result_fragment")) {
                AppNavigator.openFragment(
                    this.context,
                    ResultFragment::class.java.canonicalName ?: "",
                    "",
                    "lantaNoFragmentTag",
                    it.optJSONObject("result_fragment") ?: JSONObject()
                )
            }

            this.activity?.finish()
        })

        viewModel.getItemChangedLiveData()?.observe(viewLifecycleOwner, Observer {
            // The emitted value is used as an adapter position, so only that row is rebound.
            getComposableWidgetListAdapter().notifyItemChanged(it)
        })
    }

    override fun enableStickyHeader(): Boolean = false

    override fun onFooterButtonsClicked(clickData: ClickData?) {
        // A null clickData or an unrecognised actionType does nothing. Each recognised action
        // calls the view model first and then logs its analytics event.
        when (clickData?.actionType) {

            "submit_ans" -> {
                viewModel.submitAnswers(getComposableWidgetListAdapter().widgets)
                AnalyticsEventLogger.logEvent(
                    "generic_questionnaire_next_clicked",
                )
            }
            "update_response" -> {
                viewModel.updateResponse(getComposableWidgetListAdapter().widgets)
                AnalyticsEventLogger.logEvent(
                    "generic_questionnaire_update_answer_clicked",
                )
            }
            "submit_test" -> {
                viewModel.submitTest()
                AnalyticsEventLogger.logEvent(
                    "generic_questionnaire_submit_clicked",
                )
            }
            "go_back" -> {
                viewModel.handleBack()
                AnalyticsEventLogger.logEvent(
                    "generic_questionnaire_go_back_clicked",
                )
            }
        }
    }

    override fun getCustomHeaderView(): View? = null

    override fun getCustomFooterView(): View? = null

    override fun getLokiFooterSandWitchView(): View? = null

    /**
     * Left empty because this screen gets its pages from the view model rather than through the
     * composer's paging.
     */
    override fun fetchWidgetsData(page: Int) {

    }

    override fun enableLibraryLoader(): Boolean = false


    /**
     * Each key string pairs a widget type in the data with its component and renderer. A type not
     * registered here has nothing to render it.
     */
    override fun registerWidgets(): MutableList<ComposableWidget> {
        val widgets = mutableListOf<ComposableWidget>()
        widgets.add(
            ComposableWidget(
                "select_option_type_question",
                SelectOptionTypeQuestionComponent(),
                SelectOptionTypeQuestionComponentView.ViewRenderer(context)
            )
        )
        widgets.add(
            ComposableWidget(
                "input_type_question",
                InputTypeQuestionComponent(),
                InputTypeQuestionComponentView.ViewRenderer(context)
            )
        )
        widgets.add(
            ComposableWidget(
                "preview_widget",
                QuestionPreviewComponent(),
                QuestionPreviewComponentView.ViewRenderer(context)
            )
        )
        return widgets
    }

    override fun onWidgetClicked(actionType: String, metaData: JSONObject?) {

        when (actionType) {
            "response_callback" -> {
                // Each answer change re-evaluates the whole list so the primary button style
                // tracks validity live.
                handlePrimaryButtonActiveState(
                    viewModel.isAnswerValid(
                        getComposableWidgetListAdapter().widgets
                    )
                )
            }
            "update_response" -> {
                // A missing metaData object or "position" key resolves to -1 and is skipped.
                val position = metaData?.optInt("position", -1) ?: -1
                if (position >= 0) {
                    viewModel.updateResponseAt(position)
                }
            }
        }
    }

    override fun onLogEvent(eventType: WidgetComposerEventTypes, eventData: String?) {}

    /**
     * Only the style changes, BOLD when the answers are valid and NORMAL otherwise. A missing
     * footer or button is ignored.
     */
    private fun handlePrimaryButtonActiveState(enableButton: Boolean) {
        if (enableButton) {
            getFooter()?.getPrimaryButton()?.setButtonStyle(ButtonStyle.BOLD)
        } else {
            getFooter()?.getPrimaryButton()?.setButtonStyle(ButtonStyle.NORMAL)
        }
    }

    override fun getWidgetsData(): MutableLiveData<ComposableWidgetsDataModel> {
        // Hands the view model's live data to the composer base, which renders the widget list
        // from it.
        return viewModel.getWidgetsData() as MutableLiveData<ComposableWidgetsDataModel>
    }

    /**
     * While editing, a back press cancels the edit, clears the flag and returns false. Otherwise
     * the result is the negation of handleBack.
     */
    override fun wrapperBackPressed(): Boolean {
        return when {
            viewModel.isEditing() -> {
                viewModel.cancelEditing()
                viewModel.setEditing(false)
                false
            }
            else -> !viewModel.handleBack()
        }
    }

    private fun showToast(msg: String, type: String) {
        // Any type other than "success" or "error" shows nothing, and a detached fragment (null
        // context) shows nothing either.
        when (type) {
            "success" -> {
                context?.let {
                    LokiToast.makeText(it, msg, 0, "icon_tick", "success_dark").show()
                }
            }
            "error" -> {
                context?.let {
                    LokiToast.makeText(it, msg, 0, "icon_error", "danger_dark").show()

                }
            }
        }
    }

}
