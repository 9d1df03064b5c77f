package com.welbevia.provider.welbevia_android_provider.referral.v2.attribution

import analytics.baseClasses.UCBindingFragment
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.example.AppResources
import com.example.ClosableViewModel
import com.example.PageHeaderCardBinding
import com.example.ReferralViewModel
import com.example.ViewModelHelper
import com.example.ViewProvider2

/**
 * The signup step that asks who referred the provider. Linking a referrer or skipping ends it with
 * RESULT_OK; back leaves it cancelled.
 */
class ReferralAttributionFragment : UCBindingFragment<PageHeaderCardBinding, ReferralViewModel>(), ReferralViewModel.IReferralViewModel {

    companion object {
        const val REQUEST_CODE_REFERRAL_ATTRIBUTION = 1212
    }

    override fun getLayout(): Int = AppResources.LayoutIds.fragment_referral_attribution

    override fun createViewModel(): ReferralViewModel {
        val viewProvider = object : ViewProvider2 {
            override fun getLayout(model: Class<out ClosableViewModel>): Int = AppResources.LayoutIds.item_referrer

            override fun getLifecycleOwner(): LifecycleOwner? = this@ReferralAttributionFragment
        }
        // A view model kept over a configuration change is handed the recreated screen.
        return ViewModelHelper.getViewModel(this, ReferralViewModel::class.java,
            ReferralViewModel.Factory(this, viewProvider)).also { it.screen = this; it.viewProvider = viewProvider }
    }

    override fun onStart() {
        super.onStart()
        if (viewModel.referralLinkLiveData.value == null) {
            viewModel.getData()
        }
    }

    override fun showProgressBar() {
        showProgressDialog()
    }

    override fun hideProgressBar() {
        hideProgressDialog()
    }

    override fun onReferralDone() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}
