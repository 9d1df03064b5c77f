package com.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the kit scanner's view model for its screen. */
class ScanKitItemsVmFactory(private val mIScanKitItemsFragment: IScanKitItemsFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ScanKitItemsVm(mIScanKitItemsFragment) as T
}
