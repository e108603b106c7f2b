/*
 * Answers the negotiation tabs' questions from the ad and conversation that the screen sets, from
 * feature experiments and from per-conversation and per-ad flags in the repositories. start needs
 * both set and then keeps the conversation current, and onDestroy disposes that use case. Offer
 * checks on chat text parse through predictOfferHelper and compare the amount with the ad's raw
 * price.
 */
package com.solrarel.ragnarok.domain.negotiation.presenter;

import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.api.rx.ChatObserver;
import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase;
import com.solrarel.ragnarok.domain.negotiation.contract.NegotiationContract;
import com.solrarel.ragnarok.domain.presenter.BasePresenter;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.QuestionCloudRepository;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.makeOffer.InputOfferDetails;
import com.solrarel.ragnarok.domain.utils.makeOffer.PredictOffer;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.numeric.StringParsing;

/**
 * Presenter of the negotiation tabs (chat, offer, meeting). It follows the conversation of the ad
 * with its counterpart, picks the tab for its offer state, and decides when the offer nudge and the
 * predict-offer dialog are shown.
 */
public class NegotiationPresenter extends BasePresenter<NegotiationContract.View>
        implements NegotiationContract.Actions {

    private final XmppCommunicationService xmppCommunicationService;
    private final GetConversationFromAdIdUserIdUseCase getConversationFromAdIdUserIdUseCase;
    private final ConversationRepository conversationRepository;
    private final ExtrasRepository extrasRepository;
    private final LogService2 logService;
    private final FeatureExperiments featureExperiments;
    private final QuestionCloudRepository questionCloudRepository;
    /**
     * Package-private and never set by the constructor, so whoever builds the presenter must
     * assign it before any offer check calls getOfferDetectedValues.
     */
    PredictOffer predictOfferHelper;

    private Conversation negotiationConversation;
    private Extras extras;
    private ChatAd chatAd;
    /**
     * -1 means no offer count has been set yet; start shows the offer nudge only after
     * setOfferMade gives zero or more.
     */
    private long offersMade = -1;
    /**
     * Never reset, so tab selection happens once per presenter and later updates leave the chosen
     * tab alone.
     */
    private boolean tabSelected;

    public NegotiationPresenter(XmppCommunicationService xmppCommunicationService,
                                GetConversationFromAdIdUserIdUseCase getConversationFromAdIdUserIdUseCase,
                                ConversationRepository conversationRepository, ExtrasRepository extrasRepository,
                                LogService2 logService, FeatureExperiments featureExperiments,
                                QuestionCloudRepository questionCloudRepository) {
        this.xmppCommunicationService = xmppCommunicationService;
        this.getConversationFromAdIdUserIdUseCase = getConversationFromAdIdUserIdUseCase;
        this.conversationRepository = conversationRepository;
        this.extrasRepository = extrasRepository;
        this.logService = logService;
        this.featureExperiments = featureExperiments;
        this.questionCloudRepository = questionCloudRepository;
    }

    public Conversation getNegotiationConversation() {
        return negotiationConversation;
    }

    public void setNegotiationConversation(Conversation negotiationConversation) {
        this.negotiationConversation = negotiationConversation;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public void setChatAd(ChatAd chatAd) {
        this.chatAd = chatAd;
    }

    /**
     * Follows the stored conversation of this ad and counterpart: every update refreshes the tabs,
     * the first one also selects the tab for the offer state.
     */
    @Override
    public void start() {
        // The params below need the ad id and the counterpart's profile id, so start does nothing
        // until setChatAd and setNegotiationConversation have supplied them.
        if (chatAd == null || negotiationConversation == null || negotiationConversation.getProfile() == null) {
            return;
        }
        getConversationFromAdIdUserIdUseCase.execute(new ChatObserver<Optional<Conversation>>() {
            @Override
            public void onNext(Optional<Conversation> optionalConversation) {
                // An empty optional, or one holding null, keeps the current conversation.
                if (!optionalConversation.isPresent() || optionalConversation.get() == null) {
                    return;
                }
                // Stored before the view check, so getNegotiationConversation stays fresh while no
                // view is attached. tabSelected only flips with a view present, so selection waits
                // for the first update that finds one.
                negotiationConversation = optionalConversation.get();
                if (getView() == null) {
                    return;
                }
                getView().updateTabForMeeting();
                if (!tabSelected) {
                    tabSelected = true;
                    selectViewBasedOnConversationOfferState(negotiationConversation, chatAd);
                }
                if (offersMade >= 0) {
                    getView().showOfferNudgeOnConversationUpdate(offersMade);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                logService.logException(throwable);
            }
        }, new GetConversationFromAdIdUserIdUseCase.Params(StringParsing.longOrZero(chatAd.getId()),
                negotiationConversation.getProfile().getId()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getConversationFromAdIdUserIdUseCase.dispose();
    }

    @Override
    public void setOfferMade(long offersMade) {
        this.offersMade = offersMade;
    }

    @Override
    public void selectViewBasedOnConversationOfferState(Conversation conversation, ChatAd chatAd) {
        // An invite wins over any offer state: a conversation with an invite and a pending offer
        // opens the meeting tab.
        if (conversation.getMeetingInvite() != null) {
            getView().selectMeetingTab();
            return;
        }
        // No offer gives a null status, which goes to the chat tab along with every status other
        // than PENDING and COUNTER_OFFER.
        Constants.OfferStatus status = conversation.getOffer() != null ? conversation.getOffer().getStatus() : null;
        if (status == Constants.OfferStatus.PENDING || status == Constants.OfferStatus.COUNTER_OFFER) {
            getView().selectMakeOfferTab();
        } else {
            getView().selectChatTab();
        }
    }

    @Override
    public boolean isQuestionCloudCategory() {
        // A missing ad or category id answers false before the repository is asked.
        return chatAd != null && chatAd.getCategoryId() != null
                && questionCloudRepository.isCategoryAvailable(StringParsing.intOrZero(chatAd.getCategoryId()));
    }

    @Override
    public boolean isUserSeller(String userId) {
        // Seller is the negation of the buyer check, so any user id the service does not treat as
        // the buyer counts as seller.
        return !xmppCommunicationService.isCurrentUserBuyer(userId);
    }

    @Override
    public boolean isOfferNudgeWithCount() {
        return featureExperiments.shouldEnableSecondExperiment().getFirst();
    }

    /**
     * The nudge is for buyers, while either nudge experiment is on, until it is dismissed in this
     * conversation.
     */
    @Override
    public boolean shouldShowOfferNotch(String conversationId, String userId) {
        // Either experiment turns the nudge on. With the sixth off and the second on, a buyer sees
        // it while the repository still says this conversation's offer tooltip should show.
        boolean nudgeOn = featureExperiments.shouldEnableSixthExperiment().getFirst() || isOfferNudgeWithCount();
        return nudgeOn && xmppCommunicationService.isCurrentUserBuyer(userId)
                && conversationRepository.shouldShowAOfferTooltip(conversationId);
    }

    @Override
    public void updateConversationOfferToolTip(String conversationId) {
        conversationRepository.updateConversationTooltip(conversationId);
    }

    @Override
    public void updatePredictOfferDialogVisibility(String adId) {
        extrasRepository.updatePredictOfferDialog(adId);
    }

    @Override
    public boolean isPredictOfferDialogShown(String adId) {
        // Inverts the repository's should-show flag, so an ad whose dialog is still due gives
        // false.
        return !extrasRepository.shouldShowPredictOfferDialog(adId);
    }

    /**
     * The predict-offer dialog is shown once per ad, while the negotiation experiment is on.
     */
    @Override
    public boolean shouldShowPredictDialogInOfferTab(String offerText) {
        // chatAd is read without a null check here, so setChatAd must have run first; null or
        // empty offer text gives false.
        return featureExperiments.shouldEnableNegotiationExperiment().getFirst()
                && offerText != null && !offerText.isEmpty() && !isPredictOfferDialogShown(chatAd.getId());
    }

    @Override
    public boolean shouldShowPredictDialogInChatTab(String message, boolean offerDialogShown) {
        // The order matters: isOfferMessage returns false for a null ad, so chatAd.getId() is only
        // reached once an ad is set.
        return offerDialogShown && isOfferMessage(message)
                && featureExperiments.shouldEnableNegotiationExperiment().getFirst()
                && !isPredictOfferDialogShown(chatAd.getId());
    }

    /**
     * An offer typed in the chat once the dialog was shown for this ad goes to the offer tab.
     */
    @Override
    public boolean isOfferWithoutShowingDialog(String message, boolean offerDialogShown) {
        // Same checks as shouldShowPredictDialogInChatTab without the experiment, and with the
        // dialog-shown test reversed.
        return offerDialogShown && isOfferMessage(message) && isPredictOfferDialogShown(chatAd.getId());
    }

    @Override
    public InputOfferDetails getOfferDetectedValues(String message) {
        return predictOfferHelper.getOfferDetails(message);
    }

    /**
     * A buyer's message counts as an offer when it names an amount above zero and below the asking
     * price.
     */
    private boolean isOfferMessage(String message) {
        // Messages are never offers when the current user is the seller, and a missing ad leaves
        // no price to compare with.
        if (chatAd == null || isUserSeller(chatAd.getSellerId())) {
            return false;
        }
        long offer = StringParsing.longOrZero(getOfferDetectedValues(message).getOfferValue());
        // A raw price of zero or less means there is no asking price, so any positive amount
        // counts. With a price of 5000, 4500 is an offer, while 5000 and 6000 are not.
        return offer > 0 && (chatAd.getRawPrice() <= 0 || offer < chatAd.getRawPrice());
    }
}
