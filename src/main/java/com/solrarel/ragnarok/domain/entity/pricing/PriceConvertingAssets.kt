/*
 * Bundles a mutable separator string with a locale that defaults to the JVM's default locale.
 */
package com.solrarel.ragnarok.domain.entity.pricing

import java.util.Locale

data class PriceConvertingAssets(
    var separator: String = "",
    var locale: Locale = Locale.getDefault()
)
