package com.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReferralLoadingFragmentVmFactory(private val screen: ReferralLoadingFragmentVm.IReferralLoadingFragmentVm) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; the cast holds only when ReferralLoadingFragmentVm is the class
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReferralLoadingFragmentVm(screen) as T
}
