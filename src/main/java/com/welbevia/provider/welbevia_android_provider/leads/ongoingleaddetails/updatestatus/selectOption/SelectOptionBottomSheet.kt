/*
 * Shows a bottom sheet where the user picks one option from a list passed in its arguments, then
 * reports the choice to a host. parseIntent reads the arguments into fields, and setViewData binds
 * the title, subtitle, options and buttons from them. Taps from the options view update
 * selectedPosition and selectedWidgetModel. The done button checks those two fields, dismisses the
 * sheet and calls onOptionSelected on the listener chosen in onAttach. Two boolean arguments
 * decide whether the sheet can be cancelled and whether it opens at full height.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.selectOption

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.example.CardState
import com.example.FlatActionCardViewDataModel
import com.example.ISelectOptionBottomSheetResponse
import com.example.IWidgetSelectionListener
import com.example.InputActionCardViewDataModel
import com.example.LokiButtonViewDataModel
import com.example.R
import com.example.SelectableWidget
import com.example.SelectableWidgetsViewDataModel
import com.example.getSelectableLokiModelListFromSelectionOptionList
import com.example.ActionCardMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.OngoingBookingBottomFragment
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.SetLeadReminderActivity
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models.SelectableOption
import com.welbevia.provider.welbevia_android_provider.storefrontUI.address.AddressActivity

/**
 * Implements IWidgetSelectionListener so the SelectableWidgetsView can report taps straight back
 * to this fragment.
 */
class SelectOptionBottomSheet : BottomSheetDialogFragment(), IWidgetSelectionListener {

    private var actionModel: GenericLokiButtonViewDataModel? = null
    private var selectableOptionList: List<SelectableOption>?= null
    private lateinit var selectableWidgetList: MutableList<SelectableWidget>
    private var subTitleModel: GenericTextModel?= null
    private lateinit var mRootView: View
    /**
     * -1 means nothing is chosen yet. validateSelection treats any negative value as no selection,
     * so the done handler indexes selectableOptionList with this value only after that check
     * passes.
     */
    private var selectedPosition = -1
    private var selectedWidgetModel: SelectableWidget?= null
    private var titleModel: GenericTextModel?= null

    private var selectOptionBottomSheetResponse: ISelectOptionBottomSheetResponse? = null

    /**
     * Falls back to true when there are no arguments or the key is absent.
     */
    private val mIsCancellable : Boolean by lazy {
        arguments?.getBoolean(IS_CANCELLABLE, true) ?: true
    }

    /**
     * This key has no constant in the companion object, and it falls back to false when absent.
     */
    private val isBottomSheetFullScreen : Boolean by lazy {
        arguments?.getBoolean("is_full_screen") ?: false
    }


    companion object {
        const val ACTION_BUTTON = "action_button"
        const val IS_CANCELLABLE = "is_cancellable"
        const val SELECTABLE_OPTIONS = "selectable_options"
        const val SUB_TITLE = "sub_title"
        const val TITLE = "title"
    }


    /**
     * Uses the hosting activity as the listener only when it is one of these two activities, and
     * the cast requires that activity to implement ISelectOptionBottomSheetResponse. The parent
     * fragment is checked only otherwise. If neither matches, the listener stays null and the safe
     * calls below deliver nothing.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is SetLeadReminderActivity || activity is AddressActivity) {
            selectOptionBottomSheetResponse = activity as ISelectOptionBottomSheetResponse
        } else {
            if (parentFragment is OngoingBookingBottomFragment) {
                selectOptionBottomSheetResponse = parentFragment as OngoingBookingBottomFragment
            }

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // controls whether back press or a tap outside can cancel the sheet
        isCancelable = mIsCancellable
        if(isBottomSheetFullScreen) {
            // The sheet's container view is looked up only once the dialog is shown, inside the
            // listener. The lambda parameter shadows the outer dialog.
            dialog.setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if(bottomSheet != null){
                    val behavior = BottomSheetBehavior.from<View>(bottomSheet)
                    // Sets the height to MATCH_PARENT before forcing STATE_EXPANDED, so the sheet
                    // opens filling the screen instead of at its peek height.
                    setupFullHeight(bottomSheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val params = bottomSheet.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // parseIntent must run before setViewData, because setViewData reads only the fields it
        // fills.
        mRootView = inflater.inflate(R.layout.layout_select_option_bottom_sheet, container, false)
        parseIntent()
        setViewData()
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Reads four arguments. Any that are missing stay null, and setViewData then skips binding
     * that part of the layout.
     */
    fun parseIntent() {
        titleModel = arguments?.getParcelable(TITLE)
        subTitleModel = arguments?.getParcelable(SUB_TITLE)
        actionModel = arguments?.getParcelable(ACTION_BUTTON)
        selectableOptionList = arguments?.getParcelableArrayList(SELECTABLE_OPTIONS)
    }

    fun setViewData() {
        mRootView.findViewById<LokiButtonView?>(R.id.lbv_close)?.setDataModel(
            LokiButtonViewDataModel(
                type = com.welbevia.loki.widgets.models.ButtonType.ICON,
                style = com.welbevia.loki.widgets.models.ButtonStyle.NORMAL,
                color = com.welbevia.loki.widgets.models.ButtonColor.INTERACTION,
                size = com.welbevia.loki.widgets.models.ButtonSize.SMALL,
                iconUrl = "icon_cross"
            ) {
                // Allowing state loss keeps the dismiss from failing if the host has already saved
                // its state.
                dismissAllowingStateLoss()
            }
        )
        titleModel?.let {
            mRootView.findViewById<LokiTextView?>(R.id.tv_title)?.setDataModel(ActionCardMapper.map(it))
        }
        subTitleModel?.let {
            mRootView.findViewById<LokiTextView?>(R.id.tv_sub_title)?.setDataModel(ActionCardMapper.map(it))
        }
        selectableOptionList?.let {
            // Registers this fragment for selection callbacks before the widget list is bound.
            mRootView.findViewById<SelectableWidgetsView?>(R.id.swv_options).apply { this?.setWidgetSelectionListener(this@SelectOptionBottomSheet) }
            // The positions later passed to onWidgetSelection are used to index
            // selectableOptionList as well, so this list must keep the same order as the options.
            selectableWidgetList = it.getSelectableLokiModelListFromSelectionOptionList()
            mRootView.findViewById<SelectableWidgetsView?>(R.id.swv_options)?.setDataModel(SelectableWidgetsViewDataModel(widgetList = selectableWidgetList))
        }
        actionModel?.let {
            mRootView.findViewById<LokiButtonView?>(R.id.bt_done)?.setDataModel(ActionCardMapper.map(it) {
                // The sheet is dismissed before the host is told. The callback gets this fragment
                // and its tag, so a host can tell several sheets apart. For example, tapping the
                // second option sets selectedPosition to 1, and the label sent is
                // selectableOptionList[1].label.
                if (validateSelection()) {
                    dismissAllowingStateLoss()
                    selectOptionBottomSheetResponse?.onOptionSelected(
                        this@SelectOptionBottomSheet,
                        tag=tag,
                        label=selectableOptionList?.get(selectedPosition)?.label,
                        value=getSelectedValue(selectedWidgetModel),
                        isCustomInput=isCustomInput()
                    )
                }
            })

        }
        // The close icon is shown only when the sheet can be cancelled, matching the isCancelable
        // setting made in onCreateDialog.
        if (mIsCancellable) {
            mRootView.findViewById<LokiButtonView?>(R.id.lbv_close)?.visibility = View.VISIBLE
        } else {
            mRootView.findViewById<LokiButtonView?>(R.id.lbv_close)?.visibility = View.GONE
        }

    }

    /**
     * Compares the type ignoring case, while validateSelection compares it exactly.
     */
    private fun isCustomInput(): Boolean {
        return if(selectedWidgetModel!=null){
            (selectedWidgetModel!!.type.equals("input_action_card",ignoreCase = true))
        }
        else{
            false
        }
    }


    /**
     * A non-null tag means an action inside a card was tapped. It is forwarded through
     * onOptionAction along with the fragment's own tag, and the cast requires it to be a
     * ClickData. Selection state is updated on every tap, whether or not a tag is present.
     */
    override fun onWidgetSelection(position: Int, model: SelectableWidget,
                          tag: Any?) {
        selectedPosition = position
        selectedWidgetModel = model
        tag?.let {
            selectOptionBottomSheetResponse?.onOptionAction(this@SelectOptionBottomSheet, this.tag, it as ClickData)
        }
    }

    /**
     * Returns false and shows a long toast when no option is chosen. It does the same when an
     * input card is chosen with null or empty text, since TextUtils.isEmpty is true for both.
     * Whitespace-only text still passes.
     */
    private fun validateSelection() : Boolean {
        if(selectedPosition < 0) {
            context?.apply {
                Toast.makeText(
                    this,
                    context?.getString(R.string.error_no_option_selection),
                    Toast.LENGTH_LONG
                ).show()
            }
            return false
        } else if(selectedWidgetModel != null && selectedWidgetModel?.type == "input_action_card") {
            val input = (selectedWidgetModel as InputActionCardViewDataModel).input
            if(TextUtils.isEmpty(input?.text)) {
                context?.apply {
                    Toast.makeText(
                        this,
                        context?.getString(R.string.error_message_input_option_selection),
                        Toast.LENGTH_LONG
                    ).show()
                }
                return false
            }
        }
        return true
    }

    // reads the chosen text from the first item of the selected card, by card type
    private fun getSelectedValue(selectedWidgetModel: SelectableWidget?): String? {
        var selectedValue:String?=null
        selectedWidgetModel?.let {
           // A list card reads its text through CardState's flatActionCardModel. Any other type,
           // or a null model or list along the way, gives null.
           selectedValue= when(it.type) {
                "list_action_card" -> {
                    (it as CardState).flatActionCardModel?.textStackViewDataModels?.get(0)?.text
                }
                "flat_action_card" -> {
                    (it as FlatActionCardViewDataModel).textStackViewDataModels?.get(0)?.text
                }
                "input_action_card" -> {
                    (it as InputActionCardViewDataModel).input?.text
                }
                else -> null
            }
        }
        // Stays null when no widget has been selected.
        return selectedValue
    }
}
