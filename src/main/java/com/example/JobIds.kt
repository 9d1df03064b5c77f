package com.example

/** The job ids the app's JobIntentServices are queued under (each service has its own). */
object JobIds {
    class JobId(val jobId: Int)

    /**
     * Keep ids distinct: JobIntentService expects one id per service class.
     */
    val fetchAddressJobId = 1001
    val pollJob = JobId(1002)
}
