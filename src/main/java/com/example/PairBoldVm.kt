package com.example

/** A key/value row of a detail list, with its hint; the first row of a section may be shown bold. */
class PairBoldVm(
    val key: String,
    val value: String,
    val hint: String?,
    private var bold: Boolean
) : ClosableViewModel {
    /**
     * A change made through setBold shows only after the row's binding is rebound.
     */
    fun isBold(): Boolean = bold

    fun setBold(bold: Boolean) {
        this.bold = bold
    }
}
