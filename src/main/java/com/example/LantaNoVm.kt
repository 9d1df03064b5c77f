package com.example

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import widget.ProgressBottomSheet

/**
 * The self-serve questionnaire: every request goes to the questionnaire's endpoint with its
 * request body and an "action" (load, submit_ans, update_response, submit_test) plus the answers
 * given so far. Each answer page replaces the shown one; earlier pages are kept for going back.
 * An answered question with a preview shows as that preview until the pro edits it again. A
 * response holding "result_fragment" ends the questionnaire.
 */
class LantaNoVm : ViewModel(), GetQuestionnaire.IGetQuestionnaireOperation {

    private val widgetsData = MutableLiveData<ComposableWidgetsDataModel>()
    private val toastLiveData = MutableLiveData<Pair<String, String>>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val resultLiveData = MutableLiveData<JSONObject>()
    private val itemChangedLiveData = MutableLiveData<Int>()

    private var endPoint = ""
    private var requestBody = JSONObject()
    /**
     * Insertion-ordered, so answers are sent in the order first given. Answering a question again
     * replaces its entry in place.
     */
    private val answers = LinkedHashMap<String, AnswerDataModel2>()
    private val previousPages = ArrayList<ComposableWidgetsDataModel>()
    /**
     * Only submit_ans pushes the shown page for going back. Load, update_response and submit_test
     * replace it.
     */
    private var pushPageOnSuccess = false

    /** The question behind each preview shown, so an edit can bring it back. */
    private val previewQuestions = HashMap<QuestionPreviewComponent, ComposableWidgetDataModel>()
    /**
     * editingPosition and editingPreview are only meaningful while an edit is open.
     */
    private var editing = false
    private var editingPosition = -1
    private var editingPreview: QuestionPreviewComponent? = null

    fun getWidgetsData(): LiveData<ComposableWidgetsDataModel> = widgetsData
    fun getToastLiveData(): LiveData<Pair<String, String>> = toastLiveData
    fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData
    fun getResultLiveData(): LiveData<JSONObject> = resultLiveData
    fun getItemChangedLiveData(): LiveData<Int> = itemChangedLiveData

    fun getLoadingSheet(): ProgressBottomSheet = ProgressBottomSheet.newInstance(null)

    fun loadInitialData(endPoint: String, requestBody: String?) {
        this.endPoint = endPoint
        // A null or malformed body becomes an empty object, so loading still goes ahead.
        this.requestBody = try {
            JSONObject(requestBody ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        send("load", false)
    }

    /** Valid when every question on the page has at least one answer. */
    fun isAnswerValid(widgets: List<ComposableWidgetDataModel>?): Boolean {
        val questions = widgets?.filterIsInstance<IQuestionnaireComponent>() ?: return false
        // Null widgets are invalid. A page with no questions is valid, since all() of nothing is
        // true.
        return questions.all { !it.answer?.answers.isNullOrEmpty() || !it.answer?.text.isNullOrEmpty() }
    }

    fun submitAnswers(widgets: List<ComposableWidgetDataModel>?) {
        if (collectAnswers(widgets)) send("submit_ans", true)
    }

    fun updateResponse(widgets: List<ComposableWidgetDataModel>?) {
        if (collectAnswers(widgets)) {
            editing = false
            editingPreview = null
            send("update_response", false)
        }
    }

    fun submitTest() {
        send("submit_test", false)
    }

    /** Shows the page before this one; false when there is none. */
    fun handleBack(): Boolean {
        if (previousPages.isEmpty()) return false
        // Pops the latest page. The page being left is dropped, not kept for going forward.
        widgetsData.value = previousPages.removeAt(previousPages.size - 1)
        return true
    }

    /** Puts the question behind the preview at [position] back in its place, to be answered again. */
    fun updateResponseAt(position: Int) {
        val widgets = widgetsData.value?.widgets ?: return
        val preview = widgets.getOrNull(position) as? QuestionPreviewComponent ?: return
        val question = previewQuestions[preview] ?: return
        // The list is changed in place, so widgetsData posts nothing. itemChangedLiveData tells
        // the list which row to redraw.
        widgets[position] = question
        editing = true
        editingPosition = position
        editingPreview = preview
        itemChangedLiveData.value = position
    }

    fun isEditing(): Boolean = editing

    fun setEditing(editing: Boolean) {
        this.editing = editing
    }

    /** Shows the preview again in place of the question being edited. */
    fun cancelEditing() {
        val widgets = widgetsData.value?.widgets ?: return
        val preview = editingPreview ?: return
        // The page may have changed since the edit began, so the old position is checked before it
        // is reused.
        if (editingPosition in widgets.indices) {
            widgets[editingPosition] = preview
            itemChangedLiveData.value = editingPosition
        }
        editingPreview = null
    }

    /** Keeps the page's answers; marks the unanswered questions and refuses when there are any. */
    private fun collectAnswers(widgets: List<ComposableWidgetDataModel>?): Boolean {
        var valid = true
        widgets?.forEachIndexed { index, widget ->
            val question = widget as? IQuestionnaireComponent ?: return@forEachIndexed
            val answer = question.answer
            if (answer == null || (answer.answers.isNullOrEmpty() && answer.text.isNullOrEmpty())) {
                question.showError()
                itemChangedLiveData.value = index
                valid = false
            } else {
                // A question with no id is keyed by its index. Index 2 on two pages shares one
                // entry, and the later answer wins.
                answers[answer.questionId ?: index.toString()] = answer
            }
        }
        return valid
    }

    private fun send(action: String, pushPage: Boolean) {
        // The body is copied so that action and answers never build up on requestBody between
        // calls.
        val body = JSONObject(requestBody.toString())
        body.put("action", action)
        // All answers kept so far are sent, not only this page's.
        body.put("answers", JSONArray(Gson().toJson(answers.values)))
        pushPageOnSuccess = pushPage
        loadingLiveData.value = true
        GetQuestionnaire(endPoint, body.toString()).attachContext(this)
    }

    override fun onSuccessGetQuestionnaireOperation(data: QuestionnaireModel) {
        loadingLiveData.value = false
        data.message?.let { toastLiveData.value = Pair(it, "success") }
        // A result ends the questionnaire. No page is shown and the back stack is left as it is.
        data.result?.let {
            resultLiveData.value = it
            return
        }
        val page = data.page ?: return
        page.widgets = page.widgets?.map { asPreviewWhenAnswered(it) }?.toMutableList()
        // On the first load nothing is shown yet, so nothing is pushed.
        if (pushPageOnSuccess) widgetsData.value?.let { previousPages.add(it) }
        widgetsData.value = page
    }

    override fun onErrorGetQuestionnaireOperation(error: UCApiError?) {
        loadingLiveData.value = false
        toastLiveData.value = Pair(error?.errorMessage ?: "", "error")
    }

    private fun asPreviewWhenAnswered(widget: ComposableWidgetDataModel): ComposableWidgetDataModel {
        val question = widget as? IQuestionnaireComponent ?: return widget
        val info = question.questionData ?: return widget
        val previewModel = question.questionPreview ?: return widget
        // Only questions that already hold answers turn into previews.
        if (info.answers.isNullOrEmpty()) return widget
        val previewFactory: QuestionPreviewComponent.Companion = QuestionPreviewComponent.Companion
        val preview = previewFactory.getInstance(info, previewModel)
        // Entries are never removed, so they last as long as the view model.
        previewQuestions[preview] = widget
        return preview
    }
}
