package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlead

import analytics.baseClasses.UCBindingFragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.example.AppManager
import com.example.AnalyticsEventLogger
import com.example.AppNavigator
import com.example.AppUtils
import com.example.CampaignDialogModel
import com.example.ActivityUtils
import com.example.DeclineRequestOperation
import com.example.ActionHandler
import com.example.DialogUtils
import com.example.ErrorLogger
import com.example.GetOnboardingCampaignOperation
import com.example.IDeclineRequestOperation
import com.example.IFreezeDialog
import com.example.INewLeadBottom
import com.example.INewLeadBottomFragment
import com.example.IResponseOnRequestOperation
import com.example.LayoutNewLeadNonBookingBottomBinding
import com.example.LeadScreenLauncher
import com.example.NavigationLocationUtils
import com.example.NewLeadBottomFragmentVm
import com.example.NewLeadBottomFragmentVmFactory
import com.example.PaymentNavigationUtils
import com.example.ProviderCommunications
import com.example.R
import com.example.ResourceProvider
import com.example.SessionManager2
import com.example.UCApiError
import com.example.UnifiedResponseOnRequestOperation
import com.example.ViewModelHelper
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity
import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments.AcceptRequestDialog
import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments.DeclineRequestReasonDialog
import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments.NewLeadAutoLiveBottomSheet
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.HelperEnum
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.TemplateLeadDetailFragment
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.BudgetModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.submitquote.SubmitQuoteActivity
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.submitquote.SubmitQuoteIntent

import models.LeadInsight

import org.json.JSONObject

import widget.IconTextView
import widget.timer.TimerConfig

class NewLeadBottomFragment : UCBindingFragment<LayoutNewLeadNonBookingBottomBinding, NewLeadBottomFragmentVm>(),
  GetOnboardingCampaignOperation.IGetOnboardingCampaignOperation,INewLeadBottom {

  var iNewLeadBottomFragment: INewLeadBottomFragment? = null

  private val TAG_RECHARGE_PUSH  = "recharge_push"
  private val TAG_PROFILE_QUALITY_PUSH  = "profile_quality_push"
  private val TAG_PROFILE_COMPLETION_PUSH  = "profile_completion_push"
  private val NEW_LEAD_BOTTOM_FRAGMENT  = "new_lead_bottom_fragment"

  private val REQUEST_CODE_SUBMIT_QUOTE: Int = 2
  private val REQUEST_CODE_SUBSCRIPTION: Int = 3

  val budgetModel by lazy {
    arguments?.getParcelable<BudgetModel>("budget")
  }
  val leadMetaData by lazy {
    arguments?.getParcelable<LeadMetaData>("lead_meta_data")
  }
  val newLeadBottomModel by lazy {
    arguments?.getParcelable<NewLeadBottomModel>("bottom_model")
  }

  override fun getLayout() = R.layout.layout_new_lead_non_booking_bottom

  override fun createViewModel(): NewLeadBottomFragmentVm {
    val factory = NewLeadBottomFragmentVmFactory(
      budgetModel,
      leadMetaData,
      ResourceProvider.instance,
      SessionManager2.getInstance().getAppConfig(),
      newLeadBottomModel,this
    )

    return ViewModelHelper.getViewModel(
      this,
      NewLeadBottomFragmentVm::class.java,
      factory
    )
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    if (!isVisibleToUser) {
      return
    }

    if (budgetModel?.discouragedMessage?.isNullOrEmpty() == false) {
      AnalyticsEventLogger.logValueLead("new_lead_page_new_lead_respond_discouraged_lead_detail_loaded", budgetModel?.discouragedReason, leadMetaData?.requestId)
    }
  }

  override fun fireRejectEvent(requestId: String) {
    AnalyticsEventLogger.logRequest("new_lead_page_submit_rejectreason_lead_detail_clicked",requestId)
  }

  override fun firesendAnalyticsOnRejectSubmit(requestId: String) {
    AnalyticsEventLogger.logRequest("new_lead_page_submit_rejectreason_lead_detail_clicked",requestId)
  }

  override fun loadProfileQualityPush(callback: NewLeadAutoLiveBottomSheet.INewLeadAutoLive) {

    if (ActivityUtils.isFragmentInvalid(this))
      return
    var  fragment = NewLeadAutoLiveBottomSheet.newInstance(callback)
    var args = Bundle()
    val profilePushEnabledComplete = ProviderCommunications.getText("is_profile_push_enabled_complete")
    args.putString("icon", getString(R.string.iconBulb))
    args.putString("text_help", profilePushEnabledComplete)
    args.putString("text_action", getString(R.string.ok))
    args.putInt("action_res_id", R.drawable.rectangle_border_new_accent)
    args.putInt("action_color_id", R.color.new_accent)
    fragment.arguments = args
    fragment.show(childFragmentManager, TAG_PROFILE_QUALITY_PUSH)
  }

  override fun loadProfileCompletionPush(callback: NewLeadAutoLiveBottomSheet.INewLeadAutoLive) {

    if (ActivityUtils.isFragmentInvalid(this))
      return
    var  fragment =  NewLeadAutoLiveBottomSheet.newInstance(callback)
    var args = Bundle()
    val profilePushEnabledIncomplete = ProviderCommunications.getText("is_profile_push_enabled_incomplete")
    args.putString("icon", getString(R.string.iconBulb))
    args.putString("text_help", profilePushEnabledIncomplete)
    args.putString("text_action",getString(R.string.complete_profile))
    args.putInt("action_res_id", R.drawable.rectangle_border_new_accent)
    args.putInt("action_color_id", R.color.new_accent)
    fragment.arguments = args
    fragment.show(childFragmentManager, TAG_PROFILE_COMPLETION_PUSH)
  }

  override fun loadLowCreditPush(credits: Int, requestId: String) {
    if (ActivityUtils.isFragmentInvalid(this))
      return
    AnalyticsEventLogger.logValueLead("new_lead_page_initiate_rechargecredits_dialog_loaded", credits.toString(), requestId)
    DialogUtils.showDialog(context,  getString(R.string.you_have_insufficient_credits),  getString(R.string.purcahse_credits),
      DialogInterface.OnClickListener {_,_->
        AnalyticsEventLogger.logValueLead("new_lead_page_initiate_rechargecredits_dialog_confirmed", credits.toString(), requestId)
        PaymentNavigationUtils.openRecharge(context, "new_lead_page")
      })
  }

  override fun loadToastView(msg: String?) {
    if (ActivityUtils.isFragmentInvalid(this))
      return
    ActivityUtils.showToast(context,msg)
  }

  override fun loadMsgView(msg: String?) {
    loadToastView(msg)
  }

  override fun fireResponseClicked(requestId: String) {
    if (ActivityUtils.isFragmentInvalid(this))
      return
    AnalyticsEventLogger.logRequest("new_lead_page_initiate_respondlead_lead_detail_clicked", requestId)
  }

  override fun fireResponseSuccess(requestId: String) {
    if (ActivityUtils.isFragmentInvalid(this))
      return
    AnalyticsEventLogger.logRequest("new_lead_page_initiate_respondlead_lead_detail_successful", requestId)
  }

  override fun showActionDialog(text: String?,callback: IFreezeDialog) {
    if (ActivityUtils.isFragmentInvalid(this))
      return
    text?.let {
      showAcceptDialog(
        text,
        "non_booking_accept_request",
        callback
      )
    }
  }

  fun showAcceptDialog(text: String, tag: String, callback: IFreezeDialog) {
    val dialog = AcceptRequestDialog.newInstance(callback)
    val args = Bundle()
    args.putString("text_title", "Read carefully")
    args.putString("text_main", text)
    args.putString("text_help", getString(R.string.booking_text))
    args.putString("text_action", getString(R.string.Agree))
    args.putString("text_cancel", getString(R.string.cancel))
    dialog.arguments = args
    dialog.show(childFragmentManager, tag)
  }

  override fun showSubmitQuote(leadMetaData: LeadMetaData, model: BudgetModel?, insight: LeadInsight?) {
    if (ActivityUtils.isFragmentInvalid(this))
      return
    val intent = Intent(context, SubmitQuoteActivity::class.java)
    val submitQuoteIntent =  SubmitQuoteIntent()
    submitQuoteIntent.populate(leadMetaData,model,insight);
    intent.putExtra("activity_details",submitQuoteIntent as Parcelable?)
    intent.putExtra("budget_model", model)
    startActivityForResult(intent, REQUEST_CODE_SUBMIT_QUOTE)
  }

  // Results from the submit quote and subscription screens
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == REQUEST_CODE_SUBMIT_QUOTE) {
      if (resultCode == Activity.RESULT_OK) {
        startActivity(data)
      } else if (resultCode == 3) {
        activity?.finish()
      }
    } else if (requestCode == REQUEST_CODE_SUBSCRIPTION) {
      iNewLeadBottomFragment?.refreshNewLeadDetails()
    }
  }

  override fun showResponseRequest(model:BudgetModel?, callback: IResponseOnRequestOperation) {
    if (ActivityUtils.isFragmentInvalid(this)) { return }
    val op = UnifiedResponseOnRequestOperation()
    op.sendBudgetResponse(leadMetaData?.requestId,model)
      .attachContext(callback)

  }

  override fun loadDeclineView(requestId: String, callback: DeclineRequestReasonDialog.AlertPositiveListener) {
    if (ActivityUtils.isFragmentInvalid(this))
      return
    val dialog: DeclineRequestReasonDialog = DeclineRequestReasonDialog.newInstance(callback)
    val args = Bundle()
    args.putString("request_id", requestId)
    dialog.arguments = args
    dialog.show(childFragmentManager, "decline_request_reason")
  }

  override fun loadDeclineConfirmationView() {
    if (ActivityUtils.isFragmentInvalid(this)) { return }
    DialogUtils.showDialogWithTitleAndCancel(
      context,
      "Reject Lead",
      "Are you sure you want to reject this lead?",
      "Ok",
      DialogInterface.OnClickListener { _, _ ->
        viewModel.removeRequest("already_full", "Already Full")
      })
  }

  override fun showDeclineReason(requestId: String,key:String?, reason: String?,callback: IDeclineRequestOperation) {
    if (ActivityUtils.isFragmentInvalid(this))
      return
    DeclineRequestOperation(requestId, key,reason)
      .attachContext(callback)

  }
  override fun showProgressBar() {
    if (ActivityUtils.isFragmentInvalid(this))
      return
    super.showProgressDialog()
  }

  override fun dismissProgressbar() {
    if (ActivityUtils.isFragmentInvalid(this)) {
      return
    }
    super.hideProgressDialog()
  }

  override fun loadLocationView() {
    if (ActivityUtils.isFragmentInvalid(this)) { return }
    val alertDialog = DialogUtils.createDialogWithTitleAndButtons(
      context,
      getString(R.string.location_dialog_title),
      getString(R.string.location_dialog_message),
      getString(R.string.check_location),
      DialogInterface.OnClickListener { dialog, which ->
        if (ActivityUtils.isFragmentInvalid(this@NewLeadBottomFragment)) {
          return@OnClickListener
        }
        NavigationLocationUtils.INSTANCE.routeToSetLocationActivity(context, "LocationFromDialogLeadReject", "location", "", -1)
      },
      getString(R.string.no_thanks),
      DialogInterface.OnClickListener { dialog, which ->
        if (ActivityUtils.isFragmentInvalid(this@NewLeadBottomFragment)) {
          return@OnClickListener
        }
        ActivityUtils.showToast(AppManager.getAppContext(), activity!!.getString(R.string.Request_deleted))
        if (!ActivityUtils.isInvalidActivity(activity)) activity!!.finish()
      })
    alertDialog.setOnDismissListener { }
    alertDialog.show()
  }

  override fun destroyView(msg: String) {
    if (ActivityUtils.isFragmentInvalid(this)) { return }
    ActivityUtils.showToast(AppManager.getAppContext(), msg)
    activity?.finish()
  }

  override fun openOngoingLead(requestId: String) {
    val intent = Intent(context, FragmentWrapperActivity::class.java)
    intent.putExtra("fragment", TemplateLeadDetailFragment::class.java.canonicalName)
    intent.putExtra("no_toolbar", true)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra("source", "new_lead")
    intent.putExtra("request_id", requestId)
    intent.putExtra("launchReason", HelperEnum.UCLaunchReasonEnum.NewLeadResponded)
    startActivity(intent)
  }


  override fun loadCampaign(campaignId: String?) {
    if (ActivityUtils.isFragmentInvalid(this))
      return
    showLoaderWithMessage("")
    GetOnboardingCampaignOperation(campaignId)
      .attachContext(this)
  }

  override fun onErrorGetOnboardingCampaignOperation() {
    if (ActivityUtils.isFragmentInvalid(this))
      return
    hideProgressDialog()
  }

  override fun onSuccessGetOnboardingCampaignOperation(campaignDialog: CampaignDialogModel) {
    if (ActivityUtils.isFragmentInvalid(this)) { return }
    hideProgressDialog()
    ActionHandler(activity as AppCompatActivity?).handle(campaignDialog)
  }

  override fun loadUserState() {
    if (ActivityUtils.isFragmentInvalid(this)) {
      return
    }
    AppUtils.routeBasedOnUserState()
  }

  override fun loadActionView(tag: String) {
    if (tag == TAG_RECHARGE_PUSH)
    {
      AnalyticsEventLogger.logEvent("new_lead_page_buy_credits_push_recharge_unapproved_clicked")
      PaymentNavigationUtils.openRecharge(context, "new_lead_page")
    }
    else if (tag == TAG_PROFILE_QUALITY_PUSH){
      AnalyticsEventLogger.logEvent("new_lead_page_complete_profile_push_profilecompletion_unapproved_clicked")
    }
    else if (tag == TAG_PROFILE_COMPLETION_PUSH){
      AnalyticsEventLogger.logEvent("new_lead_page_complete_profile_push_profilecompletion_unapproved_clicked")
      AppNavigator.openProfileCompletion()
    }
  }

  override fun checkAndHandleExclusiveLead(error: UCApiError?)
  {
    var isNeedToShowToast = true
    try{
      var errorJson: JSONObject? = error?.errorJson
      if(errorJson != null && errorJson.getJSONObject("error").getJSONObject("err").has("routing_details")){
        var routingDetails = errorJson.getJSONObject("error").getJSONObject("err").getJSONObject("routing_details")
        var message = routingDetails.getString("message")
        isNeedToShowToast = !(routingDetails.getBoolean("is_exclusive"))
        val leadId = routingDetails.getString("request_id")
        showExclusiveLeadErrorPopUp(message, leadId)
        AnalyticsEventLogger.logValueLead("new_lead_page_initiate_respondlead_lead_detail_failure","nonexclusiveLeadBlocked",leadMetaData?.requestId)
        return
      }
    } catch (e: Exception) {
      ErrorLogger.logHandledException(e)
    }

    // Reached when there are no routing details or handling them failed
    if (isNeedToShowToast){
      ActivityUtils.showToast(AppManager.getAppContext(),error?.errorMessage)
    }

  }

  private fun showExclusiveLeadErrorPopUp(message: String, leadId: String) {
    var alertDialog = DialogUtils.createDialog(context, message, getString(R.string.dismiss),
      DialogInterface.OnClickListener { dialog, which ->
        LeadScreenLauncher.openNewLeadDetail(context,"new_lead_page",leadId)
        activity!!.finish()
      })

    if (alertDialog != null) {
      alertDialog.setCancelable(false)
      alertDialog.setCanceledOnTouchOutside(false)
      alertDialog.show()
    }
  }

  fun loadMissedLeadDialog(s: String?) {
    var alertDialog = DialogUtils.createDialog(context, s, getString(R.string.okay),
      DialogInterface.OnClickListener { dialog, which ->
        if (ActivityUtils.isFragmentInvalid(this))
          return@OnClickListener
        activity?.finish()
      })

    if (alertDialog != null) {
      alertDialog.setCancelable(false)
      alertDialog.setCanceledOnTouchOutside(false)
      alertDialog.show()
    }
  }

  override fun setupTimerConfig(config: TimerConfig?) {
    config?.let {
      val timerLayout = binding.timerContainer
      val timerView = binding.timerView
      val banner = binding.overlay
      val bannerIcon: IconTextView = banner.findViewById(R.id.banner_icon)
      val bannerText: TextView = banner.findViewById(R.id.banner_text)
      val penaltyMessage: TextView? = timerLayout.findViewById(R.id.penalty_message)

      timerLayout.visibility = View.VISIBLE
      timerView.setSeconds(it.seconds)
      timerView.startTimer()

      bannerIcon.setIconText(it.iconText)
      banner.setBackgroundColor(Color.parseColor(it.backgroundColor))
      if (!it.iconColor.isNullOrEmpty())
        bannerIcon.setTextColor(Color.parseColor(it.iconColor))
      bannerText.text = it.bannerText
      penaltyMessage?.text = ActivityUtils.formatText(it.penaltyMessage)
    }

  }

  override fun routeToBuySubscription() {
    this.activity?.let {
      AppNavigator.routeToSubscription(it,this, NEW_LEAD_BOTTOM_FRAGMENT,REQUEST_CODE_SUBSCRIPTION)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if(parentFragment is INewLeadBottomFragment){
      iNewLeadBottomFragment= parentFragment as INewLeadBottomFragment
    }
  }

  override fun onDetach() {
    super.onDetach()
    iNewLeadBottomFragment= null
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    fun getInstance(budgetModel: BudgetModel, leadMetaData: LeadMetaData, newLeadBottomModel: NewLeadBottomModel) : NewLeadBottomFragment {
      val fragment = NewLeadBottomFragment();
      val bundle = Bundle();
      bundle.putParcelable("budget", budgetModel);
      bundle.putParcelable("lead_meta_data", leadMetaData);
      bundle.putParcelable("bottom_model", newLeadBottomModel);
      fragment.arguments = bundle;
      return fragment
    }
  }

}
