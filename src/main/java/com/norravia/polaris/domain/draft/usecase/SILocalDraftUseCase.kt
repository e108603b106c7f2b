package com.norravia.polaris.domain.draft.usecase

import android.content.Context

/**
 * The self-inspection draft kept on the device, in the module's own preferences file; starting a
 * new ad over a pending one clears it.
 */
class SILocalDraftUseCase(private val context: Context) {

    fun clearSILocalDraft() {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "si_local_draft"
    }
}
