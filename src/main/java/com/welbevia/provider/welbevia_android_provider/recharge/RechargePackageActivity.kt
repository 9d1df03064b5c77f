/*
 * Shows recharge packages, takes a credit purchase, and runs an optional payout-balance recharge
 * path shown in a bottom sheet. inflateUI builds the layout and adds the package fragment, then
 * starts the view model; its LiveData observer pushes packages, page title and menu titles to the
 * screen. The fragment calls back through showFooter, togglePayoutRecharge and
 * knowMoreAboutPayoutRecharge. The footer's pay button goes to initiatePaymentProcess, which
 * either runs RechargeThroughPayoutOperation behind a loader sheet or starts an external payment
 * with request code 123. Payment results come back through onActivityResult or the UC callbacks;
 * success opens credits history and finishes, failure refreshes the screen.
 */
package com.welbevia.provider.welbevia_android_provider.recharge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.BaseActivity
import com.example.FlatBoldCardViewDataModel
import com.example.LokiMenuHelper
import com.example.PaymentNavigationUtils
import com.example.R
import com.example.RechargeBottomSheetDataModel
import com.example.RechargePackageActivityViewModel
import com.example.RechargeThroughPayoutOperation
import com.example.StringCallback
import com.example.TogglePayoutRechargeFeatureOperation
import com.example.UCPaymentResultListener
import com.example.parseAmount
import com.welbevia.loki.widgets.components.LokiFooter
import com.welbevia.loki.widgets.components.LokiPageHeaderView
import com.welbevia.loki.widgets.components.TableStack
import com.welbevia.ucpayments.UCPaymentsFlowManager
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * Acts as the listener for its view model, for both network operations, for the UC payment flow
 * and for the fragment, so every result is routed back into this activity.
 */
class RechargePackageActivity : BaseActivity(), RechargePackageActivityViewModel.IRechargePackageActivityViewModel,
        RechargeThroughPayoutOperation.RechargeThroughPayoutCallback,
        TogglePayoutRechargeFeatureOperation.TogglePayoutRechargeFeatureCallback,
        UCPaymentResultListener,
        RechargePackageFragment.IRechargePackageFragment {

    /**
     * Set in inititateVM; every use is a safe call, so a call made before inflateUI does nothing.
     */
    private var viewModel: RechargePackageActivityViewModel? = null
    private var pageHeaderView: LokiPageHeaderView? = null
    /**
     * Assigned in setUpToolbar; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mToolbar: Toolbar

    companion object {
        @JvmField
        val RECHARGE_PACKAGE_FRAGMENT = "recharge_package_fragment"

        // The activity's private parts that TimerBottomSheetRunnable (the bottom sheet's timer tick) reaches.
        internal fun getViewModel(activity: RechargePackageActivity) = activity.viewModel

        /**
         * These forward to private members so code outside the class but in the same module can
         * call them without widening their visibility.
         */
        internal fun dismissBottomSheetFor(activity: RechargePackageActivity) = activity.dismissBottomSheetFragment()

        internal fun processPaymentFor(activity: RechargePackageActivity) = activity.processPayment()

        internal fun setBottomSheetDataFor(activity: RechargePackageActivity, dataModel: FlatBoldCardViewDataModel) =
                activity.setBottomSheetData(dataModel)
    }

    /**
     * setContentView must come first, because the header and toolbar lookups read views from that
     * layout.
     */
    override fun inflateUI() {
        setContentView(R.layout.activity_recharge_package)
        pageHeaderView = findViewById<View>(R.id.collapsing_toolbar) as LokiPageHeaderView
        setUpToolbar()
        supportFragmentManager.beginTransaction()
                .replace(R.id.container_widget_list, RechargePackageFragment.newInstance(this),
                        RECHARGE_PACKAGE_FRAGMENT)
                .commit()
        inititateVM()
    }

    /**
     * The listener is set before fetchData so that callbacks from the fetch reach this activity;
     * the progress shown here is hidden by the observer.
     */
    private fun inititateVM() {
        viewModel = ViewModelProviders.of(this).get(RechargePackageActivityViewModel::class.java)
        viewModel?.setListener(this)
        showProgress()
        viewModel?.fetchData()

        // Runs on each emission; an API error only adds a toast, and the rest still runs with
        // whatever fields the model holds. invalidateOptionsMenu makes onPrepareOptionsMenu
        // rebuild the menu from the titles set just before.
        viewModel?.getRechargePackageData()?.observe(this, Observer { rechargePackageDataModel ->
            if (rechargePackageDataModel?.ucApiError != null) {
                ActivityUtils.showToast(this@RechargePackageActivity, rechargePackageDataModel?.ucApiError?.errorMessage)
            }
            // A missing fragment makes the safe call skip the package update.
            val fragment = supportFragmentManager.findFragmentByTag(RECHARGE_PACKAGE_FRAGMENT) as RechargePackageFragment?
            fragment?.setRechargePackages(rechargePackageDataModel?.widgetArray)
            val pageTitle = viewModel?.getPageTitle(rechargePackageDataModel?.currency)
            pageHeaderView?.setDataModel(pageTitle)
            viewModel?.setMenuButtonsTitle(rechargePackageDataModel?.currentCredits, rechargePackageDataModel?.currencyCode)
            invalidateOptionsMenu()
            hideProgress()
        })
    }

    /**
     * Fetches again; on the calling thread's looper, the footer is hidden 2000 ms later, and
     * showFooter can show it again.
     */
    private fun refreshScreen() {
        viewModel?.fetchData()
        Handler().postDelayed({
            hideFooter()
        }, 2000)

    }

    override fun sendAnalyticsOnCreate(source: String?) {
        AnalyticsEventLogger.logSource("recharge_credit_page_loaded", source)
    }

    private fun hideFooter() {
        val footer = findViewById<LokiFooter>(R.id.footer)
        footer.visibility = View.GONE
    }

    /**
     * Binds the footer for the given credits and wires the pay button. The TableStack is looked up
     * by its id first, so repeated calls reuse the one already added instead of stacking
     * duplicates.
     */
    private fun setFooterData(credits: Int) {
        viewModel?.let {
            val footer: LokiFooter = findViewById(R.id.footer)
            footer.setDataModel(it.getLokiFooterDataModel(credits))
            footer.getPrimaryButton()?.setOnClickListener {
                ActivityUtils.hideKeyboard(this)
                initiatePaymentProcess()
            }

            if (it.isRechargeThroughPayoutEnabled()) {
                var tableStack = footer.findViewById<TableStack>(R.id.table_stack)
                if (tableStack == null) {
                    tableStack = TableStack(this)
                    tableStack.id = R.id.table_stack
                    val layoutParams: LinearLayout.LayoutParams? =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Fresh params have zero side margins, so this keeps those and sets 24 dp
                    // above and below.
                    layoutParams?.setMargins(
                            layoutParams.leftMargin, ActivityUtils.dpToPx(this, 24),
                            layoutParams.rightMargin, ActivityUtils.dpToPx(this, 24))
                    footer.addView(tableStack, layoutParams)

                }
                tableStack.setData(it.getTableStackDataList())
            }
        }


    }

    /**
     * The title is blanked because the page header view shows the page title.
     */
    private fun setUpToolbar() {
        mToolbar = findViewById(R.id.toolbar)
        mToolbar.title = ""
        setSupportActionBar(mToolbar)
    }


    /**
     * Rebuilds the menu from scratch on each invalidation, so items never pile up; a null LiveData
     * value is passed through unchanged.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            it.clear()
            val weakReference = WeakReference<Activity>(this)
            LokiMenuHelper.prepareMenuOptions(weakReference, it, viewModel?.getMutableMenuItemsDataModelLiveData()?.value)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Takes the first menu model whose id equals the tapped item's id; getOrElse returns null on
     * an empty match. A match is handled here and consumes the tap, otherwise the superclass
     * decides.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel?.getMutableMenuItemsDataModelLiveData()?.value?.let { mutableList ->
            val loki = mutableList.filter {
                it.id == item.itemId
            }.getOrElse(0) {
                null
            }
            loki?.let { lokiMenuItemDataModel ->
                onMenuOptionSelected(lokiMenuItemDataModel.key)
                return true
            }
            return super.onOptionsItemSelected(item)
        } ?: return super.onOptionsItemSelected(item)

    }

    /**
     * Only "icon_question" is handled; any other key is ignored.
     */
    private fun onMenuOptionSelected(key: String) {
        when (key) {
            "icon_question" -> {
                openHelp("recharge_package")
            }
        }
    }

    /**
     * A null model or a disabled timer schedules nothing.
     */
    override fun handleTimerInBottomSheet(model: RechargeBottomSheetDataModel?) {
        model?.let {
            // One tick 1000 ms later: it counts the timer down and pushes it into the open sheet,
            // whose conversion posts the next tick; the last tick ends the countdown.
            if (it.isTimerEnabled()) {
                val handler = Handler()
                handler.postDelayed(TimerBottomSheetRunnable(it, this, it), 1000)

            }

        }
    }

    /**
     * Shows a loader sheet, then starts the operation with the amount and the balance string (""
     * if there is no view model); this activity receives its success and error callbacks.
     */
    private fun initiateRechargeThroughPayout(payoutRechargeAmount: Int) {
        val bottomSheetDataModel = viewModel?.getBottomSheetData("loader_before_payout_recharge", payoutRechargeAmount)
        showBottomSheet(bottomSheetDataModel)
        val balanceAfterRecharge = viewModel?.balanceCreditsToRechargeString() ?: ""
        RechargeThroughPayoutOperation(payoutRechargeAmount, balanceAfterRecharge).attachContext(this)
    }


    /**
     * Only removes the loader; no result sheet is shown on failure.
     */
    override fun onErrorRechargeThroughPayoutOperation(model: RechargeBottomSheetDataModel?) {
        AnalyticsEventLogger.logEvent("recharge_credit_pay_now_payout_recharge_failure")
        dismissBottomSheetFragment()
    }

    /**
     * Replaces the loader with a sheet built from the returned model, passing 0 as the second
     * argument.
     */
    override fun onSuccessRechargeThroughPayoutOperation(model: RechargeBottomSheetDataModel?) {
        AnalyticsEventLogger.logEvent("recharge_credit_pay_now_payout_recharge_success")
        dismissBottomSheetFragment()
        val bottomSheetDataModel = viewModel?.convertAPIModelToBoldCardViewDataModel(model, 0)
        showBottomSheet(bottomSheetDataModel)
    }


    /**
     * Updates the sheet that is currently open, found by its tag; does nothing if none is shown.
     */
    private fun setBottomSheetData(dataModel: FlatBoldCardViewDataModel) {
        val bottomSheet = supportFragmentManager.findFragmentByTag(BoldCardBottomSheet.tag()) as BoldCardBottomSheet?
        bottomSheet?.setDataModel(dataModel)
    }

    override fun handleBottomSheetAction(action: String?) {
        handleBottomSheetActions(action)
    }

    /**
     * Null or unknown actions are ignored. "try_again" re-enters initiatePaymentProcess, which
     * checks the payout flag again before choosing a path.
     */
    private fun handleBottomSheetActions(action: String?) {
        action?.let {
            when (it) {
                "cancel" -> {
                    dismissBottomSheetFragment()
                }
                "enable_payout_balance" -> {
                    togglePayoutRechargeFeature(true)
                    dismissBottomSheetFragment()
                }
                "disable_payout_balance" -> {
                    togglePayoutRechargeFeature(false)
                    dismissBottomSheetFragment()
                }
                "try_again" -> {
                    AnalyticsEventLogger.logEvent("recharge_credit_pay_now_payout_recharge_failure")
                    dismissBottomSheetFragment()
                    initiatePaymentProcess()
                }
                "refresh" -> {
                    AnalyticsEventLogger.logEvent("recharge_credit_pay_now_payout_recharge_payout_balance_updated")
                    dismissBottomSheetFragment()
                    refreshScreen()

                }
            }
        }
    }

    /**
     * dismissAllowingStateLoss lets this run even after the activity has saved its state, for
     * example from a delayed timer tick.
     */
    private fun dismissBottomSheetFragment() {
        val bottomSheet = supportFragmentManager.findFragmentByTag(BoldCardBottomSheet.tag()) as BoldCardBottomSheet?
        bottomSheet?.dismissAllowingStateLoss()
    }

    /**
     * Builds a new sheet each time, shown under the same tag that the dismiss and update methods
     * look up.
     */
    private fun showBottomSheet(model: FlatBoldCardViewDataModel?) {
        val bottomSheet = BoldCardBottomSheet.newInstance()
        bottomSheet.setDataModel(model)
        bottomSheet.show(supportFragmentManager, BoldCardBottomSheet.tag())
    }


    /**
     * Progress is hidden by the error callback, or on success by the observer after refreshScreen
     * fetches again.
     */
    private fun togglePayoutRechargeFeature(enabled: Boolean) {
        showProgress()
        TogglePayoutRechargeFeatureOperation(enabled).attachContext(this)
    }

    /**
     * Once the logged event reports back, it shows the disable-payout sheet, whatever nextEvent
     * is.
     */
    override fun knowMoreAboutPayoutRecharge() {
        logEventWithCallback("payout_recharge_know_more", "", object : StringCallback {
            override fun onResult(nextEvent: String?) {
                this@RechargePackageActivity.togglePayoutRecharge(false)
            }

        })
    }

    /**
     * Chooses the sheet content by action name, with 0 as the amount.
     */
    override fun togglePayoutRecharge(enable: Boolean) {
        val action = if (enable) "enable_payout" else "disable_payout"
        val bottomSheetDataModel = viewModel?.getBottomSheetData(action, 0)
        showBottomSheet(bottomSheetDataModel)
    }

    /**
     * Positive credits show and bind the footer; zero or negative credits hide it.
     */
    override fun showFooter(credits: Int) {
        val footer = findViewById<LokiFooter>(R.id.footer)
        if (credits > 0) {
            footer.visibility = View.VISIBLE
            setFooterData(credits)
        } else {
            footer.visibility = View.GONE
        }
    }

    /**
     * The view model decides between the payout recharge and a direct gateway payment.
     */
    private fun initiatePaymentProcess() {
        AnalyticsEventLogger.logEvent("recharge_credit_pay_now_clicked")
        viewModel?.let {
            if (it.isRechargeThroughPayoutEnabled()) {
                initiateRechargeThroughPayout(it.getBalanceCreditsToRecharge())
            } else {
                processPayment()
            }
        }
    }

    /**
     * An amount that fails to parse counts as 0.0, so it takes the toast branch. For example "0"
     * gives 0.0 and a toast, while "150" gives 150.0 and starts the payment.
     */
    private fun processPayment() {
        viewModel?.let {
            if ((it.balanceCreditsToRechargeString().parseAmount() ?: 0.0) > 0.0) {
                // 123 is the request code checked in onActivityResult
                PaymentNavigationUtils.startPaymentForResult(this,
                        it.balanceCreditsAmountToRechargeString(), it.balanceCreditsToRechargeString(), "", it.getGateWay(),
                        it.getCurrency(), it.getGateWayKey(), it.getGateWayId(), 123, this)

            } else {
                Toast.makeText(this@RechargePackageActivity, "Please enter credit more than 0", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only request code 123 is handled; other codes and result codes fall through with no action.
     * OK opens credits history and closes this page, cancel logs a failure and refreshes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    123 -> {
                        AnalyticsEventLogger.logEvent("recharge_credit_pay_now_third_party_failure")
                        refreshScreen()
                    }
                }
            }
            Activity.RESULT_OK -> {
                when (requestCode) {
                    123 -> {
                        AnalyticsEventLogger.logEvent("recharge_credit_pay_now_third_party_success")
                        PaymentNavigationUtils.openCreditsHistoryAfterPayment(this, viewModel?.balanceCreditsAmountToRechargeString(),
                                viewModel?.balanceCreditsToRechargeString())
                        finish()
                    }
                }

            }
        }
    }

    /**
     * Same outcome as RESULT_OK in onActivityResult, for payments completed through the UC flow.
     */
    override fun onUCPaymentSuccess(data: JSONObject?) {
        AnalyticsEventLogger.logEvent("recharge_credit_pay_now_third_party_success")
        PaymentNavigationUtils.openCreditsHistoryAfterPayment(this, viewModel?.balanceCreditsAmountToRechargeString(),
                viewModel?.balanceCreditsToRechargeString())
        finish()

    }

    /**
     * Mirrors the RESULT_CANCELED path: logs the failure and reloads the screen.
     */
    override fun onUCPaymentFailed() {
        AnalyticsEventLogger.logEvent("recharge_credit_pay_now_third_party_failure")
        refreshScreen()
    }

    /**
     * When handleBackPress returns false, the press is consumed and the activity stays open.
     */
    override fun onBackPressed() {
        if (UCPaymentsFlowManager.handleBackPress()) {
            super.onBackPressed()
        }
    }

    /**
     * Each lifecycle step logs the same event and page, differing only in the method name.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsEventLogger.logPageValue(
                "payments_page_life_cycle_method_call_triggered",
                "recharge_payment_page",
                "onResume")
    }

    override fun onPause() {
        super.onPause()
        AnalyticsEventLogger.logPageValue(
                "payments_page_life_cycle_method_call_triggered",
                "recharge_payment_page",
                "onPause")        }

    override fun onStop() {
        super.onStop()
        AnalyticsEventLogger.logPageValue(
                "payments_page_life_cycle_method_call_triggered",
                "recharge_payment_page",
                "onStop")        }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsEventLogger.logPageValue(
                "payments_page_life_cycle_method_call_triggered",
                "recharge_payment_page",
                "onDestroy")        }

    /**
     * Hides the progress shown by togglePayoutRechargeFeature, since no refresh will follow.
     */
    override fun onErrorTogglePayoutRechargeFeatureOperation() {
        hideProgress()
        ActivityUtils.showToast(this, getString(R.string.something_went_wrong))
    }

    /**
     * refreshScreen fetches again, and the observer then hides the progress left from the toggle.
     */
    override fun onSuccessTogglePayoutRechargeFeatureOperation(message: String) {
        refreshScreen()
        ActivityUtils.showToast(this, message)
    }
}
