/*
 * Presents safety tips and, on start, marks them shown before handing the cached tips to the view.
 */
package com.solrarel.ragnarok.domain.safetyTips

import com.solrarel.ragnarok.datetime.ChatDateFormatter
import com.solrarel.ragnarok.domain.presenter.BasePresenter

class SafetyTipsPresenter(
    val getSafetyTip: GetSafetyTips,
    val dateResourcesRepository: ChatDateFormatter
) : BasePresenter<SafetyTipContract.View>(), SafetyTipContract.Actions {

    private fun updateSafetyTipDisplayTime() {
        getSafetyTip.updateLastShownSafetyTipTime(dateResourcesRepository.getStartOfToday().time)
    }

    override fun start() {
        // The display time is recorded before the tips are handed over, using the start of today
        // rather than the exact current time.
        updateSafetyTipDisplayTime()
        view.setSafetyTips(getSafetyTip.getSafetyTips())
    }
}
