/*
 * Shows a confirmation dialog listing dates along with a title, a warning and positive and
 * negative buttons, and reports which button was pressed to its host. getInstance packs the values
 * into the arguments bundle. Lazy properties read them back and fall back to string resources or
 * an empty list. createViewModel passes the resolved values, the dialog as click handler and a
 * layout-choosing view provider into the view model factory. Button clicks go to the listener
 * picked in onAttach, and then the dialog dismisses itself.
 */
package com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze

import analytics.baseClasses.UCDialogFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.example.ListLayoutBinding as CalendarConfirmationDialogBinding
import com.example.CalendarConfirmationDialogVm
import com.example.ClosableViewModel
import com.example.ConfirmationViewModelFactory
import com.example.IBindableComponent
import com.example.R
import com.example.SummaryViewModel
import com.example.ViewModelHelper
import com.example.ViewProvider2
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.ConfirmationDialogModel

class CalendarConfirmationDialog : UCDialogFragment(), CalendarConfirmationDialogVm.IDialogAction,
    IBindableComponent<CalendarConfirmationDialogBinding, CalendarConfirmationDialogVm> {

    /**
     * Set in onAttach. If neither the context nor the parent fragment implements IDialogAction, it
     * stays null, and the buttons only dismiss the dialog.
     */
    private var listener: IDialogAction? = null
    /**
     * These keys are instance members, so getInstance reads them through the new dialog it has
     * just created.
     */
    private val TITLE = "title"
    private val DATES_DATA = "dates_data"
    private val WARNING = "warning"
    private val POSITIVE = "positive"
    private val NEGATIVE = "negative"
    /**
     * Resolved on first access, normally from createViewModel. A missing or null argument falls
     * back to the string resource.
     */
    private val title: String by lazy {
        arguments?.getString(TITLE)
            ?: getString(R.string.calendar_confirmation_dialog_title)
    }
    /**
     * An absent list becomes an empty list, so the view model never receives null.
     */
    private val datesData: ArrayList<ConfirmationDialogModel> by lazy {
        arguments?.getParcelableArrayList(DATES_DATA) ?: ArrayList()
    }
    private val warning: String by lazy {
        arguments?.getString(WARNING)
            ?: getString(R.string.calendar_confirmation_dialog_warning)
    }
    private val negative: String by lazy {
        arguments?.getString(NEGATIVE)
            ?: getString(R.string.calendar_confirmation_dialog_negative)
    }
    private val positive: String by lazy {
        arguments?.getString(POSITIVE)
            ?: getString(R.string.calendar_confirmation_dialog_positive)
    }

    companion object {
        const val TAG = "calendar_confirmation_dialog"

        /**
         * Any null argument is stored as null. The dialog then shows the resource default, or an
         * empty list for the dates.
         */
        fun getInstance(
            title: String?, datesData: ArrayList<ConfirmationDialogModel>?, warning: String?, negative: String?,
            positive: String?
        ): CalendarConfirmationDialog {
            val dialog = CalendarConfirmationDialog()
            val bundle = Bundle()
            bundle.putString(dialog.TITLE, title)
            bundle.putParcelableArrayList(dialog.DATES_DATA, datesData)
            bundle.putString(dialog.WARNING, warning)
            bundle.putString(dialog.NEGATIVE, negative)
            bundle.putString(dialog.POSITIVE, positive)
            dialog.arguments = bundle
            return dialog
        }

        const val HEADING = "heading"
        const val NORMAL = "normal"
    }

    private var viewBinding: CalendarConfirmationDialogBinding? = null
    /**
     * Creates the binding on the first call and returns that same cached instance afterwards.
     */
    override fun getBinding(): CalendarConfirmationDialogBinding {
        viewBinding = viewBinding ?: createBinding()
        return viewBinding!!
    }


    override val layout: Int
        get() = R.layout.calendar_confirmation_dialog

    /**
     * Reading title and the other properties here forces their lazy lookups. For this to work, the
     * arguments must already be set.
     */
    override fun createViewModel(): CalendarConfirmationDialogVm = ViewModelHelper.getViewModel(this,
        CalendarConfirmationDialogVm::class.java,
        ConfirmationViewModelFactory(title, datesData, warning, negative, positive, this,
            object :
                ViewProvider2 {
                override fun getLifecycleOwner(): LifecycleOwner {
                    return this@CalendarConfirmationDialog
                }

                // The footer model has its own layout; every other item uses the row layout
                override fun getLayout(viewData: Class<out ClosableViewModel>): Int {
                    return when (viewData) {
                        SummaryViewModel::class.java -> {
                            R.layout.calendar_confirmation_dialog_footer
                        }
                        else -> R.layout.item_calendar_confirmation
                    }
                }
            }))

    private var mVM: CalendarConfirmationDialogVm? = null
    /**
     * Caches the view model so that repeated calls share one instance and only the first call runs
     * createViewModel.
     */
    override fun getViewModel(): CalendarConfirmationDialogVm = mVM ?: createViewModel().also { mVM = it }

    /**
     * The view returned by super is ignored, and the dialog uses its own binding root. Setting
     * lifecycleOwner lets data-bound LiveData update while the fragment is active.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        bindViewModel()
        getBinding().lifecycleOwner = this
        return getBinding().root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IDialogAction) listener = context
        // Checked after the context, so a parent fragment that implements the interface takes
        // priority over the activity.
        if (parentFragment is IDialogAction) listener = parentFragment as IDialogAction
    }

    override fun onNegativeClick() {
        // The fragment tag is passed on so a host showing several dialogs can tell which one was
        // answered.
        listener?.onNegativeAction(tag)
        // dismissAllowingStateLoss avoids the exception that a plain dismiss throws once the
        // host's state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onPositiveClick() {
        listener?.onPositiveAction(tag)
        dismissAllowingStateLoss()
    }

    interface IDialogAction {
        fun onPositiveAction(tag: String?)
        fun onNegativeAction(tag: String?)
    }
}
