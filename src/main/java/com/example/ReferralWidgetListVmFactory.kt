package com.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Ignores modelClass; asking for any other class still gets a ReferralWidgetListVm.
 */
class ReferralWidgetListVmFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReferralWidgetListVm() as T
}
