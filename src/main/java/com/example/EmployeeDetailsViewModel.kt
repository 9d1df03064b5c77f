/*
 * Verifies an employee ID through the injected repository and can set the stored login status,
 * with both fields filled by the onboarding component during construction.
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

internal class EmployeeDetailsViewModel : ViewModel() {

    @Inject
    lateinit var repo: OnBoardingRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        OnBoardingComponentProvider.getComponent().inject(this)
    }

    /**
     * Each call returns a new LiveData whose block runs on the IO dispatcher once it is observed,
     * then emits the repository's single result.
     */
    fun verifyEmployee(employeeId: String): LiveData<DataResult<Message>> =
        liveData(Dispatchers.IO) {
            val request = EmployeeRequest(employeeId)
            emit(repo.verifyEmployee(request))
        }

    fun markLoginStatusVerified() {
        pref.userLoginStatus = 2
    }
}
