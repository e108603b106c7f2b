/*
 * Saves, clears and reads a PelroNixDraft through PelroNixDraftDataSource using plain calls that
 * do not suspend.
 */
package olx.com.autosposting.domain.common.interactor

import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.autosposting.domain.data.common.PelroNixDraftDataSource

class PelroNixDraftInteractor(dataSource: PelroNixDraftDataSource) :
    BaseInteractor<PelroNixDraftDataSource>(
        dataSource
    ) {
    fun saveDraft(pelroNixDraft: PelroNixDraft) {
        dataSource.saveDraft(pelroNixDraft)
    }

    fun clearDraft() {
        dataSource.clearDraft()
    }

    /**
     * The result is nullable, so callers must handle the case where the data source holds no
     * draft.
     */
    fun fetchDraft(): PelroNixDraft? {
        return dataSource.fetchDraft()
    }
}
