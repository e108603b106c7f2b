package com.solrarel.ragnarok.domain.utils

import com.solrarel.ragnarok.datetime.ChatDateFormatter
import com.solrarel.ragnarok.domain.repository.SafetyTipRepository

class CSSHelper(private val safetyTipRepository: SafetyTipRepository, private val dateResourcesRepository: ChatDateFormatter) {

    /**
     * The last-shown time is the value SafetyTipsPresenter.start stores through GetSafetyTips.
     */
    fun shouldShowSafetyTips(): Boolean {

        val currentTime = dateResourcesRepository.getStartOfToday()
        val lastShowTime = safetyTipRepository.lastShowSafetyTipTime
        // Tips are due again once the display frequency has passed since they were last shown
        val expiryTime = dateResourcesRepository.addDays(lastShowTime, safetyTipRepository.displayFrequencyDays)
        // Equality counts as due, so tips reappear at the exact expiry instant.
        return expiryTime.time <= currentTime.time
    }
}
