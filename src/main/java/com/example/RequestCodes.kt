package com.example

/** Request codes of the screens the location section opens for a result. */
object RequestCodes {
    @JvmStatic
    fun locationRadiusRequestCode(): Int = 1201
}
