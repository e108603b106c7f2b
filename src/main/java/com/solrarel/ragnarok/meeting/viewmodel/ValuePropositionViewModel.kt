/*
 * Passes requests for value-proposition items straight to its use case, with no caching or state
 * of its own.
 */
package com.solrarel.ragnarok.meeting.viewmodel

import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropositionItem
import com.solrarel.ragnarok.domain.meeting.interactor.ValuePropositionUseCase
import com.solrarel.ragnarok.viewmodel.BaseViewModel2

class ValuePropositionViewModel(
    private val valuePropositionUseCase: ValuePropositionUseCase
) : BaseViewModel2() {
    /**
     * The useUpdated flag is forwarded unchanged, and a null result is returned as is.
     */
    fun getValueProposition(useUpdated: Boolean): List<ValuePropositionItem>? {
        return valuePropositionUseCase.getValuePropostionData(useUpdated)
    }
}
