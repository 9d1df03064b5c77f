package com.example

import android.app.Activity
import android.content.Intent
import com.welbevia.provider.welbevia_android_provider.identity.DetailActivity
import com.welbevia.provider.welbevia_android_provider.identity.crv.CrvActivity
import com.welbevia.provider.welbevia_android_provider.identity.lav.LavActivity
import com.welbevia.provider.welbevia_android_provider.identity.lav.LavFillDetailFragment
import com.welbevia.provider.welbevia_android_provider.identity.models.SectionDetails
import com.welbevia.provider.welbevia_android_provider.identity.models.VerificationData
import com.welbevia.provider.welbevia_android_provider.identity.models.lav.LavDetails

/**
 * Opens the identity verification sections: a section's form ("crv", "lav",
 * "additional_documents") for result 101, its details for the caller's request code, and the
 * criminal record form on its own.
 */
object VerificationNavigator {
    /**
     * One request code for every section form; the details screen takes the caller's own request
     * code instead.
     */
    private const val SECTION_REQUEST_CODE = 101

    /**
     * Opens the section's form with nothing prefilled, since no details are passed.
     */
    fun routeToVerificationSection(activity: Activity, source: String, type: String?, state: String?,
                                   data: VerificationData?, helperId: String?) {
        startVerificationForResult(activity, source, type, state, data, null, helperId)
    }

    /**
     * A section type with no form of its own opens nothing. The details, when given, prefill the
     * form.
     */
    fun startVerificationForResult(activity: Activity, source: String, type: String?, state: String?,
                                   data: VerificationData?, details: SectionDetails?, helperId: String?) {
        // The type picks the screen; a null or any other type returns here, before any extra is
        // put or anything starts.
        val intent = when (type) {
            "crv" -> Intent(activity, CrvActivity::class.java).putExtra("details", details)
            "lav" -> Intent(activity, LavActivity::class.java)
                .putExtra("fragment", LavFillDetailFragment::class.java.name)
                .putExtra("details", details?.let { LavDetails(it.fields) })
            // The documents screen is reached by name.
            "additional_documents" -> Intent().setClassName(activity,
                "com.welbevia.provider.welbevia_android_provider.identity.documents.AdditionalDocumentsActivity")
                .putExtra("details", details)
            else -> return
        }
        // These extras go to every form alike; a null value is still put, as a null extra.
        intent.putExtra("source", source)
        intent.putExtra("type", type)
        intent.putExtra("state", state)
        intent.putExtra("verification_data", data)
        intent.putExtra(ArgumentKeys.helperIdKey, helperId)
        // The documents screen is named by a string, so a renamed class fails only here, when the
        // activity is started.
        activity.startActivityForResult(intent, SECTION_REQUEST_CODE)
    }

    /**
     * Unlike the forms, this sends no "source" extra, and the result comes back under the caller's
     * request code.
     */
    fun routeToDetailsForResult(activity: Activity, requestCode: Int, type: String?, state: String?, title: String?,
                                data: VerificationData?, helperId: String?) {
        val intent = Intent(activity, DetailActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("state", state)
        intent.putExtra("title", title)
        intent.putExtra("verification_data", data)
        intent.putExtra(ArgumentKeys.helperIdKey, helperId)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Starts the criminal record form without waiting for a result and without source, state, data
     * or details.
     */
    fun routeToCrv(activity: Activity, helperId: String?) {
        val intent = Intent(activity, CrvActivity::class.java)
        intent.putExtra("type", "crv")
        intent.putExtra(ArgumentKeys.helperIdKey, helperId)
        activity.startActivity(intent)
    }
}
