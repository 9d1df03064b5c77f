/*
 * Submits a user's consent request through the injected repository and returns a LiveData that
 * emits the single result from an IO-dispatcher coroutine once it is observed.
 */
package com.example

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

internal class PelraVexConsentViewModel : ViewModel() {

    @Inject
    lateinit var repo: OnBoardingRepository

    init {
        OnBoardingComponentProvider.getComponent().inject(this)
    }

    fun submitConsent(request: ConsentRequest): LiveData<DataResult<Message>> =
        liveData(Dispatchers.IO) { emit(repo.submitConsent(request)) }
}
