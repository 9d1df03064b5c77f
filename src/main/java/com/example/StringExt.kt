package com.example

/**
 * Whether two texts are the same letters, case aside; two nulls are the same, a null and a text are not.
 */
fun String?.equalsIgnoreCase(other: String?): Boolean = this.equals(other, ignoreCase = true)
