/*
 * Drives the make-offer panel of a chat by loading data asynchronously and pushing view states.
 * Starting the presenter zips the chat ad and profile, then fetches phone visibility, then redraws
 * the offer view. getListOfPrices either asks the pricing engine for chip values or uses default
 * chips, and in every case it then looads the conversation for the ad and user. priceOffered
 * classifies a typed price and stores the type that sendOfferMessage later turns into an offer
 * category. The fields chatAd, conversation and isPhoneVisible are shared between these callbacks,
 * and stop releases the subscriptions and use cases.
 */
package com.solrarel.ragnarok.domain.makeoffer.presenter

import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.experiments.FeatureExperiments
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.numeric.intOrZero
import com.solrarel.ragnarok.api.rx.ChatObserver
import com.solrarel.ragnarok.api.rx.Optional
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions
import com.solrarel.ragnarok.domain.makeoffer.contract.MakeOfferContract
import com.solrarel.ragnarok.domain.makeoffer.interactor.OfferManagerImpl
import com.solrarel.ragnarok.domain.makeoffer.interactor.OfferManagerImpl.OfferType
import com.solrarel.ragnarok.domain.makeoffer.interactor.PriceUpdateUseCase
import com.solrarel.ragnarok.domain.message.interactor.GetChatAd
import com.solrarel.ragnarok.domain.message.interactor.GetChatAdUseCase
import com.solrarel.ragnarok.domain.message.interactor.GetChatPhoneVisibility
import com.solrarel.ragnarok.domain.message.interactor.GetChatProfile
import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase
import com.solrarel.ragnarok.domain.message.interactor.SendMessageUseCase
import com.solrarel.ragnarok.domain.provider.StringProvider
import com.solrarel.ragnarok.domain.repository.ExtrasRepository
import com.solrarel.ragnarok.domain.utils.Extras
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService
import com.solrarel.ragnarok.domain.utils.makeOffer.MakeOfferFactory
import com.solrarel.ragnarok.domain.utils.makeOffer.MakeOfferStates
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import io.reactivex.Flowable

class MakeOfferPresenter(
    private val offerManager: OfferManagerImpl,
    private val makeOfferFactoryImpl: MakeOfferFactory,
    private val getConversationFromAdIdUserIdUseCase: GetConversationFromAdIdUserIdUseCase,
    private val messageUseCase: SendMessageUseCase,
    getChatAdUseCase: GetChatAdUseCase,
    private val xmppCommunicationService: XmppCommunicationService,
    private val stringProvider: StringProvider,
    private val logService: LogService2,
    private val getChatAd: GetChatAd,
    private val getChatProfile: GetChatProfile,
    private val extrasRepository: ExtrasRepository,
    private var threadExecutor: ThreadExecutor,
    private var postExecutionThread: PostExecutionThread,
    private var getChatPhoneVisibility: GetChatPhoneVisibility,
    private var priceUpdateUseCase: PriceUpdateUseCase,
    private var featureToggleService: FeatureExperiments
) : BaseMessagePresenter<MakeOfferContract.View>(
    messageUseCase,
    getChatAdUseCase,
    stringProvider,
    extrasRepository,
    logService
), MakeOfferContract.Actions {

    /**
     * Holds the observers from phoneVisibility and updateAdProfile. stop clears it instead of
     * disposing it, so the same container can take new subscriptions after a later start.
     */
    private var disposable = CompositeDisposable()

    private var chatAd: ChatAd? = null
    private var isPhoneVisible = true
    private var chatProfile: ChatProfile? = null
    private var conversation: Conversation? = null
    /**
     * The three experiment flags are read once, when the presenter is built, using the first value
     * of each returned pair. A change during the presenter's lifetime is not picked up.
     */
    private val isPricingEngineExperimentOn =
        featureToggleService.shouldEnablePricingEngine().first
    private val isOfferNudgeWithCount =
        featureToggleService.shouldEnableSecondExperiment().first
    private val isOfferNudge: Boolean =
        featureToggleService.shouldEnableSixthExperiment().first

    private fun buildChatAdProfileObserver(): ChatObserver<Pair<ChatAd?, ChatProfile?>> {
        return object : ChatObserver<Pair<ChatAd?, ChatProfile?>>() {
            override fun onNext(t: Pair<ChatAd?, ChatProfile?>) {
                // Only a valid profile copies the ad and profile onto messageConversation and
                // moves on to the phone-visibility lookup. An invalid profile leaves the state as
                // it is, and this path does not redraw anything.
                if (t.second!!.isValid) {
                    messageConversation!!.profile = t.second
                    messageConversation!!.currentAd = t.first
                    phoneVisibility()
                }
            }
        }
    }

    private fun buildGetConversationFromAdIdUserIdObserver(): ChatObserver<Optional<Conversation>> {
        return object : ChatObserver<Optional<Conversation>>() {
            override fun onNext(optionalConversation: Optional<Conversation>) {
                // An empty Optional or a null value shows the blank make-offer view. Otherwise
                // setConversation must run before updateMakeOfferView, because the redraw reads
                // the conversation field that it assigns.
                if (optionalConversation.isPresent() && optionalConversation.get() != null) {
                    setConversation(optionalConversation.get()!!)
                    updateMakeOfferView()
                } else {
                    view.addMakeOfferView()
                }
            }
        }
    }

    private fun buildPhoneVisibilityObserver(): ChatObserver<Boolean> {
        return object : ChatObserver<Boolean>() {
            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onNext(aBoolean: Boolean) {
                super.onNext(aBoolean)
                // Stored before the redraw because updateMakeOfferView passes isPhoneVisible to
                // the factory when it builds the offer view.
                isPhoneVisible = aBoolean
                updateMakeOfferView()
            }
        }
    }

    /**
     * The error path and both success branches end in getConversationFromAdIdUserId, so the
     * conversation loads whether or not pricing succeeds.
     */
    private fun buildPricesObserver(): ChatObserver<PricingEngineSuggestions> {
        return object : ChatObserver<PricingEngineSuggestions>() {
            override fun onError(e: Throwable) {
                view.updatePricingChipsDefault()
                getConversationFromAdIdUserId()
            }

            override fun onNext(pricingEngineSuggestions: PricingEngineSuggestions) {
                // A predicted price of zero or below counts as no suggestion, so default chips are
                // shown and the tooltip gets an offer count of 0.
                if (pricingEngineSuggestions.predictedPrice > 0) {
                    onPricingEngineApiResponse(pricingEngineSuggestions)
                } else {
                    view.updatePricingChipsDefault()
                    view.showToolTip(0)
                }
                getConversationFromAdIdUserId()
            }
        }
    }

    private fun getConversationFromAdIdUserId() {
        // Looks up the conversation by the current ad id, converted with toLong, and the profile
        // id. Its result goes to the observer that either shows the conversation's offer state or
        // adds a blank offer view.
        getConversationFromAdIdUserIdUseCase.execute(
            buildGetConversationFromAdIdUserIdObserver(),
            GetConversationFromAdIdUserIdUseCase.Params(
                ad?.id!!.toLong(),
                profile?.id
            )
        )
    }

    private fun onPricingEngineApiResponse(pricingEngineSuggestions: PricingEngineSuggestions) {
        // The nudge is on if either nudge flag is set. Nudge and engine on: engine chips and a
        // tooltip with offersMade. Nudge only: tooltip and default chips. Engine only: engine
        // chips. Neither: the view is left untouched. For example, isOfferNudge false,
        // isOfferNudgeWithCount true and the engine off take the second branch.
        if ((isOfferNudge or isOfferNudgeWithCount) && isPricingEngineExperimentOn) {
            view.updatePricingChipsFromEngine(pricingEngineSuggestions)
            view.showToolTip(pricingEngineSuggestions.offersMade)
        } else if ((isOfferNudge or isOfferNudgeWithCount) && !isPricingEngineExperimentOn) {
            view.showToolTip(pricingEngineSuggestions.offersMade)
            view.updatePricingChipsDefault()
        } else if (isPricingEngineExperimentOn && !(isOfferNudge or isOfferNudgeWithCount)) {
            view.updatePricingChipsFromEngine(pricingEngineSuggestions)
        }
    }

    private fun shouldCallPricingEngine(): Boolean {

        // A missing category id is treated as category 0 when checking whether the category uses
        // the pricing engine.
        val categoryId = if (chatAd?.categoryId == null) {
            0
        } else {
            chatAd?.categoryId!!.intOrZero()
        }
        val pricingEngine = xmppCommunicationService.features.isPricingEngine
        val isC2BEnabled = extrasRepository.isPricingEngineCategory(categoryId)
        // All three must hold: at least one experiment flag is on, the server features enable the
        // pricing engine, and the repository lists the category. With every experiment flag off
        // the engine is never called.
        val conditionForNudgeExperiments =
            (isPricingEngineExperimentOn or isOfferNudgeWithCount or isOfferNudge) and pricingEngine and isC2BEnabled
        val conditionForEngineExperiment = false
        return (conditionForNudgeExperiments or conditionForEngineExperiment)
    }

    override fun getConversation(): Conversation? {
        return conversation
    }

    override fun getListOfPrices(adId: String) {
        val params = PriceUpdateUseCase.PricesParams(adId)
        // Without the engine, the conversation request starts first and the default chips are set
        // right after, without waiting for it.
        if (shouldCallPricingEngine()) {
            priceUpdateUseCase.execute(buildPricesObserver(), params)
        } else {
            getConversationFromAdIdUserId()
            view.updatePricingChipsDefault()
        }
    }

    /**
     * Maps each OfferType onto the Constants category of the same name. Any other value falls
     * through and yields NONE.
     */
    fun getOfferCategory(offerType: OfferType): Constants.OfferCategory {
        var offerCategory = Constants.OfferCategory.NONE
        when (offerType) {
            OfferType.NONE -> offerCategory = Constants.OfferCategory.NONE
            OfferType.LOW -> offerCategory = Constants.OfferCategory.LOW
            OfferType.GOOD -> offerCategory = Constants.OfferCategory.GOOD
            OfferType.VERY_GOOD -> offerCategory = Constants.OfferCategory.VERY_GOOD
            OfferType.HIGH_OFFER -> offerCategory = Constants.OfferCategory.HIGH_OFFER
            OfferType.REJECTED -> offerCategory = Constants.OfferCategory.REJECTED
            else -> {
            }
        }
        return offerCategory
    }

    /**
     * Returns the type stored by the latest priceOffered call.
     */
    override val priceType: String?
        get() = priceOfferedType

    override fun isB2CMeetingEnabled(): Boolean {
        val adCategory = conversation?.currentAd?.categoryId
        // With no dealer map on the conversation profile the answer is false. Otherwise the dealer
        // map's values are passed as a list, together with the ad category, to the repository
        // check.
        val profile = conversation?.profile?.dealer
            ?: return false
        val dealerList = ArrayList(conversation?.profile?.dealer!!.values)
        return extrasRepository.isMeetingC2BEnabled(adCategory, dealerList)
    }

    override fun isOwnAd(): Boolean {
        var isOwnAd = false
        val userIdLogged = xmppCommunicationService.userIdLogged
        // The seller id from the ad goes through getUserId before it is compared with the
        // logged-in user id, so both sides use the same id form.
        val sellerId: String = xmppCommunicationService.getUserId(ad?.sellerId)
        isOwnAd = userIdLogged == sellerId
        return isOwnAd
    }

    fun phoneVisibility() {
        // isPhoneVisible starts as true. The offer view is refreshed once this result arrives.
        val observable = buildPhoneVisibilityObserver()
        // Added to the composite so that stop can cancel a lookup still in flight.
        disposable.add(observable)
        val userExtras = messageConversation?.profile?.extras
        val profileExtras = messageConversation?.currentAd?.extras
        // Extras come from the conversation profile and the current ad. The work runs on the
        // thread executor and the result is delivered on the post-execution scheduler.
        getChatPhoneVisibility.getPhoneVisibility(userExtras, profileExtras)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe(observable)
    }

    override fun priceOffered(
        priceOffered: Long,
        price: Long,
        keywordPrice: Long,
        fixedPrice: Long,
        pricingEngineSuggestions: PricingEngineSuggestions,
        canUseDefaultOfferGoodNudge: Boolean,
        offerCount: Long
    ) {
        // fixedPrice is not used in the classification. It is only passed on to the view method
        // chosen below.
        val offerType = offerManager.getOfferType(
            priceOffered,
            price,
            keywordPrice,
            pricingEngineSuggestions,
            canUseDefaultOfferGoodNudge,
            offerCount
        )
        // Kept so that priceType and sendOfferMessage can use it later, so priceOffered has to run
        // before a send to get a category other than the stored default.
        priceOfferedType = offerType.value
        when (offerType) {
            OfferType.NONE -> view.emptyOffer(priceOffered, keywordPrice, fixedPrice)
            OfferType.LOW -> view.lowOffer(priceOffered, keywordPrice, fixedPrice)
            OfferType.GOOD -> view.goodOffer(priceOffered, keywordPrice, fixedPrice)
            OfferType.VERY_GOOD -> view.veryGoodOffer(priceOffered, keywordPrice, fixedPrice)
            // The high-offer state is the only one that also receives canUseDefaultOfferGoodNudge.
            OfferType.HIGH_OFFER -> view.highOffer(
                priceOffered,
                keywordPrice,
                fixedPrice,
                canUseDefaultOfferGoodNudge
            )
            OfferType.REJECTED -> view.rejectedOffer(priceOffered, keywordPrice, fixedPrice)
            else -> {
            }
        }
    }

    override fun sendOfferMessage(
        message: String,
        replyMessage: Extras?,
        messageCTAAction: MessageCTAAction,
        buyerOffer: String,
        sellerOffer: String
    ) {
        // The stored type string goes back through OfferType.from and getOfferCategory, so the
        // message carries the category of the last classified price.
        sendOfferMessageDataBasedOnParam(
            messageCTAAction, buyerOffer,
            sellerOffer, message, replyMessage,
            getOfferCategory(OfferType.Companion.from(priceOfferedType))
        )
    }

    override fun onMessageSentSuccess(result: SendMessageUseCase.Result) {}
    override fun onMessageSentFailure(exception: Throwable, messageType: Constants.MessageType?) {}
    /**
     * Each setter updates the base presenter and also keeps a local copy that this class reads in
     * its own callbacks.
     */
    override fun setChatAd(chatAd: ChatAd) {
        super.setChatAd(chatAd)
        this.chatAd = chatAd
    }

    override fun setChatProfile(chatProfile: ChatProfile) {
        super.setChatProfile(chatProfile)
        this.chatProfile = chatProfile
    }

    override fun setConversation(conversation: Conversation) {
        super.setConversation(conversation)
        this.conversation = conversation
    }

    override fun shouldCallMeetingActivity(): Boolean {
        // A null category id is checked as 0, and the ad's city must also be in a meeting-enabled
        // city for this to return true.
        return (extrasRepository.isMeetingCategory(
            conversation?.currentAd?.categoryId?.toInt() ?: 0
        ) && extrasRepository.isAdFallInMeetingEnableCity(conversation?.currentAd?.cityId))
    }

    override fun start() {
        super.start()
        updateAdProfile()
    }

    override fun stop() {
        super.stop()
        // Disposes the two use cases started by the pricing and conversation flows, then clears
        // the local subscriptions.
        priceUpdateUseCase.dispose()
        getConversationFromAdIdUserIdUseCase.dispose()
        if (!disposable.isDisposed) {
            disposable.clear()
        }
    }

    // Loads the ad and the profile together and pairs them for the observer.
    fun updateAdProfile() {
        // zip emits only after both the ad and the profile have arrived, pairing them one to one.
        // If either source fails, the observer receives the error instead of a pair.
        val observer = buildChatAdProfileObserver()
        disposable.add(observer)
        Flowable.zip(
            getChatAd.getChatAd(messageConversation?.itemId.toString()),
            getChatProfile.getChatProfile(messageConversation?.profile?.id),
            BiFunction<ChatAd, ChatProfile, Pair<ChatAd, ChatProfile>> { t1, t2 ->
                Pair(
                    t1,
                    t2
                )
            }
        )
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe(observer)
    }

    fun updateMakeOfferView() {
        val offer = conversation?.offer
        // Falls back to NOT_INITIATED when the conversation has no counterpart phone status.
        var conversationStatus = Constants.CounterpartPhoneNumberStatus.NOT_INITIATED
        if (conversation?.counterpartPhoneNumber?.status != null) {
            conversationStatus = conversation?.counterpartPhoneNumber?.status!!
        }
        // With no offer on the conversation nothing is redrawn, not even the status callback.
        if (offer != null) {
            val makeOfferStates: MakeOfferStates = makeOfferFactoryImpl.mapOfferStatusToMakeOfferStates(
                offer.status,
                !extrasRepository.isCurrentUserBuyer(ad?.sellerId)
            )
            // A buyer with no offer gets the blank make-offer view. Every other state has the
            // factory build a view from both offers, phone settings and the ad's raw price.
            if (makeOfferStates == MakeOfferStates.NO_OFFER_BUYER_SIDE) {
                view.addMakeOfferView()
            } else {
                val makeOfferView = makeOfferFactoryImpl.getMakeOfferView(
                    conversation!!,
                    extrasRepository,
                    makeOfferStates,
                    conversationStatus,
                    offer.buyerOffer,
                    offer.sellerOffer,
                    xmppCommunicationService.features.isPhoneRequestEnabled,
                    isPhoneVisible,
                    chatAd?.rawPrice!!
                )
                view.setMakeOfferView(makeOfferView)
            }
            // The view is told the offer status in both branches, after the panel has been set.
            view.onOfferStatusChanged(offer.status)
        }
    }
}
