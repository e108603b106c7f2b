/*
 * Turns a make-offer negotiation state into what the chat shows: a list of call-to-action buttons
 * from getActionsCTA and a BaseMakeOffer card from getMakeOfferView. Callers first map a backend
 * offer status and the user's side to a state with mapOfferStatusToMakeOfferStates, then pass that
 * state to either builder. Each button is built fresh by a small private helper that pairs a
 * StringProvider title with either the filled or the not-filled style set from StyleProvider,
 * through getOfferCTA. Feature experiments choose which reject and accept buttons a seller sees,
 * and shouldMeetingValidForConversation decides whether an agreed buyer gets meeting-only or
 * contact buttons.
 */
package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.experiments.FeatureExperiments
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.numeric.longOrZero
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.provider.StringProvider
import com.solrarel.ragnarok.domain.provider.StyleProvider
import com.solrarel.ragnarok.domain.repository.ExtrasRepository
import com.solrarel.ragnarok.domain.utils.messages.AttributtedTitle
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction

/**
 * Holds no mutable state of its own; every call reads the providers and experiment flags again, so
 * results follow their current values.
 */
class MakeOfferFactoryImpl(
    val stringProvider: StringProvider,
    val styleProvider: StyleProvider,
    val logService: LogService2,
    val featureToggleService: FeatureExperiments,
) :
    MakeOfferFactory {

    /**
     * Filled-style request-offer button, used both as the seller's only CTA and inside the card
     * when no offer exists yet.
     */
    protected fun getMakeOfferCTA(): MessageCTA {
        return getOfferCTA(
            stringProvider.getRequestOfferCTATitle(),
            MessageCTAAction.REQUEST_OFFER,
            styleProvider.getOfferFilledCTAStyle(),
            styleProvider.getOfferFilledBackground(),
            styleProvider.getOfferFilledTextColor()
        )
    }

    /**
     * Not-filled reject button, the default whenever no experiment replaces it.
     */
    private fun getOfferRejectCTA(): MessageCTA {
        return getOfferCTA(
            stringProvider.getRejectOfferCTATitle(),
            MessageCTAAction.REJECT_OFFER,
            styleProvider.getOfferNotFilledCTAStyle(),
            styleProvider.getOfferNotFilledBackground(),
            styleProvider.getOfferNotFilledTextColor()
        )
    }
    
    private fun getLetsGoAHeadCTA(): MessageCTA {
        return getOfferCTA(
            stringProvider.getLetsGoAHeadCTATitle(),
            MessageCTAAction.LETS_GO_AHEAD,
            styleProvider.getOfferFilledCTAStyle(),
            styleProvider.getOfferFilledBackground(),
            styleProvider.getOfferFilledTextColor()
        )
    }

    /**
     * Same REJECT-free filled style and LETS_GO_AHEAD action as getLetsGoAHeadCTA with only the
     * title changed, so a tap is handled exactly like let's-go-ahead.
     */
    private fun getOKDoneCTA(): MessageCTA {
        return getOfferCTA(
            stringProvider.getOkDoneText(),
            MessageCTAAction.LETS_GO_AHEAD,
            styleProvider.getOfferFilledCTAStyle(),
            styleProvider.getOfferFilledBackground(),
            styleProvider.getOfferFilledTextColor()
        )
    }

    private fun getLetsMeetCTA(): MessageCTA {
        return getOfferCTA(
            stringProvider.getLetsMeetCTATitle(),
            MessageCTAAction.LETS_MEET,
            styleProvider.getOfferFilledCTAStyle(),
            styleProvider.getOfferFilledBackground(),
            styleProvider.getOfferFilledTextColor()
        )
    }

    private fun getEditOfferCTA(): MessageCTA {
        return getOfferCTA(
            stringProvider.getEditOfferCTATitle(),
            MessageCTAAction.EDIT_OFFER,
            styleProvider.getOfferNotFilledCTAStyle(),
            styleProvider.getOfferNotFilledBackground(),
            styleProvider.getOfferNotFilledTextColor()
        )
    }

    /**
     * Shares title and NEW_OFFER action with getMakeNewOfferHighlightedCTA; this one is not filled
     * because it sits beside the accept button when the seller countered.
     */
    private fun getMakeNewOfferCTANormal(): MessageCTA {
        return getOfferCTA(
            stringProvider.getMakeNewOfferCTATitle(),
            MessageCTAAction.NEW_OFFER,
            styleProvider.getOfferNotFilledCTAStyle(),
            styleProvider.getOfferNotFilledBackground(),
            styleProvider.getOfferNotFilledTextColor()
        )
    }

    /**
     * Filled variant, used when making a new offer is the buyer's only option after a rejection.
     */
    private fun getMakeNewOfferHighlightedCTA(): MessageCTA {
        return getOfferCTA(
            stringProvider.getMakeNewOfferCTATitle(),
            MessageCTAAction.NEW_OFFER,
            styleProvider.getOfferFilledCTAStyle(),
            styleProvider.getOfferFilledBackground(),
            styleProvider.getOfferFilledTextColor()
        )
    }

    private fun getMyLastPriceCTA(): MessageCTA {
        // Starts from the reject button, keeping its REJECT_OFFER action and not-filled style,
        // then replaces its attributed titles so the label renders as a dark last-price part
        // followed by a light type-price part.
        val myLastPriceCTA = getOfferCTA(stringProvider.getRejectOfferCTATitle(), MessageCTAAction.REJECT_OFFER, styleProvider.getOfferNotFilledCTAStyle(), styleProvider.getOfferNotFilledBackground(),styleProvider.getOfferNotFilledTextColor() )
        val listCTA= ArrayList<AttributtedTitle>()
        listCTA.add( AttributtedTitle( stringProvider.getMyLastPriceText(), styleProvider.getMessageTextColorDark()))
        listCTA.add( AttributtedTitle( stringProvider.getTypePriceText(), styleProvider.getMessageTextColorLight()))
        myLastPriceCTA.attributtedTitles = listCTA
        return myLastPriceCTA

    }


    private fun getAskContactCTA(): MessageCTA {
        return getOfferCTA(
            stringProvider.getAskContactCTATitle(),
            MessageCTAAction.ASK_CONTACT,
            styleProvider.getOfferFilledCTAStyle(),
            styleProvider.getOfferFilledBackground(),
            styleProvider.getOfferFilledTextColor()
        )
    }

    private fun getCallCTA(): MessageCTA {
        return getOfferCTA(
            stringProvider.getCallCTATitle(),
            MessageCTAAction.CALL,
            styleProvider.getOfferFilledCTAStyle(),
            styleProvider.getOfferFilledBackground(),
            styleProvider.getOfferFilledTextColor()
        )
    }

    private fun getICanSellItCTA(): MessageCTA {
        // Built like getMyLastPriceCTA, with the can-sell text as the dark part instead of the
        // last-price text.
        val iCanSellItCTA = getOfferCTA(stringProvider.getRejectOfferCTATitle(), MessageCTAAction.REJECT_OFFER, styleProvider.getOfferNotFilledCTAStyle(), styleProvider.getOfferNotFilledBackground(),styleProvider.getOfferNotFilledTextColor() )
        val listCTA= ArrayList<AttributtedTitle>()
        listCTA.add( AttributtedTitle( stringProvider.getICanSellText(), styleProvider.getMessageTextColorDark()))
        listCTA.add( AttributtedTitle( stringProvider.getTypePriceText(), styleProvider.getMessageTextColorLight()))
        iCanSellItCTA.attributtedTitles = listCTA
        return iCanSellItCTA
    }

    /**
     * Toggles are checked in a fixed order and the first whose first component is true wins; with
     * both ICanSellIt and MyLastPrice on, the result is the ICanSellIt button. The nudge arm and
     * the else arm both give the plain reject button.
     */
    private fun getOfferRejectCTABasedOnExperiment() : MessageCTA {
        return when {
            featureToggleService.shouldShowOfferCTANudge().first -> {
                getOfferRejectCTA()
            }

            featureToggleService.shouldShowICanSellItCTA().first -> {
                getICanSellItCTA()
            }

            featureToggleService.shouldShowMyLastPriceCTA().first -> {
                getMyLastPriceCTA()
            }
            else -> {
                getOfferRejectCTA()
            }
        }
    }


    /**
     * Uses the same toggle order as getOfferRejectCTABasedOnExperiment: the ICanSellIt and
     * MyLastPrice experiments swap the title to OK-done, while the nudge or no experiment keeps
     * let's-go-ahead.
     */
    private fun getLetsGoAHeadCTAExperiment() : MessageCTA {
        return when {
            featureToggleService.shouldShowOfferCTANudge().first -> {
                getLetsGoAHeadCTA()
            }

            featureToggleService.shouldShowICanSellItCTA().first -> {
                getOKDoneCTA()
            }

            featureToggleService.shouldShowMyLastPriceCTA().first -> {
                getOKDoneCTA()
            }
            else -> {
                getLetsGoAHeadCTA()
            }
        }
    }

    /**
     * Returns buttons in display order; any state without an arm, such as
     * SELLER_ASKED_BETTER_OFFER, SELLER_COUNTER_OFFER or NO_OFFER_BUYER_SIDE, yields an empty
     * list.
     */
    override fun getActionsCTA(
         conversation: Conversation,
        extrasRepository: ExtrasRepository,
        makeOfferStates: MakeOfferStates,
        phoneNumberStatus:  Constants.CounterpartPhoneNumberStatus,
        buyerOfferPrice: String,
        sellerOfferPrice: String,
        isPhoneNumberShared : Boolean,
        isPhoneCallAllowed: Boolean,
        MINIMUM_OFFER_PRICE: Long,
    ): List<MessageCTA> {
        val ctaList = ArrayList<MessageCTA>()
        when (makeOfferStates) {
            MakeOfferStates.NO_OFFER_SELLER_SIDE -> {
                val makeOfferCTA = getMakeOfferCTA()
                ctaList.add(makeOfferCTA)
            }
            MakeOfferStates.SELLER_RECEIVES_BUYER_OFFER -> {
                val rejectOfferCTA = getOfferRejectCTABasedOnExperiment()
                val letsGoAHeadCTA = getLetsGoAHeadCTAExperiment()

                // At or above the minimum the reject button is dropped: with MINIMUM_OFFER_PRICE
                // 4000, an offer of 5000 gives [letsGoAhead] and 3000 gives [reject, letsGoAhead].
                if (buyerOfferPrice.longOrZero() >= MINIMUM_OFFER_PRICE) {
                    ctaList.add(letsGoAHeadCTA )
                } else {
                    ctaList.add(rejectOfferCTA)
                    ctaList.add(letsGoAHeadCTA)
                }

            }
            MakeOfferStates.BUYER_MAKE_OFFER -> {
                val editOfferCTA = getEditOfferCTA()
                ctaList.add(editOfferCTA)
            }
            MakeOfferStates.BUYER_ASKED_WITH_COUNTER_OFFER -> {
                val makeNewOfferCTA = getMakeNewOfferCTANormal()
                // The buyer's accept button is the plain let's-go-ahead; experiment variants only
                // affect the SELLER_RECEIVES_BUYER_OFFER arm.
                val letsGoAHeadCTA = getLetsGoAHeadCTA()
                ctaList.add(makeNewOfferCTA)
                ctaList.add(letsGoAHeadCTA)
            }
            MakeOfferStates.BUYER_ASKED_TO_MAKE_NEW_OFFER -> {
                val makeNewOfferCTA = getMakeNewOfferHighlightedCTA()
                ctaList.add(makeNewOfferCTA)
            }
            MakeOfferStates.BUYER_OFFER_AGREED -> {
                val buyerAskForContactCTA = getAskContactCTA()
                // Contact CTAs are only offered when meetings are not available for this conversation
                if (!shouldMeetingValidForConversation(
                        conversation,
                        extrasRepository
                    )
                ) {
                    // Shared number: call only once the counterpart status is ACCEPTED, else ask
                    // for contact; not shared but calling allowed: call; neither: no contact
                    // button. Shared and not ACCEPTED, with meetings invalid, gives [askContact,
                    // letsMeet].
                    if (isPhoneNumberShared) {
                        if (phoneNumberStatus === Constants.CounterpartPhoneNumberStatus.ACCEPTED) {
                            val callCTA = getCallCTA()
                            ctaList.add(callCTA)
                        } else {
                            ctaList.add(buyerAskForContactCTA)
                        }
                    }
                    else if(isPhoneCallAllowed){
                        val callCTA = getCallCTA()
                        ctaList.add(callCTA)
                    }
                }


                // Appended in every BUYER_OFFER_AGREED case after any contact button, so it is the
                // only button when meetings are valid.
                val letsMeetCTA = getLetsMeetCTA()
                ctaList.add(letsMeetCTA)
            }
            MakeOfferStates.SELLER_OFFER_AGREED -> {
                val letsMeetCTA = getLetsMeetCTA()
                ctaList.add(letsMeetCTA)
            }
            else -> {
            }
        }
        return ctaList
    }

    /**
     * Builds one card per state from the same inputs as getActionsCTA; any state without an arm,
     * including NO_OFFER_BUYER_SIDE, gets the fallback card at the end.
     */
    override fun getMakeOfferView(
        conversation: Conversation,
        extrasRepository: ExtrasRepository,
        makeOfferStates : MakeOfferStates,
        phoneNumberStatus:  Constants.CounterpartPhoneNumberStatus,
        buyerOfferPrice: String,
        sellerOfferPrice: String,
        isPhoneNumberShared : Boolean,
        isPhoneCallAllowed: Boolean,
        MINIMUM_OFFER_PRICE: Long,
    ): BaseMakeOffer {

        return when (makeOfferStates) {
            MakeOfferStates.NO_OFFER_SELLER_SIDE -> {
                SellerNotInitiatedOffer(
                    stringProvider.getNoOfferTitle(),
                    stringProvider.getSellerNoOfferDescription(),
                    getMakeOfferCTA()
                )
            }
            MakeOfferStates.SELLER_RECEIVES_BUYER_OFFER -> {
                val pendingOfferTo = stringProvider.getBuyerOfferTitle()
                // An empty or non-numeric price parses as 0, and the threshold rule is the same
                // as in getActionsCTA.
                if(buyerOfferPrice.longOrZero() >= MINIMUM_OFFER_PRICE) {
                    // No reject here, so the accept button takes the first button argument, the
                    // one SellerPendingMakeOffer gives to reject.
                    SellerPendingMakeOfferWithoutReject(
                        pendingOfferTo,
                        buyerOfferPrice,
                        stringProvider.getSellerPendingDescription(),
                        getLetsGoAHeadCTAExperiment()
                    )
                } else {
                    // The reject button here is the plain one whatever the experiments say, while
                    // the accept button still follows getLetsGoAHeadCTAExperiment.
                    SellerPendingMakeOffer(
                        pendingOfferTo,
                        buyerOfferPrice,
                        stringProvider.getSellerPendingDescription(),
                        getOfferRejectCTA(),
                        getLetsGoAHeadCTAExperiment()
                    )
                }
            }
            MakeOfferStates.SELLER_ASKED_BETTER_OFFER -> {
                // The buyer's price fills both the displayed price and the rejected-offer
                // argument.
                SellerAskedBetterOffer(
                    stringProvider.getBuyerOfferTitle(),
                    buyerOfferPrice,
                    stringProvider.getSellerAskedBetterOfferDescription(),
                    buyerOfferPrice
                )
            }
            MakeOfferStates.SELLER_COUNTER_OFFER -> {
                // Shows the seller's counter price, passes the buyer's earlier price as the
                // rejected offer, and sets the card flag.
                SellerCounterOffer(
                    stringProvider.getCounterOfferTitle(),
                    sellerOfferPrice,
                    stringProvider.getBuyerWaitingDescription(),
                    buyerOfferPrice,
                    true
                )
            }
            MakeOfferStates.BUYER_MAKE_OFFER -> {
                BuyerPendingOffer(
                    stringProvider.getYourOfferTitle(),
                    buyerOfferPrice,
                    stringProvider.getSellerWaitingDescription(),
                    getEditOfferCTA()
                )
            }
            MakeOfferStates.BUYER_ASKED_TO_MAKE_NEW_OFFER -> {
                BuyerAskedNewOffer(
                    stringProvider.getYourOfferTitle(),
                    buyerOfferPrice,
                    stringProvider.getSellerWaitingNewOfferDescription(),
                    getMakeNewOfferHighlightedCTA(),
                    buyerOfferPrice
                )
            }
            MakeOfferStates.BUYER_ASKED_WITH_COUNTER_OFFER -> {
                BuyerAskedCounterOffer(
                    stringProvider.getSellerCounterOfferTitle(),
                    sellerOfferPrice,
                    stringProvider.getBuyerOfferPendingDescription(),
                    getMakeNewOfferCTANormal(),
                    getLetsGoAHeadCTA()

                )
            }
            MakeOfferStates.SELLER_OFFER_AGREED -> {
                // Prefers the seller's price when present: seller empty and buyer 4500 shows 4500,
                // seller 4200 shows 4200.
                if (sellerOfferPrice != "") {
                    MakeSellerOfferAgreed(
                        stringProvider.offerAgreedTitle(),
                        sellerOfferPrice,
                        stringProvider.offerAgreedDescription(),
                        getLetsMeetCTA(),
                        true
                    )

                } else {
                    MakeSellerOfferAgreed(
                        stringProvider.offerAgreedTitle(),
                        buyerOfferPrice,
                        stringProvider.offerAgreedDescription(),
                        getLetsMeetCTA(),
                        true
                    )
                }
            }
            MakeOfferStates.BUYER_OFFER_AGREED -> {
                // Resolved before the meeting check with the same rules as getActionsCTA, but only
                // the non-meeting card receives it; the meeting card never carries a contact
                // button.
                var phoneCTA : MessageCTA? = null
                if(isPhoneNumberShared){
                    if (phoneNumberStatus === Constants.CounterpartPhoneNumberStatus.ACCEPTED) {
                        phoneCTA = getCallCTA()
                    } else {
                        phoneCTA = getAskContactCTA()
                    }
                }
                else if(isPhoneCallAllowed){
                    phoneCTA = getCallCTA()
                }
                val buyerAgreedOffer : BaseMakeOffer = when{
                    shouldMeetingValidForConversation(conversation,extrasRepository)->{
                        // Same seller-first price choice as SELLER_OFFER_AGREED, checked with
                        // isNotEmpty.
                        if(sellerOfferPrice.isNotEmpty()){
                            val buyerOfferAgreedForMeeting = MakeBuyerOfferAgreedForMeeting(
                                stringProvider.offerAgreedTitle(),
                                sellerOfferPrice,
                                stringProvider.offerAgreedDescription(),
                                getLetsMeetCTA(),
                                true
                            )
                            buyerOfferAgreedForMeeting
                        } else{
                            val buyerOfferAgreedForMeeting = MakeBuyerOfferAgreedForMeeting(
                                stringProvider.offerAgreedTitle(),
                                buyerOfferPrice,
                                stringProvider.offerAgreedDescription(),
                                getLetsMeetCTA(),
                                true
                            )
                            buyerOfferAgreedForMeeting
                        }
                    }
                    else ->{
                        if(sellerOfferPrice.isNotEmpty()){
                            val buyerOfferAgreed = MakeBuyerOfferAgreed(
                                stringProvider.offerAgreedTitle(),
                                sellerOfferPrice,
                                stringProvider.offerAgreedDescription(),
                                getLetsMeetCTA(),
                                phoneCTA,
                                true
                            )
                            buyerOfferAgreed
                        } else{
                            val buyerOfferAgreed = MakeBuyerOfferAgreed(
                                stringProvider.offerAgreedTitle(),
                                buyerOfferPrice,
                                stringProvider.offerAgreedDescription(),
                                getLetsMeetCTA(),
                                phoneCTA,
                                true
                            )
                            buyerOfferAgreed
                        }
                    }
                }
                buyerAgreedOffer
            }
            else -> {
                // Fallback card: only the something-happened title is set, price and all three CTA
                // arguments are null, description is empty and all three flags are false.
                BaseMakeOffer(
                    stringProvider.getSomethingHappenTitle(),
                    null,
                    "",
                    null,
                    null,
                    null,
                    false,
                    false,
                    false
                )
            }
        }
    }

    /**
     * E.g. REJECTED becomes SELLER_ASKED_BETTER_OFFER for a seller and
     * BUYER_ASKED_TO_MAKE_NEW_OFFER for a buyer; each side's else arm sends any other status to
     * that side's no-offer state.
     */
    override fun mapOfferStatusToMakeOfferStates(
        offerStatus: Constants.OfferStatus,
        isSeller: Boolean,
    ): MakeOfferStates {
        return if (isSeller) {
            when (offerStatus) {
                Constants.OfferStatus.NOT_INITIATED -> {
                    MakeOfferStates.NO_OFFER_SELLER_SIDE
                }
                Constants.OfferStatus.PENDING -> {
                    MakeOfferStates.SELLER_RECEIVES_BUYER_OFFER
                }
                Constants.OfferStatus.ACCEPTED -> {
                    MakeOfferStates.SELLER_OFFER_AGREED
                }
                Constants.OfferStatus.REJECTED -> {
                    MakeOfferStates.SELLER_ASKED_BETTER_OFFER
                }
                Constants.OfferStatus.COUNTER_OFFER -> {
                    MakeOfferStates.SELLER_COUNTER_OFFER
                }
                else -> MakeOfferStates.NO_OFFER_SELLER_SIDE
            }
        } else {
            // A buyer's NOT_INITIATED maps to NO_OFFER_BUYER_SIDE, which neither builder has an
            // arm for, giving an empty CTA list and the fallback card.
            when (offerStatus) {
                Constants.OfferStatus.NOT_INITIATED -> {
                    MakeOfferStates.NO_OFFER_BUYER_SIDE
                }
                Constants.OfferStatus.PENDING -> {
                    MakeOfferStates.BUYER_MAKE_OFFER
                }
                Constants.OfferStatus.ACCEPTED -> {
                    MakeOfferStates.BUYER_OFFER_AGREED
                }
                Constants.OfferStatus.REJECTED -> {
                    MakeOfferStates.BUYER_ASKED_TO_MAKE_NEW_OFFER
                }
                Constants.OfferStatus.COUNTER_OFFER -> {
                    MakeOfferStates.BUYER_ASKED_WITH_COUNTER_OFFER
                }
                else -> MakeOfferStates.NO_OFFER_BUYER_SIDE
            }
        }
    }

    /**
     * Shared builder for every button in this class; it always passes false as the third
     * MessageCTA argument and forwards the style values unchanged.
     */
    fun getOfferCTA(
        title: String,
        action: MessageCTAAction,
        ctaStyle: Int,
        background: Int,
        textColor: Int,
    ): MessageCTA {
        return MessageCTA(title, action, false, ctaStyle, background, textColor)
    }

    /**
     * True only when the ad has a non-empty category id, the repository marks that category as a
     * meeting category, and the ad's city is meeting-enabled; a missing ad gives false.
     */
    private fun shouldMeetingValidForConversation(conversation: Conversation,
                                                  extrasRepository: ExtrasRepository,
    ):Boolean{
        val categoryId = conversation.currentAd?.categoryId ?: ""
        var isValidStatus = false
        if (categoryId.isNotEmpty()) {
            // toInt throws NumberFormatException for a non-numeric id, so a non-empty category id
            // must be numeric.
            if(conversation.currentAd?.categoryId?.let {
                    extrasRepository.isMeetingCategory(
                        it.toInt()
                    )
                } == true){
                if(extrasRepository.isAdFallInMeetingEnableCity(conversation.currentAd?.cityId)){
                    isValidStatus = true
                }
            }
        }
        return isValidStatus
    }
}
