package com.solrarel.ragnarok.adapter

import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.chat.analytics.ReportContext
import com.solrarel.ragnarok.chat.analytics.XmppConnectionTracker
import com.solrarel.ragnarok.chat.facade.ChatFacade
import com.solrarel.ragnarok.chat.model.ConversationType
import com.solrarel.ragnarok.chat.model.KycRestrictionGateway
import com.solrarel.ragnarok.chat.xmpp.RequestCounter
import com.solrarel.ragnarok.core.network.services.UserService
import com.solrarel.ragnarok.core.services.BaseMessageUploader
import com.solrarel.ragnarok.core.services.MessageArchiveService
import com.solrarel.ragnarok.core.services.PendingThreadBatcher
import com.solrarel.ragnarok.core.services.SafetyTipsStore
import com.solrarel.ragnarok.core.services.StartupManager
import com.solrarel.ragnarok.core.services.ThreadManager
import com.solrarel.ragnarok.core.chat2.di.AppComponent
import com.solrarel.ragnarok.experiments.FeatureExperiments
import com.solrarel.ragnarok.ChatSdk
import com.google.gson.Gson

/**
 * Holds no state. Every getter reads ChatSdk.getInstance again on each call, so nothing is cached
 * here and results follow the current network component.
 */
class RagnarokServiceAdapter : AppComponent {

    override fun getAccountService(): MessageArchiveService {
        // Getter names and provider names differ throughout. Callers get what the provider
        // returns, so keep each pairing intact when renaming either side.
        return ChatSdk.INSTANCE.networkComponent.provideMessageArchiveServiceV2()
    }

    override fun getGson(): Gson {
        return ChatSdk.INSTANCE.networkComponent.provideGson()
    }

    override fun getUserService(): UserService {
        return ChatSdk.INSTANCE.networkComponent.provideUserService()
    }

    override fun getApiClient(): FeatureExperiments {
        return ChatSdk.INSTANCE.networkComponent.provideFeatureToggleService()
    }

    override fun getChatManager(): ConversationType {
        return ChatSdk.INSTANCE.networkComponent.provideLoadingType()
    }

    override fun getDeviceInfo(): ReportContext {
        return ChatSdk.INSTANCE.networkComponent.provideTrackingHelper()
    }

    override fun getSessionStore(): KycRestrictionGateway {
        return ChatSdk.INSTANCE.networkComponent.provideReplyRestrictionManager()
    }

    override fun getPresenceService(): PendingThreadBatcher {
        return ChatSdk.INSTANCE.networkComponent.provideDownloadingBehaviour()
    }

    override fun getUserDataStore(): RequestCounter {
        return ChatSdk.INSTANCE.networkComponent.provideRequestCounter()
    }

    override fun getContactService(): StartupManager {
        return ChatSdk.INSTANCE.networkComponent.provideStartupMetadataService()
    }

    /**
     * Returns the voice-message uploader. getConversationStore returns the image one with the same
     * type, so the compiler will not catch a swap.
     */
    override fun getConversationService(): BaseMessageUploader {
        return ChatSdk.INSTANCE.networkComponent.provideVoiceMessageUploadService()
    }

    override fun getMessageService(): SafetyTipsStore {
        return ChatSdk.INSTANCE.networkComponent.provideCSSService()
    }

    /**
     * Returns the image uploader. It has the same return type as getConversationService, so only
     * the provider call tells the two apart.
     */
    override fun getConversationStore(): BaseMessageUploader {
        return ChatSdk.INSTANCE.networkComponent.provideImageMessageUploadService()
    }

    override fun getAnalytics(): AnalyticsTracker {
        return ChatSdk.INSTANCE.networkComponent.provideTrackingService()
    }

    override fun getSettingsService(): ThreadManager {
        return ChatSdk.INSTANCE.networkComponent.provideThreadManager()
    }

    override fun getTrackingService(): XmppConnectionTracker {
        return ChatSdk.INSTANCE.networkComponent.provideXmppConnectionTracking()
    }

    override fun getNotificationHelper(): ChatFacade {
        return ChatSdk.INSTANCE.networkComponent.provideXmppDao()
    }
}
