package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The estimate verification the pro waits on: loads its status for a request. A failure is
 * published as a status carrying only its error message, on the same LiveData.
 */
class ProWaitingWhileVerificationViewModel : ViewModel(),
    GetEstimateVerificationStatusOperation.IGetEstimateVerificationStatusOperation {

    val liveData = MutableLiveData<VerificationStatusDataModel>()

    fun loadVerificationStatus(requestId: String?) {
        // Answers arrive through the two callbacks below.
        GetEstimateVerificationStatusOperation(requestId).attachContext(this)
    }

    override fun onSuccessGetEstimateVerificationStatusOperation(verificationStatusDataModel: VerificationStatusDataModel) {
        // value is set directly, so these callbacks must run on the main thread.
        liveData.value = verificationStatusDataModel
    }

    override fun onErrorGetEstimateVerificationStatusOperation() {
        // Observers can tell a failure from a success only by errorMessage being set.
        liveData.value = VerificationStatusDataModel().apply { errorMessage = "Something wrong with server" }
    }
}
