/*
 * One call builds the three sections in fixed order: the accepted offer, the suggested next step
 * and the meeting guide. Titles and texts come from string resources, and the guide's entries come
 * from the safety tips held by the chat repository.
 */
package com.solrarel.ragnarok.data.provider

import android.content.Context
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.chat.ChatHelper
import com.solrarel.ragnarok.data.XmppTransformer
import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropositionItem
import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropositionType
import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropostionSectionDetail
import com.solrarel.ragnarok.domain.provider.ValuePropositionDataProvider

/**
 * The value-proposition screen's sections, built on the device: the accepted offer, the next
 * steps of a meeting, and the safety tips the startup call gave.
 */
class ValuePropositionDataProviderImpl(private val context: Context) : ValuePropositionDataProvider {

    override fun getValuePropositionLocalData(localData: Boolean): MutableList<ValuePropositionItem> {
        // The tips are read through the ChatHelper singleton on every call. A tip without a title
        // is shown with an empty one.
        val tips = XmppTransformer.getSafetyTips(ChatHelper.getInstance().getRepository().getChatRepository().safetyTips.safetyTips)
            .map { ValuePropostionSectionDetail(it.title.orEmpty(), it.imageUrl) }
        return mutableListOf(
            ValuePropositionItem(ValuePropositionType.OFFER_ACCEPT),
            ValuePropositionItem(ValuePropositionType.WHAT_NEXT, context.getString(R.string.label_next_steps),
                listOf(ValuePropostionSectionDetail(context.getString(R.string.ragnarok_suggested_next_step)))),
            ValuePropositionItem(ValuePropositionType.MEETING_GUIDE, context.getString(R.string.ragnarok_label_meeting_guide_title), tips)
        )
    }
}
