/*
 * Shows a horizontal list of suggested offer prices for a chat ad and reports choices to a host
 * through Listener. newInstance packs the ad, seller price, pricing-engine suggestions and a mode
 * flag into arguments, and onCreate injects dependencies and reads them back. initializeViews
 * binds the presenter, sets up the RecyclerView and runs updateSuggestions, which gets the price
 * lists from the presenter, builds a new adapter and notifies the listener. After a 200 ms delay
 * the list scrolls to the recommended entry and selects it. The adapter calls back here on
 * selection and on confirmation, and confirmation is also sent to analytics.
 */
package com.solrarel.ragnarok.ui.fragment.makeoffer

import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.base.KeyboardAwareFragment
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.pricing.PriceConvertingAssets
import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions
import com.solrarel.ragnarok.domain.entity.pricing.RecommendedPricing
import com.solrarel.ragnarok.domain.makeoffer.contract.PriceSuggestionContract
import com.solrarel.ragnarok.domain.makeoffer.presenter.PriceSuggestionPresenter
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.ui.fragment.makeoffer.PriceSuggestionAdapter.OnPriceSuggestionListener
import com.solrarel.ragnarok.ui.utils.parsePrice
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the adapter's OnPriceSuggestionListener, so the adapter it creates calls back into this
 * fragment.
 */
class PriceSuggestionFragment : KeyboardAwareFragment(), PriceSuggestionContract.View, OnPriceSuggestionListener {
    private var listener: Listener? = null
    private lateinit var chatAd: ChatAd
    /**
     * Read from arguments in onCreate. It is 0 when the key is absent.
     */
    private var sellerPrice: Long = 0
    /**
     * Stays 0 until updateSuggestions copies it from recommendedPricing.
     */
    private var recommendedPrice: Long = 0
    private lateinit var pricingEngineSuggestions: PricingEngineSuggestions
    /**
     * The per-ad mode flag. It decides how the recommended index is found, which tracking label is
     * sent and whether the recommended views group is shown.
     */
    private var isPricingEngineSuggestion = false
    private lateinit var calculatedPriceSuggestions: PricingEngineSuggestions

    @Inject
    lateinit var priceSuggestionPresenter: PriceSuggestionPresenter

    @Inject
    lateinit var trackingService: AnalyticsTracker

    @Inject
    lateinit var trackingUtil: TrackingUtil

    private lateinit var recommendedPricing: RecommendedPricing
    private var recyclerView: RecyclerView? = null
    private var adapter: PriceSuggestionAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Uses requireView, so it only works once the view exists. The !! throws if the layout has no
     * such group.
     */
    private fun setRecommendedViewsVisible(visible: Boolean) {
        val recommendationViews = requireView().findViewById<Group>(ViewIds.groupRecommendedViews)!!
        recommendationViews.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int = R.layout.fragment_offer_price_suggestion

    /**
     * Order matters here. recyclerView must be found before updateSuggestions so the new adapter
     * gets attached. updateSuggestions also needs the arguments that onCreate reads. A listener
     * set after this call misses the first onRecommendedPriceChanged and onSuggestionsUpdated.
     */
    override fun initializeViews() {
        priceSuggestionPresenter.setView(this)
        priceSuggestionPresenter.start()
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView = view?.findViewById<View>(ViewIds.rvOfferSuggestion) as? RecyclerView
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // While a finger moves, the parent is asked not to steal the gesture, so
                // horizontal swipes stay with the list. Any other action lets the parent intercept
                // again.
                if (e.action != MotionEvent.ACTION_MOVE) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                // Returning false leaves normal touch handling to the RecyclerView.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        updateSuggestions(pricingEngineSuggestions, isPricingEngineSuggestion)

        scrollToPosition(layoutManager)
    }

    override fun onPriceConfirmed(selectedPrice: String) {
        trackPriceSelection(isPricingEngineSuggestion, selectedPrice)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any lifecycle
        // code that may use them.
        ChatSdk.INSTANCE.networkComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The cast throws if the ad argument is missing, so the fragment must be created through
        // newInstance.
        chatAd = arguments?.getSerializable(PriceSuggestionFragment.Factory.KEY_CHAT_AD) as ChatAd
        sellerPrice = arguments?.getLong(PriceSuggestionFragment.Factory.KEY_SELLER_PRICE) ?: 0L
        isPricingEngineSuggestion = arguments?.getBoolean(PriceSuggestionFragment.Factory.KEY_PER_SUGGESTION) ?: false
        pricingEngineSuggestions = arguments?.getSerializable(PriceSuggestionFragment.Factory.KEY_PRICING_ENGINE_SUGGESTIONS) as PricingEngineSuggestions
    }

    override fun onPriceSelected(selectedPrice: String) {
        if (listener != null) {
            listener!!.onPriceSelected(selectedPrice, isPricingEngineSuggestion)
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun resetAdapter() {
        if (adapter != null) adapter!!.clearSelection()
    }

    private fun scrollToPosition(layoutManager: LinearLayoutManager) {
        // The 200 ms delay gives the list time to lay out first. The recommended item is then
        // scrolled to 50 px from the start and selected. Selection is skipped if no adapter exists
        // yet.
        Handler().postDelayed({
            layoutManager.scrollToPositionWithOffset(findRecommendedIndex(isPricingEngineSuggestion), 50)
            if (adapter != null) {
                adapter!!.selectAndNotify(findRecommendedIndex(isPricingEngineSuggestion))
            }
        }, 200)
    }

    /**
     * Falls back to 0 before the adapter is built.
     */
    val selectedPosition: Int
        get() = if (adapter != null) adapter!!.getSelectedPosition() else 0

    fun scrollToRecommendedPrice() {
        scrollToPosition(layoutManager)
    }

    /**
     * In per-ad mode, returns the first index whose parsed price equals recommendedPrice. If
     * nothing matches, i ends at the list size and the method falls back to 0. For example, with
     * prices 900, 1000 and 1100, a recommended price of 1000 gives 1, while 950 gives i = 3 and so
     * 0. In the other mode, i stays 0.
     */
    private fun findRecommendedIndex(isPerAd: Boolean): Int {
        var i = 0
        if (isPerAd) {
            for (suggestion in recommendedPricing.priceSuggestionList) {
                if (parsePrice(suggestion.price) == recommendedPrice) {
                    return i
                }
                ++i
            }
        }
        return if (i < recommendedPricing.priceSuggestionList.size) i else 0
    }

    /**
     * Thousand separators are removed before sending. For example, "1.500" with separator "." is
     * sent as "1500". Per-ad mode is labelled "ds_model_offer" and sends the predicted price.
     * Otherwise the label is "default" and the predicted price is empty.
     */
    private fun trackPriceSelection(isPerAd: Boolean, price: String) {
        if (isPerAd) {
            val trackingParams: MutableMap<String, Any> = trackingUtil.getCurrentAdTrackingParameters(chatAd)
            val price = price.replace(chatAd.separatorThousand, "")
            trackingService.trackPriceSuggestionClick(trackingParams,
                    price,
                    chatAd.rawPrice,
                    "ds_model_offer",
                    pricingEngineSuggestions.predictedPrice.toString())
        } else {
            val trackingParams: MutableMap<String, Any> = trackingUtil.getCurrentAdTrackingParameters(chatAd)
            val price = price.replace(chatAd.separatorThousand, "")
            trackingService.trackPriceSuggestionClick(trackingParams,
                    price,
                    chatAd.rawPrice,
                    "default",
                    "")
        }
    }

    /**
     * Does nothing until the adapter exists.
     */
    fun selectPrice(price: Long) {
        adapter?.clearIfPriceChanged(price)
    }

    /**
     * Stores the suggestions, then gets the calculated prices and the display list from the
     * presenter using the seller price and the configured locale. recommendedPrice is updated
     * before the listener is told of it. Each call builds a new adapter, which replaces any
     * earlier selection.
     */
    private fun updateSuggestions(pricingEngineSuggestions: PricingEngineSuggestions, isPerAd: Boolean) {
        this.pricingEngineSuggestions = pricingEngineSuggestions
        calculatedPriceSuggestions = priceSuggestionPresenter.getCalculatedPrices(pricingEngineSuggestions, sellerPrice)

        val locale: Locale = ChatSdk.INSTANCE.configProvider.getLocale()
        this.recommendedPricing = priceSuggestionPresenter.getSuggestedPricesList(sellerPrice,
                PriceConvertingAssets(chatAd.separatorThousand, locale), isPerAd, pricingEngineSuggestions)
        findRecommendedIndex(isPerAd)
        this.recommendedPrice = recommendedPricing.recommendedPrice
        // Passes the recommended price just computed.
        if (listener != null) listener!!.onRecommendedPriceChanged(recommendedPrice)
        // Puts the recommended price in predictedPrice, so the onSuggestionsUpdated call below
        // carries it.
        calculatedPriceSuggestions.predictedPrice = recommendedPrice

        adapter = PriceSuggestionAdapter(chatAd, this.recommendedPricing, this)
        recyclerView?.adapter = adapter
        setRecommendedViewsVisible(isPerAd)
        listener?.onSuggestionsUpdated(calculatedPriceSuggestions)
    }

    /**
     * The keys tie newInstance to the reads in onCreate, so both sides must use the same key.
     */
    companion object Factory {
        private const val KEY_CHAT_AD = "itemDetailsAdExtra"
        private const val KEY_PER_SUGGESTION = "isPricingEngineSuggestion"
        private const val KEY_SELLER_PRICE = "sellerPriceForSuggestion"
        private const val KEY_PRICING_ENGINE_SUGGESTIONS = "pricingEngineSuggestions"
        /**
         * Stores every value with putSerializable, including the Long and the Boolean, which
         * onCreate reads back with getLong and getBoolean.
         */
        fun newInstance(chatAd: ChatAd, sellerPrice: Long, pricingEngineSuggestions: PricingEngineSuggestions, isPricingEngineSuggestion: Boolean): PriceSuggestionFragment {
            val arguments = Bundle()
            arguments.putSerializable(KEY_CHAT_AD, chatAd)
            arguments.putSerializable(KEY_SELLER_PRICE, sellerPrice)
            arguments.putSerializable(KEY_PRICING_ENGINE_SUGGESTIONS, pricingEngineSuggestions)
            arguments.putSerializable(KEY_PER_SUGGESTION, isPricingEngineSuggestion)
            val fragment = PriceSuggestionFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Implemented by the host. onRecommendedPriceChanged and onSuggestionsUpdated fire on each
     * updateSuggestions call, and onPriceSelected fires for each adapter selection.
     */
    interface Listener {
        fun onPriceSelected(price: String, isPricingEngineSuggestion: Boolean)
        fun onSuggestionsUpdated(priceSuggestions: PricingEngineSuggestions)
        fun onRecommendedPriceChanged(price: Long)
    }
}
