package com.example

import androidx.lifecycle.LiveData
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

    var userDetails: LiveData<DataResult<UserDetails>> = MutableLiveData()

    init {
        // Field injection runs here, so repo is only usable after construction completes.
        DashboardComponentHolder.getComponent().inject(this)
    }

    fun getUserData() {
        // Reassigns the property rather than posting a value, so observers attached to the earlier
        // LiveData see no update.
        viewModelScope.launch { userDetails = repo.fetchUserDetails() }
    }

}
