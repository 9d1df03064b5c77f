/*
 * Exposes onboarding actions to a screen: it submits basic-info requests through the injected
 * repository and records login progress in the injected preferences store.
 */
package com.example

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

internal class BasicInfoViewModel : ViewModel() {

    @Inject
    lateinit var repo: OnBoardingRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        // Injection has to run before any member reads repo or pref, because both are lateinit and
        // would throw if read uninitialized.
        OnBoardingComponentProvider.getComponent().inject(this)
    }

    fun submitUserData(request: BasicInfoRequest): LiveData<DataResult<Message>> =
        liveData(Dispatchers.IO) { emit(repo.submitBasicInfo(request)) }

    fun markUserLoggedIn() {
        pref.userLoggedIn = true
    }

    fun markLoginPending() {
        pref.userLoginStatus = 3
    }
}
