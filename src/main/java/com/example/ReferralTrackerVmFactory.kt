package com.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Ignores modelClass and always builds a ReferralTrackerVm, whatever class is asked for.
 */
class ReferralTrackerVmFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReferralTrackerVm() as T
}
