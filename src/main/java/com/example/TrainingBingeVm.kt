package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.FeedbackWithBingeActivity
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.FeedbackWithBingeDataModel
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.FeedbackWithBingeRequestModel
import com.welbevia.provider.welbevia_android_provider.training.v2.models.ToastMessageDataModel

/**
 * Saves the finished content (saveContentData) and shows the cards the answer holds; submitFeedback
 * sends the same request again with the shown feedback card as its feedback data.
 */
class TrainingBingeVm(
    private val requestData: FeedbackWithBingeRequestModel?,
    private val activity: FeedbackWithBingeActivity?
) : ViewModel(), PostSaveContentDataOperation.IPostSaveContentDataOperation {

    /**
     * True while a save request runs.
     */
    val loaderVisibility = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<ToastMessageDataModel>()
    val imageData = MutableLiveData<LokiImageViewDataModel>()
    val flatCardData = MutableLiveData<FlatBoldCardViewDataModel>()
    val listCardData = MutableLiveData<ListCardViewDataModel>()
    val feedbackCardData = MutableLiveData<ImageData>()
    val footerData = MutableLiveData<LokiFooterDataModel>()

    /** The list card leads on: it closes this screen, back to the chapter. */
    val listCardClick: () -> Unit = { activity?.finish() }

    /**
     * The save goes out when the view model is built, so it runs once per instance.
     */
    init {
        saveContentData(requestData)
    }

    fun submitFeedback() {
        // copy keeps the rest of requestData. The feedback sent is the card last received, which
        // is null if no answer has arrived yet.
        saveContentData(requestData?.copy(feedbackData = feedbackCardData.value))
    }

    private fun saveContentData(request: FeedbackWithBingeRequestModel?) {
        // Without a request nothing is sent, and the loader is left as it was.
        if (request == null) return
        loaderVisibility.value = true
        PostSaveContentDataOperation(request).attachContext(this)
    }

    override fun onSuccessSaveContentDataOperation(feedbackWithBingeDataModel: FeedbackWithBingeDataModel?) {
        loaderVisibility.value = false
        // A null answer only hides the loader; the cards keep their earlier values.
        feedbackWithBingeDataModel ?: return
        imageData.value = feedbackWithBingeDataModel.imageData
        flatCardData.value = feedbackWithBingeDataModel.flatCardData
        listCardData.value = feedbackWithBingeDataModel.listCardData
        feedbackCardData.value = feedbackWithBingeDataModel.feedbackCardData
        footerData.value = feedbackWithBingeDataModel.footerData
    }

    override fun onErrorSaveContentDataOperation() {
        loaderVisibility.value = false
        // Without an activity the toast text is null.
        toastMessage.value = ToastMessageDataModel(
            "danger_dark", activity?.getString(R.string.something_went_wrong), "icon_info_quote"
        )
    }
}

/**
 * modelClass is not read: this always builds a TrainingBingeVm, hence the unchecked cast.
 */
class TrainingBingeVmFactory(
    private val requestData: FeedbackWithBingeRequestModel?,
    private val activity: FeedbackWithBingeActivity?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TrainingBingeVm(requestData, activity) as T
}
