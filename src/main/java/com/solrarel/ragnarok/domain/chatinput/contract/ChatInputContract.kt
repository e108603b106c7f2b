package com.solrarel.ragnarok.domain.chatinput.contract

import com.solrarel.ragnarok.domain.contract.BaseView
import com.solrarel.ragnarok.domain.entity.ChatAd

/**
 * The chat input area: it shows the question cloud or the intervention, whichever the features
 * allow for the ad's category.
 */
interface ChatInputContract {
    interface View : BaseView {
        fun showQuestionCloud()
        fun showIntervention()
    }

    interface Action {
        fun addViewBasedOnQuestionCloudEnabled(categoryId: Int, userId: String)
        fun getCurrentAdTrackingParameters(chatAd: ChatAd): Map<String, Any>
    }
}
