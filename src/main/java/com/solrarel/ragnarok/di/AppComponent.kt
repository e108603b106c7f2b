/*
 * Declares parameterless getters, one per shared dependency, through which other code obtains
 * instances such as the Gson parser, the user service, the chat facade and the analytics tracker.
 * The interface holds no state and does not say how or when those instances are built.
 */
package com.solrarel.ragnarok.di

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

interface AppComponent {
    /**
     * getVoiceMessageStore() and getImageMessageStore() both return BaseMessageUploader.
     */
    fun getVoiceMessageStore(): BaseMessageUploader
    fun getConversationType(): ConversationType
    fun getImageMessageStore(): BaseMessageUploader
    /**
     * The return types, not the getter names, say what each getter yields. This one gives a
     * SafetyTipsStore, getDataStore a MessageArchiveService, getSessionStore a
     * KycRestrictionGateway, getApiClient a FeatureExperiments and getSettingsService a
     * ThreadManager.
     */
    fun getChatRepository(): SafetyTipsStore
    fun getDataStore(): MessageArchiveService
    fun getGson(): Gson
    fun getUserService(): UserService
    fun getSessionStore(): KycRestrictionGateway
    fun getRequestCounter(): RequestCounter
    fun getAnalyticsTracker(): AnalyticsTracker
    fun getApiClient(): FeatureExperiments
    fun getStartupManager(): StartupManager
    fun getPendingThreadBatcher(): PendingThreadBatcher
    fun getSettingsService(): ThreadManager
    fun getChatFacade(): ChatFacade
    fun getTrackingService(): XmppConnectionTracker
    fun getReportContext(): ReportContext
}
