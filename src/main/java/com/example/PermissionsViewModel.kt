/*
 * Works like GettingStartedViewModel's user sync: it registers the user with PelraVex through the
 * repository only when the stored API key and customer ID are both present. It also relays
 * repository status to observers and can mark the user as logged in.
 */
package com.example

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.core.prefs.LendingCorePref
import javax.inject.Inject

internal class PermissionsViewModel : ViewModel() {

    @Inject
    lateinit var repo: OnBoardingRepository

    @Inject
    lateinit var pref: LendingCorePref

    private val mediatorStatus = MediatorLiveData<PelraVexStatus>()
    val status: LiveData<PelraVexStatus> = mediatorStatus

    init {
        OnBoardingComponentProvider.getComponent().inject(this)
        mediatorStatus.addSource(repo.status) { mediatorStatus.value = it }
    }

    fun syncUser() {
        val apiKey = pref.apiKey
        val lendingCustomerId = pref.lendingCustomerId
        // When this returns early, status is left unchanged.
        if (apiKey.isNullOrEmpty() || lendingCustomerId.isNullOrEmpty()) return
        repo.createUser(apiKey, lendingCustomerId)
    }

    fun markLoggedIn() {
        pref.userLoggedIn = true
    }
}
