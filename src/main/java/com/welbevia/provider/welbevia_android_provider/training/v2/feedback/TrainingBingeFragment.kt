/*
 * Shows a training feedback screen whose request model comes in through the fragment arguments.
 * The view model is built from that model and the hosting activity, and three of its live values
 * are shown on screen: a loader, short toasts and a feedback card. Submitting the card calls back
 * into the view model.
 */
package com.welbevia.provider.welbevia_android_provider.training.v2.feedback

import analytics.baseClasses.UCBindingFragment
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.FragmentTrainingBingeBinding
import com.example.LokiToast
import com.example.TrainingBingeVm
import com.example.TrainingBingeVmFactory
import com.example.ViewModelHelper
import com.example.orFalse
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.FeedbackWithBingeRequestModel

class TrainingBingeFragment : UCBindingFragment<FragmentTrainingBingeBinding, TrainingBingeVm>() {

    /**
     * Read lazily on first access, so the arguments are looked up only once; null when there are
     * no arguments or no entry under REQUEST_DATA, and that null goes to the factory unchanged.
     */
    private val requestData: FeedbackWithBingeRequestModel? by lazy {
        arguments?.getParcelable<FeedbackWithBingeRequestModel>(REQUEST_DATA)
    }

    override fun getLayout(): Int =
        AppResources.LayoutIds.fragment_training_binge

    /**
     * The hosting activity must be a FeedbackWithBingeActivity, otherwise the cast throws a
     * ClassCastException.
     */
    override fun createViewModel(): TrainingBingeVm =
        ViewModelHelper.getViewModel(
            this,
            TrainingBingeVm::class.java,
            TrainingBingeVmFactory(
                requestData,
                activity as FeedbackWithBingeActivity
            )
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBackButton()
        setObservers()
    }

    private fun setObservers() {
        viewModel.loaderVisibility.observe(this, Observer {
            // orFalse lets a null value take the hide branch, so an unset loader state leaves the
            // loader hidden.
            if (it.orFalse()) {
                showLoader()
            } else {
                hideLoader()
            }
        })
        viewModel.toastMessage.observe(this, Observer {
            // Null messages are skipped, and a toast is shown only while the fragment still has a
            // context.
            it?.let { model ->
                context?.let { cxt ->
                    LokiToast.makeText(
                        cxt, model.title, Toast.LENGTH_SHORT, model.type, model.icon
                    ).show()
                }
            }
        })

        viewModel.feedbackCardData.observe(this, Observer { data ->
            // The binding shows the card for its data; the card's submit sends the feedback.
            if (data == null) binding.feedbackCard.visibility
            else binding.feedbackCard.setOnSubmitListener { onFeedbackSubmission() }
        })
    }

    fun onFeedbackSubmission() {
        // Submits that arrive after the fragment is no longer added are ignored rather than
        // reaching the view model.
        if (isAdded) {
            viewModel.submitFeedback()
        }
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
            AnalyticsEventLogger.logEvent("feedback_binge_screen_back_button_clicked")
        }
    }

    companion object {

        private const val REQUEST_DATA: String = "request_data"

        /**
         * Stores the request under REQUEST_DATA so that requestData can read it back after the
         * fragment is created.
         */
        fun getInstance(requestData: FeedbackWithBingeRequestModel) = TrainingBingeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(REQUEST_DATA, requestData)
            }
        }
    }
}
