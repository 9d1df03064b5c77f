package com.example

/** The result of checking a scanned code against a list, carrying the item it concerns. */
sealed class ValidationStatus<T>(val data: T?) {
    /** The code is an item of the list, not scanned before. */
    class Success<T>(data: T?) : ValidationStatus<T>(data)

    /** The code is an item of the list that was already scanned. */
    class Duplicate<T>(data: T?) : ValidationStatus<T>(data)

    /** The code is no item of the list. */
    class Failure<T>(data: T?) : ValidationStatus<T>(data)

    /** The code is an item already used up elsewhere (the kit flow only logs it). */
    class AlreadyConsumed<T>(data: T?) : ValidationStatus<T>(data)
}
