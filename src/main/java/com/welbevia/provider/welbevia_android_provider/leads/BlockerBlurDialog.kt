/*
 * Shows a blocker card in a transparent dialog and turns its button taps into navigation.
 * newInstance puts the card model into the fragment arguments, onCreateView reads it back, and
 * onViewCreated maps it onto the FlatBoldCardView with primary and secondary taps routed to
 * handleClick. handleClick logs the tap, then switches on the click action string to open a screen
 * and dismiss. The host activity or parent fragment, captured in onAttach, is told about the
 * dismissal in onDetach.
 */
package com.welbevia.provider.welbevia_android_provider.leads

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.ActionCardMapper
import com.example.ApiContext
import com.example.AnalyticsEventLogger
import com.example.AppNavigator
import com.example.AppResources
import com.example.AppUtils
import com.example.DeepLinkRouter
import com.example.IBlockerBlurDialog
import com.example.NavigationTrainingUtils
import com.example.PaymentNavigationUtils
import com.example.ShowOnboardingOperation
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.loki.widgets.components.FlatBoldCardView
import models.sugar.AppConfig.AvailableFreezeInfo
import models.sugar.AppConfig.QnaFreezeInfo
import org.json.JSONObject

class BlockerBlurDialog : DialogFragment() {

    /**
     * Host to notify on detach; set in onAttach, null when neither the activity nor the parent
     * fragment implements IBlockerBlurDialog, and cleared in onDetach.
     */
    private var listener: IBlockerBlurDialog? = null
    /**
     * Card model read from arguments in onCreateView; stays null if the bundle lacks it, which
     * leaves the card unpopulated.
     */
    private var cardViewDataModel: GenericFlatBoldCardViewDataModel? = null

    companion object BlockerBlurDialogFactory {
        fun newInstance(
                mGenericFlatBoldCardViewDataModel: GenericFlatBoldCardViewDataModel,
                isCancelable: Boolean?
        ): BlockerBlurDialog {
            val dialog = BlockerBlurDialog()
            // A null flag counts as false, so the dialog is non-cancelable unless true is passed
            // explicitly.
            dialog.isCancelable = isCancelable == true
            val bundle = Bundle()
            // Keeping the model in arguments rather than a field lets the framework restore it
            // when the fragment is recreated.
            bundle.putParcelable(
                    "m_generic_flat_bold_card_view_data_model",
                    mGenericFlatBoldCardViewDataModel
            )
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            cardViewDataModel =
                    it.getParcelable("m_generic_flat_bold_card_view_data_model")
        }

        // Transparent window background so only the inflated card is drawn, not the default dialog
        // frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(AppResources.LayoutIds.dialog_lead_blocker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button's lambda passes only its own clickData, so a button with no clickData does
        // nothing on tap.
        cardViewDataModel?.let { model ->
            view.findViewById<FlatBoldCardView>(AppResources.ViewIds.flat_bold_card).setDataModel(
                    ActionCardMapper.map(
                            model,
                            { handleClick(model.primaryButton?.clickData) },
                            { handleClick(model.secondaryButton?.clickData) }
                    )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity wins when both it and the parent fragment implement the interface.
        if (context is IBlockerBlurDialog) {
            listener = context
        } else if (parentFragment is IBlockerBlurDialog) {
            listener = parentFragment as IBlockerBlurDialog
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Fires on every detach, whether it follows a button's dismiss, a cancel, or the host
        // going away.
        listener?.onDismissBlockerDialog()
        listener = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss avoids the IllegalStateException a normal commit throws after
        // the host has saved its state, at the cost that the dialog may not be restored.
        ft.commitAllowingStateLoss()
    }

    private fun handleClick(clickData: ClickData?) {
        // A null clickData is a no-op; the tap is logged before any routing, with the payload
        // serialized to a JSON string or null.
        clickData?.let { data ->
            data.action.let { clickAction ->

                val clickDataJson = data.payload?.asJsonObject?.toString()
                AnalyticsEventLogger.logPageValue(
                        "blocker_dialog_blocker_button_clicked",
                        clickAction,
                        clickDataJson
                )

                clickData.action?.let {
                    // Actions not listed here match no branch, so the dialog stays open; every
                    // listed branch ends in dismiss.
                    when (it) {
                        "widget_screen" -> {
                            // The query params are converted from a Gson object to an org.json
                            // JSONObject by reparsing its string form.
                            DeepLinkRouter.openWidgetList(
                                    context,
                                    "blocker_blur_dialog",
                                    data.payload?.asJsonObject?.get("widget_section_type")?.asString,
                                    data.payload?.asJsonObject?.get("widget_query_params")?.asJsonObject
                                            ?.let { JSONObject(it.toString()) }
                            )
                            dismiss()
                        }
                        "subscription_v2" -> {
                            AppNavigator.openSubscription(context, "blocker_blur_dialog")
                            dismiss()
                        }
                        "training_chapter" -> {
                            // Chapter key, source id and source type are read from the payload and
                            // each may be null when absent.
                            NavigationTrainingUtils.routeToTrainingChapterScreen(
                                    context,
                                    data.payload?.asJsonObject?.get("chapter_key")?.asString,
                                    data.payload?.asJsonObject?.get("source_id")?.asString,
                                    data.payload?.asJsonObject?.get("source_type")?.asString,
                                    "blocker_blur_dialog"
                            )
                            dismiss()
                        }
                        "freeze" -> {
                            val freezeType = data.payload?.asJsonObject?.get("freeze_type")?.asString
                            val freezeData = data.payload?.asJsonObject?.get("freeze_data")?.asJsonObject
                            // A freeze_type other than widget_list or qna opens nothing but still
                            // dismisses.
                            when (freezeType) {
                                "widget_list" -> {
                                    AppNavigator.openAvailableFreeze(Gson().fromJson(freezeData, AvailableFreezeInfo::class.java), activity)
                                }
                                "qna" -> {
                                    AppNavigator.openQnaFreeze(Gson().fromJson(freezeData, QnaFreezeInfo::class.java), activity, false)
                                }
                            }
                            dismiss()
                        }
                        "book_slot" -> {
                            DeepLinkRouter.openDaySlotSelectionForResult(activity, "blocker_blur_dialog")
                            dismiss()
                        }
                        "profile" -> {
                            AppNavigator.openProfile()
                            dismiss()
                        }
                        "complete_profile" -> {
                            // Handled the same as profile.
                            AppNavigator.openProfile()
                            dismiss()
                        }
                        "alerts" -> {
                            AppNavigator.openAlerts(activity, "blocker_blur_dialog")
                            dismiss()
                        }
                        "credits_recharge" -> {
                            PaymentNavigationUtils.openRecharge(
                                    context,
                                    data.payload?.asJsonObject?.get("screen_key")?.asString
                            )
                            dismiss()
                        }
                        "open_dialer" -> {
                            // ACTION_DIAL opens the dialer with the number filled in without
                            // placing the call, so no call permission is needed.
                            val intent = Intent("android.intent.action.DIAL")
                            intent.data = Uri.parse("tel:" + data.payload?.asJsonObject?.get("phone_number")?.asString)
                            startActivity(intent)
                            dismiss()
                        }
                        "dismiss" -> {
                            dismiss()
                        }
                        "what_to_expect" -> {
                            // If the bottom tabs include profile_progress, that tab opens and the
                            // return exits handleClick entirely, skipping the onboarding step
                            // below; e.g. tabs [home, profile_progress] open the tab, while [home]
                            // falls through.
                            AppUtils.getBottomTabs()?.let { tabs ->
                                tabs.forEach { tab ->
                                    if (tab.key == "profile_progress") {
                                        AppNavigator.openHomeTab("profile_progress")
                                        dismiss()
                                        return
                                    }
                                }
                            }
                            // Onboarding starts only when the payload carries a campaign_id and
                            // the host activity is an ApiContext; otherwise the tap just
                            // dismisses.
                            if (data.payload?.asJsonObject?.get("campaign_id")?.asString != null && activity is ApiContext) {
                                ShowOnboardingOperation(data.payload?.asJsonObject?.get("campaign_id")?.asString!!).attachContext(
                                        activity as ApiContext
                                )
                            }
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
