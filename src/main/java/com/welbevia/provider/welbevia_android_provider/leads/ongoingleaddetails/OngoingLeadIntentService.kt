package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.SafeJobIntentService
import com.example.LeadDetailLoader

/**
 * Fetches an ongoing lead ("requestId") in the background when a push says it changed, so the
 * lead cache is fresh when the pro opens it. One fetch runs at a time.
 */
class OngoingLeadIntentService : SafeJobIntentService() {

    companion object {
        /**
         * JobIntentService needs the same job id for every enqueue of this service.
         */
        private const val JOB_ID = 1003

        @Volatile
        private var running = false

        @JvmStatic
        fun isRunning(): Boolean = running

        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, OngoingLeadIntentService::class.java, JOB_ID, intent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        // The flag is set only while the work runs. finally clears it even when refresh throws, so
        // isRunning never stays true after a failed fetch.
        running = true
        try {
            val requestId = intent.getStringExtra("requestId")
            // An intent without requestId does no fetch.
            if (requestId != null) {
                LeadDetailLoader().refresh(requestId, applicationContext)
            }
        } finally {
            running = false
        }
    }
}
