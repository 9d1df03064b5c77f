package com.example

/** Request codes of the screens the location section opens for a result. */
object RequestCodes {
    const val REQUEST_CODE_MANAGE_OVERLAY_PERMISSION = 1202

    @JvmStatic
    fun locationRadiusRequestCode(): Int = 1201
}
