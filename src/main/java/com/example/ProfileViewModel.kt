/*
 * Loads the user's details from the dashboard repository and exposes them through a mediator, so
 * observers of userDetails receive each fetched result.
 */
package com.example

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.UserDetails
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class ProfileViewModel : ViewModel() {

    @Inject
    lateinit var repo: DashboardRepository

    private val userDetailsMediator = MediatorLiveData<DataResult<UserDetails>>()

    var userDetails: LiveData<DataResult<UserDetails>> = userDetailsMediator

    init {
        DashboardComponentHolder.getComponent().inject(this)
    }

    fun getUserData() {
        // Feeds the fetched LiveData into the observed instance, so existing observers see the update.
        viewModelScope.launch {
            // The launch runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            // Each call adds the LiveData returned by fetchUserDetails as another source of the
            // same mediator.
            userDetailsMediator.addSource(repo.fetchUserDetails()) { userDetailsMediator.value = it }
        }
    }

}
