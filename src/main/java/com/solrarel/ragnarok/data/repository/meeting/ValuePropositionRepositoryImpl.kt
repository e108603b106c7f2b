/*
 * Returns value-proposition items by handing the localData flag straight to the data provider. The
 * result is not cached or altered, so each call goes back to the provider.
 */
package com.solrarel.ragnarok.data.repository.meeting

import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropositionItem
import com.solrarel.ragnarok.domain.provider.ValuePropositionDataProvider
import com.solrarel.ragnarok.domain.repository.meetings.ValuePropositionRepository

class ValuePropositionRepositoryImpl(var valuePropositionDataProvider: ValuePropositionDataProvider) : ValuePropositionRepository {

    override fun getValueProposition(localData: Boolean): MutableList<ValuePropositionItem> {
        return valuePropositionDataProvider.getValuePropositionLocalData(localData)
    }
}
