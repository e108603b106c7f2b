/*
 * Sets up the chat SDK: create builds an instance whose init stores itself in INSTANCE, keeps the
 * host-supplied collaborators, and builds a Dagger ChatComponent from three modules. It then takes
 * ChatHelper and four services from that component. The inbox FragmentInjector is built from the
 * same component on demand and cached until cleared. setChatEnabled and reset act through
 * chatHelper and the component, so they rely on construction having completed.
 */
package com.solrarel.ragnarok

import android.content.Context
import com.solrarel.ragnarok.audio.ChatIntentFactory
import com.solrarel.ragnarok.chat.ChatDetailsRepository
import com.solrarel.ragnarok.chat.ChatEventCallback
import com.solrarel.ragnarok.chat.ChatMeetingsProvider
import com.solrarel.ragnarok.chat.ChatNavigator
import com.solrarel.ragnarok.chat.MessageTypeHandler
import com.solrarel.ragnarok.chat.NotificationImageInfo
import com.solrarel.ragnarok.chat.ReplyFlowTracker
import com.solrarel.ragnarok.chat.ReplyRestrictionChecker
import com.solrarel.ragnarok.chat.UserSessionManager
import com.solrarel.ragnarok.chat.ChatHelper
import com.solrarel.ragnarok.datetime.LocaleProvider
import com.solrarel.ragnarok.di.ChatModule
import com.solrarel.ragnarok.di.ChatModule2
import com.solrarel.ragnarok.di.ConversationModule
import com.solrarel.ragnarok.di.NetworkModule
import com.solrarel.ragnarok.experiments.FeatureExperiments
import com.solrarel.ragnarok.injection.ChatComponent
import com.solrarel.ragnarok.injection.DaggerChatComponent
import com.solrarel.ragnarok.injection.FragmentInjector
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.session.AppConfig
import com.solrarel.ragnarok.session.BaseListener
import com.solrarel.ragnarok.ui.utils.SharedPrefs

class ChatSdk private constructor(
        context: Context,
        config: AppConfig,
        chatAdProfileFetcher: ChatDetailsRepository,
        brandInfoProvider: NotificationImageInfo,
        uiEventHandler: ChatNavigator,
        trackingClient: ReplyFlowTracker,
        intentFactory: ChatIntentFactory,
        logService: LogService2,
        featureToggleService: FeatureExperiments,
        configProvider: LocaleProvider,
        errorListener: ChatEventCallback
) {
    /**
     * Null until the first getInboxComponent call, and null again after clearInboxComponent.
     */
    private var inboxComponent: FragmentInjector? = null
    val context: Context
    val config: AppConfig
    /**
     * Set from the constructor parameter at declaration, which runs before the init block below.
     */
    val chatAdProfileFetcher = chatAdProfileFetcher
    /**
     * Assigned by initChatHelper during init, so it is always initialized once construction
     * returns.
     */
    lateinit var chatHelper: ChatHelper
    val brandInfoProvider: NotificationImageInfo
    val uiEventHandler: ChatNavigator
    val trackingClient: ReplyFlowTracker
    val intentFactory: ChatIntentFactory
    val logService: LogService2
    val featureToggleService: FeatureExperiments
    val configProvider: LocaleProvider
    val errorListener: ChatEventCallback

    val networkComponent: ChatComponent
    val userStatusListener: UserSessionManager
    val pushListener: MessageTypeHandler
    val chatMeetingsProvider: ChatMeetingsProvider
    val replyRestrictionChecker: ReplyRestrictionChecker

    /**
     * Holds the most recently constructed ChatSdk. Reading it before any instance exists throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        @JvmStatic
        lateinit var INSTANCE: ChatSdk

        @JvmStatic
        fun create(
            context: Context,
            config: AppConfig,
            chatAdProfileFetcher: ChatDetailsRepository,
            brandInfoProvider: NotificationImageInfo,
            uiEventHandler: ChatNavigator,
            trackingClient: ReplyFlowTracker,
            intentFactory: ChatIntentFactory,
            configProvider: LocaleProvider,
            errorListener: ChatEventCallback,
            logService: LogService2,
            featureToggleService: BaseListener
        ): ChatSdk {

            // Arguments are reordered here: create takes configProvider and errorListener before
            // logService, but the constructor expects them after featureToggleService.
            return ChatSdk(
                context,
                config,
                chatAdProfileFetcher,
                brandInfoProvider,
                uiEventHandler,
                trackingClient,
                intentFactory,
                logService,
                featureToggleService,
                configProvider,
                errorListener
            )
        }
    }

    init {
        INSTANCE = this

        this.context= context
        this.config = config
        this.brandInfoProvider = brandInfoProvider
        this.uiEventHandler = uiEventHandler
        this.trackingClient = trackingClient
        this.intentFactory = intentFactory
        this.logService = logService
        this.featureToggleService = featureToggleService
        this.configProvider = configProvider
        this.errorListener = errorListener

        // The component must exist before initChatHelper runs, because that method reads
        // storageHelper and featureFlags from it; context must already be assigned for the same
        // reason.
        val builder = DaggerChatComponent.builder()
        builder.setModule(ChatModule(context))
        builder.setModule(NetworkModule())
        builder.setModule(ChatModule2())
        networkComponent = builder.build()

        initChatHelper()

        userStatusListener = networkComponent.ragnarokSettings
        pushListener = networkComponent.deviceRepository
        chatMeetingsProvider = networkComponent.chatRepository
        replyRestrictionChecker = networkComponent.domainSettings
    }

    // Built lazily on first access and kept until cleared
    fun getInboxComponent(): FragmentInjector {
        // After clearInboxComponent, this branch builds a fresh injector from
        // networkComponent.dialogBuilder and caches it again.
        return if (inboxComponent == null) {
            buildInboxComponent().also { inboxComponent = it }
        } else {
            inboxComponent as FragmentInjector
        }
    }

    fun clearInboxComponent() {
        inboxComponent = null
    }

    /**
     * Forwards the flag to ChatHelper.bindService. chatHelper is set during init, so this works on
     * any constructed instance.
     */
    fun setChatEnabled(enabled: Boolean) {
        chatHelper.bindService(enabled)
    }

    /**
     * Resets app settings, logs out the chat helper, cancels all notifications, then clears
     * SharedPrefs. The cached inbox component and INSTANCE are left unchanged.
     */
    fun reset() {
        networkComponent.appSettings.reset()
        chatHelper.logout()
        networkComponent.notificationManager.cancelAllNotifications()
        SharedPrefs.clear()
    }

    /**
     * ChatHelper.getOrCreate receives this instance's context plus the storage helper and feature
     * flags from networkComponent.
     */
    private fun initChatHelper() {
        chatHelper =
            ChatHelper.getOrCreate(context,
                networkComponent.storageHelper,
                networkComponent.featureFlags
            )
    }

    /**
     * Each call yields a new injector from the component's dialogBuilder with a
     * ConversationModule; getInboxComponent handles the caching.
     */
    private fun buildInboxComponent(): FragmentInjector {
        return networkComponent.dialogBuilder
            .setModule(ConversationModule())
            .build()
    }
}
