/*
 * Supplies the chat layer's dependencies through three kinds of method. Getters read config values
 * and services from the ChatSdk.INSTANCE singleton, so they depend on that singleton having its
 * config and services in place. Create methods build an implementation from the collaborators
 * passed in. Provide methods return their argument typed as a domain or platform interface.
 * Several create methods take what other methods here return, such as the string and style
 * providers, the log service and the feature toggles, so a caller obtains those first and passes
 * them in.
 */
package com.solrarel.ragnarok.di

import android.content.Context
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.adapter.DefaultChatDataProvider
import com.solrarel.ragnarok.audio.TrackingUtilImpl
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.chat.ChatDetailsRepository
import com.solrarel.ragnarok.chat.ChatMeetingsProvider
import com.solrarel.ragnarok.chat.ChatMeetingsProviderImpl
import com.solrarel.ragnarok.chat.MessageTypeHandler
import com.solrarel.ragnarok.chat.OfflineMessageHandler
import com.solrarel.ragnarok.chat.ReplyFlowTracker
import com.solrarel.ragnarok.chat.ReplyRestrictionChecker
import com.solrarel.ragnarok.chat.ReplyRestrictionCheckerImpl
import com.solrarel.ragnarok.chat.UserSessionManager
import com.solrarel.ragnarok.chat.UserSessionManagerImpl
import com.solrarel.ragnarok.chat.facade.ChatFacade
import com.solrarel.ragnarok.datetime.ChatDateFormatter
import com.solrarel.ragnarok.datetime.LocaleProvider
import com.solrarel.ragnarok.experiments.FeatureExperiments
import com.solrarel.ragnarok.providers.ChatTracker
import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.ui.utils.RagnarokDateFormatter
import com.solrarel.ragnarok.ui.utils.factory.GlideImageLoader
import com.solrarel.ragnarok.ui.utils.image.ImageLoader
import com.solrarel.ragnarok.data.executor.JobExecutor
import com.solrarel.ragnarok.data.executor.UIThread
import com.solrarel.ragnarok.data.provider.PlatformStringProvider
import com.solrarel.ragnarok.data.provider.PlatformStyleProvider
import com.solrarel.ragnarok.data.provider.ValuePropositionDataProviderImpl
import com.solrarel.ragnarok.data.repository.ConversationDbRepository
import com.solrarel.ragnarok.data.repository.ExtrasDbRepository
import com.solrarel.ragnarok.data.repository.InterventionDbRepository
import com.solrarel.ragnarok.data.repository.MessageDbRepository
import com.solrarel.ragnarok.data.repository.NudgeDisplayRepositoryImpl
import com.solrarel.ragnarok.data.repository.PricingEngineDbRepository
import com.solrarel.ragnarok.data.repository.QuestionCloudDbRepository
import com.solrarel.ragnarok.data.repository.XmppEventRepository
import com.solrarel.ragnarok.data.repository.location.AndroidLocationRepository
import com.solrarel.ragnarok.data.repository.meeting.MeetingInfoRepositoryImpl
import com.solrarel.ragnarok.data.repository.meeting.MeetingRepositoryImpl
import com.solrarel.ragnarok.data.repository.meeting.ValuePropositionRepositoryImpl
import com.solrarel.ragnarok.data.repository.replyrestriction.ReplyRestrictionRepositoryImpl
import com.solrarel.ragnarok.data.repository.safetytip.SafetyTipsRepositoryImpl
import com.solrarel.ragnarok.data.util.MessageHelperImpl
import com.solrarel.ragnarok.domain.entity.ChatDefaultDataProvider
import com.solrarel.ragnarok.domain.makeoffer.interactor.OfferManagerImpl
import com.solrarel.ragnarok.domain.provider.StringProvider
import com.solrarel.ragnarok.domain.provider.StyleProvider
import com.solrarel.ragnarok.domain.provider.ValuePropositionDataProvider
import com.solrarel.ragnarok.domain.repository.ConversationRepository
import com.solrarel.ragnarok.domain.repository.EventRepository
import com.solrarel.ragnarok.domain.repository.ExtrasRepository
import com.solrarel.ragnarok.domain.repository.InterventionRepository
import com.solrarel.ragnarok.domain.repository.MessageRepository
import com.solrarel.ragnarok.domain.repository.NudgeDisplayRepository
import com.solrarel.ragnarok.domain.repository.PricingEngineRepository
import com.solrarel.ragnarok.domain.repository.QuestionCloudRepository
import com.solrarel.ragnarok.domain.repository.ReplyRestrictionRepository
import com.solrarel.ragnarok.domain.repository.SafetyTipRepository
import com.solrarel.ragnarok.domain.repository.location.LocationRepository
import com.solrarel.ragnarok.domain.repository.meetings.MeetingInfoRepository
import com.solrarel.ragnarok.domain.repository.meetings.MeetingRepository
import com.solrarel.ragnarok.domain.repository.meetings.ValuePropositionRepository
import com.solrarel.ragnarok.domain.utils.ConversationUtil
import com.solrarel.ragnarok.domain.utils.MessageHelper
import android.text.TextUtils
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagBuilder
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagBuilderImpl
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagHelper
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagHelperImpl
import com.solrarel.ragnarok.domain.utils.conversation.ConversationsBuilder
import com.solrarel.ragnarok.domain.utils.conversation.ConversationsBuilderImpl
import com.solrarel.ragnarok.domain.utils.makeOffer.MakeOfferFactory
import com.solrarel.ragnarok.domain.utils.makeOffer.MakeOfferFactoryImpl
import com.solrarel.ragnarok.domain.utils.makeOffer.PredictOffer
import com.solrarel.ragnarok.domain.utils.makeOffer.PredictOfferHelper
import com.solrarel.ragnarok.domain.utils.meetings.MeetingStatusFactory
import com.solrarel.ragnarok.domain.utils.meetings.MeetingStatusFactoryImpl
import com.solrarel.ragnarok.domain.utils.questions.QuestionsBuilder
import com.solrarel.ragnarok.domain.utils.questions.QuestionsBuilderImpl
import com.solrarel.ragnarok.chat.xmpp.PlatformUtil

/**
 * Hands out the chat dependencies. Getters that read ChatSdk.INSTANCE do so on every
 * call, so they return whatever the SDK holds at that moment and nothing is cached here. The
 * create methods build a new object on each call.
 */
class ChatModule(private val appContext: Context) {

    /**
     * The result is the SDK config's isLogsEnabled setting, passed through with no other check.
     */
    fun isFlagEnabled(): Boolean {
        return ChatSdk.INSTANCE.config.isLogsEnabled
    }

    /**
     * The site code is the SDK config's nodeDomain value, returned unchanged.
     */
    fun getSiteCode(): String {
        return ChatSdk.INSTANCE.config.nodeDomain
    }

    /**
     * Session data comes from the SDK's chatAdProfileFetcher and is exposed through the
     * ChatDetailsRepository interface.
     */
    fun getSessionProvider(): ChatDetailsRepository {
        return ChatSdk.INSTANCE.chatAdProfileFetcher
    }

    /**
     * Takes no collaborators and reads nothing from the SDK.
     */
    fun createChatDefaultDataProvider(): ChatDefaultDataProvider {
        return DefaultChatDataProvider()
    }

    /**
     * The SDK's configProvider is returned as a LocaleProvider. createConversationInboxTagHelper
     * takes this same type as its configProvider parameter.
     */
    fun getConfigProvider(): LocaleProvider {
        return ChatSdk.INSTANCE.configProvider
    }

    /**
     * appContext is the only state this class keeps, and no other method here reads it.
     */
    fun getContext(): Context {
        return appContext
    }

    fun getAppVersion(): String {
        return ChatSdk.INSTANCE.config.appVersion
    }

    /**
     * The feature toggles returned here match the last parameter of createMakeOfferFactory.
     */
    fun getFeatureToggleService(): FeatureExperiments {
        return ChatSdk.INSTANCE.featureToggleService
    }

    /**
     * This log service is the type that resolveLocale, createPredictOffer and the factory builders
     * expect as their logService argument.
     */
    fun getLogService(): LogService2 {
        return ChatSdk.INSTANCE.logService
    }

    /**
     * Returns the concrete OfferManagerImpl rather than an interface, built with no collaborators.
     */
    fun createOfferManager(): OfferManagerImpl {
        return OfferManagerImpl()
    }

    /**
     * Tracking goes through the SDK's trackingClient, exposed as a ReplyFlowTracker.
     */
    fun getTrackingSettings(): ReplyFlowTracker {
        return ChatSdk.INSTANCE.trackingClient
    }

    /**
     * The package name comes from the SDK's context, not from appContext. For example, package
     * com.example.app gives the authority com.example.app.RagnarokFileProvider.
     */
    fun getFileProviderAuthority(): String {
        return ChatSdk.INSTANCE.context.packageName + ".RagnarokFileProvider"
    }

    /**
     * Prefers the locale the client set in the SDK config and falls back to the system locale. For
     * example, a configured "es_AR" is returned as is, while an unset value returns whatever
     * PlatformUtil reports.
     */
    fun resolveLocale(logService: LogService2): String {
        var locale = ChatSdk.INSTANCE.config.locale
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case
        // triggers the fallback.
        if (TextUtils.isEmpty(locale)) {
            locale = PlatformUtil.getSystemLocale()
        }
        // The config is read again here, so the log shows the raw client value next to the
        // resolved one, even when the fallback was used.
        logService.log("locale provided by client: " + ChatSdk.INSTANCE.config.locale + ", locale resolved : " + locale)
        return locale
    }

    /**
     * The context is a parameter here rather than appContext, so the caller decides which Context
     * the provider is tied to. The style and string providers below work the same way.
     */
    fun createValuePropositionDataProvider(context: Context): ValuePropositionDataProvider {
        return ValuePropositionDataProviderImpl(context)
    }

    fun createStyleProvider(context: Context): StyleProvider {
        return PlatformStyleProvider(context)
    }

    fun createPredictOffer(logService: LogService2): PredictOffer {
        return PredictOfferHelper(logService)
    }

    fun createStringProvider(context: Context): StringProvider {
        return PlatformStringProvider(context)
    }

    /**
     * Passes all four collaborators to MakeOfferFactoryImpl in the order received. Suitable
     * arguments come from createStringProvider, createStyleProvider, getLogService and
     * getFeatureToggleService.
     */
    fun createMakeOfferFactory(platformStringProvider: StringProvider, platformStyleProvider: StyleProvider, logService: LogService2, featureToggleService: FeatureExperiments): MakeOfferFactory {
        return MakeOfferFactoryImpl(platformStringProvider, platformStyleProvider, logService, featureToggleService)
    }

    /**
     * Takes the same inputs as createMakeOfferFactory except the feature toggles.
     */
    fun createMeetingStatusFactory(platformStringProvider: StringProvider, platformStyleProvider: StyleProvider, logService: LogService2): MeetingStatusFactory {
        return MeetingStatusFactoryImpl(platformStringProvider, platformStyleProvider, logService)
    }

    /**
     * Unlike the provide methods below, this one wraps its argument, creating a new
     * ChatRepositoryImpl around the given ChatFacade on every call.
     */
    fun provideChatRepository(xmppDao: ChatFacade): ChatRepository {
        return ChatRepositoryImpl(xmppDao)
    }

    /**
     * The parameter is the concrete PlatformStringProvider, not StringProvider. The
     * StringProvider-typed value from createStringProvider therefore cannot be passed here without
     * a cast.
     */
    fun createConversationUtil(messagerProvider: PlatformStringProvider): ConversationUtil {
        return ConversationUtil(messagerProvider)
    }

    fun createQuestionsBuilder(stringProvider: StringProvider, logService: LogService2): QuestionsBuilder {
        return QuestionsBuilderImpl(stringProvider, logService)
    }

    /**
     * Forwards seven collaborators to ConversationInboxTagHelperImpl in the same order. The
     * LocaleProvider can come from getConfigProvider and the ChatDateFormatter from
     * provideChatDateFormatter.
     */
    fun createConversationInboxTagHelper(extrasRepository: ExtrasRepository, platformStringProvider: StringProvider, platformStyleProvider: StyleProvider, logService: LogService2, xmppCommunicationService: XmppCommunicationService, configProvider: LocaleProvider, dateResourcesRepository: ChatDateFormatter): ConversationInboxTagHelper {
        return ConversationInboxTagHelperImpl(extrasRepository, platformStringProvider, platformStyleProvider, logService, xmppCommunicationService, configProvider, dateResourcesRepository)
    }

    /**
     * This method and every provide method below it returns the very instance it receives, typed
     * as the interface. No object is created, so the result lives exactly as long as the argument
     * does.
     */
    fun provideConversationRepository(conversationDbRepository: ConversationDbRepository): ConversationRepository {
        return conversationDbRepository
    }

    fun provideEventRepository(eventRepository: XmppEventRepository): EventRepository {
        return eventRepository
    }

    fun provideExtrasRepository(extrasDbRepository: ExtrasDbRepository): ExtrasRepository {
        return extrasDbRepository
    }

    fun provideInterventionRepository(interventionDbRepository: InterventionDbRepository): InterventionRepository {
        return interventionDbRepository
    }

    fun provideMessageRepository(messageDbRepository: MessageDbRepository): MessageRepository {
        return messageDbRepository
    }

    fun provideNudgeDisplayRepository(nudgeDisplayRepository: NudgeDisplayRepositoryImpl): NudgeDisplayRepository {
        return nudgeDisplayRepository
    }

    fun providePricingEngineRepository(pricingEngineDbRepository: PricingEngineDbRepository, logService: LogService2): PricingEngineRepository {
        return pricingEngineDbRepository
    }

    fun provideQuestionCloudRepository(questionDbCloudRepository: QuestionCloudDbRepository): QuestionCloudRepository {
        return questionDbCloudRepository
    }

    fun provideReplyRestrictionRepository(replyRestrictionRepository: ReplyRestrictionRepositoryImpl): ReplyRestrictionRepository {
        return replyRestrictionRepository
    }

    fun provideSafetyTipRepository(safetyTipsRepositoryImpl: SafetyTipsRepositoryImpl): SafetyTipRepository {
        return safetyTipsRepositoryImpl
    }

    fun provideLocationRepository(androidLocationRepository: AndroidLocationRepository): LocationRepository {
        return androidLocationRepository
    }

    fun provideMeetingInfoRepository(meetingInfoRepository: MeetingInfoRepositoryImpl): MeetingInfoRepository {
        return meetingInfoRepository
    }

    fun provideMeetingRepository(meetingRepository: MeetingRepositoryImpl): MeetingRepository {
        return meetingRepository
    }

    fun provideValuePropositionRepository(valuePropositionRepository: ValuePropositionRepositoryImpl): ValuePropositionRepository {
        return valuePropositionRepository
    }

    fun provideMessageHelper(messageHelperImpl: MessageHelperImpl): MessageHelper {
        return messageHelperImpl
    }

    fun provideTrackingUtil(trackingHelper: TrackingUtilImpl): TrackingUtil {
        return trackingHelper
    }

    fun provideConversationInboxTagBuilder(conversationInboxTagBuilderImpl: ConversationInboxTagBuilderImpl): ConversationInboxTagBuilder {
        return conversationInboxTagBuilderImpl
    }

    fun provideConversationsBuilder(conversationBuilderImpl: ConversationsBuilderImpl): ConversationsBuilder {
        return conversationBuilderImpl
    }

    /**
     * Code that asks for a PostExecutionThread receives this UIThread.
     */
    fun provideUiThread(uiThread: UIThread): PostExecutionThread {
        return uiThread
    }

    /**
     * Code that asks for a ThreadExecutor receives this JobExecutor.
     */
    fun provideJobExecutor(jobExecutor: JobExecutor): ThreadExecutor {
        return jobExecutor
    }

    fun provideAnalyticsTracker(trackingServiceImpl: ChatTracker): AnalyticsTracker {
        return trackingServiceImpl
    }

    fun provideChatDateFormatter(dateUtil: RagnarokDateFormatter): ChatDateFormatter {
        return dateUtil
    }

    /**
     * Binds ReplyRestrictionCheckerImpl as the ReplyRestrictionChecker.
     */
    fun provideCssDataSource(cssDataProvider: ReplyRestrictionCheckerImpl): ReplyRestrictionChecker {
        return cssDataProvider
    }

    /**
     * Binds ChatMeetingsProviderImpl as the ChatMeetingsProvider.
     */
    fun provideDataProvider(dataProviderImpl: ChatMeetingsProviderImpl): ChatMeetingsProvider {
        return dataProviderImpl
    }

    /**
     * Binds OfflineMessageHandler as the MessageTypeHandler.
     */
    fun providePushListener(pushListenerImpl: OfflineMessageHandler): MessageTypeHandler {
        return pushListenerImpl
    }

    /**
     * Binds UserSessionManagerImpl as the UserSessionManager.
     */
    fun provideUserStatusListener(userStatusListenerImpl: UserSessionManagerImpl): UserSessionManager {
        return userStatusListenerImpl
    }

    /**
     * Wherever an ImageLoader is requested, GlideImageLoader is what is handed out.
     */
    fun provideImageLoader(glideImageLoader: GlideImageLoader): ImageLoader {
        return glideImageLoader
    }
}
