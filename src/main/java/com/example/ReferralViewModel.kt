/*
 * Drives the attribution page through LiveData. getData shows progress and starts a
 * GetReferralLinkOperation with this model as its listener, and that operation's success fills the
 * header, the referrer rows, the footer and the raw model. Tapping a row's button calls
 * linkReferrer with that referrer's id; linkReferrer posts the link and, on success, tells the
 * screen the step is done. The footer's skip button tells the screen the same without posting.
 * Both failures only hide the progress bar. Screen calls go through a nullable reference, so with
 * no screen the LiveData still updates.
 */
package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welbevia.provider.welbevia_android_provider.referral.v2.attribution.ReferralLinkModel

/**
 * Referral attribution: loads the people who may have referred the provider (getReferredByList),
 * lists them, and links the one the provider picks (linkReferrerById). The footer skips the step.
 */
class ReferralViewModel(var screen: IReferralViewModel?, var viewProvider: ViewProvider2) : ViewModel(),
        GetReferralLinkOperation.IGetReferralLinkOperation,
        PostReferralLinkOperation.IPostReferralLinkOperation {

    interface IReferralViewModel {
        fun showProgressBar()
        fun hideProgressBar()
        fun onReferralDone()
    }

    val referralLinkLiveData = MutableLiveData<ReferralLinkModel>()
    val referralItemsLiveData = MutableLiveData<List<ReferralItem>>()
    val footerLiveData = MutableLiveData<LokiFooterDataModel>()
    val pageHeaderLiveData = MutableLiveData<LokiPageHeaderViewDataModel>()

    fun getData() {
        screen?.showProgressBar()
        GetReferralLinkOperation().attachContext(this)
    }

    override fun onSuccessGetReferralLinkOperation(referralLinkModel: ReferralLinkModel) {
        screen?.hideProgressBar()
        pageHeaderLiveData.value = LokiPageHeaderViewDataModel(title = referralLinkModel.title)
        // A missing referrers list becomes an empty list, and a referrer without an id is linked
        // with an empty string.
        referralItemsLiveData.value = referralLinkModel.referrers?.map { referrer ->
            ReferralItem(referrer.name, referrer.subtitle, referralLinkModel.buttonText) { linkReferrer(referrer.id ?: "") }
        } ?: emptyList()
        footerLiveData.value = LokiFooterDataModel(null, ButtonGroupDataModel(ButtonDataModel(referralLinkModel.skipText) { screen?.onReferralDone() }))
        referralLinkLiveData.value = referralLinkModel
    }

    override fun onErrorGetReferralLinkOperation() {
        screen?.hideProgressBar()
    }

    fun linkReferrer(referrerId: String) {
        screen?.showProgressBar()
        PostReferralLinkOperation(referrerId).attachContext(this)
    }

    override fun onSuccessPostReferralLinkOperation() {
        screen?.hideProgressBar()
        screen?.onReferralDone()
    }

    override fun onErrorPostReferralLinkOperation() {
        screen?.hideProgressBar()
    }

    /**
     * Builds a ReferralViewModel whatever class is asked for. The unchecked cast fails only where
     * the caller uses the result as another type.
     */
    class Factory(private val screen: IReferralViewModel?, private val viewProvider: ViewProvider2) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ReferralViewModel(screen, viewProvider) as T
    }
}
