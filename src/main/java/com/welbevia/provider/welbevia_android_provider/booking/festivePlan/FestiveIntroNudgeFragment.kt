package com.welbevia.provider.welbevia_android_provider.booking.festivePlan

import analytics.baseClasses.UCBindingFragment
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.AppResources
import com.example.FestiveIntroNudgeFragmentVm
import com.example.IFestiveNudgeResponse
import com.example.LayoutFestiveIntroNudgeBinding
import com.example.ViewModelHelper
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener
import org.json.JSONObject

/**
 * The festive intro nudge, laid over the calendar screens: asks whether the provider celebrates the
 * festival and hands the answer's next step to the host (IFestiveNudgeResponse).
 */
class FestiveIntroNudgeFragment : UCBindingFragment<LayoutFestiveIntroNudgeBinding, FestiveIntroNudgeFragmentVm>(),
    FestiveIntroNudgeFragmentVm.IFestiveIntroNudgeFragmentVm, IGenericVdlBottomSheetClickListener {

    companion object {
        const val FESTIVE_ID_KEY = "festive_id"
        /**
         * Same key as FESTIVE_ID_KEY, so either name reads the same argument.
         */
        const val EXTRA_FESTIVAL_ID = FESTIVE_ID_KEY
        private const val GREETING_TAG = "festive_greeting"

        @JvmStatic
        fun newInstance(festivalId: String): FestiveIntroNudgeFragment {
            val fragment = FestiveIntroNudgeFragment()
            // Kept in arguments so the id is still there when the fragment is recreated.
            fragment.arguments = Bundle().apply { putString(FESTIVE_ID_KEY, festivalId) }
            return fragment
        }
    }

    private var listener: IFestiveNudgeResponse? = null
    /**
     * Read once, on first use; null when the argument is absent.
     */
    private val festivalId: String? by lazy { arguments?.getString(FESTIVE_ID_KEY) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null unless the host activity implements IFestiveNudgeResponse; every call to it is then
        // skipped.
        listener = context as? IFestiveNudgeResponse
    }

    override fun getLayout(): Int = AppResources.LayoutIds.layout_festive_intro_nudge

    override fun createViewModel(): FestiveIntroNudgeFragmentVm {
        val id = festivalId
        // newInstance never sets disableBack, so it stays false unless a caller adds it.
        val disableBack = arguments?.getBoolean("disableBack") ?: false
        val screen = this
        return ViewModelHelper.getViewModel(this, FestiveIntroNudgeFragmentVm::class.java, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FestiveIntroNudgeFragmentVm(id, disableBack, screen) as T
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, in onCreate, so it is bound once for the fragment's
        // life; a null greeting shows nothing.
        viewModel.greetingNudge.observe(this) { greeting ->
            greeting?.let { GenericVDLBottomSheet.newInstance(GREETING_TAG, it).show(childFragmentManager, GREETING_TAG) }
        }
    }

    override fun onBottomSheetButtonClicked(bottomSheet: GenericVDLBottomSheet, tag: String, clickData: ClickData?) {
        // The sheet closes before the click is handled.
        bottomSheet.dismissAllowingStateLoss()
        viewModel.handleButtonClicks(clickData)
    }

    override fun showIntroNudge() {
        binding.invalidateAll()
    }

    override fun showUtilisationScreen() {
        binding.invalidateAll()
    }

    override fun showFestiveUtilisationScreen(date: Long) {
        // Removed before the host loads the freeze screen.
        close()
        listener?.loadInputFreezeFragment(true, date)
    }

    override fun showFestiveMultiQnAScreen(questionListPageDetails: JSONObject?) {
        listener?.showQuestionListPage(questionListPageDetails, festivalId)
    }

    override fun onBackButtonClicked() {
        close()
        listener?.onNudgeResponse()
    }

    private fun close() {
        // Removed through the activity's manager, so the nudge must have been added there;
        // allowing state loss keeps it from throwing after state is saved.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }
}
