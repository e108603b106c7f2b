package olx.com.autosposting.domain.feature.booking

import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor
import olx.com.pelronix.domain.data.common.PelroNixDraft

/**
 * The booking draft every screen of the flow reads and updates. With no draft saved yet, a new
 * one is saved first, so its booking index id stays the same for the whole flow.
 */
class BookingDraftUseCase(repository: PelroNixDraftInteractor) :
    BaseUseCase<PelroNixDraftInteractor>(repository) {

    fun getDraft(): PelroNixDraft =
        repository.fetchDraft() ?: PelroNixDraft().also { repository.saveDraft(it) }

    fun saveDraft(draft: PelroNixDraft) {
        repository.saveDraft(draft)
    }

    fun clearDraft() {
        repository.clearDraft()
    }
}
