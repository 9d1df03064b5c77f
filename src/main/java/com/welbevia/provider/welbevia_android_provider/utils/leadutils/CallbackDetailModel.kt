package com.welbevia.provider.welbevia_android_provider.utils.leadutils

/**
 * What the server says about calling a lead's customer: the number to dial, whether the pro may
 * ask for a callback instead, and the texts of that choice.
 */
class CallbackDetailModel(val phoneNumber: String?, val isCallbackAllowed: Boolean) {
    var textToCallback: String? = null
    var textToDialCall: String? = null
    var title: String? = null
}
