/*
 * Exposes a LiveData that repeatedly asks the onboarding repository for module status on the IO
 * dispatcher and emits each result. The retry count and stop flag are fields, so they carry over
 * between calls: once polling ends, a later call on the same ViewModel emits nothing.
 */
package com.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

internal class PanVerifyViewModel : ViewModel() {

    @Inject
    lateinit var repository: OnBoardingRepository

    /**
     * Checked before each fetch and decremented after it, so starting at 6 allows seven fetches
     * before the count reaches -1.
     */
    private var retries = 6

    private var stopped = false

    init {
        OnBoardingComponentProvider.getComponent().inject(this)
    }

    // Polls the status until it is no longer "waiting", a request fails or the retries run out
    fun getExperianStatus() = liveData(Dispatchers.IO) {
        while (true) {
            if (retries < 0) return@liveData

            if (stopped) return@liveData

            val modules = repository.fetchModules()

            when (modules) {
                is DataResult.Success -> {
                    retries--
                    stopped = when (modules.data.status) {
                        "waiting" -> {
                            false
                        }
                        else -> {
                            true
                        }
                    }
                    delay(5000L)
                    emit(modules)
                }
                is DataResult.Failure -> {
                    retries--
                    stopped = true
                    emit(modules)
                }
            }
        }
    }

}
