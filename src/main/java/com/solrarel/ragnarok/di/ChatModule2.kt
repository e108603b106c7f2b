/*
 * Supplies chat dependencies: Retrofit service interfaces, a Room database for chat storage, a
 * thread-batching strategy chosen by conversation type, and signatures for three service paths.
 * Most provider methods are plain factories or upcasts that return their argument as an interface
 * type. The batching choice takes two calls when chained: resolveLoadingType reads the previous
 * session's preferences from UserService, and its result goes into provideLoadingService. The hash
 * properties sign through HmacSigner.hmacSha256 on every read and share no state.
 */
package com.solrarel.ragnarok.di

import android.content.Context
import com.solrarel.ragnarok.adapter.ChatAdProfileFetcherImpl
import com.solrarel.ragnarok.adapter.HomeView
import com.solrarel.ragnarok.chat.model.ConversationType
import com.solrarel.ragnarok.chat.model.KycRestrictionGateway
import com.solrarel.ragnarok.chat.model.KycRestrictionManager
import com.solrarel.ragnarok.chat.xmpp.HmacSigner
import com.solrarel.ragnarok.chat.ChatHost
import com.solrarel.ragnarok.core.data.database.ChatDatabase
import com.solrarel.ragnarok.core.data.database.ChatDatabaseCallback
import com.solrarel.ragnarok.core.network.contracts.MeetingApi
import com.solrarel.ragnarok.core.network.contracts.MessageHistoryApi
import com.solrarel.ragnarok.core.network.contracts.PricingEngineApi
import com.solrarel.ragnarok.core.network.contracts.QuestionCloudApi
import com.solrarel.ragnarok.core.network.contracts.ThreadApi
import com.solrarel.ragnarok.core.network.contracts.UserApi
import com.solrarel.ragnarok.core.network.services.UserService
import com.solrarel.ragnarok.core.services.GroupedPendingThreadBatcher
import com.solrarel.ragnarok.core.services.PendingThreadBatcher
import com.solrarel.ragnarok.core.services.SafetyTipsRepository
import com.solrarel.ragnarok.core.services.SafetyTipsStore
import com.solrarel.ragnarok.core.services.SortedPendingThreadBatcher
import com.solrarel.ragnarok.db.migrations.Migration10_11
import com.solrarel.ragnarok.db.migrations.Migration11_12
import com.solrarel.ragnarok.db.migrations.Migration12_13
import com.solrarel.ragnarok.db.migrations.Migration13_14
import com.solrarel.ragnarok.db.migrations.Migration1To2
import com.solrarel.ragnarok.db.migrations.Migration2To3
import com.solrarel.ragnarok.db.migrations.Migration3To4
import com.solrarel.ragnarok.db.migrations.Migration4To5
import com.solrarel.ragnarok.db.migrations.Migration5To6
import com.solrarel.ragnarok.db.migrations.Migration6To7
import com.solrarel.ragnarok.db.migrations.Migration7To8
import com.solrarel.ragnarok.db.migrations.Migration8To9
import com.solrarel.ragnarok.db.migrations.Migration9_10
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher
import androidx.room.Room
import java.security.SignatureException
import retrofit2.Retrofit

class ChatModule2 {
    /**
     * Signs the path string with the fixed key string; as a getter with no backing field, each
     * read recomputes the value instead of caching it.
     */
    val startupHash: String
        get() {
            var hmac = ""
            try {
                hmac = HmacSigner.hmacSha256(
                    "/service/startup",
                    "HEIMDALL_HMAC_KEY_PLACEHOLDER"
                )
            } catch (e: SignatureException) {
                // A SignatureException is only printed, so callers get the empty string set above
                // instead of an exception, and an empty result marks failed signing.
                e.printStackTrace()
            }
            return hmac
        }

    /**
     * Same scheme as startupHash, over the image path.
     */
    val imageHash: String
        get() {
            var hmac = ""
            try {
                hmac = HmacSigner.hmacSha256(
                    "/service/image",
                    "HEIMDALL_HMAC_KEY_PLACEHOLDER"
                )
            } catch (e: SignatureException) {
                e.printStackTrace()
            }
            return hmac
        }

    /**
     * Same scheme as startupHash, over the voice path.
     */
    val voiceHash: String
        get() {
            var hmac = ""
            try {
                hmac = HmacSigner.hmacSha256(
                    "/service/voice",
                    "HEIMDALL_HMAC_KEY_PLACEHOLDER"
                )
            } catch (e: SignatureException) {
                e.printStackTrace()
            }
            return hmac
        }

    /**
     * Retrofit builds a proxy for the interface from its annotations, so the base URL and
     * converters come from whichever Retrofit instance is passed in.
     */
    fun provideQuestionCloudApi(retrofit: Retrofit): QuestionCloudApi {
        return retrofit.create(QuestionCloudApi::class.java)
    }

    /**
     * Built the same way as provideQuestionCloudApi, as are the providers below up to
     * providePricingEngineApi.
     */
    fun provideThreadApi(retrofit: Retrofit): ThreadApi {
        return retrofit.create(ThreadApi::class.java)
    }

    fun provideUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    fun provideMeetingApi(retrofit: Retrofit): MeetingApi {
        return retrofit.create(MeetingApi::class.java)
    }

    fun provideMessageHistoryApi(retrofit: Retrofit): MessageHistoryApi {
        return retrofit.create(MessageHistoryApi::class.java)
    }

    fun providePricingEngineApi(retrofit: Retrofit): PricingEngineApi {
        return retrofit.create(PricingEngineApi::class.java)
    }

    /**
     * B2C maps to the grouped batcher, and THREAD or any other type reaching the else branch maps
     * to the sorted batcher; each call returns a new instance.
     */
    fun provideLoadingService(loadingType: ConversationType): PendingThreadBatcher {
        return when (loadingType) {
            ConversationType.B2C -> GroupedPendingThreadBatcher()
            ConversationType.THREAD -> SortedPendingThreadBatcher()

            else -> SortedPendingThreadBatcher()
        }
    }

    fun resolveLoadingType(userService: UserService): ConversationType {
        val userPreferences = userService.prevSessionUserPreferences
        // A null preference object counts the same as inventory view being off, so only a non-null
        // preference with isInventoryViewOn true gives B2C, and everything else gives THREAD.
        return when {
            userPreferences != null && userPreferences.isInventoryViewOn -> ConversationType.B2C
            else -> ConversationType.THREAD
        }
    }

    fun provideChatDatabase(
        context: Context,
        databaseCallback: ChatDatabaseCallback,


        ): ChatDatabase {
        // The application context keeps the database from holding an Activity, and the file name
        // chat_new decides which on-disk database is opened.
        val builder =
            Room.databaseBuilder(context.applicationContext, ChatDatabase::class.java, "chat_new")
        builder.addCallback(databaseCallback)
        // Each migration covers one step named by its version numbers, and Room chains them to
        // upgrade an older file; if no chain exists from an installed version, Room throws when
        // opening, since no destructive fallback is set here.
        builder.addMigrations(
            Migration1To2.MIGRATION_1_2,
            Migration2To3.MIGRATION_2_3,
            Migration3To4.MIGRATION_3_4,
            Migration4To5.MIGRATION_4_5,
            Migration5To6.MIGRATION_5_6,
            Migration6To7.MIGRATION_6_7,
            Migration7To8.MIGRATION_7_8,
            Migration8To9.MIGRATION_8_9,
            Migration9_10.MIGRATION,
            Migration10_11.MIGRATION,
            Migration11_12.MIGRATION,
            Migration12_13.MIGRATION,
            Migration13_14.MIGRATION
        )
        // Lets DAO calls run on the main thread without Room's IllegalStateException check.
        builder.allowMainThreadQueries()
        return builder.build()
    }

    /**
     * Returns the repository unchanged as a SafetyTipsStore, and the next three providers bind
     * their arguments to interfaces the same way.
     */
    fun provideCssService(cssService: SafetyTipsRepository): SafetyTipsStore {
        return cssService
    }

    fun provideChatAdProfileFetcher(chatAdProfileFetcherImp: ChatAdProfileFetcherImpl): ChatAdProfileFetcher {
        return chatAdProfileFetcherImp
    }

    fun provideReplyRestriction(replyRestrictionManager: KycRestrictionManager): KycRestrictionGateway {
        return replyRestrictionManager
    }

    /**
     * Whoever asks for a ChatHost receives this same HomeView object, not a copy.
     */
    fun provideChatListener(chatListenerImpl: HomeView): ChatHost {
        return chatListenerImpl
    }
}
