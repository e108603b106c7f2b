/*
 * Top-level view helpers, exposed to Java as ViewUtils, that show or hide the soft keyboard for a
 * view and read a number from formatted price text.
 */
@file:JvmName("ViewUtils")

package com.solrarel.ragnarok.ui.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.solrarel.ragnarok.numeric.longOrZero

fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Every non-digit is removed before conversion, so "1.250.000" becomes "1250000" and then 1250000.
 */
fun parsePrice(formattedPrice: String): Long =
    (formattedPrice.replace(Regex("[^0-9]"), "")).longOrZero()
