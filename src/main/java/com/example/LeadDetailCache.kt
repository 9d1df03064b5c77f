package com.example

import org.json.JSONObject

/** Keeps the lead cache in step with the lead detail an action's reply carries. */
object LeadDetailCache {
    /** Saves the lead of [leadDetail] in the lead cache; nothing happens for a missing or unreadable lead. */
    fun update(leadDetail: JSONObject?) {
        // A null result ends the update before the cache is touched.
        val lead = LeadModel2.fromJson(leadDetail) ?: return
        LeadCacheTable.saveLead(lead)
    }
}
