/*
 * Builds the inbox's conversation interactors, each from the dependencies passed in. The providers
 * hold no state, and every call constructs a new object. GetConversationService is made from the
 * conversation repository, the cached repository and a ConversationsBuilder. Most read interactors
 * pair it, or the ad-based service layered on top of it, with a lead-filter service. The write
 * interactors (mark read, delete, update tag, mark ad read) all take a
 * ConversationManipulationService. The factories in this package call these methods and reject a
 * null result.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.B2CCachedConversationRepository;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.DeleteAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAdBasedConversationService;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAdBasedConversations;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAllLeadService;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetHighOfferAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetHighOfferConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetHighOfferLeadService;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetImportantAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetNewConversationBasedOnAd;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetNewLeadConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetNewLeadService;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetUnreadAdBasedConversations;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.MarkAdReadInAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.ObserveNewMessage;
import com.solrarel.ragnarok.domain.inbox.interactor.ConversationManipulationService;
import com.solrarel.ragnarok.domain.inbox.interactor.DeleteConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetAllConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetImportantConverationService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetImportantConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetMeetingConverationService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetMeetingConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetUnreadChatLeadService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetUnreadCountConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.MarkConversationRead;
import com.solrarel.ragnarok.domain.inbox.interactor.UpdateConversationsTag;
import com.solrarel.ragnarok.domain.quickactionmanager.DeleteManager;
import com.solrarel.ragnarok.domain.quickactionmanager.MarkAsReadManager;
import com.solrarel.ragnarok.domain.quickactionmanager.UpdateTagManager;
import com.solrarel.ragnarok.domain.repository.CachedConversationRepository;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationsBuilder;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.api.logging.LogService2;

/**
 * Holds no fields, so whether one instance is shared between several consumers depends on how the
 * caller stores the returned objects, not on this class.
 */
public class ConversationModule {

    /**
     * Central read service; nearly every query interactor below receives it directly or through
     * GetAdBasedConversationService, so changing its inputs affects all of them.
     */
    GetConversationService provideConversationService(ConversationRepository conversationRepository,
                                                      CachedConversationRepository cachedConversationRepository,
                                                      ConversationsBuilder conversationsBuilder) {
        return new GetConversationService(conversationRepository, cachedConversationRepository, conversationsBuilder);
    }

    /**
     * Takes no arguments and always returns the B2C implementation, so every consumer of
     * CachedConversationRepository built from this method gets that type.
     */
    CachedConversationRepository provideCachedConversationRepository() {
        return new B2CCachedConversationRepository();
    }

    /**
     * The lead-filter services here and below take no dependencies; each call returns a separate
     * instance.
     */
    GetHighOfferLeadService provideHighOfferLeadService() {
        return new GetHighOfferLeadService();
    }

    GetImportantConverationService provideImportantConversationService() {
        return new GetImportantConverationService();
    }

    /**
     * Mark read, delete, update tag and the ad-based variants all receive a
     * ConversationManipulationService, so each of these writes goes through whichever service
     * instance the caller passes.
     */
    MarkConversationRead provideMarkConversationRead(ConversationManipulationService conversationManipulation) {
        return new MarkConversationRead(conversationManipulation);
    }

    GetNewLeadService provideNewLeadService() {
        return new GetNewLeadService();
    }

    GetUnreadChatLeadService provideUnreadChatLeadService() {
        return new GetUnreadChatLeadService();
    }

    /**
     * Filtered interactors follow one pattern: the general conversation service supplies the data
     * and the second argument decides which conversations qualify.
     */
    GetNewLeadConversation provideNewLeadConversation(GetConversationService getConversationService,
                                                      GetNewLeadService getNewLeadService) {
        return new GetNewLeadConversation(getConversationService, getNewLeadService);
    }

    GetAllConversation provideAllConversation(GetConversationService getConversationService) {
        return new GetAllConversation(getConversationService);
    }

    ObserveNewMessage provideObserveNewMessage(GetConversationService getConversationService) {
        return new ObserveNewMessage(getConversationService);
    }

    MarkAdReadInAdBasedConversation provideMarkAdReadInAdBasedConversation(ConversationManipulationService conversationManipulation) {
        return new MarkAdReadInAdBasedConversation(conversationManipulation);
    }

    GetMeetingConverationService provideMeetingService() {
        return new GetMeetingConverationService();
    }

    /**
     * The unread count reuses the same GetUnreadChatLeadService type that the ad-based unread
     * interactor receives further down.
     */
    GetUnreadCountConversation provideUnreadCountConversation(GetConversationService getConversationService,
                                                              GetUnreadChatLeadService getUnreadChatLeadService) {
        return new GetUnreadCountConversation(getConversationService, getUnreadChatLeadService);
    }

    DeleteConversation provideDeleteConversation(ConversationManipulationService conversationManipulation) {
        return new DeleteConversation(conversationManipulation);
    }

    UpdateConversationsTag provideUpdateConversationsTag(ConversationManipulationService conversationManipulation) {
        return new UpdateConversationsTag(conversationManipulation);
    }

    GetHighOfferConversation provideHighOfferConversation(GetConversationService getConversationService,
                                                          GetHighOfferLeadService getHighOfferLeadService) {
        return new GetHighOfferConversation(getConversationService, getHighOfferLeadService);
    }

    GetAllLeadService provideAllLeadService() {
        return new GetAllLeadService();
    }

    /**
     * Wraps GetConversationService, so ad-based interactors read through the same repository and
     * cache as the plain ones.
     */
    GetAdBasedConversationService provideAdBasedConversationService(GetConversationService getConversationService) {
        return new GetAdBasedConversationService(getConversationService);
    }

    GetAdBasedConversations provideAdBasedConversations(GetAdBasedConversationService getAdBasedConversation) {
        return new GetAdBasedConversations(getAdBasedConversation);
    }

    /**
     * The first parameter is the ad-based service even though it is named getConversationService.
     * Both new-lead and all-lead filters are passed, in that order.
     */
    GetNewConversationBasedOnAd provideNewConversationBasedOnAd(GetAdBasedConversationService getConversationService,
                                                                GetNewLeadService getNewLeadService,
                                                                GetAllLeadService getAllLeadService) {
        return new GetNewConversationBasedOnAd(getConversationService, getNewLeadService, getAllLeadService);
    }

    GetUnreadAdBasedConversations provideUnreadAdBasedConversations(GetAdBasedConversationService getConversationService,
                                                                    GetUnreadChatLeadService getUnreadChatLeadService) {
        return new GetUnreadAdBasedConversations(getConversationService, getUnreadChatLeadService);
    }
    /**
     * Combines the remote repository, logging, the cached repository and the three quick-action
     * managers for delete, tag update and mark-as-read.
     */
    ConversationManipulationService provideConversationManipulationService(ConversationRepository conversationRepository,
                                                                           LogService2 logService,
                                                                           DeleteManager deleteManager,
                                                                           CachedConversationRepository cachedConversationRepository,
                                                                           UpdateTagManager updateTagManager,
                                                                           MarkAsReadManager markAsReadManager) {
        // The constructor takes cachedConversationRepository last, while the provider lists it
        // fourth. Keep the constructor's order when adding or moving arguments, or values of
        // matching types could be swapped.
        return new ConversationManipulationService(conversationRepository, logService, deleteManager, updateTagManager, markAsReadManager, cachedConversationRepository);
    }

    /**
     * FeatureExperiments is passed through unchanged, so this interactor's behaviour can vary with
     * the experiment configuration. The ad-based important variant below receives it too.
     */
    GetImportantConversation provideImportantConversation(GetConversationService service,
                                                          GetImportantConverationService getImportantConverationService,
                                                          FeatureExperiments featureExperiments) {
        return new GetImportantConversation(service, getImportantConverationService, featureExperiments);
    }

    GetMeetingConversation provideMeetingConversation(GetConversationService service,
                                                      GetMeetingConverationService getMeetingConverationService) {
        return new GetMeetingConversation(service, getMeetingConverationService);
    }

    GetHighOfferAdBasedConversation provideHighOfferAdBasedConversation(
            GetAdBasedConversationService service,
            GetHighOfferLeadService getHighOfferLeadService) {
        return new GetHighOfferAdBasedConversation(service, getHighOfferLeadService);
    }

    GetImportantAdBasedConversation provideImportantAdBasedConversation(
            GetAdBasedConversationService service,
            GetImportantConverationService getImportantConverationService,
            FeatureExperiments featureExperiments) {
        return new GetImportantAdBasedConversation(service, getImportantConverationService, featureExperiments);
    }

    /**
     * Ad-based deletion shares ConversationManipulationService with the plain DeleteConversation
     * rather than having a separate write path.
     */
    DeleteAdBasedConversation provideDeleteAdBasedConversation(ConversationManipulationService conversationManipulation) {
        return new DeleteAdBasedConversation(conversationManipulation);
    }
}
