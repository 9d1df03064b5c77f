/*
 * Fetches a list of availability-freeze questions, shows them to the user (optionally one
 * unanswered question at a time), and submits the answers after a confirmation dialog.
 * onViewCreated shows the loader and starts GetAvailabilityFreezeOperation. Its success callback
 * stores the questions, leave availability and ordering flag, then calls onClick to build the
 * visible list. onClick is also handed to the adapter as a callback. Once every question is
 * answered, the save button opens the confirmation dialog, whose onConfirm starts
 * SetAvailabilityFreezeOperation. A failed fetch or a successful save finishes the activity.
 */
package com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze

import analytics.baseClasses.UCFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.AppManager
import com.example.AppResources
import com.example.DrawableDividerDecoration
import com.example.FragmentUtils
import com.example.FreezeQuestionModel
import com.example.GetAvailabilityFreezeOperation
import com.example.QuestionsAdapter
import com.example.SetAvailabilityFreezeOperation
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.DialogModel
import widget.UCTextView

class AvailabilityFreezePecFragment : UCFragment(), GetAvailabilityFreezeOperation.IGetAvailabilityFreezeOperation,
        SetAvailabilityFreezeOperation.ISetAvailabilityFreezeOperation,
        AvailabilityFreezeConfirmationDialog.FreezeDialogListener
{
    private var recyclerView: RecyclerView?= null
    private var saveButton: UCTextView?= null
    private var loader: ProgressBar? = null
    private var adapter: QuestionsAdapter? = null

    private var leaveAvailability: HashMap<String, Long> = hashMapOf()

    // Full question list from the server; answers are read from each model's selection, where 0
    // means unanswered.
    private var allQuestions: ArrayList<FreezeQuestionModel> = arrayListOf()
    // Visible subset, passed to the adapter as the same list object, so onClick refills it in
    // place instead of reassigning it.
    private var questions: ArrayList<FreezeQuestionModel> = arrayListOf()
    // When true, the list stops after the first unanswered question.
    private var previousQuestionRequired: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(AppResources.LayoutIds.layout_availability_freeze_pec, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retainInstance = true
        bindViews(view)
        setupData()
        setupAnalytics()
        setupViews()
        // Shown until one of the operation callbacks hides it.
        loader?.visibility = VISIBLE

        GetAvailabilityFreezeOperation().execute(this)
    }



    private fun bindViews(view: View) {
        recyclerView = view.findViewById<View>(AppResources.ViewIds.list_view) as RecyclerView
        saveButton = view.findViewById<View>(AppResources.ViewIds.button_save) as UCTextView
        loader = view.findViewById<View>(AppResources.ViewIds.progress_bar) as ProgressBar

    }

    private fun setupViews() {
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            invalidateItemDecorations()
            addItemDecoration(DrawableDividerDecoration(ContextCompat.getDrawable(context, AppResources.Drawables.divider2)))
        }
        saveButton?.setOnClickListener{
            AvailabilityFreezeConfirmationDialog.newInstance(this, allQuestions)
                .commitFragment(childFragmentManager, AvailabilityFreezeConfirmationDialog.getTag())
        }
    }

    private fun setupData() {
    }

    private fun setupAnalytics() {
    }

    fun onClick(){
        // Example: selections [2, 0, 1] with the flag true show the first two questions, because
        // the unanswered one is added before the break; with the flag false all three are shown.
        questions.clear()
        // when previous answers are required, only show questions up to the first unselected one
        for(idx in allQuestions.indices){
            questions.add(allQuestions[idx])
            if(previousQuestionRequired && allQuestions[idx].selection == 0)
               break
        }
        // The adapter is built once. Later calls reattach it if the RecyclerView holds a different
        // adapter, then refresh the data.
        if(adapter == null){
            adapter = QuestionsAdapter({ onClick() }, questions, leaveAvailability, false, { s: String, e: String -> showTimerDialog(s, e) })
            recyclerView?.adapter = adapter
        }else{
            if(recyclerView?.adapter !== adapter)
                recyclerView?.adapter = adapter
            adapter?.notifyDataSetChanged()
        }

        // The button appears only when no selection is 0; an empty list also shows it. Nothing
        // here hides it again.
        if(!allQuestions.map { q: FreezeQuestionModel -> q.selection != 0 }.contains(false))
            saveButton?.visibility = VISIBLE
    }

    override fun onErrorGetAvailabilityFreezeOperation(error: String?) {
        // Each callback returns early when the fragment is unavailable, so views and the activity
        // are not touched after it has gone.
        if (FragmentUtils.DimensionConverter.isFragmentUnavailable(this)) return
        loader?.visibility = GONE
        activity?.finish()
    }

    override fun onSuccessGetAvailabilityFreezeOperation(showPreviousQuestionRequired: Boolean, questions: List<FreezeQuestionModel>, leaveAvailability: HashMap<String, Long>, promptDialogTimeDiff: Long, promptDialog: DialogModel, confirmationDialog: DialogModel, timerDialog: DialogModel?) {
        if (FragmentUtils.DimensionConverter.isFragmentUnavailable(this)) return
        loader?.visibility = GONE
        this.leaveAvailability = leaveAvailability
        this.previousQuestionRequired = showPreviousQuestionRequired
        // The cast requires the operation to deliver an ArrayList.
        this.allQuestions = questions as ArrayList<FreezeQuestionModel>
        onClick()
    }

    fun showTimerDialog(startTime: String, endTime: String){
    }

    override fun onConfirm() {
        // Sends every question, including any the progressive display had not yet revealed.
        SetAvailabilityFreezeOperation(allQuestions).execute(this)
        loader?.visibility = VISIBLE
    }

    // The loader is hidden but the screen stays open, so the user can confirm again.
    override fun onErrorSetAvailabilityFreezeOperation() {
        if (FragmentUtils.DimensionConverter.isFragmentUnavailable(this)) return
        loader?.visibility = GONE
    }

    override fun onSuccessSetAvailabilityFreezeOperation() {
        if (FragmentUtils.DimensionConverter.isFragmentUnavailable(this)) return
        loader?.visibility = GONE
        activity?.finish()
        // Uses the application context, which remains usable after the activity is finished above.
        FragmentUtils.DimensionConverter.showToast(AppManager.getAppContext(), getString(AppResources.Strings.booking_availability_save_success))
    }

    override fun onCancel() {
    }

}
