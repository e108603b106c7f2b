/*
 * A Dagger factory for XmppCommunicationService, which depends on a thread executor, five
 * repositories (conversation, message, event, extras and intervention), an AnalyticsTracker and a
 * TrackingUtil. The constructor and create only store the eight providers. get resolves them all
 * at call time and forwards them to newInstance, which calls the service constructor in the same
 * fixed order. Each get therefore yields a new service; whether the dependencies are shared is
 * left to each provider's own scoping.
 */
package com.solrarel.ragnarok.domain.utils;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.EventRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.InterventionRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XmppCommunicationService_Factory implements Factory<XmppCommunicationService> {
    /**
     * Supplies the executor passed as the service's first constructor argument.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<ConversationRepository> conversationRepositoryProvider;

    private final Provider<MessageRepository> messageRepositoryProvider;

    private final Provider<EventRepository> eventRepositoryProvider;

    private final Provider<ExtrasRepository> extrasRepositoryProvider;

    private final Provider<InterventionRepository> interventionRepositoryProvider;

    /**
     * Supplies the AnalyticsTracker, which reaches the service as its trackingService parameter,
     * separate from the TrackingUtil below.
     */
    private final Provider<AnalyticsTracker> trackingServiceProvider;

    /**
     * TrackingUtil lives in this same package, which is why it needs no import, unlike the other
     * dependencies.
     */
    private final Provider<TrackingUtil> trackingUtilProvider;

    /**
     * Nothing is resolved here, so building the factory never creates any dependency.
     */
    public XmppCommunicationService_Factory(Provider<ThreadExecutor> threadExecutorProvider,
            Provider<ConversationRepository> conversationRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<EventRepository> eventRepositoryProvider,
            Provider<ExtrasRepository> extrasRepositoryProvider,
            Provider<InterventionRepository> interventionRepositoryProvider,
            Provider<AnalyticsTracker> trackingServiceProvider,
            Provider<TrackingUtil> trackingUtilProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.conversationRepositoryProvider = conversationRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.extrasRepositoryProvider = extrasRepositoryProvider;
        this.interventionRepositoryProvider = interventionRepositoryProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.trackingUtilProvider = trackingUtilProvider;
    }

    @Override
    public XmppCommunicationService get() {
        // The providers are read in declaration order. If any of them throws, no service is built
        // and the exception propagates to the caller of get.
        return newInstance(threadExecutorProvider.get(), conversationRepositoryProvider.get(),
                messageRepositoryProvider.get(), eventRepositoryProvider.get(),
                extrasRepositoryProvider.get(), interventionRepositoryProvider.get(),
                trackingServiceProvider.get(), trackingUtilProvider.get());
    }

    /**
     * Equivalent to calling the constructor; it lets callers obtain the factory through a static
     * method.
     */
    public static XmppCommunicationService_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
            Provider<ConversationRepository> conversationRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<EventRepository> eventRepositoryProvider,
            Provider<ExtrasRepository> extrasRepositoryProvider,
            Provider<InterventionRepository> interventionRepositoryProvider,
            Provider<AnalyticsTracker> trackingServiceProvider,
            Provider<TrackingUtil> trackingUtilProvider) {
        return new XmppCommunicationService_Factory(threadExecutorProvider,
                conversationRepositoryProvider, messageRepositoryProvider, eventRepositoryProvider,
                extrasRepositoryProvider, interventionRepositoryProvider, trackingServiceProvider,
                trackingUtilProvider);
    }

    /**
     * Bypasses the providers entirely, for example to build the service by hand in a test. The
     * arguments must follow the service constructor's order: executor, the five repositories,
     * tracker, then utility.
     */
    public static XmppCommunicationService newInstance(ThreadExecutor threadExecutor,
            ConversationRepository conversationRepository, MessageRepository messageRepository,
            EventRepository eventRepository, ExtrasRepository extrasRepository,
            InterventionRepository interventionRepository, AnalyticsTracker trackingService,
            TrackingUtil trackingUtil) {
        return new XmppCommunicationService(threadExecutor, conversationRepository,
                messageRepository, eventRepository, extrasRepository, interventionRepository,
                trackingService, trackingUtil);
    }
}
