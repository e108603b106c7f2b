/*
 * Supplies one java.util.Locale through a single getter.
 */
package com.solrarel.ragnarok.datetime

import java.util.Locale

interface LocaleProvider {
    fun getLocale(): Locale
}
