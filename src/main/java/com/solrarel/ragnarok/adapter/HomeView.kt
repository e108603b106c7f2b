/*
 * Implements the chat core's host callbacks on Android, converting between plain user ids and XMPP
 * local parts by adding or removing "_" plus the configured node domain. Ad and profile lookups go
 * through the network component's fetcher, and their Observables are mapped to database models
 * with ChatAdMapper and ChatProfilesMapper. The injected SearchFilter holds the chat window state:
 * its label is the window uid, its name the current conversation id, its enabled flag follows
 * visibility and its visible flag follows activation. Upload, login, intervention, system message
 * and thread loading callbacks assemble tracking parameters for AnalyticsTracker, and log calls go
 * to LogService2 under the "xmpp-chat" tag.
 */
package com.solrarel.ragnarok.adapter

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.audio.AudioPlayer
import com.solrarel.ragnarok.search.SearchFilter
import com.solrarel.ragnarok.core.data.models.ChatAd
import com.solrarel.ragnarok.core.data.models.ChatProfile
import com.solrarel.ragnarok.core.data.models.InterventionWithMetadata
import com.solrarel.ragnarok.core.dto.ImageMessage
import com.solrarel.ragnarok.core.dto.SystemMessage
import com.solrarel.ragnarok.core.entities.Account
import com.solrarel.ragnarok.core.entities.Message
import com.solrarel.ragnarok.data.XmppTransformer
import com.solrarel.ragnarok.domain.entity.Intervention
import com.solrarel.ragnarok.domain.entity.NotificationMessage
import com.solrarel.ragnarok.domain.entity.VoiceMessage
import com.solrarel.ragnarok.domain.utils.InterventionHelper
import com.solrarel.ragnarok.domain.utils.SystemMessageTracking
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.ui.notification.AndroidNotificationView
import com.solrarel.ragnarok.ui.notification.ChatStatusGate
import com.solrarel.ragnarok.ui.utils.AdImageLoader
import com.solrarel.ragnarok.chat.model.ConversationType
import com.solrarel.ragnarok.chat.ChatHelper
import com.solrarel.ragnarok.chat.ChatHost
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds
import io.reactivex.Observable
import java.io.File

/**
 * ChatHost bridge for the chat core. Config and user data are read from ChatSdk.INSTANCE
 * on every call, and chat events are forwarded to tracking, notifications and chat status.
 */
class HomeView(val context: Context,
               private val logService: LogService2,
               private val chatStatus: SearchFilter,
               private val interventionHelper: InterventionHelper,
               private val notificationHelper: ChatStatusGate,
               private val notificationManager: AndroidNotificationView,
               private val trackingUtils: TrackingUtil,
               private val trackingService: AnalyticsTracker) : ChatHost {
    /**
     * Strips the separator and everything after it from an XMPP local part.
     *
     * eg: '123456_56fhtt6_site' is translated as 123456
     */
    override fun translate(localPart: String): String {
        // The parameter is shadowed by a var so it can be shortened; empty input skips the search
        // and is returned as is.
        var localPart = localPart
        if (!TextUtils.isEmpty(localPart)) {
            val separator = separator()
            if (localPart.contains(separator)) {
                // indexOf finds the first separator, so "12_ab_site" keeps only "12", and a string
                // starting with "_" becomes empty.
                localPart = localPart.substring(0, localPart.indexOf(separator))
            }
        }
        return localPart
    }

    /**
     * The second argument passed to the fetcher is always true here; fetchProfile and getAd do the
     * same.
     */
    override fun fetchAd(adId: String) {
        ChatSdk.INSTANCE.networkComponent.chatAdProfileFetcher.fetchAd(adId, true)
    }

    override fun getConfigNumber(): Int {
        // The configured port is what this host reports as its config number.
        return ChatSdk.INSTANCE.config.port
    }

    override fun getUserImage(userId: String): String? {
        // The id is translated first, so "123" and "123_site" resolve to the same image path and
        // URL.
        return AdImageLoader.buildImageUrl(AdImageLoader.getImagePath(translate(userId)))
    }

    override fun fetchProfile(userId: String) {
        ChatSdk.INSTANCE.networkComponent.chatAdProfileFetcher.fetchProfile(userId, true)
    }

    override fun toXmppLocalPart(localPart: String): String {
        val separator = separator()
        val addon = separator + getUserSuffix()
        // The suffix is appended only when "_" plus the suffix is not already in the string, so
        // repeated calls are harmless: with suffix "site", "123" becomes "123_site" and "123_site"
        // is left unchanged.
        return if (!localPart.contains(addon)) localPart + addon else localPart
    }

    override fun getUserToken(): String? {
        return ChatSdk.INSTANCE.userStatusListener.getUserAccount().token
    }

    override fun getAd(adID: String): Observable<ChatAd> {
        // Each emitted domain ad is converted to the database model by ChatAdMapper.
        return ChatSdk.INSTANCE.networkComponent.chatAdProfileFetcher.getAd(adID, true).map(ChatAdMapper)
    }

    override fun getAppVersion(): String? {
        return ChatSdk.INSTANCE.config.appVersion
    }

    /**
     * Returns the uid of the current chat window.
     *
     * @return chat window uid.
     */
    override fun getChatWindowUid(): String {
        return chatStatus.label
    }

    override fun getProfiles(userIds: List<String>): Observable<List<ChatProfile>> {
        // The whole list is mapped at once by ChatProfilesMapper, one emission per list.
        return ChatSdk.INSTANCE.networkComponent.chatAdProfileFetcher.getProfiles(userIds)
            .map(ChatProfilesMapper)
    }

    override fun getUserId(): String? {
        return ChatSdk.INSTANCE.userStatusListener.getUserAccount().userId
    }

    override fun getAppIdentifier(): String? {
        return ChatSdk.INSTANCE.config.bifrostUrl
    }

    override fun getDefaultChatAdPrice(): String {
        return context.getString(R.string.default_chatad_price)
    }

    override fun isUserLogged(): Boolean {
        return ChatSdk.INSTANCE.userStatusListener.isUserLoggedIn()
    }

    override fun getChatUserId(): String {
        // The account user id may be null and is passed unchanged to ChatIds.withDomainSuffix.
        return ChatIds.withDomainSuffix(getUserId())
    }

    override fun showChatServiceUnavailable() {
        // Toasts have to be shown on the main thread, so posting to the main looper lets the chat
        // core call this from any thread.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                context,
                R.string.ragnarok_chat_service_unavailable_message, Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun getDefaultChatAdTitle(): String {
        return context.getString(R.string.ragnarok_default_chatad_title)
    }

    override fun log(message: String) {
        logService.log(Log.INFO, "xmpp-chat", message)
    }

    override fun onChatVisible() {
        // Pending notifications are cleared before the visible flag is set; onChatHidden only
        // clears the flag and leaves notifications alone.
        notificationManager.cancelAllNotifications()
        chatStatus.setEnabled(true)
    }

    override fun onChatHidden() {
        chatStatus.setEnabled(false)
    }

    override fun isConfigFlagEnabled(): Boolean {
        // This reports the logs-enabled setting from the config as the config flag.
        return ChatSdk.INSTANCE.config.isLogsEnabled
    }

    override fun onThreadLoadingStarted(threadId: Int) {
        trackingService.onThreadLoadingStarted(threadId)
    }

    override fun getVoiceMessageBody(): String {
        return context.getString(R.string.ragnarok_voice_message_body)
    }

    override fun setChatWindowUid(ad: String?) {
        // The label written here is the same value that getChatWindowUid returns.
        chatStatus.setLabel(ad)
    }

    override fun setCurrentConversationId(conversationId: String?) {
        chatStatus.setName(conversationId)
    }

    fun separator(): String {
        // translate and toXmppLocalPart both use this value, so changing it changes both
        // directions of the id conversion.
        return "_"
    }

    override fun logError(message: String) {
        logService.log(Log.ERROR, "xmpp-chat", message)
    }


    /**
     * Suffix appended after the separator to build a user's XMPP local part.
     */
    override fun getUserSuffix(): String? {
        return ChatSdk.INSTANCE.config.nodeDomain
    }

    /**
     * Gets the error message from the Resources.
     *
     * @return the message to display.
     */
    override fun getIncompatibleMessageError(): String {
        return context.getString(R.string.ragnarok_incompatible_message_error)
    }


    override fun onVoiceMessageUploaded(message: Message) {
        // The cast assumes the stored message is a voice message; any other DTO type throws
        // ClassCastException here.
        val dto = XmppTransformer.getMessageFromDbEntity(message) as VoiceMessage
        val voiceUrl = Uri.parse(dto.localUrl)
        // localUrl is parsed as a URI and its path becomes the local audio file, which is measured
        // for the tracked size.
        val audioFile = File(voiceUrl.path)
        val extras = message.extras
        val adId = extras.itemId
        val messageId = dto.uuid
        val messageDuration: Long = dto.duration
        val audioFileSize = AudioPlayer.getFileSize(audioFile.absolutePath)
        trackingService.onVoiceMessageUploaded(messageId, adId, messageDuration, audioFileSize)
    }

    override fun onLoginWithLoggedOutUser() {
        trackingService.chatLoginWithLoggedOutUser()
    }

    override fun onLoginWithUpdatedCredentialsSucceeded(trackingParams: Map<String, String>) {
        trackingService.chatLoginWithUpdatedCredentialsSucceeded(trackingParams)
    }

    override fun onChatActivated() {
        chatStatus.setVisible(true)
    }

    override fun renderNotificationOnMessageRecieved(conversationID: String?, messageId: String) {
        logService.log("renderNotificationOnMessageRecieved(): conversationID: $conversationID, messageId: $messageId")
        // There are three outcomes: if the gate allows it, a notification is shown; otherwise, if
        // the chat is open on that conversation, the conversation is marked read; otherwise
        // nothing happens.
        if (notificationHelper.shouldNotify(conversationID)) {
            logService.log("showNotification")
            notificationManager.presentMessage(NotificationMessage(messageId))
        } else if (notificationHelper.isChatActiveFor(conversationID)) {
            ChatSdk.INSTANCE.networkComponent.conversationRepository.markConversationAsRead(conversationID)
        }
    }

    override fun onImageUploaded(message: Message) {
        // The item id is tracked as text, so a null id becomes the string "null".
        trackingService.onChatImageUpload(message.extras.itemId.toString())
    }

    override fun onImageUploadFailed(message: Message, throwable: Throwable, statusCode: Int, params: HashMap<String?, String?>) {
        // The caller's params map is filled in place with failure details and then passed to
        // tracking as a Map<String, String>.
        val dto = message.messageDTO as ImageMessage
        val imageFile = File(dto.localUrl)
        val extensionMap = MimeTypeMap.getSingleton()
        // The extension is taken from the file's URI and lowercased before lookup, so "photo.JPG"
        // gives "jpg", which maps to "image/jpeg".
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(imageFile).toString())
        val mimeType = extensionMap.getMimeTypeFromExtension(extension.lowercase())
        val searchString = imageFile.name
        params["search_string"] = searchString
        if (mimeType != null) {
            // When the extension has no known MIME type, resultset_type is simply not added.
            params["resultset_type"] = mimeType
        }
        params["reason"] = statusCode.toString()
        // File.length() returns 0 when the local file is missing.
        params["file_size"] = imageFile.length().toString()
        params["error_type"] = throwable.javaClass.canonicalName
        // Both parts are joined, so an IOException with the message "timeout" gives "timeout,
        // java.io.IOException: timeout"; a null message appears as "null".
        throwable.let { params["error_key"] = throwable.message + ", " + throwable.toString() }
        trackingService.onChatImageUploadFailed(message.extras.itemId.toString(), params as Map<String, String>)
    }

    override fun onLoginWithUpdatedCredentialsFailed(trackingParams: Map<String, String>) {
        trackingService.chatLoginWithUpdatedCredentialsFailed(trackingParams)
    }

    override fun onChatDeactivated() {
        chatStatus.setVisible(false)
    }

    override fun logException(exception: Exception) {
        logService.logException(exception)
    }

    override fun isValidIntervention(interventionWithMetadata: InterventionWithMetadata): Boolean {
        // The stored intervention is converted to the domain type before the helper decides
        // whether it is valid.
        return interventionHelper.isValidIntervention(
            XmppTransformer.getInterventionFromDbEntity(interventionWithMetadata)
        )
    }

    override fun onInterventionsInvalidated(interventionIds: List<String>?) {
        // Interventions are looked up in the message store by id, and a null converted list means
        // nothing is tracked.
        val notValidInterventionsList = ChatHelper.getInstance().messageStore.getInterventionsWithMetadata(interventionIds)
        val notValidInterventions: List<Intervention>? =
            XmppTransformer.getInterventionsFromDbEntity(notValidInterventionsList)
        if (notValidInterventions != null)
            for (intervention in notValidInterventions) {
                // Parameters are fetched inside the loop, once per intervention, before that
                // intervention's fields are added and the event is sent.
                val trackingParams = trackingUtils.getCurrentAdTrackingParameters(null)
                trackingUtils.setChatInterventionParams(trackingParams, intervention)
                trackingService.onInterventionInvalidated(trackingParams)
            }
    }

    override fun onInterventionReceived(
        conversationId: String?,
        interventionWithMetadata: InterventionWithMetadata?
    ) {
        val metadata = interventionWithMetadata?.interventionMetadata
        // Tracking happens only when both the intervention and its metadata are present; otherwise
        // the event is dropped without logging.
        if (interventionWithMetadata?.intervention != null && metadata != null) {
            val trackingParams = trackingUtils.getCurrentAdTrackingParameters(null)
            val intervention = XmppTransformer.getInterventionFromDbEntity(
                interventionWithMetadata
            )
            trackingUtils.setChatInterventionParams(trackingParams, intervention)
            trackingService.onInterventionRecieved(trackingParams)
        }
    }

    override fun onVoiceMessageUploadFailed(message: Message, throwable: Throwable, statusCode: Int, tracking: HashMap<String?, String?>) {
        val voiceDTO = XmppTransformer.getMessageFromDbEntity(message) as VoiceMessage
        val voiceUrl = Uri.parse(voiceDTO.localUrl)
        // Unlike the image path, this asserts a non-null URI path and throws NullPointerException
        // if the URI has none.
        val audioFile = File(voiceUrl.path!!)
        val extensionMap = MimeTypeMap.getSingleton()
        val extension = MimeTypeMap.getFileExtensionFromUrl(voiceUrl.toString())
        val mimeType = extensionMap.getMimeTypeFromExtension(extension.lowercase())
        val extras = message.extras
        val adId = extras.itemId
        // error_type holds the class's canonical name, and error_key joins the message with
        // toString() in the same way as for image failures.
        throwable.let { tracking["error_type"] = throwable.javaClass.canonicalName }
        throwable.let { tracking["error_key"] = throwable.message + ", " + throwable.toString() }
        val searchString = audioFile.name
        tracking["search_string"] = searchString
        // This key is written even when no MIME type is found, in which case it holds null.
        tracking["resultset_type"] = mimeType
        val messageId = voiceDTO.uuid
        val messageDuration = voiceDTO.duration
        val audioLength = AudioPlayer.getFileSize(audioFile.absolutePath)
        trackingService.onVoiceMessageUploadFailed(
            messageId, adId, statusCode, messageDuration,
            audioLength, tracking as Map<String, String>
        )
        val errorDescription = "Voice message upload failed!!!, statusCode: $statusCode"
        // After tracking, the failure is also logged as an exception that includes the status code
        // and keeps the original throwable as its cause.
        logException(Exception(errorDescription, throwable))
    }

    override fun onSystemMessageReceived(message: Message) {
        // Only system-type messages are converted and tracked; all other message types are
        // ignored.
        if (SystemMessage.isSystemMessageType(message.type)) {
            val msgDTO = XmppTransformer.getMessageFromDbEntity(message)
            val systemMessageTracking = SystemMessageTracking.getInstance(msgDTO)
            // The tracking parameters come from the message's item id together with the
            // SystemMessageTracking instance chosen for that DTO.
            val trackingParams = trackingUtils.getParamsForSystemMsg(msgDTO.itemId, systemMessageTracking)
            trackingService.onSystemMessageReceived(trackingParams)
        }
    }

    override fun onUpdatingInvalidLoginCredentials(trackingParams: Map<String, String>) {
        trackingService.updatingChatInvalidLoginCredentials(trackingParams)
    }

    override fun onAuthFailure(exception: Exception, tracking: HashMap<String?, String?>) {
        trackingService.onChatAuthFailure(exception, tracking as Map<String, String>)
    }

    override fun onAccountStateChanged(reason: Account.State) {
        // Only the UNAUTHORIZED state is reported to the error listener, with the current token or
        // an empty string if there is none.
        if (reason == Account.State.UNAUTHORIZED) {
            ChatSdk.INSTANCE.errorListener.onEvent(getUserToken().orEmpty())
        }
    }

    override fun onThreadLoadingCompleted(loadCompleted: Boolean, threadId: Int, messageOnScreenCount: Int, olderMessagesCount: Int, loadingType: ConversationType) {
        if (loadCompleted) {
            // Completion is tracked only when the load finished and no MAM load is still running;
            // the message-loading tracking preference is cleared before the event is sent, and
            // incomplete loads send nothing.
            if (!ChatHelper.getInstance().connection.service.isMamLoading()) {
                PreferencesStore.setTrackMessageLoading(false)
                trackingService.onThreadLoadingCompleted(
                    threadId, messageOnScreenCount,
                    olderMessagesCount, loadingType.getValue()
                )
            }
        }
    }

    override fun onThreadLoadingFailed(threadId: Int, throwable: Throwable, tracking: HashMap<String?, String?>, loadingType: ConversationType) {
        // Failures are tracked here without checking the MAM state, using the loading type's value
        // as sent by onThreadLoadingCompleted.
        trackingService.trackChatListLoadFail(threadId, throwable, tracking as Map<String, String>, loadingType.getValue())
    }

}
