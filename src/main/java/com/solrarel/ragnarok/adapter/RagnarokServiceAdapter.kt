/*
 * Serves every AppComponent dependency by reading a property of ChatSdk.INSTANCE.networkComponent,
 * so that component must be ready before any getter runs. The class has no fields and looks each
 * value up again on every call, so the network component decides how long each object lives.
 * Getter names, return types and the property names they read do not line up, so the pairing in
 * each body is the only record of which object fills which role.
 */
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
import com.solrarel.ragnarok.di.AppComponent
import com.solrarel.ragnarok.experiments.FeatureExperiments
import com.solrarel.ragnarok.ChatSdk
import com.google.gson.Gson

class RagnarokServiceAdapter : AppComponent {

    override fun getDataStore(): MessageArchiveService {
        // The property is read on every call and not cached, so each call returns whatever the
        // network component holds at that moment.
        return ChatSdk.INSTANCE.networkComponent.sessionManager
    }

    override fun getGson(): Gson {
        return ChatSdk.INSTANCE.networkComponent.gson
    }

    override fun getUserService(): UserService {
        return ChatSdk.INSTANCE.networkComponent.userService
    }

    /**
     * The result is the object in the preferences property, and callers see it only as a
     * FeatureExperiments.
     */
    override fun getApiClient(): FeatureExperiments {
        return ChatSdk.INSTANCE.networkComponent.preferences
    }

    override fun getConversationType(): ConversationType {
        return ChatSdk.INSTANCE.networkComponent.localCache
    }

    override fun getReportContext(): ReportContext {
        // Callers asking for a ReportContext receive the fileHelper object.
        return ChatSdk.INSTANCE.networkComponent.fileHelper
    }

    override fun getSessionStore(): KycRestrictionGateway {
        return ChatSdk.INSTANCE.networkComponent.appSettings
    }

    override fun getPendingThreadBatcher(): PendingThreadBatcher {
        // Returns the session service under the PendingThreadBatcher type; the getter name follows
        // the type rather than the property.
        return ChatSdk.INSTANCE.networkComponent.sessionService
    }

    override fun getRequestCounter(): RequestCounter {
        return ChatSdk.INSTANCE.networkComponent.storageManager
    }

    override fun getStartupManager(): StartupManager {
        return ChatSdk.INSTANCE.networkComponent.permissionsService
    }

    /**
     * Returns the voice-message uploader. getImageMessageStore returns the image one with the same
     * type, so the compiler will not catch a swap.
     */
    override fun getVoiceMessageStore(): BaseMessageUploader {
        return ChatSdk.INSTANCE.networkComponent.timeProvider
    }

    override fun getChatRepository(): SafetyTipsStore {
        return ChatSdk.INSTANCE.networkComponent.locationService
    }

    /**
     * Returns the image uploader. It has the same return type as getVoiceMessageStore, so only
     * the provider call tells the two apart.
     */
    override fun getImageMessageStore(): BaseMessageUploader {
        return ChatSdk.INSTANCE.networkComponent.coreServices
    }

    override fun getAnalyticsTracker(): AnalyticsTracker {
        return ChatSdk.INSTANCE.networkComponent.authHelper
    }

    override fun getSettingsService(): ThreadManager {
        return ChatSdk.INSTANCE.networkComponent.loggerService
    }

    override fun getTrackingService(): XmppConnectionTracker {
        return ChatSdk.INSTANCE.networkComponent.chatDataSource
    }

    override fun getChatFacade(): ChatFacade {
        // The chat facade handed out here comes from the meetingStore property.
        return ChatSdk.INSTANCE.networkComponent.meetingStore
    }
}
