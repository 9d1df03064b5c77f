package com.example

import android.os.Bundle
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise

/**
 * The ways a navigation promise settles; execute() settles it. No promise, nothing to settle.
 */
sealed class PromiseHelper(val promise: Promise?) {
    /**
     * With a null promise, execute does nothing in every subclass.
     */
    abstract fun execute()

    /** Resolves with the result bundle as a map. */
    class Resolve(promise: Promise?, val bundle: Bundle, val action: Unit? = null) : PromiseHelper(promise) {
        override fun execute() {
            promise?.resolve(Arguments.fromBundle(bundle))
        }
    }

    /** The screen came back OK but with no data. */
    class Fail(promise: Promise?, val action: Unit? = null) : PromiseHelper(promise) {
        override fun execute() {
            // Fail and Reject both reject; callers tell them apart by code, DATA_UNAVAILABLE
            // versus NAVIGATION_ERROR.
            promise?.reject("DATA_UNAVAILABLE", "No data returned")
        }
    }

    /** The user backed out: resolved with cancelled set, not rejected. */
    class Cancel(promise: Promise?, val action: Unit? = null) : PromiseHelper(promise) {
        override fun execute() {
            // Resolves instead of rejecting, so callers check "cancelled" rather than catching an
            // error.
            promise?.resolve(Arguments.createMap().apply { putBoolean("cancelled", true) })
        }
    }

    /** The screen could not be opened or gave an invalid result. */
    class Reject(promise: Promise?) : PromiseHelper(promise) {
        override fun execute() {
            promise?.reject("NAVIGATION_ERROR", "Navigation failed")
        }
    }
}
