/*
 * Dashboard screen state that gets its repository and preferences injected from the shared
 * dashboard component when it is constructed. The setter methods write user and loan flags
 * straight into preferences. The fetch methods wrap single repository calls as LiveData. User
 * details go through one long-lived mediator, so screens can observe them before or after the
 * fetch starts.
 */
package com.example

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.database.entities.UserDetails
import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.prefs.LendingCorePref
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class HomeViewModel : ViewModel() {

    @Inject
    lateinit var repo: DashboardRepository

    @Inject
    lateinit var pref: LendingCorePref

    val loanLiveData = MutableLiveData<Loan>()

    var moduleName: ModuleNames = ModuleNames.LOAN_LIST
    var title: String = ""

    var approvedLoans = MediatorLiveData<DataResult<ApprovedLoan>>()

    /**
     * Injection runs at construction, so repo and pref are ready before any method can be called;
     * using them before this point would throw UninitializedPropertyAccessException.
     */
    init {
        DashboardComponentHolder.getComponent().inject(this)
    }


    fun setLoanAmount(amount: Int) {
        pref.setActiveLoanAmount(amount)
    }

    fun setSelectedBankId(bankId: String) {
        pref.setSelectedBankId(bankId)
    }

    fun setKycProcessing(inProgress: Boolean) {
        pref.setUserKycProcessing(inProgress)
    }

    fun setBankAdded(added: Boolean) {
        pref.setUserBankAdded(added)
    }

    fun setBankProcessing(inProgress: Boolean) {
        pref.setUserBankProcessing(inProgress)
    }

    fun setBankFailed(failed: Boolean) {
        pref.setUserBankFailed(failed)
    }

    /**
     * MediatorLiveData only pulls from its added sources while it has an active observer, so
     * fetched user details reach the screen only once something observes userDetailsSource.
     */
    private val userDetailsMediator = MediatorLiveData<DataResult<UserDetails>>()
    private var currentUserDetails: LiveData<DataResult<UserDetails>>? = null

    /**
     * Starts as an empty LiveData. getUserData feeds results into this same instance, so it can be
     * observed before or after that call.
     */
    var userDetailsSource: LiveData<DataResult<UserDetails>> = userDetailsMediator
    fun getUserData() {
        // The fetch happens inside a coroutine; its results are forwarded to userDetailsSource.
        viewModelScope.launch {
            val source = repo.fetchUserDetails()
            // The previous source is detached first, so calling getUserData repeatedly leaves only
            // the newest fetch feeding the mediator.
            currentUserDetails?.let { userDetailsMediator.removeSource(it) }
            currentUserDetails = source
            userDetailsMediator.addSource(source) { userDetailsMediator.value = it }
        }
    }

    /**
     * Each call returns a new liveData block that runs the suspend call once it is observed, so
     * calling this again repeats the request.
     */
    fun getModuleInfo() = liveData {
        emit(repo.fetchModuleState())
    }

    fun fetchAvailableLoans() = liveData {
        emit(repo.getLoansAvailable())
    }

    fun applyForLoan() = liveData {
        emit(repo.applyFirstLoan())
    }

    fun fetchSingleLoanDetails() = liveData {
        emit(repo.fetchSingleLoan())
    }

    fun markKycComplete() {
        pref.setUserKycComplete(true)
    }
}
