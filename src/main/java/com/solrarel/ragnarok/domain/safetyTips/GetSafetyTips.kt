/*
 * Wraps the safety-tip repository: it reads the cached tips and records when tips were last shown
 * by writing a timestamp into the repository.
 */
package com.solrarel.ragnarok.domain.safetyTips

import com.solrarel.ragnarok.domain.entity.SafetyTip
import com.solrarel.ragnarok.domain.repository.SafetyTipRepository

class GetSafetyTips(private val safetyTipRepository: SafetyTipRepository) {
    fun getSafetyTips(): List<SafetyTip> {
        return safetyTipRepository.cachedSafetyTips
    }

    fun updateLastShownSafetyTipTime(currentTime: Long) {
        safetyTipRepository.lastShowSafetyTipTime = currentTime
    }
}
