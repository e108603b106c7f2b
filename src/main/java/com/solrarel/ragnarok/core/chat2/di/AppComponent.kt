package com.solrarel.ragnarok.core.chat2.di

import com.google.gson.Gson
import com.solrarel.ragnarok.chat.model.ConversationType
import com.solrarel.ragnarok.chat.model.KycRestrictionGateway
import com.solrarel.ragnarok.chat.analytics.ReportContext
import com.solrarel.ragnarok.chat.analytics.XmppConnectionTracker
import com.solrarel.ragnarok.chat.facade.ChatFacade
import com.solrarel.ragnarok.core.network.services.UserService
import com.solrarel.ragnarok.core.services.BaseMessageUploader
import com.solrarel.ragnarok.core.services.MessageArchiveService
import com.solrarel.ragnarok.core.services.PendingThreadBatcher
import com.solrarel.ragnarok.core.services.SafetyTipsStore
import com.solrarel.ragnarok.core.services.StartupManager
import com.solrarel.ragnarok.core.services.ThreadManager
import com.solrarel.ragnarok.chat.xmpp.RequestCounter
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.experiments.FeatureExperiments

/**
 * Accessor names do not follow the types they return, so choose an accessor by its return type.
 */
interface AppComponent {
    /**
     * conversationService() and conversationStore() both return BaseMessageUploader.
     */
    fun conversationService(): BaseMessageUploader
    fun chatManager(): ConversationType
    fun conversationStore(): BaseMessageUploader
    fun messageService(): SafetyTipsStore
    fun accountService(): MessageArchiveService
    fun gson(): Gson
    fun userService(): UserService
    fun sessionStore(): KycRestrictionGateway
    fun userDataStore(): RequestCounter
    fun analytics(): AnalyticsTracker
    fun apiClient(): FeatureExperiments
    fun contactService(): StartupManager
    fun presenceService(): PendingThreadBatcher
    fun settingsService(): ThreadManager
    fun notificationHelper(): ChatFacade
    fun trackingService(): XmppConnectionTracker
    fun deviceInfo(): ReportContext
}
