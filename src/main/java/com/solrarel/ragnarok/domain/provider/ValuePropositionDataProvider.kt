/*
 * Returns the value-proposition items as a list the caller may change, given a localData flag.
 */
package com.solrarel.ragnarok.domain.provider

import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropositionItem

interface ValuePropositionDataProvider {
    fun getValuePropositionLocalData(localData: Boolean): MutableList<ValuePropositionItem>
}
