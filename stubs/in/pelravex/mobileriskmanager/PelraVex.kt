// Stand-in for the PelraVex mobile risk manager SDK (device and SMS data sync to the lender's
// risk service), which the registry does not serve. It registers the user locally and sends
// nothing; periodic sync only records its frequency.
package `in`.pelravex.mobileriskmanager

class PelraVex {

    interface PelraVexAuthCallback {
        fun onError(errorCode: Int)

        fun onSuccess(s: String)
    }

    private var syncFrequencySeconds: Long = 0

    fun setSyncFrequency(seconds: Long) {
        syncFrequencySeconds = seconds
    }

    fun startPeriodicSync() {
    }

    companion object {
        /**
         * A missing api key or user id fails with error code 1; otherwise the user id is answered.
         */
        @JvmStatic
        fun createUser(apiKey: String, userId: String, callback: PelraVexAuthCallback) {
            if (apiKey.isEmpty() || userId.isEmpty()) {
                callback.onError(1)
            } else {
                callback.onSuccess(userId)
            }
        }
    }
}
