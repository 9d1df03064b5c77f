/*
 * Wraps remote data-source calls into DataResult values through getResult and drives PelraVex user
 * creation, publishing the outcome through the status LiveData. Each suspend method makes exactly
 * one remote call. createUser is callback-based and starts periodic sync only on success.
 */
package com.example

import androidx.lifecycle.MutableLiveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.ModuleState
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getResult
import `in`.pelravex.mobileriskmanager.PelraVex
import java.util.concurrent.TimeUnit

internal class OnBoardingRepository(
    local: LocalDataSource,
    private val remote: RemoteDataSource,
    pref: LendingCorePref
) {

    companion object {
        private val TAG = OnBoardingRepository::class.java.simpleName
    }

    val status = MutableLiveData<PelraVexStatus>()

    /**
     * Each suspend method below forwards to a single remote call and wraps its response with
     * getResult; this one uses fetchEnachStatus.
     */
    suspend fun dontRecognizePhone(): DataResult<Message> =
        getResult(remote.fetchEnachStatus())

    suspend fun fetchModules(): DataResult<CompletionResponse> =
        getResult(remote.fetchCompletion())

    suspend fun verifyEmployee(employeeRequest: EmployeeRequest): DataResult<Message> =
        getResult(remote.submitEsign(employeeRequest))

    suspend fun submitBasicInfo(basicInfoRequest: BasicInfoRequest): DataResult<Message> =
        getResult(remote.submitLoanOffer(basicInfoRequest))

    suspend fun submitDetails(detailsRequest: DetailsRequest): DataResult<Message> =
        getResult(remote.submitPennyDrop(detailsRequest))

    suspend fun submitConsent(consentRequest: ConsentRequest): DataResult<Message> =
        getResult(remote.submitKyc(consentRequest))

    suspend fun fetchModuleState(): DataResult<ModuleState> = getResult(remote.fetchModuleState())

    /**
     * The outcome is reported through status: an error yields PelraVexStatus(false, errorCode),
     * and success yields PelraVexStatus(true, null) after periodic sync has started.
     */
    fun createUser(apiKey: String, userId: String) {
        PelraVex.createUser(apiKey, userId, object : PelraVex.PelraVexAuthCallback {
            override fun onError(errorCode: Int) {
                status.value = PelraVexStatus(false, errorCode)
            }

            override fun onSuccess(s: String) {
                startSync()
                status.value = PelraVexStatus(true, null)
            }
        })
    }

    private fun startSync() {
        // TimeUnit.HOURS.toSeconds(12) gives 43200, so the sync frequency is passed in seconds.
        val pelravex = PelraVex()
        pelravex.setSyncFrequency(TimeUnit.HOURS.toSeconds(12)) // Calling every 12 hours
        pelravex.startPeriodicSync() // Start periodic syncing
    }

}
