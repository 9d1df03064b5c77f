package com.example

/**
 * Whether two texts are the same letters, case aside; two nulls are the same, a null and a text are not.
 */
fun String?.equalsIgnoreCase(other: String?): Boolean = this.equals(other, ignoreCase = true)

/** Whether a reference id names this id. */
fun String.matches(other: String?): Boolean = this == other

/** The amount this text states, or null when it states none. */
fun String?.parseAmount(): Double? = this?.trim()?.toDoubleOrNull()

/** Whether two keys are the same text; two nulls are the same, a null and a text are not. */
fun String?.isEqualTo(other: String?): Boolean = this == other
