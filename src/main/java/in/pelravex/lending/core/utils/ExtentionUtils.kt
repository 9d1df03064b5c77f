package `in`.pelravex.lending.core.utils

import java.text.NumberFormat
import java.util.Locale

/**
 * A rupee amount as shown on the loan screens, e.g. 9410.0 gives "₹9,410".
 */
fun Number.toAmountString(): String {
    val format = NumberFormat.getNumberInstance(Locale("en", "IN"))
    format.maximumFractionDigits = 2
    return "\u20b9" + format.format(this.toDouble())
}
