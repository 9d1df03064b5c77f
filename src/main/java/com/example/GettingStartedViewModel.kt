/*
 * Starts the onboarding flow by registering the user with the PelraVex SDK through the repository
 * and relaying the repository's status LiveData to the screen. It also fetches module state on
 * demand, and the init block fills repo and pref before the status source is attached.
 */
package com.example

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.ModuleInfo
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.models.ModuleState
import `in`.pelravex.lending.core.prefs.LendingCorePref
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

internal class GettingStartedViewModel : ViewModel() {

    @Inject
    lateinit var repo: OnBoardingRepository

    @Inject
    lateinit var pref: LendingCorePref

    private val mediatorStatus = MediatorLiveData<PelraVexStatus>()
    val status: LiveData<PelraVexStatus> = mediatorStatus

    var moduleNames: ModuleNames = ModuleNames.EMPTY
    var moduleInfos: List<ModuleInfo> = emptyList()

    init {
        OnBoardingComponentProvider.getComponent().inject(this)
        // This must come after inject because repo is lateinit, and each status the repository
        // posts is copied unchanged into mediatorStatus.
        mediatorStatus.addSource(repo.status) { mediatorStatus.value = it }
    }

    fun syncUser() {
        val apiKey = pref.apiKey
        val lendingCustomerId = pref.lendingCustomerId
        // The method returns without calling the repository when either value is null or empty, so
        // no status is emitted in that case.
        if (apiKey.isNullOrEmpty() || lendingCustomerId.isNullOrEmpty()) return
        repo.createUser(apiKey, lendingCustomerId)
    }

    fun fetchModuleState(): LiveData<DataResult<ModuleState>> =
        liveData(Dispatchers.IO) { emit(repo.fetchModuleState()) }

}
