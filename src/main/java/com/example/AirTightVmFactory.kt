package com.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the AirTight screens' view model for its kit info screen host. */
class AirTightVmFactory(private val mIKitInfoScreen: IKitInfoScreen) : ViewModelProvider.Factory {
    /**
     * Builds an AirTightVm for the screen host whatever class is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AirTightVm(mIKitInfoScreen) as T
}
