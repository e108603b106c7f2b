package olx.com.autosposting.domain.data.common

import olx.com.pelronix.domain.data.common.BaseDataSource
import olx.com.pelronix.domain.data.common.PelroNixDraft

/**
 * Keeps the one booking draft of the feature.
 */
interface PelroNixDraftDataSource : BaseDataSource {
    fun fetchDraft(): PelroNixDraft?
    fun saveDraft(pelroNixDraft: PelroNixDraft)
    fun clearDraft()
}
