/*
 * Runs a question-by-question form in which a provider marks time slots as working or leave,
 * loading the form and saving the answers through two asynchronous operations. When the view is
 * created, the fragment reads an optional date argument, sets up the list and the submit button,
 * then starts GetAvailabilityFreezeOperation. Its success callback stores the questions, the
 * availability map and three dialog configurations, then calls updateUI, which reveals questions
 * one at a time and enables submit only once every question is answered. Each answered question
 * calls back into updateUI. Submit opens a per-date summary whose positive action runs
 * SetAvailabilityFreezeOperation. A successful save, or a failed load, finishes the activity.
 */
package com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.AnalyticsEventLogger
import com.example.AppManager
import com.example.AppResources
import com.example.DateQuestionViewHolder
import com.example.DateUtils
import com.example.DrawableDividerDecoration
import com.example.FragmentUtils
import com.example.FreezeOptionModel
import com.example.FreezeQuestionModel
import com.example.GetAvailabilityFreezeOperation
import com.example.OptionQuestionViewHolder
import com.example.QuestionsAdapter
import com.example.SetAvailabilityFreezeOperation
import com.example.LocalPrefs
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.ConfirmationDialogModel
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.DialogModel
import com.welbevia.provider.welbevia_android_provider.core.base.BasePermissionFragment
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.ConfirmationDialog
import widget.UCButton
import widget.UCTimerAlertDialog
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Both dialog listener interfaces deliver their results to the same onPositiveAction and
 * onNegativeAction methods, which tell the dialogs apart by tag.
 */
class AvailabilityFreezeBFragment : BasePermissionFragment(), GetAvailabilityFreezeOperation.IGetAvailabilityFreezeOperation, SetAvailabilityFreezeOperation.ISetAvailabilityFreezeOperation, CalendarConfirmationDialog.IDialogAction, UCTimerAlertDialog.IDialogAction {

    companion object {

        private const val promptDialogTag = "tag_prompt"
        private const val confirmationDialogTag = "tag_confirmation"
        private const val timerDialogTag = "tag_timer"
        /**
         * LocalPrefs key holding the epoch millis at which the prompt dialog was last shown.
         */
        private const val lastPromptTimeKey = "calendar_prompt_last_time"
        /**
         * The confirmation message is split at this marker. The text before it is the per-date
         * heading template, and the text after it is the line shown for a date that lists no
         * working or leave option.
         */
        private const val ifNotTag = "#IFNOT"
        /**
         * Placeholder in the heading template that is replaced with the date-month string.
         */
        private const val dateTag = "#DATE"

    }

    /**
     * Millis from the "date" argument. A value of 0 means no date was passed.
     */
    private var leaveDate: Long = 0

    private var hasDate = false

    /**
     * Set by updateUI to the first unanswered question. Null means every question is answered and
     * submit may proceed.
     */
    private var currentQuestion: FreezeQuestionModel? = null

    private var adapter: QuestionsAdapter? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var buttonSubmit: UCButton

    /**
     * Minimum millis between two prompt dialogs. A value of -1 disables the prompt.
     */
    private var promptDialogTimeDiff: Long = 0
    private var promptDialog: DialogModel? = null
    private var confirmationDialog: DialogModel? = null
    private var timerDialog: DialogModel? = null

    /**
     * Keeps the timer dialog to one showing per fragment instance.
     */
    private var isTimerDialogShown = false

    private var questions = ArrayList<FreezeQuestionModel>()
    private var leaveAvailability = HashMap<String, Long>()
    /**
     * The adapter holds this same list instance, so updateUI clears and refills it in place.
     * Replacing it would leave notifyDataSetChanged pointing at a stale list.
     */
    private var visibleQuestions: ArrayList<FreezeQuestionModel> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        super.onCreateView(inflater, group, bundle)
        val view = inflater.inflate(AppResources.LayoutIds.layout_availability_freeze_b, group, false)
        return view
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Clearing between the two super calls drops any menu items added before this fragment.
        menu.clear()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Retaining the instance keeps the loaded questions and dialog configurations across
        // configuration changes.
        retainInstance = true
        inflateUI(view)
        parseArguments()
        initFields()
        customizeTitleBar()
        updateHasDate()
        populateUI()
        // Loading runs last because its callbacks use the views and fields set up by the earlier
        // steps.
        getData()
    }

    private fun showPromptDialog() {
        // Example: with a diff of 86400000 and a last prompt at time T, the dialog shows only once
        // now >= T + 86400000. A missing key reads as 0, so the first prompt shows at once. The
        // new time is stored before the dialog is shown.
        if (promptDialogTimeDiff != -1L) {
            val calendar = Calendar.getInstance().timeInMillis
            if (calendar >= LocalPrefs.getLong(lastPromptTimeKey, 0) + promptDialogTimeDiff) {
                LocalPrefs.setLong(lastPromptTimeKey, calendar)
                val dialog = ConfirmationDialog.getInstance(promptDialog?.title, promptDialog?.message, promptDialog?.warning, promptDialog?.negativeText, promptDialog?.positiveText)
                dialog.commitFragment(childFragmentManager, promptDialogTag)
            }
        }
    }

    private fun showConfirmationDialog() {
        val promptDialog = confirmationDialog ?: return
        val message = promptDialog.message ?: return
        // The message must contain #IFNOT. If it does not, indexOf returns -1 and substring
        // throws.
        val titleDate = message.substring(0, message.indexOf(ifNotTag))
        val titleOnlyLeave = message.substring(message.indexOf(ifNotTag) + ifNotTag.length, message.length)
        val dateList = ArrayList<String>()
        val models = ArrayList<ConfirmationDialogModel>()
        // false while the current date has no working or leave option listed yet
        var onlyLeaveFlag = true
        // Options are grouped by date. Example: date A has a leave option and a working option,
        // which gives a heading for A followed by both intervals. Date B lists none, so when date
        // C arrives (or the loop ends), a heading for B plus the leave-only line is added.
        visibleQuestions.forEach {
            it.options?.forEach loop@{ opt ->
                val dateMonth = DateUtils.getDateMonthString(activity ?: return@loop, opt.startTime) ?: return@loop
                if (!dateList.contains(dateMonth)) {
                    if (!onlyLeaveFlag && dateList.size > 0){
                        models.add(ConfirmationDialogModel(CalendarConfirmationDialog.HEADING, dateList[dateList.size - 1]))
                        models.add(ConfirmationDialogModel(CalendarConfirmationDialog.NORMAL, titleOnlyLeave))
                    }
                    dateList.add(dateMonth)
                    onlyLeaveFlag = false
                }
                if (listOf(FreezeOptionModel.optionTypeWorking, FreezeOptionModel.optionTypeLeave).contains(opt.selectedOption)) {
                    if (!onlyLeaveFlag) {
                        models.add(ConfirmationDialogModel(CalendarConfirmationDialog.HEADING, titleDate.replace(dateTag, dateMonth)))
                        onlyLeaveFlag = true
                    }
                    models.add(ConfirmationDialogModel(CalendarConfirmationDialog.NORMAL, opt.interval))
                }
            }
        }
        // Closes the last date in the same way when it listed no working or leave option.
        if (!onlyLeaveFlag && dateList.size > 0){
            models.add(ConfirmationDialogModel(CalendarConfirmationDialog.HEADING, dateList[dateList.size - 1]))
            models.add(ConfirmationDialogModel(CalendarConfirmationDialog.NORMAL, titleOnlyLeave))
        }
        val dialog = CalendarConfirmationDialog.getInstance(promptDialog.title, models, promptDialog.warning, promptDialog.negativeText, promptDialog.positiveText)
        val ft = childFragmentManager.beginTransaction()
        // With state-loss commit, the dialog can be added even after the state has been saved, at
        // the cost of possibly losing the transaction.
        ft.add(dialog, confirmationDialogTag).commitAllowingStateLoss()
    }

    override fun onPositiveAction(tag: String?) {
        // The timer dialog's button only dismisses. Any other tag starts the save.
        if (tag == timerDialogTag) {
            return
        }
        showProgressDialog()
        // The full question list is sent, not only the visible prefix.
        SetAvailabilityFreezeOperation(questions, leaveDate).attachContext(this)
    }

    private fun inflateUI(view: View) {
        recyclerView = view.findViewById<View>(AppResources.ViewIds.recycler_view) as RecyclerView
        buttonSubmit = view.findViewById<View>(AppResources.ViewIds.button_submit) as UCButton
    }

    private fun parseArguments() {
        arguments?.run {
            leaveDate = getLong("date", 0)
        }
    }

    private fun initFields() {}

    private fun customizeTitleBar() {
        setHasOptionsMenu(true)
    }

    private fun updateHasDate() {
        hasDate = leaveDate != 0.toLong()
    }

    private fun populateUI() {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Any existing divider decoration is not removed here before another one is added.
        recyclerView.invalidateItemDecorations()
        recyclerView.addItemDecoration(DrawableDividerDecoration(ContextCompat.getDrawable(recyclerView.context, AppResources.DrawableIds.divider2)))
        buttonSubmit.setOnClickListener {
            AnalyticsEventLogger.logEvent("calendar_flow_submit_leaves_clicked")
            // Submitting while a question is still unanswered scrolls to that question and shakes
            // it instead of confirming.
            if (currentQuestion == null) {
                showConfirmationDialog()
            } else {
                showError()
            }
        }
    }

    private fun getData() {
        showProgressDialog()
        GetAvailabilityFreezeOperation(leaveDate).attachContext(this)
    }

    private fun updateUI() {
        // With a date, submit is shown only if some option has empty bookings text.
        if (hasDate) {
            buttonSubmit.visibility = View.GONE
            // submit is offered only when some slot has no bookings
            for (question in questions) {
                if (question.options?.any { TextUtils.isEmpty(it.bookings) } == true) {
                    buttonSubmit.visibility = View.VISIBLE
                    break
                }
            }
        } else {
            buttonSubmit.visibility = View.VISIBLE
        }
        visibleQuestions.clear()
        // Questions are revealed in order up to and including the first unfilled one. Example: q1
        // filled, q2 unfilled, q3 gives a visible list of [q1, q2], and setSelection(1) runs on q1
        // only. With a date, isQuestionFilled also counts as filled.
        for (question in questions) {
            visibleQuestions.add(question)
            if (!question.isOneQuestionFilled() && (!hasDate || !question.isQuestionFilled())) {
                break
            }
            question.setSelection(1)
        }
        if (adapter == null) {
            // The adapter is created once. Later refreshes only notify it, because it holds the
            // visibleQuestions reference.
            adapter = QuestionsAdapter(this::onQuestionFilled, visibleQuestions, leaveAvailability, hasDate, this::showTimerDialog)
            recyclerView.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        buttonSubmit.isEnabled = true
        currentQuestion = null
        // Uses the same fill test as the reveal loop. The first question that fails it becomes
        // currentQuestion and disables submit.
        for (question in questions) {
            if (question.isOneQuestionFilled() || (hasDate && question.isQuestionFilled())) {
                continue
            }
            currentQuestion = question
            buttonSubmit.isEnabled = false
            break
        }
        if (visibleQuestions.size > 0) {
            // Scrolls to the most recently revealed question.
            recyclerView.smoothScrollToPosition(visibleQuestions.size - 1)
        }
    }

    private fun showTimerDialog(startTime: String, endTime: String) {
        // Without a timer configuration, nothing is shown.
        timerDialog?.run {
            if (!isTimerDialogShown) {
                AnalyticsEventLogger.logSectionValue("calendar_weekend_dialog_load_dialog_loaded", startTime, endTime)
                val dialog = UCTimerAlertDialog.getInstance(title, message, positiveText, timeoutSeconds, subtitle, footnote, this@AvailabilityFreezeBFragment)
                // The dialog is committed on the activity's fragment manager, not the child
                // manager.
                dialog.commitFragment(activity?.supportFragmentManager, timerDialogTag)
                isTimerDialogShown = true
            }
        }
    }

    private fun showError() {
        FragmentUtils.showToast(AppManager.getAppContext(), getString(AppResources.StringIds.booking_availability_question_error))
        currentQuestion?.run {
            // The index in questions equals the adapter position because the visible list is
            // always a prefix of questions. When the holder is off screen, the scroll still runs
            // but the shake is skipped.
            val pos = questions.indexOf(this)
            if (pos != -1) {
                recyclerView.smoothScrollToPosition(pos)
                val holder = recyclerView.findViewHolderForAdapterPosition(pos) ?: return
                if (questionType == FreezeQuestionModel.questionTypeDate) {
                    (holder as DateQuestionViewHolder).shake()
                } else {
                    (holder as OptionQuestionViewHolder).shake()
                }
            }
        }
    }

    override fun onErrorGetAvailabilityFreezeOperation(error: String?) {
        // Drops callbacks that arrive after the fragment is no longer usable.
        if (FragmentUtils.isFragmentUnavailable(this)) {
            return
        }
        AnalyticsEventLogger.logValue("calendar_flow_submit_leaves_failed", error.toString())
        hideProgressDialog()
        // A failed load closes the screen rather than leaving an empty form.
        activity?.finish()
    }

    override fun onSuccessGetAvailabilityFreezeOperation(showPreviousQuestionRequired: Boolean, questions: List<FreezeQuestionModel>, leaveAvailability: HashMap<String, Long>, promptDialogTimeDiff: Long, promptDialog: DialogModel, confirmationDialog: DialogModel, timerDialog: DialogModel?) {
        if (FragmentUtils.isFragmentUnavailable(this)) {
            return
        }
        // The cast requires the operation to deliver an ArrayList.
        this.questions = questions as ArrayList<FreezeQuestionModel>
        this.leaveAvailability = leaveAvailability
        this.promptDialogTimeDiff = promptDialogTimeDiff
        this.promptDialog = promptDialog
        this.confirmationDialog = confirmationDialog
        this.timerDialog = timerDialog
        updateUI()
        if (visibleQuestions.size > 0) {
            // Returns to the top after updateUI has scrolled to the last visible question.
            recyclerView.smoothScrollToPosition(0)
        }
        hideProgressDialog()
        // The prompt appears only after the progress dialog is hidden.
        showPromptDialog()
    }

    /**
     * Passed to the adapter as the callback for an answered question, so every answer re-runs the
     * reveal and validation.
     */
    private fun onQuestionFilled() {
        updateUI()
    }

    override fun onErrorSetAvailabilityFreezeOperation() {
        if (FragmentUtils.isFragmentUnavailable(this)) {
            return
        }
        // On a failed save, only the progress dialog is hidden, and the answers stay on screen for
        // another try.
        hideProgressDialog()
    }

    override fun onSuccessSetAvailabilityFreezeOperation() {
        if (FragmentUtils.isFragmentUnavailable(this)) {
            return
        }
        hideProgressDialog()
        activity?.finish()
        // The toast uses the application context, so it still shows after the activity finishes.
        FragmentUtils.showToast(AppManager.getAppContext(), getString(AppResources.StringIds.booking_availability_save_success))
    }

    /**
     * Dismissing either dialog needs no action here.
     */
    override fun onNegativeAction(tag: String?) {}

}
