/*
 * Formats numbers and currency amounts with locale-aware digit grouping, and picks a country from
 * the device's SIM or network. The integer and decimal currency helpers both pass through
 * formatCurrency. It puts the symbol and a space before a number formatted either with the default
 * locale or with English rules for the country's code. Country lookup reads TelephonyManager and
 * falls back to the first entry of the given list.
 */
package com.example

import android.content.Context
import android.telephony.TelephonyManager
import com.welbevia.utilities.internationalization.model.Country
import java.text.NumberFormat
import java.util.Locale

object CountryCurrencyUtil {

    @JvmStatic
    fun formatNumber(number: Number): String {
        return NumberFormat.getInstance(Locale.getDefault()).format(number).toString()
    }

    @JvmStatic
    fun formatNumberForLocale(number: Number, language: String, country: String): String {
        // For example, formatNumberForLocale(1234.5, "en", "US") gives "1,234.5".
        val numberFormatter = NumberFormat.getInstance(Locale(language, country))
        return numberFormatter.format(number)
    }

    @JvmStatic
    fun formatCurrency(value: Number, currencySymbol: String, country: Country?): String {
        val countryCode: String? = country?.countryCode
        // A null country or null code uses the default locale. An empty code does too. Any other
        // code becomes the region of an English locale.
        if (countryCode != null) {
            val formattedNumber =
                if (countryCode.isEmpty()) formatNumber(value) else formatNumberForLocale(
                    value,
                    "en",
                    countryCode
                )
            return "$currencySymbol $formattedNumber"
        }
        return "$currencySymbol ${formatNumber(value)}"
    }

    @JvmStatic
    fun formatIntegerCurrency(value: Int, country: Country?): String {
        // With no country the symbol is empty, so the result still starts with the separating
        // space.
        return formatCurrency(value, country?.currencySymbol ?: "", country)
    }

    @JvmStatic
    fun formatDecimalCurrency(value: Double, country: Country?): String {
        // Rounds to two decimals before formatting: 3.14159 becomes 314.159, rounds to 314, then
        // 3.14.
        return formatCurrency(Math.round(value * 100) / 100.0, country?.currencySymbol ?: "", country)
    }

    @JvmStatic
    fun getPhoneNumberPrefix(country: Country?): String {
        return if (country != null) {
            "${country.currencySymbol} "
        } else {
            ""
        }
    }

    @JvmStatic
    fun getCurrencySymbol(country: Country?): String {
        return if (country != null) {
            "${country.countryCode} "
        } else {
            ""
        }
    }

    @JvmStatic
    @Throws(Exception::class)
    fun getCountryBySimCard(context: Context, countries: ArrayList<Country>): Country? {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        var simCountryIso: String? = null
        if (telephonyManager != null) {
            val simIso = telephonyManager.simCountryIso
            simCountryIso = when {
                // The SIM ISO is used only when it has exactly two letters. Otherwise the network
                // ISO is tried, except on CDMA phones, which get null.
                simIso != null && simIso.length == 2 -> simIso.lowercase(Locale.US)
                telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA -> {
                    val networkIso = telephonyManager.networkCountryIso
                    if (networkIso != null && networkIso.length == 2) networkIso.lowercase(Locale.US) else null
                }
                else -> null
            }
        }
        // If no country code is found, returns the first country, or null when the list is empty.
        return if (simCountryIso.isNullOrBlank()) {
            countries.getOrNull(0)
        } else {
            // Matches isoCode without regard to case. If no country matches, it falls back to the
            // first entry.
            countries.find { simCountryIso.equals(it.isoCode, ignoreCase = true) } ?: countries.getOrNull(0)
        }
    }
}
