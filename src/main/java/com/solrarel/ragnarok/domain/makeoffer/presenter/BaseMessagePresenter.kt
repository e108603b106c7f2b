/*
 * Turns chat call-to-action taps into outgoing chat messages. Callers set the conversation, ad and
 * profile through the setters first. sendOfferMessageDataBasedOnParam then builds a data map for
 * the chosen action, wraps it with extras and conversation state into SendMessageUseCase params,
 * and runs the use case. The use case's observer routes each result to the abstract
 * onMessageSentSuccess or onMessageSentFailure hooks. messageConversation is shared state: it
 * supplies the existing offer fields, decides whether the conversation is new, and picks the
 * meeting text. onDestroy disposes both use cases.
 */
package com.solrarel.ragnarok.domain.makeoffer.presenter

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.contract.BaseView
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.FakeMessage
import com.solrarel.ragnarok.domain.makeoffer.interactor.OfferManagerImpl
import com.solrarel.ragnarok.domain.message.interactor.GetChatAdUseCase
import com.solrarel.ragnarok.domain.message.interactor.SendMessageUseCase
import com.solrarel.ragnarok.domain.presenter.BasePresenter
import com.solrarel.ragnarok.domain.provider.StringProvider
import com.solrarel.ragnarok.domain.repository.ExtrasRepository
import com.solrarel.ragnarok.domain.utils.Extras
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.api.rx.ChatObserver
import java.util.UUID

abstract class BaseMessagePresenter<V : BaseView?>(
    val sendMessageUseCase: SendMessageUseCase,
    val getChatAdUseCase: GetChatAdUseCase,
    private val stringProvider: StringProvider,
    private var extrasRepository: ExtrasRepository,
    private val logService: LogService2
) : BasePresenter<V>() {
    /**
     * Null means no conversation is loaded yet. In that case isNewConversation returns true and
     * every action that reads offer fields with !! throws.
     */
    var messageConversation: Conversation? = null
    var ad: ChatAd? = null
    var profile: ChatProfile? = null
    var priceOfferedType: String = OfferManagerImpl.OfferType.NONE.value

    open fun setConversation(conversation: Conversation) {
        this.messageConversation = conversation
    }

    open fun setChatAd(chatAd: ChatAd) {
        this.ad = chatAd;
    }

    open fun setChatProfile(chatProfile: ChatProfile) {
        this.profile = chatProfile;
    }

    abstract fun onMessageSentSuccess(result: SendMessageUseCase.Result)
    abstract fun onMessageSentFailure(throwable: Throwable, messageType: Constants.MessageType?)
    override fun start() {}
    /**
     * The observer captures messageType, so the failure hook can tell an OFFER send from a TEXT
     * send. The success hook only receives the result.
     */
    fun buildSendMessageObserver(messageType: Constants.MessageType): ChatObserver<SendMessageUseCase.Result> {
        return object : ChatObserver<SendMessageUseCase.Result>() {
            override fun onNext(result: SendMessageUseCase.Result) {
                onMessageSentSuccess(result)
            }

            override fun onError(exception: Throwable) {
                onMessageSentFailure(exception, messageType)
            }
        }
    }

    /**
     * Both use cases are disposed after the base teardown, so their subscriptions end together
     * with the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        sendMessageUseCase.dispose()
        getChatAdUseCase.dispose()
    }

    /**
     * Returns the same map that was sent. For any action not listed, nothing is sent and the map
     * comes back empty. offerCategory defaults to NONE and is stored as the enum itself, not as a
     * string.
     */
    fun sendOfferMessageDataBasedOnParam(
        action: MessageCTAAction,
        buyerOffer: String, sellerOffer: String,
        message: String,
        extras: Extras?,
        offerCategory: Constants.OfferCategory = Constants.OfferCategory.NONE
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // Passing null as the second argument means only the three keys remapped from extras are
        // sent.
        val messageExtras = transformMessageExtras(extras, null)
        when (action) {
            MessageCTAAction.SEND_OFFER -> {

                // The edit-offer template is used when the conversation already has a non-empty
                // buyer offer. For example, buyerOffer "500" selects sendEditOfferMessage. A null
                // conversation, offer or buyerOffer makes isNullOrEmpty true, which selects
                // sendOfferMessage.
                val textMessage: String = if (!messageConversation?.offer?.buyerOffer.isNullOrEmpty())
                    String.format(stringProvider.sendEditOfferMessage, message)
                else
                    String.format(stringProvider.sendOfferMessage, message)
                map["text_message"] = textMessage

                // A new offer gets a fresh random id, a blank seller amount and pending status.
                map["offer_id"] =
                    UUID.randomUUID().toString()
                map["buyer_offer"] = buyerOffer
                map["seller_offer"] = ""
                map["offer_status"] = "pending"
                map["offer_category"] = offerCategory
                sendMessageUseCase.execute(
                    buildSendMessageObserver(Constants.MessageType.OFFER),
                    getSendMessageParams(
                        Constants.MessageType.OFFER, map, messageExtras
                    )
                )
            }

            // Accepting reuses the current offer's id and both amounts unchanged. The
            // conversation, its offer and these three fields must all be non-null, or !! throws
            // NullPointerException.
            MessageCTAAction.ACCEPT_OFFER, MessageCTAAction.LETS_GO_AHEAD -> {

                map["text_message"] = stringProvider.offerAcceptMessage
                map["offer_id"] = messageConversation?.offer?.offerId!!
                map["buyer_offer"] = messageConversation?.offer?.buyerOffer!!
                map["seller_offer"] = messageConversation?.offer?.sellerOffer!!
                map["offer_status"] = "accepted"
                map["offer_category"] = offerCategory
                sendMessageUseCase.execute(
                    buildSendMessageObserver(Constants.MessageType.OFFER),
                    getSendMessageParams(
                        Constants.MessageType.OFFER, map, messageExtras
                    )
                )
            }

            MessageCTAAction.REJECT_OFFER -> {

                map.put("text_message", stringProvider.offerRejectMessage)
                map["offer_id"] = messageConversation?.offer?.offerId!!
                map["buyer_offer"] = messageConversation?.offer?.buyerOffer!!
                map["seller_offer"] = messageConversation?.offer?.sellerOffer!!
                map["offer_status"] = "rejected"
                map["offer_category"] = offerCategory
                sendMessageUseCase.execute(
                    buildSendMessageObserver(Constants.MessageType.OFFER),
                    getSendMessageParams(
                        Constants.MessageType.OFFER, map, messageExtras
                    )
                )
            }

            // A counter keeps the offer id and the buyer's amount but replaces the seller amount
            // with the sellerOffer argument. Here buyerOffer is ignored.
            MessageCTAAction.COUNTER_OFFER -> {

                map["text_message"] =
                    String.format(stringProvider.counterOfferMessage, message)
                map["offer_id"] = messageConversation?.offer?.offerId!!
                map["buyer_offer"] = messageConversation?.offer?.buyerOffer!!
                map["seller_offer"] = sellerOffer
                map["offer_status"] = "counteroffer"
                map["offer_category"] = offerCategory
                sendMessageUseCase.execute(
                    buildSendMessageObserver(Constants.MessageType.OFFER),
                    getSendMessageParams(
                        Constants.MessageType.OFFER, map, messageExtras
                    )
                )
            }

            // Text actions put only text_message in the map, with no offer keys, and are sent as
            // TEXT.
            MessageCTAAction.REQUEST_OFFER -> {
                map["text_message"] = stringProvider.reqeustionOfferMessage
                sendMessageUseCase.execute(
                    buildSendMessageObserver(Constants.MessageType.TEXT),
                    getSendMessageParams(
                        Constants.MessageType.TEXT, map, messageExtras
                    )
                )
            }

            MessageCTAAction.LETS_MEET -> {

                // A missing ad or a null flag counts as a business ad. That case always falls
                // through to the generic letsMeetMessage.
                val isBusinessAd = messageConversation?.currentAd?.isAdPostedByBusinessUser ?: true
                if (shouldMeetingValidForConversation() && !isBusinessAd) {
                    map["text_message"] = stringProvider.letsMeetAtOlxMessage
                } else {
                    map["text_message"] = stringProvider.letsMeetMessage
                }
                sendMessageUseCase.execute(
                    buildSendMessageObserver(Constants.MessageType.TEXT),
                    getSendMessageParams(
                        Constants.MessageType.TEXT, map, messageExtras
                    )
                )
            }

            MessageCTAAction.ASK_CONTACT -> {
                map["text_message"] = stringProvider.askContactMessage
                sendMessageUseCase.execute(
                    buildSendMessageObserver(Constants.MessageType.TEXT),
                    getSendMessageParams(
                        Constants.MessageType.TEXT, map, messageExtras
                    )
                )
            }

            MessageCTAAction.CALL -> {
                map["text_message"] = stringProvider.callMessage
                sendMessageUseCase.execute(
                    buildSendMessageObserver(Constants.MessageType.TEXT),
                    getSendMessageParams(
                        Constants.MessageType.TEXT, map, messageExtras
                    )
                )
            }
            else -> {}
        }
        return map
    }

    /**
     * Validates if the current conversation allows to see Meeting
     * @return boolean
     */
    open fun shouldMeetingValidForConversation(): Boolean {

        // Falls back to an empty string when there is no ad or no category, so the check below
        // stops early.
        val categoryId: String =
            if (messageConversation?.currentAd != null && messageConversation?.currentAd!!.categoryId != null)
                messageConversation?.currentAd!!.categoryId!!
            else ""

        // Short-circuit order matters here. The empty-category test runs before toInt, and toInt
        // throws NumberFormatException for a non-numeric category id. cityId may be null when it
        // is passed to the city check.
        return categoryId.isNotEmpty() && messageConversation?.currentAd?.categoryId != null && extrasRepository.isMeetingCategory(
            messageConversation?.currentAd?.categoryId?.toInt()!!
        ) && extrasRepository.isAdFallInMeetingEnableCity(messageConversation?.currentAd?.cityId)
    }

    /**
     * Perpares the necessary data to send the message depending on MessageType
     * @param messageType
     * @param hashMap: The necessary data to send the message
     * @return SendMessageUseCase.Params: The necessary data to send the message
     */
    private fun getSendMessageParams(
        messageType: Constants.MessageType?,
        hashMap: HashMap<String, Any>,
        messageExtras: Extras?
    ): SendMessageUseCase.Params {
        // The ad and profile ids are null when the setters were not called. The new-conversation
        // flag is recomputed on every send.
        return SendMessageUseCase
            .Params
            .Builder()
            .setMessageType(messageType)
            .setData(hashMap)
            .setMessageExtras(messageExtras)
            .setAdId(ad?.id)
            .setProfileId(profile?.id)
            .setIsNewConversation(isNewConversation())
            .setCurrentAd(ad)
            .setCurrentProfile(profile)
            .build()
    }

    private fun isNewConversation(): Boolean {
        // A conversation counts as new if it is absent, has no id, has no last message, or its
        // last message is a FakeMessage.
        return messageConversation == null || messageConversation?.id == null || messageConversation?.lastMessage == null || (messageConversation?.lastMessage is FakeMessage)
    }

    fun transformMessageExtras(
        extras: Extras?,
        messageExtras: Extras?
    ): Extras {
        // Starts empty, so a null extras argument still yields a non-null Extras.
        var extrasToSend = Extras.Builder().build()
        extras?.let {
            // Copies three snake_case keys into camelCase names. Each value is cast to String?, so
            // a non-String value throws ClassCastException, while a missing key gives null.
            extrasToSend = Extras.Builder()
                .addExtra(
                    "interventionId",
                    it.extras["intervention_metadata_id"] as String?
                )
                .addExtra("actionId",
                    it.extras["intervention_action_id"] as String?
                )
                .addExtra("itemId",
                    it.extras["item_id"] as String?)
                .build()
        }

        messageExtras?.let {
            extrasToSend.appendExtras(it)
        }
        return extrasToSend
    }
}
