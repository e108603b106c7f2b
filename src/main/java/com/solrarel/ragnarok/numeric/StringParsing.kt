/*
 * Parse helpers that give 0 on bad input, e.g. "12a" gives 0; Java callers reach them as
 * StringParsing.
 */
@file:JvmName("StringParsing")

package com.solrarel.ragnarok.numeric

fun String.intOrZero(): Int =
    if (isEmpty()) 0 else toIntOrNull() ?: 0

fun String.longOrZero(): Long =
    toLongOrNull() ?: 0L

fun String?.orEmpty(): String =
    this ?: ""
