package com.example

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The personal info step of onboarding; it holds the shared onboarding repository.
 */
internal class PersonalInfoViewModel : ViewModel() {

    @Inject
    lateinit var repo: OnBoardingRepository

    init {
        OnBoardingComponentProvider.getComponent().inject(this)
    }
}
