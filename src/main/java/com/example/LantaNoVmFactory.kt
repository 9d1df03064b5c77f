package com.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the self-serve questionnaire's view model. */
class LantaNoVmFactory : ViewModelProvider.Factory {
    /**
     * Any requested class gets a LantaNoVm. The cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LantaNoVm() as T
}
