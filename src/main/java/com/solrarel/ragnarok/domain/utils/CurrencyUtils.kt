package com.solrarel.ragnarok.domain.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Prices as the chat shows them: digits grouped by the ad's thousands separator, with currency. */
object CurrencyUtils {

    /** Groups the digits of [value] in threes with [separator] (the ad's own, else the locale's). */
    @JvmStatic
    fun getFormattedValueWithLocale(value: String?, separator: String?, locale: Locale): String {
        val digits = value?.filter { it.isDigit() }.orEmpty()
        if (digits.isEmpty()) return value.orEmpty()
        val symbols = DecimalFormatSymbols(locale)
        if (!separator.isNullOrEmpty()) symbols.groupingSeparator = separator[0]
        return DecimalFormat("#,###", symbols).format(BigDecimal(digits))
    }

    @JvmStatic
    fun getFormattedValueWithLocaleWithCurrency(value: String?, separator: String?, locale: Locale, currencyPre: String?): String =
        listOf(currencyPre.orEmpty(), getFormattedValueWithLocale(value, separator, locale)).filter { it.isNotEmpty() }.joinToString(" ")

    @JvmStatic
    fun getFormattedValueWithCurrency(value: String?, currencyPre: String?, currencyPost: String?, separator: String?): String =
        listOf(currencyPre.orEmpty(), getFormattedValueWithLocale(value, separator, Locale.getDefault()), currencyPost.orEmpty())
            .filter { it.isNotEmpty() }.joinToString(" ")

    @JvmStatic
    fun getCurrencyLabel(currencyPre: String?, currencyPost: String?): String =
        if (!currencyPre.isNullOrEmpty()) currencyPre else currencyPost.orEmpty()
}
