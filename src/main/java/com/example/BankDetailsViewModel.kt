package com.example

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The bank details step of onboarding; it holds the shared onboarding repository.
 */
internal class BankDetailsViewModel : ViewModel() {

    @Inject
    lateinit var repo: OnBoardingRepository

    init {
        // Injection runs during construction, so repo is set before any other member reads it.
        OnBoardingComponentProvider.getComponent().inject(this)
    }
}
