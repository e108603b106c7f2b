package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.experiments.FeatureExperiments;

import g.c.c;

import k.a.a;

/**
 * Builds a new ChatMessageRepository on every get(), reading all four providers each time.
 */
public final class ChatMessageRepositoryFactory implements c<ChatMessageRepository> {
    private final a<ChatDatabase> databaseProvider;
    private final a<AdRepository> itemTrackerProvider;
    private final a<AnalyticsTracker> notificationSenderProvider;
    private final a<FeatureExperiments> eventTrackerProvider;

    public ChatMessageRepositoryFactory(a<ChatDatabase> databaseProvider, a<AdRepository> itemTrackerProvider, a<AnalyticsTracker> notificationSenderProvider, a<FeatureExperiments> eventTrackerProvider) {
        this.databaseProvider = databaseProvider;
        this.itemTrackerProvider = itemTrackerProvider;
        this.notificationSenderProvider = notificationSenderProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    public static ChatMessageRepositoryFactory newInstance(a<ChatDatabase> databaseProvider, a<AdRepository> itemTrackerProvider, a<AnalyticsTracker> notificationSenderProvider, a<FeatureExperiments> eventTrackerProvider) {
        return new ChatMessageRepositoryFactory(databaseProvider, itemTrackerProvider, notificationSenderProvider, eventTrackerProvider);
    }

    /**
     * Static entry point that builds the repository from ready instances instead of providers.
     */
    public static ChatMessageRepository provideChatMessageRepository(ChatDatabase chatDatabase, AdRepository adRepository, AnalyticsTracker messageNotificationSender, FeatureExperiments eventTracker) {
        return new ChatMessageRepository(chatDatabase, adRepository, messageNotificationSender, eventTracker);
    }

    /**
     * Arguments follow the constructor's order: database, ad repository, analytics tracker, then
     * feature experiments.
     */
    @Override // k.a.a
    public ChatMessageRepository get() {
        return provideChatMessageRepository(this.databaseProvider.get(), this.itemTrackerProvider.get(), this.notificationSenderProvider.get(), this.eventTrackerProvider.get());
    }
}
