package com.example

/** The Kotlin form of NullableExtensionsKt's defaults for nullable values. */
fun Boolean?.orFalse(): Boolean = NullableExtensionsKt.orFalse(this)

/**
 * Like orFalse, each delegates to the method of the same name there.
 */
fun Boolean?.orTrue(): Boolean = NullableExtensionsKt.orTrue(this)

fun Int?.orZero(): Int = NullableExtensionsKt.orZero(this)
