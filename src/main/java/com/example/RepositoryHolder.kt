/*
 * A ViewModel that gets its PreLoanRepository from the pre-loan component when constructed and
 * turns two lookups into LiveData: loan detail submission and a pincode lookup against a public
 * postal web service.
 */
package com.example

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.gson.Gson
import `in`.pelravex.lending.core.utils.httpGet
import `in`.pelravex.lending.preloan.network.LoanDetailRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class RepositoryHolder: ViewModel() {

    @Inject
    lateinit var repository: PreLoanRepository

    init {
        ComponentHolder.getPreLoanComponent().inject(this)
    }

    fun submitLoanDetails(loanDetail: LoanDetailRequest) = liveData {
        val response = repository.fetchLoanDetail(loanDetail)
        emit(response)
    }
    fun getPincodeData(pinCode: String): LiveData<PostOffice?> = liveData(Dispatchers.IO) {
        val baseUrl = "https://api.postalpincode.in/pincode/" + pinCode
        // Any exception from the request, the JSON parse or the indexing is caught and becomes
        // null, so observers see only a PostOffice or null.
        val postOffice: PostOffice? = try {
            val response: String = baseUrl.httpGet()
            val result = Gson().fromJson(response, PinCodeResponseList::class.java)
            // Only the first entry's status is checked, and only its first post office is emitted.
            if (result[0].status=="Success") {
                val data = result[0].postOffice
                data[0]
            }else{
                null
            }
        } catch (e: Exception) {
            null
        }
        emit(postOffice)
    }
}
