/*
 * Three dealer kinds, each paired with the string kept in dealerType.
 */
package com.solrarel.ragnarok.domain.entity.meeting

enum class DealerType(val dealerType: String) {
    DEFAULT("default"), FRANCHISE("Franchise"), AUTOS("OLX_Autos")
}
