/*
 * Presents cached safety tips to the view on start without recording any display time, unlike
 * SafetyTipsPresenter.
 */
package com.solrarel.ragnarok.domain.safetytip

import com.solrarel.ragnarok.domain.presenter.BasePresenter
import com.solrarel.ragnarok.domain.safetyTips.GetSafetyTips
import com.solrarel.ragnarok.domain.safetyTips.SafetyTipContract

class SafetyTipPresenter(val getSafetyTip: GetSafetyTips) :
    BasePresenter<SafetyTipContract.View>(), SafetyTipContract.Actions {

    override fun start() {
        view.setSafetyTips(getSafetyTip.getSafetyTips())
    }
}
