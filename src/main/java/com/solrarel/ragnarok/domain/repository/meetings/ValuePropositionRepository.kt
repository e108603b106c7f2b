/*
 * Declares a synchronous source of value-proposition items for the buyer or non-buyer side; the
 * list may be null.
 */
package com.solrarel.ragnarok.domain.repository.meetings

import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropositionItem

interface ValuePropositionRepository {
    fun getValueProposition(isBuyer: Boolean): List<ValuePropositionItem>?
}
