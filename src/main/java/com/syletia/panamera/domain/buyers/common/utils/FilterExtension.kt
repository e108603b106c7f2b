/*
 * String, Long and Range extensions that turn filter and ad values into display text. Year fields,
 * identified by FieldType.YEAR_CODE_LIST, stay plain digits and never get the open-ended suffix.
 * Other numbers go through CurrencyUtils.getFormattedValue.
 */
package com.syletia.panamera.domain.buyers.common.utils

import com.syletia.panamera.domain.buyers.filter.entity.dto.QuickFilterSeal
import olx.com.delorean.domain.entity.Range
import olx.com.delorean.domain.entity.category.FieldType
import olx.com.delorean.domain.utils.CurrencyUtils

/**
 * Marks an open-ended range by appending " + ". The receiver is returned unchanged when attribute
 * is a year code.
 */
fun String.addSuffix(attribute: String): String {
    return if (attribute.isYearAttribute()) {
        this
    } else {
        "$this + "
    }
}

private fun String.isYearAttribute() =
    FieldType.YEAR_CODE_LIST.contains(this)

/**
 * Removes only the first exact match, so "a,b,a" minus "a" gives "b,a". With no match the string
 * comes back unchanged.
 */
fun String.removeItemIfCommaSeparated(candidate: String): String {
    val list: MutableList<String> = this.split(",").toMutableList()
    list.remove(candidate)
    return list.joinToString(",")
}

/**
 * Concatenates the first year, make and model labels in that order. Each label ends with a space,
 * which separates the parts, and a missing part adds nothing.
 */
fun List<FormattedParameter>.toAdTitle(): String {
    val yearParam = filterIsInstance<FormattedParameter.YearTypeParam>()
    val makeParam = filterIsInstance<FormattedParameter.MakeTypeParam>()
    val modelParam = filterIsInstance<FormattedParameter.ModelTypeParam>()
    return StringBuilder()
        .append(yearParam.firstOrNull()?.getFormattedLabel().orEmpty())
        .append(makeParam.firstOrNull()?.getFormattedLabel().orEmpty())
        .append(modelParam.firstOrNull()?.getFormattedLabel().orEmpty()).toString()
}

fun Range.toDisplayValue(): String {

    if (minValue != null && maxValue != null) {
        val minFormattedValue: String = minValue!!.toFormattedValue(fieldId)
        val maxFormattedValue: String = maxValue!!.toFormattedValue(fieldId)
        // Equal formatted bounds collapse to a single value; for example, min and max both 2015
        // give "label : 2015".
        return if (maxFormattedValue == minFormattedValue) {
            "$label : $maxFormattedValue"
        } else {
            "$label : $minFormattedValue - $maxFormattedValue"
        }
    } else if (maxValue == null && minValue != null) {
        // When only a minimum is set, maxLimit stands in as the upper bound and the suffix marks
        // the range as open-ended.
        val minFormattedValue: String = minValue!!.toFormattedValue(fieldId)
        val maxFormattedValue: String = maxLimit!!.toFormattedValue(fieldId)
        return "$label : $minFormattedValue - $maxFormattedValue".addSuffix(fieldId)
    } else if (minValue == null && maxValue != null) {
        // When only a maximum is set, the lower bound is minLimit, or "0" when that is null too.
        val minFormattedValue: String = minLimit?.toFormattedValue(fieldId) ?: "0"
        val maxFormattedValue: String = maxValue!!.toFormattedValue(fieldId)
        return "$label : $minFormattedValue - $maxFormattedValue"
    }

    return ""
}

fun Long.toFormattedValue(fieldId: String): String =
    if (!fieldId.isYearAttribute()) {
        CurrencyUtils.getFormattedValue(this.toString())
    } else {
        this.toString()
    }

fun List<QuickFilterSeal>.toQuickFilterString(): String {
    return this.filterIsInstance<QuickFilterSeal.QuickFilter>().joinToString("") { it.displayName }
}

fun String.toFormattedValue(): String {
    // Returns the input unchanged when CurrencyUtils throws.
    return try {
        CurrencyUtils.getFormattedValue(this)
    } catch (exception: Exception) {
        this
    }
}
