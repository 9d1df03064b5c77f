package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbevia.provider.welbevia_android_provider.auth.signup.SingleSelectBottomSheet

/**
 * The referral tracker screen's state: the screen fetched for the chosen city, whether it is
 * loading, the city sheet to show, and the number and message of the referral being shared.
 */
class ReferralTrackerVm : ViewModel(), GetReferralTrackerOperation.IGetReferralTrackerOperation {
    /**
     * Holds the last screen that loaded; the city sheet reads its cities.
     */
    val screenData = MutableLiveData<ReferralScreenModel>()
    val loadingState = MutableLiveData<Boolean>()
    val cityBottomSheet = MutableLiveData<SingleSelectBottomSheet?>()
    var whatsAppNumber: String? = null
    var shareMessage: String? = null
    private var selectedCity: String? = null

    fun refreshData() {
        loadingState.value = true
        // selectedCity stays null until a city is picked, so the first fetch goes out without one.
        GetReferralTrackerOperation(selectedCity).execute(this)
    }

    /** Offers the screen's cities; picking one fetches the screen again for it. */
    fun selectCity(title: String?) {
        // Before a screen has loaded there are no cities, so no sheet is set.
        val cities = screenData.value?.cities ?: return
        cityBottomSheet.value = SingleSelectBottomSheet.newInstance(title, cities, selectedCity) { city ->
            selectedCity = city
            refreshData()
        }
    }

    override fun onSuccessGetReferralTrackerOperation(screenModel: ReferralScreenModel) {
        loadingState.value = false
        screenData.value = screenModel
    }

    override fun onErrorGetReferralTrackerOperation() {
        // A failed fetch keeps the last screen data; only the loading flag is cleared.
        loadingState.value = false
    }
}
