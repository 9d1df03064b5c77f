/*
 * Runs one tick of the recharge bottom sheet's countdown. While dataModel.timer is above 1, it
 * decrements the timer and refreshes the sheet from updatedDataModel. At 1, it dismisses the sheet
 * and then either processes the payment or finishes the activity with RESULT_OK.
 */
package com.welbevia.provider.welbevia_android_provider.recharge

import android.app.Activity
import com.example.RechargeBottomSheetDataModel

internal class TimerBottomSheetRunnable(

        private val dataModel: RechargeBottomSheetDataModel,
        private val activity: RechargePackageActivity,
        private val updatedDataModel: RechargeBottomSheetDataModel

) : Runnable {

    override fun run() {

        // The runnable never reposts itself, so the caller schedules each tick. For example, a
        // timer of 3 drops to 2 and then 1 over two runs, and the third run ends the countdown.
        if (dataModel.timer == 1) {
            val viewModel = RechargePackageActivity.getViewModel(activity)
            // A null view model counts as a zero balance, so the activity closes instead of
            // paying.
            if ((viewModel?.usablePayoutBalanceAmount ?: 0) > 0) {
                RechargePackageActivity.dismissBottomSheetFor(activity)
                RechargePackageActivity.processPaymentFor(activity)
            } else {
                RechargePackageActivity.dismissBottomSheetFor(activity)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        } else {
            dataModel.timer--
            val viewModel = RechargePackageActivity.getViewModel(activity)
            viewModel?.let {
                RechargePackageActivity.setBottomSheetDataFor(activity, it.convertAPIModelToBoldCardViewDataModel(updatedDataModel, 0))
            }
        }
    }
}
