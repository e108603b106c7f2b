/*
 * Shows one inbox row for a chat ad with its recommended price range, and passes taps on its close
 * and unlock-offer views to an OnO2OClickListener. The ad comes in through the constructor, not
 * through bind, so each holder shows only the ad it was built with. The click handlers are set
 * once at construction and read that same ad.
 */
package com.solrarel.ragnarok.ui.inbox.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.search.SearchQuery
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.InboxDecorator
import com.solrarel.ragnarok.domain.entity.recommendedprice.ChatAdWithRecommedPrice

class RecommendedPriceViewHolder constructor(
    context: Context,
    private val view: View,
    val listener: OnO2OClickListener,
    val chatAdWithRecommendedPrice: ChatAdWithRecommedPrice?
) : InboxViewHolder(view, context) {
    /**
     * Each lookup returns null when the layout has no view with that id. Every use goes through a
     * safe call, so a missing view is simply skipped.
     */
    private val ivClose: ImageView? = view.findViewById(ViewIds.ivItemClose)
    private val unlockOfferView: TextView? = view.findViewById(ViewIds.tvUnlockOffer)
    private val adInfoView: TextView? = view.findViewById(ViewIds.tvAdInfo)
    private val adPriceRangeView: TextView? = view.findViewById(ViewIds.tvAdPriceRange)
    override fun bind(
        inboxPresenterViewModel: InboxDecorator?,
        unreadChatsOnTop: Boolean,
        adHeaderEnabled: Boolean,
        query: SearchQuery?,
        tabId: Int,
        listSize: Int,
        cfaAutoReplyToggle: Constants.Inbox.QuickFilter?,
        isSpamTabEnabled: Boolean
    ) {
        // bind ignores all of its parameters. With a null ad it leaves the views as they were.
        if (chatAdWithRecommendedPrice != null) {
            adInfoView?.text = chatAdWithRecommendedPrice.chatAd.title
            // Shown as "<symbol> <min> - <symbol> <max>"
            val recommedtedDetails = "${chatAdWithRecommendedPrice.recommedPrice.currency.symbol} ${chatAdWithRecommendedPrice.recommedPrice.min} - ${chatAdWithRecommendedPrice.recommedPrice.currency.symbol} ${chatAdWithRecommendedPrice.recommedPrice.max}"
            // Example: symbol "$", min 100 and max 250 give "$ 100 - $ 250".
            adPriceRangeView?.text = recommedtedDetails
        }
    }

    /**
     * This block runs after the view properties above are initialised, because Kotlin runs
     * initialisers and init blocks in declaration order.
     */
    init {
        ivClose?.setOnClickListener { listener.onCloseClicked() }
        unlockOfferView?.setOnClickListener {
            listener.onUnlockOfferClicked(
                chatAdWithRecommendedPrice?.chatAd
            )
        }
    }

    interface OnO2OClickListener {
        fun onCloseClicked()
        fun onUnlockOfferClicked(chatAd: ChatAd?)
    }
}
