/*
 * Hosts the make-offer bottom sheet for one chat conversation. It reads the ad, profile and
 * conversation from its arguments, hands them to MakeOfferPresenter, and then renders the view
 * state that arrives through the MakeOfferContract.View callbacks. addMakeOfferView and
 * setMakeOfferView switch between the editable price field and a read-only offer card. The
 * callbacks emptyOffer, lowOffer, goodOffer, veryGoodOffer, highOffer and rejectedOffer each build
 * an OfferBubbleAttributes and pass it through setOfferBubble. Price chips live in a child
 * PriceSuggestionFragment, built once engine or default suggestions are reported, and card actions
 * go through onActionClicked to tracking, presenter messages, the reject dialog or the meeting
 * screen. Results the host must act on leave through MakeOfferListener, which stays silent until
 * setListener is called.
 */
package com.solrarel.ragnarok.ui.fragment.makeoffer

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.Button
import android.widget.TextView
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.numeric.longOrZero
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.makeoffer.OfferBubbleAttributes
import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions
import com.solrarel.ragnarok.domain.makeoffer.contract.MakeOfferContract
import com.solrarel.ragnarok.domain.makeoffer.presenter.MakeOfferPresenter
import com.solrarel.ragnarok.domain.utils.CurrencyUtils
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService
import com.solrarel.ragnarok.domain.utils.makeOffer.BaseMakeOffer
import com.solrarel.ragnarok.domain.utils.makeOffer.PredictOffer
import com.solrarel.ragnarok.domain.utils.makeOffer.RejectOfferAction
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction
import com.solrarel.ragnarok.session.UserAccount
import com.solrarel.ragnarok.ui.utils.hideKeyboard
import com.solrarel.ragnarok.ui.utils.parsePrice
import com.solrarel.ragnarok.ui.widgets.RagnarokNewCurrencyFieldView
import com.solrarel.ragnarok.ui.widgets.makeOffer.RagnarokMakeOfferView
import com.solrarel.ragnarok.ui.widgets.makeOffer.RejectOfferDialog
import com.solrarel.ragnarok.bindings.setFont
import com.solrarel.ragnarok.base.KeyboardAwareFragment
import com.solrarel.ragnarok.audio.SnackbarUtils
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Implements the presenter's view contract and the listeners for the currency field, the chip
 * fragment, the read-only offer card and the reject dialog, so all of their callbacks land on this
 * one instance and share its fields.
 */
class RagnarokMakeOfferFragment : KeyboardAwareFragment(), MakeOfferContract.View,
    RagnarokNewCurrencyFieldView.OnOfferInputListener,
    PriceSuggestionFragment.Listener,
    RagnarokMakeOfferView.ActionListener,
    RejectOfferDialog.RejectOfferDialogListener {
    @Inject
    lateinit var trackingService: AnalyticsTracker
    @Inject
    lateinit var trackingUtil: TrackingUtil
    @Inject
    lateinit var xmppCommunicationService: XmppCommunicationService
    @Inject
    lateinit var makeOfferPresenter: MakeOfferPresenter
    @Inject
    lateinit var predictOffer: PredictOffer

    /**
     * makeOfferParentView anchors the styled snackbar. makeOfferView holds the editable price
     * input and otherMakeOfferView the read-only card. addMakeOfferView, showMakeOfferView and
     * setMakeOfferView each show one of the two and hide the other.
     */
    protected lateinit var makeOfferParentView: ConstraintLayout
    protected lateinit var makeOfferView: ConstraintLayout

    /**
     * Assigned in onCreate by casting the argument. If the argument is missing, the null does not
     * cast to the non-null type and onCreate throws.
     */
    private lateinit var chatAd: ChatAd
    private lateinit var chatProfile: ChatProfile
    protected lateinit var otherMakeOfferView: RagnarokMakeOfferView

    private lateinit var conversation: Conversation
    /**
     * Nullable host callback. While it is null, tool-tip, submit, see-product, call, ask-number,
     * suggestion and status events are dropped.
     */
    private var listener: MakeOfferListener? = null
    /**
     * Null until showPriceSuggestions runs. Each later call replaces it with a new instance, so
     * selectedPosition and resetAdapter always refer to the chips currently shown.
     */
    private var priceSuggestionFragment: PriceSuggestionFragment? = null
    private lateinit var ragnarokRejectOfferDialog: RejectOfferDialog
    /**
     * Set to true by updatePricingChipsFromEngine and to false by updatePricingChipsDefault. It
     * decides whether getOfferBucket returns a bucket and which branch sendOfferTracking takes.
     */
    private var isPricingEngineSuggestion = false
    /**
     * Starts as the ad's raw price and is overwritten by onRecommendedPriceChanged. It is passed
     * as the last argument of priceOffered, separately from chatAd.rawPrice, so the presenter
     * receives both the asking price and the recommended price.
     */
    private var rawPrice: Long = 0
    /**
     * Filled with the formatted asking price on the first setupOfferInput while it is empty.
     * onPause overwrites it with the field text, and onPriceSelected with the chosen chip.
     */
    private var currentPrice: String = ""
    /**
     * Taken from arguments in onCreate, defaulting to an empty string, and reported only in
     * send-offer tracking.
     */
    private var experimentVariant: String = ""
    /**
     * Becomes "new_offer" in onNewOffer or "edited" in onEditedOffer and is reported in
     * trackSendOfferTap. Nothing in this class sets it back to "offer".
     */
    private var offerType: String = "offer"
    /**
     * Set by highOffer, lowOffer, goodOffer and veryGoodOffer, and shown by showStyledSnackbar. It
     * stays empty if none of those has run yet.
     */
    private var snackBarMessage: String = ""
    private var snackBar: Snackbar? = null
    private var loggedInUser: UserAccount? = null

    /**
     * pricingEngineSuggestions holds what updatePricingChipsFromEngine received. It is used to
     * bind the offer card and to report the engine's predicted price. Both start constructed with
     * all four values zero until an update arrives.
     */
    private var pricingEngineSuggestions: PricingEngineSuggestions = PricingEngineSuggestions(0, 0, 0, 0)
    /**
     * Replaced by onSuggestionsUpdated. It feeds priceOffered, the offer buckets, the maxPrice
     * used by highOffer, the predicted price on the card and the default chips.
     */
    private var calculatedPriceSuggestions: PricingEngineSuggestions = PricingEngineSuggestions(0, 0, 0, 0)

    override fun getLayout(): Int = R.layout.ragnarok_make_offer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first in onCreate, because setupPresenter and all tracking use the
        // injected fields.
        ChatSdk.INSTANCE.networkComponent.inject(this)
        // These keys must match the ones written in newInstance; a key mismatch makes the cast
        // below throw.
        chatAd = arguments?.getSerializable("itemDetailsAdExtra") as ChatAd
        chatProfile =
            arguments?.getSerializable("itemDetailsUserExtra") as ChatProfile
        conversation =
            arguments?.getSerializable("conversationExtra") as Conversation
        arguments?.getString("makeOfferTextExtra")
        arguments?.let {
            // An absent key yields the empty-string default instead of null.
            experimentVariant = it.getString("experiment_variant", "")
        }
        // Seeds rawPrice so priceOffered has a recommended price even before
        // onRecommendedPriceChanged fires.
        rawPrice = chatAd.rawPrice
        // Cached once here and read only by trackMeetingAction. handleMeetingAction fetches the
        // account afresh instead.
        loggedInUser = ChatSdk.INSTANCE.userStatusListener.getUserAccount()
    }

    override fun initializeViews() {
        // Attaches this fragment as the presenter's view, so presenter-driven callbacks can reach
        // the views from here on.
        setupPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the presenter once the view is gone, because its callbacks use requireView(),
        // which throws after onDestroyView.
        makeOfferPresenter.stop()
    }

    private fun setupPresenter() {
        // The view and the conversation, ad and profile are handed over before start(), and the
        // price list for the ad id is requested only after start().
        makeOfferPresenter.view = this
        makeOfferPresenter.setConversation(conversation)
        makeOfferPresenter.setChatAd(chatAd)
        makeOfferPresenter.setChatProfile(chatProfile)
        makeOfferPresenter.start()
        makeOfferPresenter.getListOfPrices(chatAd.id)
    }

    override fun addMakeOfferView() {
        // Shows the editable input and hides the read-only card, then rebinds the price field for
        // the current offer status.
        makeOfferView.visibility = View.VISIBLE
        otherMakeOfferView.visibility = View.GONE
        setupOfferInput()
    }

    private val currencyPre: String
        get() = if (TextUtils.isEmpty(chatAd.currencyPre)) "" else chatAd.currencyPre
    private val currencyPost: String
        get() = if (TextUtils.isEmpty(chatAd.currencyPost)) "" else chatAd.currencyPost

    override fun onPriceChanged(price: Long) {
        // Sends the typed price to the presenter together with the asking price, the rejected
        // buyer offer, the seller's counter, the calculated suggestions, the engine flag and the
        // recommended price. The presenter then classifies the offer.
        makeOfferPresenter.priceOffered(
            price, chatAd.rawPrice,
            getRejectedOfferPrice(), getSellerCounterPrice(),
            calculatedPriceSuggestions, isPricingEngineSuggestion, rawPrice
        )
        // Keeps the chip list in sync with the typed value; this does nothing while no chip
        // fragment exists.
        priceSuggestionFragment?.selectPrice(price)
    }

    override fun onRecommendedPriceChanged(price: Long) {
        rawPrice = price
    }

    fun onNewOffer() {
        offerType = "new_offer"
        // The rejected buyer price is passed both as price and as rejectedOffer. The rejected
        // bubble is drawn first, and showMakeOfferView then reveals the input and rebinds it.
        rejectedOffer(getRejectedOfferPrice(), getRejectedOfferPrice(), getSellerCounterPrice())
        showMakeOfferView()
    }

    fun onEditedOffer() {
        offerType = "edited"
        showMakeOfferView()
    }

    fun showRejectOfferDialog() {
        showRejectDialogInternal()
    }

    private fun getRejectedOfferPrice(): Long {
        // Returns the buyer's previous offer only when the seller has rejected it or countered it.
        // For example, REJECTED with buyerOffer "1500" gives 1500, PENDING gives 0, and an empty
        // buyerOffer gives 0. A missing offer falls back to "0", which fails both status checks.
        val rejectedOfferPrice = makeOfferPresenter.getConversation()?.offer?.buyerOffer ?: "0"
        val status = makeOfferPresenter.getConversation()?.offer?.status
        if (rejectedOfferPrice.isNotEmpty() && (status == Constants.OfferStatus.REJECTED || status == Constants.OfferStatus.COUNTER_OFFER)) {
            return rejectedOfferPrice.toLong()
        }
        return 0
    }

    private fun getSellerCounterPrice(): Long {
        // Same rule as getRejectedOfferPrice but for the seller's offer. For example,
        // COUNTER_OFFER with sellerOffer "1800" gives 1800, and any other status gives 0.
        val sellerCounterPrice = makeOfferPresenter.getConversation()?.offer?.sellerOffer ?: "0"
        val status = makeOfferPresenter.getConversation()?.offer?.status
        if (sellerCounterPrice.isNotEmpty() && (status == Constants.OfferStatus.REJECTED || status == Constants.OfferStatus.COUNTER_OFFER)) {
            return sellerCounterPrice.toLong()
        }
        return 0
    }

    private fun trackEditOffer() {
        // Reports the buyer's current offer, or an empty string when there is none.
        trackingService.trackEditOfferClick(
            trackingUtil.getCurrentAdTrackingParameters(chatAd),
            "bottom_sheet",
            makeOfferPresenter.getConversation()?.offer?.buyerOffer ?: ""
        )
    }

    private fun trackCounterOfferAgreed() {
        // During a counter offer the seller's price is the one agreed, so it is reported and
        // bucketed. Otherwise the buyer's price is used. The bucket is "" when the chosen price is
        // missing.
        if (makeOfferPresenter.getConversation()?.offer?.status == Constants.OfferStatus.COUNTER_OFFER) {
            val bucket = makeOfferPresenter.getConversation()?.offer?.sellerOffer?.toLong()
                ?.let { getOfferBucket(it) } ?: ""
            trackingService.trackLetsGoAheadClick(
                trackingUtil.getCurrentAdTrackingParameters(
                    chatAd
                ),
                "bottom_sheet",
                trackingUtil.getCurrentUserStatus(
                    chatAd,
                    xmppCommunicationService
                ),
                makeOfferPresenter.getConversation()?.offer?.sellerOffer ?: "",
                chatAd.rawPrice, bucket
            )
        } else {
            val bucket = makeOfferPresenter.getConversation()?.offer?.buyerOffer?.toLong()
                ?.let { getOfferBucket(it) } ?: ""
            trackingService.trackLetsGoAheadClick(
                trackingUtil.getCurrentAdTrackingParameters(
                    chatAd
                ),
                "bottom_sheet",
                trackingUtil.getCurrentUserStatus(
                    chatAd,
                    xmppCommunicationService
                ),
                makeOfferPresenter.getConversation()?.offer?.buyerOffer ?: "",
                chatAd.rawPrice, bucket
            )
        }
    }

    // Buckets are only reported when the suggestions came from the pricing engine
    private fun getOfferBucket(offer: Long): String {
        var bucket = ""
        // With a predicted price of 1000 from the engine, an offer of 1200 is very_good_offer, 900
        // is good_offer and 1000 is very_good_offer. With default chips, the result is always "".
        if (offer >= calculatedPriceSuggestions.predictedPrice && isPricingEngineSuggestion == true) {
            bucket = "very_good_offer"
        } else if (offer < calculatedPriceSuggestions.predictedPrice && isPricingEngineSuggestion == true) {
            bucket = "good_offer"
        }
        return bucket
    }

    private fun trackMeetingAction(label: String) {
        // Uses the presenter conversation's currentAd rather than chatAd, both for the ad
        // parameters and for the buyer id.
        val currentAd = makeOfferPresenter.getConversation()?.currentAd
        trackingService.trackChatMeetingTap(
            trackingUtil.getCurrentAdTrackingParameters(currentAd),
            trackingUtil.getBuyerId(
                currentAd,
                makeOfferPresenter.getConversation()?.profile
            ),
            "bottom_sheet",
            bookingId,
            label,
            getMeetingType(),
            trackingUtil.getMeetingFlowType(
                makeOfferPresenter.getConversation(),
                loggedInUser?.userId
            )
        )
    }

    private fun trackRequestOffer() {
        trackingService.trackRequestOfferClick(
            trackingUtil.getCurrentAdTrackingParameters(
                chatAd
            )
        )
    }

    private fun trackActionClicked(actionLabel: String) {
        // Reports the buyer's offer only when sellerOffer is exactly "". A null sellerOffer takes
        // the else branch and is sent as "".
        if (makeOfferPresenter.getConversation()?.offer?.sellerOffer == "") {
            trackingService.trackDealDoneTalk(
                trackingUtil.getCurrentAdTrackingParameters(
                    chatAd
                ),
                actionLabel, "bottom_sheet",
                trackingUtil.getCurrentUserStatus(
                    chatAd,
                    xmppCommunicationService
                ),
                makeOfferPresenter.getConversation()?.offer?.buyerOffer ?: "", chatAd.rawPrice
            )
        } else {
            trackingService.trackDealDoneTalk(
                trackingUtil.getCurrentAdTrackingParameters(
                    chatAd
                ),
                actionLabel, "bottom_sheet",
                trackingUtil.getCurrentUserStatus(
                    chatAd,
                    xmppCommunicationService
                ),
                makeOfferPresenter.getConversation()?.offer?.sellerOffer ?: "", chatAd.rawPrice
            )
        }
    }

    private fun trackAcceptedOfferAction() {
        // Same selection as trackActionClicked: the buyer's price when sellerOffer is exactly "",
        // the seller's otherwise.
        if (makeOfferPresenter.getConversation()?.offer?.sellerOffer == "") {
            trackingService.trackDealDoneMeet(
                trackingUtil.getCurrentAdTrackingParameters(
                    chatAd
                ),
                "bottom_sheet",
                trackingUtil.getCurrentUserStatus(
                    chatAd,
                    xmppCommunicationService
                ),
                makeOfferPresenter.getConversation()?.offer?.buyerOffer ?: "", chatAd.rawPrice
            )
        } else {
            trackingService.trackDealDoneMeet(
                trackingUtil.getCurrentAdTrackingParameters(
                    chatAd
                ),
                "bottom_sheet",
                trackingUtil.getCurrentUserStatus(
                    chatAd,
                    xmppCommunicationService
                ),
                makeOfferPresenter.getConversation()?.offer?.sellerOffer ?: "", chatAd.rawPrice
            )
        }
    }

    private fun getMeetingType(): String {
        // The meeting type label comes only from the presenter's B2C flag.
        return if (makeOfferPresenter.isB2CMeetingEnabled()) "B2C" else "C2C"
    }

    private val bookingId: String
        get() {
            // Empty when the conversation has no meeting invite.
            return makeOfferPresenter.getConversation()?.meetingInvite?.bookingId ?: ""
        }

    private fun trackRejectOfferClicked() {
        // Buckets the buyer's offer as getOfferBucket does. The asking price comes from the
        // argument conversation's currentAd, not from chatAd.
        val bucket = makeOfferPresenter.getConversation()?.offer?.buyerOffer?.toLong()
            ?.let { getOfferBucket(it) } ?: ""
        trackingService.trackRejectOfferTap(
            trackingUtil.getCurrentAdTrackingParameters(
                chatAd
            ),
            "bottom_sheet",
            makeOfferPresenter.getConversation()?.offer?.buyerOffer ?: "",
            conversation.currentAd.rawPrice, bucket
        )
    }

    private fun trackRejectedOfferAction() {
        // Sends both the buyer's and the seller's offers, with the rejected-offer response that
        // trackingUtil derives from the presenter's conversation.
        val rejectedOfferResponse = trackingUtil.getRejectedOfferResponse(
            makeOfferPresenter.getConversation()
        )
        trackingService.trackMakeNewOffer(
            trackingUtil.getCurrentAdTrackingParameters(
                chatAd
            ),
            "bottom_sheet", rejectedOfferResponse,
            makeOfferPresenter.getConversation()?.offer?.buyerOffer ?: "",
            conversation.currentAd.rawPrice,
            makeOfferPresenter.getConversation()?.offer?.sellerOffer ?: ""
        )
    }

    override fun showToolTip(price: Long) {
        // Forwards to the host; nothing happens without a listener.
        if (null != listener) {
            listener!!.onToolTipRequested(price)
        }
    }

    override fun setMakeOfferView(makeOffer: BaseMakeOffer) {
        // The card receives the engine suggestions but the calculated predicted price. The action
        // listener is assigned after bind, so taps on the card reach onActionClicked.
        otherMakeOfferView.bind(makeOffer, chatAd, pricingEngineSuggestions, calculatedPriceSuggestions.predictedPrice)
        otherMakeOfferView.visibility = View.VISIBLE
        makeOfferView.visibility = View.GONE
        otherMakeOfferView.actionListener = this
    }

    private val initialPrice: Long
        private get() {
            // Computes the price that prefills the input, defaulting to the ad's raw price, or 0
            // with no ad. For example, with an asking price of 20000: PENDING with buyerOffer
            // "18000" gives 18000, COUNTER_OFFER with sellerOffer "19000" gives 19000, and
            // REJECTED or NOT_INITIATED gives 20000. A null offer field falls back to the asking
            // price.
            var initialPrice = makeOfferPresenter.ad?.rawPrice ?: 0L
            val offerPrice: Long = makeOfferPresenter.getConversation()?.offer?.buyerOffer
                ?.let { it.longOrZero() } ?: initialPrice
            val sellerOffer: Long = makeOfferPresenter.getConversation()?.offer?.sellerOffer
                ?.let { it.longOrZero() } ?: initialPrice
            val offerStatus =
                makeOfferPresenter.getConversation()?.offer?.status ?: Constants.OfferStatus.NOT_INITIATED
            when (offerStatus) {
                // A rejected offer keeps the asking price; the rejected amount is shown separately
                // in the bubble.
                Constants.OfferStatus.REJECTED -> {
                }
                Constants.OfferStatus.COUNTER_OFFER -> initialPrice = sellerOffer
                Constants.OfferStatus.PENDING -> initialPrice = offerPrice
                else -> {
                    // Reading this getter has a side effect for statuses other than REJECTED,
                    // COUNTER_OFFER and PENDING: it scrolls the chips to the recommended price
                    // each time.
                    if (null != priceSuggestionFragment) {
                        priceSuggestionFragment!!.scrollToRecommendedPrice()
                    }
                }
            }
            return initialPrice
        }

    private fun showMakeOfferView() {
        makeOfferView.visibility = View.VISIBLE
        otherMakeOfferView.visibility = View.GONE

        if (null != priceSuggestionFragment) {
            // Resets the chip adapter before the field is rebound with the initial price.
            priceSuggestionFragment!!.resetAdapter()
        }
        setupOfferInput()
    }

    fun setListener(listener: MakeOfferListener?) {
        this.listener = listener
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            // Hides the keyboard when the field loses focus. Gaining focus leaves it as it is.
            requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.toggleKeyboard(false)
        }
    }

    private fun setupOfferInput() {
        // Sets the input listener and currency and reapplies the click handlers, each of which
        // replaces the previous one. This makes it safe to call on every switch to the input view.
        requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.setOnOfferInputListener(this)
        requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.setCurrency(currencyPre, currencyPost, chatAd.separatorThousand)
        // With a prefix of "AB" and a formatted price of "20,000", askingPrice is "AB 20,000".
        // That is 9 characters, so the maximum length set below is 11.
        val askingPrice = currencyPre + " " + formatPrice(chatAd.rawPrice, chatAd.separatorThousand)
        if (currentPrice.isEmpty()) {
            currentPrice = askingPrice
        }
        // The shown value comes from initialPrice, not currentPrice, so each rebind reflects the
        // current offer status rather than the last typed text.
        requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.setText(formatPrice(initialPrice, chatAd.separatorThousand))
        requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.setMaxLength(askingPrice.length + 2)
        // The send button only hands the text to the listener through submitCurrentPrice.
        // sendOffer is not called from within this class.
        requireView().findViewById<Button>(R.id.btnSendOfferV2)!!.setOnClickListener {
            submitCurrentPrice()
        }
        requireView().findViewById<ImageView>(R.id.ivSeeProduct)!!.setOnClickListener {
            requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.clearFocus()
            openProductDetails()
        }
    }

    override fun onSuggestionsUpdated(pricingEngineSuggestions: PricingEngineSuggestions) {
        // Stores the suggestions used later for bucketing, highOffer and the default chips, then
        // forwards them to the host.
        calculatedPriceSuggestions = pricingEngineSuggestions
        listener?.onSuggestionsUpdated(calculatedPriceSuggestions)
    }

    override fun rejectedOffer(price: Long, rejectedOffer: Long, sellerOffer: Long) {
        // Shows the rejected bubble: the suggestion text is followed by the rejected price, the
        // review line is hidden, and the chips are hidden. The seller price row is filled and
        // shown only when the counter is above zero.
        var rejectedOfferPrice = formatPrice(rejectedOffer, chatAd.separatorThousand)
        setRejectedOfferPriceVisible(true)
        val hasSellerOffer = sellerOffer > 0

        if (hasSellerOffer) {
            requireView().findViewById<TextView>(R.id.tvSellerCounterPrice)!!.text = formatPrice(sellerOffer, chatAd.separatorThousand)
        }

        setOfferBubble(
            OfferBubbleAttributes(
                offerSuggestion = R.string.label_make_offer_atleast_offer_price,
                rejectedPrice = rejectedOfferPrice,
                offerSuggestionColor = R.color.white,
                offerIcon = R.drawable.ic_low_offer,
                offerIconVisibility = View.VISIBLE,
                offerReviewVisibility = View.INVISIBLE,
                clOfferFeedbackColor = R.color.make_offer_bubble_bad_offer,
                sellerOfferLayout = hasSellerOffer,
                rejectedPriceLayout = true,
                priceSuggestionLayout = false,
                seeProductIcon = View.GONE
            )
        )

        // The rejected price also goes into its own row, which setOfferBubble has just made
        // visible.
        requireView().findViewById<TextView>(R.id.tvRejectedPrice)!!.text = rejectedOfferPrice
    }

    override fun emptyOffer(price: Long, rejectedOffer: Long, sellerOffer: Long) {
        // The chips show only when there was no earlier buyer offer; otherwise the rejected-price
        // row takes their place. Here and in rejectedOffer, lowOffer and highOffer, the send
        // button state comes from the OfferBubbleAttributes default, since only goodOffer and
        // veryGoodOffer pass sendOfferEnable.
        setOfferBubble(
            OfferBubbleAttributes(
                offerSuggestion = R.string.label_input_offer_value,
                offerSuggestionColor = R.color.white,
                offerReview = getString(R.string.label_make_offer_close_deal_fast),
                offerIcon = R.drawable.ic_empty_offer,
                offerIconVisibility = View.VISIBLE,
                offerReviewVisibility = View.INVISIBLE,
                clOfferFeedbackColor = R.color.make_offer_bubble_bad_offer,
                sellerOfferLayout = hasSellerOffer(sellerOffer),
                rejectedPriceLayout = hasBuyerOffer(rejectedOffer),
                priceSuggestionLayout = !hasBuyerOffer(rejectedOffer),
                seeProductIcon = View.VISIBLE
            )
        )
    }

    override fun highOffer(price: Long, rejectedOffer: Long, sellerOffer: Long, targetOffer: Boolean) {
        snackBarMessage = resources.getString(R.string.ragnarok_snack_bar_good_offer_label)
        // The ceiling price is the engine's maxPrice for a target offer, or otherwise the ad price
        // times a constant factor. DecimalFormat("#") turns that Double into a whole-number string
        // with no grouping, so toLong below can parse it.
        val offeredPrice = DecimalFormat("#").format(getOfferPrice(targetOffer))
        val formattedPrice =
            "${chatAd.currencyPre}${formatPrice(offeredPrice.toLong(), chatAd.separatorThousand)}"

        setOfferBubble(
            OfferBubbleAttributes(
                offerSuggestion = R.string.label_too_high_offer,
                offerSuggestionColor = R.color.white,
                offerReview = String.format(
                    getString(R.string.label_offer_price_less_than_selling),
                    formattedPrice
                ),
                offerIcon = R.drawable.ic_empty_offer,
                offerIconVisibility = View.VISIBLE,
                offerReviewVisibility = View.INVISIBLE,
                clOfferFeedbackColor = R.color.make_offer_bubble_bad_offer,
                sellerOfferLayout = hasSellerOffer(sellerOffer),
                rejectedPriceLayout = hasBuyerOffer(rejectedOffer),
                priceSuggestionLayout = !hasBuyerOffer(rejectedOffer),
                seeProductIcon = View.VISIBLE
            )
        )
    }

    override fun lowOffer(price: Long, rejectedOffer: Long, sellerOffer: Long) {
        snackBarMessage = resources.getString(R.string.ragnarok_snack_bar_low_offer_label)
        // Of the six bubble states, only this one makes the review line visible; here it points
        // the user to products within budget.
        setOfferBubble(
            OfferBubbleAttributes(
                offerSuggestion = R.string.label_low_offer,
                offerSuggestionColor = R.color.white,
                offerReview = getString(R.string.label_see_product_in_budget),
                offerIcon = R.drawable.ic_low_offer,
                offerIconVisibility = View.VISIBLE,
                offerReviewVisibility = View.VISIBLE,
                clOfferFeedbackColor = R.color.make_offer_bubble_bad_offer,
                sellerOfferLayout = hasSellerOffer(sellerOffer),
                rejectedPriceLayout = hasBuyerOffer(rejectedOffer),
                priceSuggestionLayout = !hasBuyerOffer(rejectedOffer),
                seeProductIcon = View.VISIBLE
            )
        )
    }

    override fun goodOffer(price: Long, rejectedOffer: Long, sellerOffer: Long) {
        snackBarMessage = resources.getString(R.string.ragnarok_snack_bar_good_offer_label)
        // Good and very good offers differ only in their labels, icon and bubble colour, and both
        // explicitly enable the send button.
        setOfferBubble(
            OfferBubbleAttributes(
                offerSuggestion = R.string.label_good_offer,
                offerSuggestionColor = R.color.white,
                offerReview = getString(R.string.label_medium_chances_sellers_response),
                offerIcon = R.drawable.ic_good_offer,
                offerIconVisibility = View.VISIBLE,
                offerReviewVisibility = View.INVISIBLE,
                clOfferFeedbackColor = R.color.make_offer_bubble_good_offer,
                sendOfferEnable = true,
                sellerOfferLayout = hasSellerOffer(sellerOffer),
                rejectedPriceLayout = hasBuyerOffer(rejectedOffer),
                priceSuggestionLayout = !hasBuyerOffer(rejectedOffer),
                seeProductIcon = View.VISIBLE
            )
        )
    }

    override fun veryGoodOffer(price: Long, rejectedOffer: Long, sellerOffer: Long) {
        snackBarMessage = resources.getString(R.string.ragnarok_snack_bar_good_offer_label)
        setOfferBubble(
            OfferBubbleAttributes(
                offerSuggestion = R.string.label_very_good_offer,
                offerSuggestionColor = R.color.white,
                offerReview = getString(R.string.label_more_chances_sellers_response),
                offerIcon = R.drawable.ic_very_good_offer,
                offerIconVisibility = View.VISIBLE,
                offerReviewVisibility = View.INVISIBLE,
                clOfferFeedbackColor = R.color.make_offer_bubble_very_good_offer,
                sendOfferEnable = true,
                sellerOfferLayout = hasSellerOffer(sellerOffer),
                rejectedPriceLayout = hasBuyerOffer(rejectedOffer),
                priceSuggestionLayout = !hasBuyerOffer(rejectedOffer),
                seeProductIcon = View.VISIBLE
            )
        )
    }

    private fun setRejectedOfferPriceVisible(isVisible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.llRejectedOfferPrice)!!.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setOfferBubble(offerBubbleAttributes: OfferBubbleAttributes) {
        // Order matters. setOfferSuggestion sets the review line's visibility, but styleOfferViews
        // then overrides it with offerReviewVisibility. styleOfferViews also resets the font and
        // underline, so updateOfferReviewStyle must run last to reapply the link style.
        setOfferSuggestion(offerBubbleAttributes)
        setSellerOfferPriceVisible(offerBubbleAttributes.sellerOfferLayout)
        setRejectedOfferPriceVisible(offerBubbleAttributes.rejectedPriceLayout)
        setPriceSuggestionVisible(offerBubbleAttributes.priceSuggestionLayout)
        styleOfferViews(offerBubbleAttributes)
        updateOfferReviewStyle()
    }

    private fun setOfferSuggestion(attr: OfferBubbleAttributes) {
        // For example, with the label "Offer at least" and a rejected price "1,500", the text
        // becomes "Offer at least 1,500.".
        val hasRejectedPrice = attr.rejectedPrice.isNotEmpty()
        if (hasRejectedPrice) {
            requireView().findViewById<TextView>(R.id.tvOfferSuggestionV2)!!.text = "${getString(attr.offerSuggestion)} ${attr.rejectedPrice}."
            requireView().findViewById<TextView>(R.id.tvOfferReviewV2)!!.visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvOfferSuggestionV2)!!.text = getString(attr.offerSuggestion)
            requireView().findViewById<TextView>(R.id.tvOfferReviewV2)!!.visibility = View.VISIBLE
        }
    }

    private fun setPriceSuggestionVisible(priceSuggestionLayout: Boolean) {
        if (priceSuggestionLayout) {
            requireView().findViewById<FrameLayout>(R.id.flPriceSuggestion)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<FrameLayout>(R.id.flPriceSuggestion)!!.visibility = View.GONE
        }
    }

    private fun setSellerOfferPriceVisible(sellerOfferLayout: Boolean) {
        if (sellerOfferLayout) {
            requireView().findViewById<LinearLayout>(R.id.llSellerOfferPrice)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llSellerOfferPrice)!!.visibility = View.GONE
        }
    }

    private fun showStyledSnackbar() {
        // The snackbar is anchored on makeOfferParentView and its message comes from the last
        // offer classification. The reference is kept so onPause can dismiss it. Each showing is
        // tracked with that message.
        snackBar =
            SnackbarUtils.makeStyledSnackbar(makeOfferParentView, snackBarMessage, 0)
        snackBar?.view?.setBackgroundColor(resources.getColor(R.color.neutral_main))
        snackBar?.show()
        trackingService.trackChatOfferTip(
            trackingUtil.getCurrentAdTrackingParameters(
                chatAd
            ),
            snackBarMessage
        )
    }

    private fun getOfferPrice(targetOffer: Boolean): Double {
        val adPrice: Double = chatAd.rawPrice.toDouble()
        // The multiplier is read from Constants; the targetOffer flag picks between the engine's
        // maxPrice and the scaled asking price.
        val priceSuggestionOneTwenty: Double = Constants.ExtraKeys.PRICE_SUGGESTION_ONE_TWENTY
        return if (targetOffer == true) {
            calculatedPriceSuggestions.maxPrice.toDouble()
        } else {
            adPrice * priceSuggestionOneTwenty
        }
    }

    override fun onPriceSelected(selectedPrice: String, showToolTip: Boolean) {
        // Stores the chip value and shows it. Through view?. it only stores the value when the
        // view is already gone.
        currentPrice = selectedPrice
        view?.findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)?.setText(selectedPrice)
    }

    private fun setOfferReview(attr: OfferBubbleAttributes) {
        // This visibility runs after setOfferSuggestion's and so decides the final state.
        requireView().findViewById<TextView>(R.id.tvOfferReviewV2)!!.visibility = attr.offerReviewVisibility
        requireView().findViewById<TextView>(R.id.tvOfferReviewV2)!!.text = attr.offerReview
    }

    private fun setSeeProductIconV2(attr: OfferBubbleAttributes) {
        requireView().findViewById<ImageView>(R.id.ivSeeProduct)!!.visibility = attr.seeProductIcon
    }

    private fun setOfferIconV2(attr: OfferBubbleAttributes) {
        requireView().findViewById<ImageView>(R.id.ivOfferIconV2)!!.visibility = attr.offerIconVisibility
        // context!! expects the fragment to be attached when a bubble is drawn.
        requireView().findViewById<ImageView>(R.id.ivOfferIconV2)!!.setImageDrawable(ContextCompat.getDrawable(context!!, attr.offerIcon))
    }

    private fun setOfferSuggestionColor(attr: OfferBubbleAttributes) {
        requireView().findViewById<TextView>(R.id.tvOfferSuggestionV2)!!.setTextColor(
            ContextCompat.getColor(
                context!!,
                attr.offerSuggestionColor
            )
        )
    }

    private fun setClOfferFeedbackColor(attr: OfferBubbleAttributes) {
        // Tints both bubble shapes the same colour, so the rectangle and its pointer look like one
        // piece.
        requireView().findViewById<ImageView>(R.id.ivRectangle)!!.setColorFilter(ContextCompat.getColor(context!!, attr.clOfferFeedbackColor))
        requireView().findViewById<ImageView>(R.id.ivTriangle)!!.setColorFilter(ContextCompat.getColor(context!!, attr.clOfferFeedbackColor))
    }

    private fun updateOfferReviewStyle() {
        // When the see-product icon is visible, the review line becomes a bold, underlined link
        // that clears focus on the field and opens product details.
        if (requireView().findViewById<ImageView>(R.id.ivSeeProduct)!!.visibility == View.VISIBLE) {
            requireView().findViewById<TextView>(R.id.tvOfferReviewV2)!!.setFont(R.font.font_bold)
            // Adds the underline flag and keeps the other paint flags.
            requireView().findViewById<TextView>(R.id.tvOfferReviewV2)!!.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            requireView().findViewById<TextView>(R.id.tvOfferReviewV2)!!.setOnClickListener {
                requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.clearFocus()
                openProductDetails()
            }
        } else {
            // Clears only the underline bit of the paint flags and keeps the rest.
            requireView().findViewById<TextView>(R.id.tvOfferReviewV2)!!.apply { paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv() }
        }
    }

    /**
     * Enables or disables the send offer button.
     */
    private fun sendOfferState(enable: Boolean) {
        // Sets both isEnabled and isClickable so the button neither looks active nor responds
        // while disabled.
        requireView().findViewById<Button>(R.id.btnSendOfferV2)!!.isEnabled = enable
        requireView().findViewById<Button>(R.id.btnSendOfferV2)!!.isClickable = enable
    }

    private fun styleOfferViews(attr: OfferBubbleAttributes) {
        setOfferSuggestionColor(attr)
        setOfferReview(attr)
        setOfferIconV2(attr)
        setSeeProductIconV2(attr)
        // Resets the review line to regular, non-underlined text on every bubble change, ahead of
        // updateOfferReviewStyle.
        requireView().findViewById<TextView>(R.id.tvOfferReviewV2)!!.setFont(R.font.font_regular)
        requireView().findViewById<TextView>(R.id.tvOfferReviewV2)!!.apply { paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv() }
        setClOfferFeedbackColor(attr)
        sendOfferState(attr.sendOfferEnable)
    }

    override fun onActionClicked(action: MessageCTAAction?) {
        // A null or unlisted action falls to the empty else branch. Most branches track before
        // acting; NEW_OFFER tracks after onNewOffer, which does not change the conversation being
        // read.
        when (action) {
            MessageCTAAction.NEW_OFFER -> {
                onNewOffer()
                trackRejectedOfferAction()
            }
            MessageCTAAction.EDIT_OFFER -> {
                trackEditOffer()
                onEditedOffer()
            }
            MessageCTAAction.LETS_MEET -> {
                trackAcceptedOfferAction()
                makeOfferPresenter.sendOfferMessage(
                    replyMessage = null,
                    messageCTAAction = MessageCTAAction.LETS_MEET
                )
                handleMeetingAction(
                    MeetingsAction.DEFAULT,
                    "bottom_sheet",
                    MessageCTAAction.LETS_MEET
                )
            }
            MessageCTAAction.LETS_GO_AHEAD -> {
                trackCounterOfferAgreed()
                makeOfferPresenter.sendOfferMessage(
                    replyMessage = null,
                    messageCTAAction = MessageCTAAction.LETS_GO_AHEAD
                )
                handleMeetingAction(
                    MeetingsAction.SETUP_MEETING,
                    "bottom_sheet",
                    MessageCTAAction.LETS_GO_AHEAD
                )
            }
            MessageCTAAction.REQUEST_OFFER -> {
                trackRequestOffer()
                makeOfferPresenter.sendOfferMessage(
                    replyMessage = null,
                    messageCTAAction = MessageCTAAction.REQUEST_OFFER
                )
            }
            MessageCTAAction.REJECT_OFFER -> {
                trackRejectOfferClicked()
                showRejectOfferDialog()
            }
            MessageCTAAction.ACCEPT_OFFER -> {
                makeOfferPresenter.sendOfferMessage(
                    replyMessage = null,
                    messageCTAAction = MessageCTAAction.ACCEPT_OFFER
                )
                // ACCEPT_OFFER passes LETS_GO_AHEAD here, so the meeting is tracked as "ok_done"
                // and the meeting screen receives LETS_GO_AHEAD as its action.
                handleMeetingAction(
                    MeetingsAction.SETUP_MEETING,
                    "bottom_sheet",
                    MessageCTAAction.LETS_GO_AHEAD
                )
            }
            MessageCTAAction.CALL -> {
                trackActionClicked("call")
                // Call and ask-number use the entry point "bottom_bar", while the other actions
                // use "bottom_sheet".
                listener?.onCallClicked("bottom_bar")
            }
            MessageCTAAction.ASK_CONTACT -> {
                trackActionClicked("ask_number")
                listener?.onAskNumberClicked("bottom_bar")
            }
            else -> { //Do Nothing
            }
        }
    }

    private fun handleMeetingAction(
        meetingActionType: MeetingsAction,
        entryPoint: String,
        action: MessageCTAAction
    ) {
        // The actions are compared by identity, so only LETS_GO_AHEAD and LETS_MEET produce a
        // meeting tap event.
        if (action === MessageCTAAction.LETS_GO_AHEAD) {
            trackMeetingAction("ok_done")
        } else if (action === MessageCTAAction.LETS_MEET) {
            trackMeetingAction("lets_meet")
        }
        val userAction: UserAccount =
            ChatSdk.INSTANCE.userStatusListener.getUserAccount()
        // Dealers must additionally not be on their own ad. In both branches the meeting screen
        // opens only if the presenter allows it and the ad was not posted by a business user.
        if (userAction.isDealer) {
            if (!makeOfferPresenter.isOwnAd()) {
                if (makeOfferPresenter.shouldCallMeetingActivity()) {
                    if (!chatAd.isAdPostedByBusinessUser) openMeetingScreen(
                        meetingActionType,
                        entryPoint,
                        action
                    )
                }
            }
        } else {
            if (makeOfferPresenter.shouldCallMeetingActivity()) {
                if (!chatAd.isAdPostedByBusinessUser) openMeetingScreen(
                    meetingActionType,
                    entryPoint,
                    action
                )
            }
        }
    }

    private fun openProductDetails() {
        // Hides the keyboard first, then reports and forwards the field text without thousand
        // separators.
        hideKeyboard(view!!)
        trackingService.trackPriceRangeTap(
            trackingUtil.getCurrentAdTrackingParameters(
                chatAd
            ),
            makeOfferPresenter.priceType ?: "", "",
            requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.getTextWithOutSeperator()
        )
        listener?.onSeeProductRequested(chatAd, requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.getTextWithOutSeperator())
    }

    private fun openMeetingScreen(
        meetingActionType: MeetingsAction,
        entryPoint: String,
        action: MessageCTAAction
    ) {
        var intent: Intent? = null
        // The intent is built from the presenter's current conversation rather than the argument
        // conversation, so it reflects any later updates.
        val conversation = makeOfferPresenter.getConversation()
        if (conversation != null) {
            intent = ChatSdk.INSTANCE.intentFactory.getMeetingIntent(
                requireContext(), conversation,
                meetingActionType, entryPoint, action
            )
        }
        startActivity(intent)
    }

    private fun submitCurrentPrice() {
        // Drops focus and hides the keyboard before handing the separator-free text to the host.
        requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.setFocusOnEditText(false)
        requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.toggleKeyboard(false)
        if (null != listener) {
            listener!!.onPriceSubmitted(requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.getTextWithOutSeperator())
        }
    }

    override fun onOfferAction(rejectOfferAction: RejectOfferAction, sellOfferPrice: String) {
        when (rejectOfferAction) {
            RejectOfferAction.REJECT_OFFER -> {
                makeOfferPresenter.sendOfferMessage(
                    replyMessage = null,
                    messageCTAAction = MessageCTAAction.REJECT_OFFER
                )
            }
            RejectOfferAction.SELLER_COUNTER_OFFER -> {
                // For a counter offer, the message text is the price formatted with the ad's
                // currency and separator, while the raw price goes separately as sellerOffer.
                val message =
                    CurrencyUtils.getFormattedValueWithCurrency(
                        sellOfferPrice,
                        chatAd.currencyPre,
                        chatAd.currencyPost,
                        chatAd.separatorThousand
                    )
                makeOfferPresenter.sendOfferMessage(
                    message,
                    null,
                    MessageCTAAction.COUNTER_OFFER,
                    sellerOffer = sellOfferPrice
                )
            }
            else -> {
            }
        }
    }

    private fun getSellerOffer(): String? {
        return makeOfferPresenter.getConversation()?.offer?.sellerOffer
    }

    private fun showRejectDialogInternal() {
        // Uses non-null assertions on the presenter's ad and conversation, so it expects both to
        // be loaded by the time the reject action arrives.
        ragnarokRejectOfferDialog = RejectOfferDialog.newInstance(
            makeOfferPresenter.ad!!,
            makeOfferPresenter.getConversation()!!
        )
        ragnarokRejectOfferDialog.rejectOfferDialogListener = this
        val transaction = childFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        ragnarokRejectOfferDialog.show(
            transaction,
            resources.getString(R.string.label_reject_offer_dialog_tag)
        )
        // Runs the transaction at once so the dialog exists and its window can be restyled on the
        // next line. Without it, dialog?.window could still be null and the background would stay
        // unchanged.
        childFragmentManager.executePendingTransactions()
        ragnarokRejectOfferDialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        trackingService.trackPopupRejectOfferLoad(
            trackingUtil.getCurrentAdTrackingParameters(makeOfferPresenter.ad),
            makeOfferPresenter.messageConversation?.offer?.buyerOffer ?: "",
            chatAd.rawPrice
        )
    }

    fun sendOffer() {
        // Two forms are sent: amount is the prefix, a space and the displayed text;
        // amountWithOutSeperator holds the raw digits. Tracking fires only when the conversation
        // already has a seller offer value.
        val amountWithOutSeperator = requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.getTextWithOutSeperator()
        val amount = "$currencyPre ${requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.getText()}"
        val oldOffer = getSellerOffer()
        if (oldOffer != null) {
            sendOfferTracking(amount, requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.getTextWithOutSeperator(), oldOffer)
        }
        makeOfferPresenter.sendOfferMessage(amount, null, MessageCTAAction.SEND_OFFER, amountWithOutSeperator)
        // Clears the chip selection after sending.
        priceSuggestionFragment?.resetAdapter()
    }

    private fun sendOfferTracking(
        priceDisplayed: String,
        priceWithoutSeparator: String,
        oldOffer: String
    ) {
        // Engine-backed suggestions add the engine's predicted price and the "ds_model_offer"
        // source; otherwise both are sent as empty strings. With no chip fragment, the result set
        // type is derived from position -1.
        if (isPricingEngineSuggestion == true) {
            trackingService.trackSendOfferTap(
                trackingUtil.getCurrentAdTrackingParameters(
                    chatAd
                ), chatAd.price, priceDisplayed, experimentVariant,
                priceWithoutSeparator, makeOfferPresenter.priceOfferedType,
                trackingUtil.getResultSetType(
                    (priceSuggestionFragment?.selectedPosition ?: -1)
                ), makeOfferPresenter.getConversation()?.offer?.buyerOffer ?: "", offerType,
                oldOffer, pricingEngineSuggestions.predictedPrice.toString(),
                "ds_model_offer"
            )
        } else {
            trackingService.trackSendOfferTap(
                trackingUtil.getCurrentAdTrackingParameters(
                    chatAd
                ), chatAd.price, priceDisplayed, experimentVariant,
                priceWithoutSeparator, makeOfferPresenter.priceOfferedType,
                trackingUtil.getResultSetType(
                    (priceSuggestionFragment?.selectedPosition ?: -1)
                ), makeOfferPresenter.getConversation()?.offer?.buyerOffer ?: "", offerType,
                oldOffer, "", ""
            )
        }
    }

    fun updateOfferField(offer: String) {
        // Rewrites the field with the parsed and reformatted offer. The tip snackbar appears only
        // while no offer has been initiated in the conversation.
        val newOffer = parsePrice(offer)
        val offerStatus =
            makeOfferPresenter.getConversation()?.offer?.status ?: Constants.OfferStatus.NOT_INITIATED
        requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.setText(formatPrice(newOffer, chatAd.separatorThousand))
        if (offerStatus === Constants.OfferStatus.NOT_INITIATED) {
            showStyledSnackbar()
        }
    }

    private fun formatPrice(price: Long, separator: String): String {
        // Formats with the ad's thousand separator and the SDK's configured locale.
        val formattedPrice = CurrencyUtils.getFormattedValueWithLocale(
            price.toString(), chatAd.separatorThousand, ChatSdk.INSTANCE.configProvider
                .getLocale()
        )
        return formattedPrice
    }

    override fun onPause() {
        super.onPause()
        // Saves the shown text and clears focus before the fragment pauses, and dismisses any
        // snackbar still showing.
        currentPrice = requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.getText()
        requireView().findViewById<RagnarokNewCurrencyFieldView>(R.id.tvCurrencyFieldViewV2)!!.clearFocus()
        snackBar?.dismiss()
    }

    override fun updatePricingChipsFromEngine(pricingEngineSuggestions: PricingEngineSuggestions) {
        // Tracks the load with the engine's predicted price, stores the suggestions and sets the
        // engine flag. It then builds the chips and hides the loading indicator.
        trackingService.trackOfferLoad(
            trackingUtil.getCurrentAdTrackingParameters(
                chatAd
            ), (pricingEngineSuggestions.predictedPrice.toString()),
            "ds_model_offer"
        )
        this.pricingEngineSuggestions = pricingEngineSuggestions
        isPricingEngineSuggestion = true
        showPriceSuggestions(pricingEngineSuggestions, true)
        requireView().findViewById<View>(R.id.progressViewMakeOffer)!!.visibility = View.GONE
    }

    override fun updatePricingChipsDefault() {
        trackingService.trackOfferLoad(
            trackingUtil.getCurrentAdTrackingParameters(
                chatAd
            ),
            "", "default"
        )
        // Falls back to the calculated suggestions and tracks the load with the source "default"
        // and no predicted price.
        showPriceSuggestions(calculatedPriceSuggestions, false)
        isPricingEngineSuggestion = false
        requireView().findViewById<View>(R.id.progressViewMakeOffer)!!.visibility = View.GONE
    }

    private fun showPriceSuggestions(suggestions: PricingEngineSuggestions, pricingEngine: Boolean) {
        // A new chip fragment is created on each call, and replace swaps it into
        // flPriceSuggestion. The listener is set before commit, whose transaction runs later
        // rather than immediately.
        priceSuggestionFragment = PriceSuggestionFragment
            .newInstance(chatAd, chatAd.rawPrice, suggestions, pricingEngine)
        priceSuggestionFragment?.setListener(this)
        val ft = childFragmentManager.beginTransaction()
        ft.replace(R.id.flPriceSuggestion, priceSuggestionFragment!!)
        ft.commit()
    }

    /**
     * Zero and negative prices count as no offer, matching the 0 that getRejectedOfferPrice and
     * getSellerCounterPrice return when there is none.
     */
    private fun hasSellerOffer(price: Long) = price > 0

    private fun hasBuyerOffer(price: Long) = price > 0

    /**
     * Events that the host must handle; every call from this fragment goes through the nullable
     * listener.
     */
    interface MakeOfferListener {
        fun onSuggestionsUpdated(pricingEngineSuggestions: PricingEngineSuggestions)
        fun onToolTipRequested(price: Long)
        fun onSeeProductRequested(ad: ChatAd, price: String)
        fun onAskNumberClicked(entryPoint: String)
        fun onOfferStatusChanged(offerStatus: Constants.OfferStatus)
        fun onPriceSubmitted(price: String)
        fun onCallClicked(entryPoint: String)
    }

    override fun onOfferStatusChanged(offerStatus: Constants.OfferStatus) {
        // Forwards the status change to the host; nothing happens without a listener.
        if (null != listener) {
            listener!!.onOfferStatusChanged(offerStatus)
        }
    }

    companion object {
        fun newInstance(
            conversation: Conversation, chatAd: ChatAd, chatProfile: ChatProfile,
            responseText: String, experimentVariant: String
        ): RagnarokMakeOfferFragment {
            val args = Bundle()
            // The keys here are the ones onCreate reads. The two strings are stored with
            // putSerializable, which Bundle.getString can still read back.
            args.putSerializable("itemDetailsAdExtra", chatAd)
            args.putSerializable("itemDetailsUserExtra", chatProfile)
            args.putSerializable("conversationExtra", conversation)
            args.putSerializable("makeOfferTextExtra", responseText)
            args.putSerializable("experiment_variant", experimentVariant)
            val fragment = RagnarokMakeOfferFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
