/*
 * Dagger factory that builds a ChatMessageRepository from four providers. get() pulls a fresh
 * value from each provider on every call and passes them to the static
 * provideChatMessageRepository, so each call constructs a new repository. newInstance and the
 * static provide method let generated wiring create the factory or the repository without calling
 * a constructor directly.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.experiments.FeatureExperiments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageRepositoryFactory implements Factory<ChatMessageRepository> {
    private final Provider<ChatDatabase> databaseProvider;
    private final Provider<AdRepository> itemTrackerProvider;
    private final Provider<AnalyticsTracker> notificationSenderProvider;
    private final Provider<FeatureExperiments> eventTrackerProvider;

    public ChatMessageRepositoryFactory(Provider<ChatDatabase> databaseProvider, Provider<AdRepository> itemTrackerProvider, Provider<AnalyticsTracker> notificationSenderProvider, Provider<FeatureExperiments> eventTrackerProvider) {
        this.databaseProvider = databaseProvider;
        this.itemTrackerProvider = itemTrackerProvider;
        this.notificationSenderProvider = notificationSenderProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    public static ChatMessageRepositoryFactory newInstance(Provider<ChatDatabase> databaseProvider, Provider<AdRepository> itemTrackerProvider, Provider<AnalyticsTracker> notificationSenderProvider, Provider<FeatureExperiments> eventTrackerProvider) {
        return new ChatMessageRepositoryFactory(databaseProvider, itemTrackerProvider, notificationSenderProvider, eventTrackerProvider);
    }

    /**
     * Builds the repository directly from dependencies that are already resolved. The argument
     * order must match the repository constructor: database, ad repository, analytics tracker,
     * experiments.
     */
    public static ChatMessageRepository provideChatMessageRepository(ChatDatabase chatDatabase, AdRepository adRepository, AnalyticsTracker messageNotificationSender, FeatureExperiments eventTracker) {
        return new ChatMessageRepository(chatDatabase, adRepository, messageNotificationSender, eventTracker);
    }

    @Override // javax.inject.Provider
    public ChatMessageRepository get() {
        // Queries the providers in constructor order on every call, so whether instances are
        // shared depends on the providers passed in, not on this factory.
        return provideChatMessageRepository(this.databaseProvider.get(), this.itemTrackerProvider.get(), this.notificationSenderProvider.get(), this.eventTrackerProvider.get());
    }
}
