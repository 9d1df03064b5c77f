package com.example

import androidx.lifecycle.LiveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.api.FetchDataHelper
import `in`.pelravex.lending.core.database.entities.UserDetails
import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.models.ModuleState
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Source Repository responsible for providing the data to viewModels of a particular
 * screen/page.Also provides functionality which involve data from more than 1 source.
 *
 * @property localSource LocalSource providing the data.
 * @property remoteSource RemoteSource providing the data.
 * @property pref Lending core shared preference
 */
internal class DashboardRepository(
    private val localSource: DashboardLocalDataSource,
    private val remoteSource: DashboardRemoteDataSource,
    private val pref: LendingCorePref
) {

    /**
     * Fetch user details
     *
     * @return [LiveData] that can hold data of user or error response
     */
    fun fetchUserDetails() = object : FetchDataHelper<UserDetails>() {

        /**
         * Create and execute call to fetch user data from server
         *
         * @return call that will be executed by Helper class
         */
        override fun createCall() = remoteSource.getUserData()

        /**
         * For fetching user details from Db.
         * @return can be null, if user details are not in DB.
         */
        override fun loadFromDb() = localSource.getUserDetails2()

        /**
         * Handles saving response from API call, user model
         *
         * @param model Model received from network
         */
        override fun saveCallResult(model: UserDetails) {
            localSource.upsertUserDetails2(model)
        }

    }.getAsLiveData()

    /**
     * Applies for a loan and, on success, stores it as the active loan.
     */
    suspend fun applyFirstLoan(): DataResult<Loan> {
        // The network call runs on the caller's dispatcher. Only the preference and database
        // writes below are moved to Dispatchers.IO.
        val resultData = getResult(remoteSource.applyFirstLoan())
        withContext(Dispatchers.IO) {
            // Only a successful apply changes the active loan id, application number and stored
            // loan. Errors leave earlier values in place.
            if(resultData is DataResult.Success){
                pref.setActiveLoanId(resultData.data.loanApplicationID)
                pref.setActiveLoanApplicationNumber(resultData.data.loanApplicationNum)
                localSource.insertLoan(resultData.data)
            }
        }
        // The result is returned as received, so callers still see error results.
        return resultData
    }

    suspend fun getLoansAvailable(): DataResult<List<Loan>> {
        // Cached loans are read before the network call so they are ready as a fallback if the
        // request fails.
        val locaLoans = localSource.getLoans()
        val resultData = getResult(remoteSource.getLoans())
        return when(resultData) {
            is DataResult.Success -> {
                // If there are loans available in server then consider first one as primary
                if (resultData.data.isNotEmpty()) {
                    // The first server loan becomes the active one and replaces any id stored
                    // earlier. An empty list leaves the previous active loan unchanged.
                    pref.setActiveLoanId(resultData.data[0].loanApplicationID)
                    pref.setActiveLoanApplicationNumber(resultData.data[0].loanApplicationNum)
                }
                // The server list is written to the local store even when it is empty.
                localSource.insertLoans(resultData.data)
                DataResult.Success(resultData.data)
            }
            else -> {
                // Any non-success result is reported as success carrying the cached loans, so
                // callers never receive the network error from here.
                DataResult.Success(locaLoans)
            }
        }
    }

    /**
     * Requires an active loan id stored earlier, for example by applyFirstLoan or
     * getLoansAvailable. If none is stored, the !! throws.
     */
    suspend fun fetchSingleLoan(): DataResult<SingleLoanResponse> {
        // If a particular loan is need to be fetched when there are
        // multiple loan, then only active loan should be fetched
        val result = getResult(remoteSource.getLoan(pref.getActiveLoanId()!!))
        when(result) {
            is DataResult.Success -> {
                val userDetails = result.data.userDetails
                val details = result.data.loanDetails
                // The amounts are only stored when the response has loan details. User details are
                // stored either way.
                details?.let {
                    pref.setActiveLoanAmount(details.amount.toInt())
                    pref.setDisburseLoanAmount(details.disbursalAmountString)
                }
                localSource.insertUserDetails2(userDetails)
            }
        }
        return result
    }

    suspend fun fetchModuleState(): DataResult<ModuleState> {
        return getResult(remoteSource.getModule())
    }
}
