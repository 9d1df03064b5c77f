package com.example

/**
 * A row of up to three texts, the first two clickable (such as a warning with cancel and confirm).
 */
open class SummaryViewModel(
    val firstText: String?,
    val secondText: String?,
    val thirdText: String?,
    val firstTextClick: (() -> Unit)? = null,
    val secondTextClick: (() -> Unit)? = null
) : ClosableViewModel
