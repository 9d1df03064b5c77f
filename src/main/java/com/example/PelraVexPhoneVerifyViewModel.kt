/*
 * Backs the phone verification screen: two LiveData builders run repository calls on the IO
 * dispatcher and emit the single response, while a synchronous check compares a typed number
 * against a masked one.
 */
package com.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

internal class PelraVexPhoneVerifyViewModel : ViewModel() {

    /**
     * Accepts exactly ten digits whose first digit is 6 to 9.
     */
    private val mobilePattern = "^[6-9]\\d{2}\\d{7}$"

    @Inject
    lateinit var repository: OnBoardingRepository

    init {
        OnBoardingComponentProvider.getComponent().inject(this)
    }

    fun generateExperian(mobile: String) = liveData(Dispatchers.IO) {
        val experianResponse = repository.submitDetails(DetailsRequest(mobile))
        emit(experianResponse)
    }

    // Compares the first two digits and the two digits before the last one of both numbers
    fun isMaskedNumberMatch(mobile: String, maskedNum: String): Boolean {
        if (Pattern.compile(mobilePattern).matcher(mobile).matches()) {
            val firstPattern = mobile.substring(0, 2)
            // For "9876543210" this gives "98" and, from indices 7 and 8, "21"; the masked number
            // is cut the same way, and a mobile that fails the pattern returns false.
            val secondPattern = mobile.substring(mobile.length - 3, mobile.length - 1)

            val firstMaskedPattern = maskedNum.substring(0, 2)
            val secondMaskedPattern = maskedNum.substring(maskedNum.length - 3, maskedNum.length - 1)

            return (firstPattern == firstMaskedPattern) && secondPattern == secondMaskedPattern
        }
        return false
    }

    fun dontRecognizePhone() = liveData(Dispatchers.IO) {
        val dontRecognizePhoneResponse = repository.dontRecognizePhone()
        emit(dontRecognizePhoneResponse)
    }
}
