package com.solrarel.ragnarok.domain.meeting.interactor

import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropositionItem
import com.solrarel.ragnarok.domain.repository.meetings.ValuePropositionRepository

class ValuePropositionUseCase(var repository: ValuePropositionRepository) {
    /**
     * The flag is passed through unchanged; a null result from the repository reaches callers as
     * is.
     */
    fun getValuePropostionData(isServiceRequiredCasa: Boolean): List<ValuePropositionItem>? = repository.getValueProposition(isServiceRequiredCasa)
}
