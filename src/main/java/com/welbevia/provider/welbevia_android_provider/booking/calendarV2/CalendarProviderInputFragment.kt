package com.welbevia.provider.welbevia_android_provider.booking.calendarV2

import analytics.baseClasses.UCBindingFragment
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.AppResources
import com.example.BottomSheetModel
import com.example.CalendarProviderInputFragmentVm
import com.example.FooterBinding
import com.example.SubTitleModel
import com.example.ViewModelHelper
import com.google.gson.Gson
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models.CalendarInputModel
import org.json.JSONArray

/**
 * The jobs step of the calendar flow: the provider sets how many jobs he takes on the day chosen
 * in CalendarInputFreezeFragment, and the slots chosen there are saved with it.
 */
class CalendarProviderInputFragment : UCBindingFragment<FooterBinding, CalendarProviderInputFragmentVm>(),
    CalendarProviderInputFragmentVm.ICalendarProviderInputFragmentVm {

    /**
     * Implemented by the host activity. This fragment forwards the view model's navigation
     * requests to it.
     */
    interface ICalendarProviderInputFreezeFragment {
        fun onShowCalendarScreen(date: Long)
        fun onShowBottomSheet(bottomSheetData: BottomSheetModel)
    }

    companion object {
        private const val CALENDAR_INPUT = "calendar_input"
        private const val SLOTS = "slots"
        private const val JOBS_PAUSED = "jobs_paused"

        @JvmStatic
        fun newInstance(calendarInput: CalendarInputModel, slotsJson: String, isJobsPaused: Boolean): CalendarProviderInputFragment {
            val fragment = CalendarProviderInputFragment()
            val bundle = Bundle()
            // The calendar input is stored as Gson JSON. The slots stay a raw JSON array string,
            // and createViewModel parses it with JSONArray, which throws on malformed text.
            bundle.putString(CALENDAR_INPUT, Gson().toJson(calendarInput))
            bundle.putString(SLOTS, slotsJson)
            bundle.putBoolean(JOBS_PAUSED, isJobsPaused)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var listener: ICalendarProviderInputFreezeFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the activity does not implement the interface, and the forwarded requests are
        // then dropped.
        listener = context as? ICalendarProviderInputFreezeFragment
    }

    override fun getLayout(): Int = AppResources.LayoutIds.layout_calendar_input_jobs_delivery

    override fun createViewModel(): CalendarProviderInputFragmentVm {
        val args = arguments
        val calendarInput = args?.getString(CALENDAR_INPUT)?.let { Gson().fromJson(it, CalendarInputModel::class.java) }
        val slots = args?.getString(SLOTS)?.let { JSONArray(it) }
        // Missing arguments count as jobs not paused.
        val jobsPaused = args?.getBoolean(JOBS_PAUSED) ?: false
        // newInstance never puts "disableBack", so this is false unless a caller adds it to the
        // arguments.
        val disableBack = args?.getBoolean("disableBack") ?: false
        val screen = this
        // The factory hands the parsed arguments to the view model's constructor.
        return ViewModelHelper.getViewModel(this, CalendarProviderInputFragmentVm::class.java, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CalendarProviderInputFragmentVm(calendarInput, disableBack, screen, slots, jobsPaused) as T
        })
    }

    override fun onShowCalendarScreen(date: Long) {
        listener?.onShowCalendarScreen(date)
    }

    override fun onShowNudgeScreen(bottomSheetData: BottomSheetModel) {
        listener?.onShowBottomSheet(bottomSheetData)
    }

    override fun onShowCompleteScreen(message: SubTitleModel) {
        // Set before the animation starts, so the complete screen shows its message while it
        // plays.
        viewModel.successMessage.value = message
        viewModel.showCompleteScreen.value = true
        // The activity closes once the success animation has played.
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                activity?.finish()
            }
        })
        binding.animationView.playAnimation()
    }

    override fun onBackButtonClicked() {
        // Back returns to the freeze step this fragment was stacked on.
        val fragmentManager = activity?.supportFragmentManager ?: return
        // With an empty back stack, this fragment is the first screen, so back closes the
        // activity.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }
}
