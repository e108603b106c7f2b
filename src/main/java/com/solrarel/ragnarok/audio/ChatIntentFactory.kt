/*
 * Builds Android intents for chat-related screens: chat, make offer, map views, location search,
 * inventory, image gallery and meetings, plus dial and SMS. Chat, make-offer and meeting intents
 * start without a component, run a subclass hook (applyExtras or configure), and only then get a
 * default activity from setComponentIfAbsent, so a subclass that sets a component in its hook
 * keeps it. Map, search and gallery intents name their activity directly and skip the hooks. The
 * create-prefixed methods near the end only delegate to the get-prefixed builders.
 */
package com.solrarel.ragnarok.audio

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.Conversation
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place
import com.solrarel.ragnarok.domain.utils.Extras
import com.solrarel.ragnarok.domain.utils.JsonUtils
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction
import com.solrarel.ragnarok.ui.activity.ChatLocationMapActivity
import com.solrarel.ragnarok.ui.activity.SearchLocationByNameActivity
import com.solrarel.ragnarok.ui.activity.SelectLocationMapActivity
import com.solrarel.ragnarok.ui.b2c.activities.InventoryActivity
import com.solrarel.ragnarok.ui.gallery.ImageGalleryActivity
import com.solrarel.ragnarok.ui.meetings.activity.MeetingActivity
import com.solrarel.ragnarok.ui.message.activity.ChatActivity

import java.io.Serializable

/**
 * Subclasses supply the base intent and the hooks that adjust chat and meeting intents before a
 * default activity is set.
 */
abstract class ChatIntentFactory {

    /**
     * Returned unchanged by getSafetyHelpIntent.
     */
    abstract fun getBaseIntent(): Intent

    /**
     * The result has no action or component, and the conversation goes in as a JSON string rather
     * than as an object; the extras map is stored as a Serializable.
     */
    private fun buildConversationIntent(conversation: Conversation, extras: HashMap<String, String>): Intent {
        val intent = Intent()
        intent.putExtra("conversationExtra", JsonUtils.gson.toJson(conversation))
        intent.putExtra("extras", extras)
        return intent
    }

    /**
     * The number is put into the URI as given, so "12345" gives "sms:12345".
     */
    fun getSmsIntent(phoneNumber: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("sms:$phoneNumber")
        return intent
    }

    /**
     * Called on chat and make-offer intents before the default component is set; callers here
     * ignore the returned intent.
     */
    abstract fun applyExtras(intent: Intent): Intent

    /**
     * Called on meeting intents before MeetingActivity is set as the default.
     */
    abstract fun configure(intent: Intent)

    abstract fun createIntent(action: String, data: String): Intent

    /**
     * A component already set by applyExtras or configure takes precedence over cls.
     */
    private fun setComponentIfAbsent(context: Context, intent: Intent, cls: Class<*>) {
        if (intent.component == null) {
            intent.setClass(context, cls)
        }
    }

    /**
     * The ad-info flag is stored under the "fromHome" key.
     */
    private fun putMapExtras(location: IMapLocation, title: Int, isAdInfo: Boolean, originSource: String, intent: Intent) {
        intent.putExtra("LocationMapAdExtra", location)
        intent.putExtra("activityMapTitle", title)
        intent.putExtra("fromHome", isAdInfo)
        intent.putExtra("origin_source", originSource)
    }

    /**
     * A messagePosition of -1, the default, adds no position extra; StringUtils.isEmpty is true
     * for null or "", so an empty message adds no chat_extras. JvmOverloads generates the shorter
     * overloads for Java callers.
     */
    @JvmOverloads
    fun getChatActivityIntent(context: Context, conversation: Conversation, message: String = "", messagePosition: Int = -1, extras: HashMap<String, String> = HashMap()): Intent {
        val intent = buildConversationIntent(conversation, extras)
        if (messagePosition != -1) {
            intent.putExtra("messagePosition", messagePosition)
        }

        if (!org.apache.commons.lang3.StringUtils.isEmpty(message)) {
            intent.putExtra("chat_extras", Extras.Builder().addExtra("message", message).build())
        }

        applyExtras(intent)
        setComponentIfAbsent(context, intent, ChatActivity::class.java)
        return intent
    }

    /**
     * Same path as getChatActivityIntent, but chat_extras always carries the make-offer action
     * instead of a message or position.
     */
    fun getMakeOfferIntent(context: Context, conversation: Conversation, extras: HashMap<String, String>): Intent {
        val intent = buildConversationIntent(conversation, extras)
        intent.putExtra("chat_extras", Extras.Builder().addExtra("conversationeAction", "conversationMakeOffer").build())
        applyExtras(intent)
        setComponentIfAbsent(context, intent, ChatActivity::class.java)
        return intent
    }

    /**
     * The activity is fixed here, and no hook runs on this intent.
     */
    fun getChatLocationMapIntent(context: Context, mapLocation: IMapLocation, conversation: Conversation): Intent {
        val intent = Intent(context, ChatLocationMapActivity::class.java)
        intent.putExtra("location", mapLocation)
        intent.putExtra("conversationExtra", JsonUtils.gson.toJson(conversation))
        return intent
    }

    /**
     * The quick filter is sent as a JSON string, not as an enum, so the receiver must parse it
     * back.
     */
    fun getInventoryIntent(context: Context, chatAd: ChatAd, selectedQuickFilters: Constants.Inbox.QuickFilter): Intent {
        val intent = Intent(context, InventoryActivity::class.java)
        intent.putExtra("chatAdExtra", JsonUtils.gson.toJson(chatAd))
        intent.putExtra("selectedQuickFilterExtra", JsonUtils.gson.toJson(selectedQuickFilters))
        return intent
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
     */
    fun getDialIntent(phoneNumber: String): Intent {
        return Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
    }

    /**
     * Copies only the five known keys that are present; a null bundle gives an intent with no
     * extras.
     */
    fun getImageGalleryIntent(context: Context, bundle: Bundle?): Intent {
        val intent = Intent(context, ImageGalleryActivity::class.java)
        if (bundle != null) {
            if (bundle.containsKey("selectedPhotoIndex")) {
                // A value of any type other than Int under this key makes this cast throw.
                val index = bundle.get("selectedPhotoIndex") as Int
                intent.putExtra("selectedPhotoIndex", index)
            }
            if (bundle.containsKey("gallery_images_info")) {
                val list = bundle.get("gallery_images_info") as Serializable
                intent.putExtra("gallery_images_info", list)
            }
            if (bundle.containsKey("origin_source")) {
                val originSource = bundle.get("origin_source") as String
                intent.putExtra("origin_source", originSource)
            }
            if (bundle.containsKey("gallery_images_count_visibility")) {
                intent.putExtra("gallery_images_count_visibility",
                        bundle.getBoolean("gallery_images_count_visibility"))

            }
            if (bundle.containsKey("gallery_images_dot_indicator_visibility")) {
                intent.putExtra("gallery_images_dot_indicator_visibility",
                        bundle.getBoolean("gallery_images_dot_indicator_visibility"))
            }
        }
        return intent
    }

    /**
     * The ad-info flag is always false for this screen.
     */
    fun getSelectLocationMapIntent(context: Context, mapLocation: IMapLocation, title: Int, buttonLabel: Int, source: String): Intent {
        val intent = Intent(context, SelectLocationMapActivity::class.java)
        intent.putExtra("btn_title", buttonLabel)
        putMapExtras(mapLocation, title, false, source, intent)
        return intent
    }

    /**
     * The place is added only when it is not null, while source is always added.
     */
    fun getSearchLocationIntent(context: Context, source: Int, place: Place?): Intent {
        val intent = Intent(context, SearchLocationByNameActivity::class.java)
        place?.let {
            intent.putExtra("place", place)
        }
        intent.putExtra("source", source)
        return intent
    }

    /**
     * Carries only the place, with no action or component.
     */
    fun getPlaceResultIntent(place: Place): Intent {
        val intent = Intent()
        intent.putExtra("place", place)
        return intent
    }

    /**
     * Unlike the chat intents, the conversation object itself is put here, not its JSON. The
     * action is sent as its ordinal and the triggered action as its name, so reordering
     * MeetingsAction changes what a receiver reads.
     */
    fun getMeetingIntent(context: Context, conversation: Conversation, action: MeetingsAction, meetingOrigin: String, triggeredAction: MessageCTAAction): Intent {
        val intent = Intent()
        intent.putExtra("conversationExtra", conversation)
        intent.putExtra("meeting_action", action.ordinal)
        intent.putExtra("meeting_origin", meetingOrigin)
        intent.putExtra("meeting_triggered_action", triggeredAction.name)
        configure(intent)
        setComponentIfAbsent(context, intent, MeetingActivity::class.java)
        return intent
    }

    // The chat screens ask for the intents above under these names.
    fun createChatIntent(context: Context, conversation: Conversation): Intent = getChatActivityIntent(context, conversation)

    /**
     * Gives the same result as the two-argument createChatIntent.
     */
    fun createConversationIntent(context: Context, conversation: Conversation): Intent = getChatActivityIntent(context, conversation)

    fun createChatIntentAtPosition(context: Context, conversation: Conversation, message: String, messagePosition: Int): Intent =
            getChatActivityIntent(context, conversation, message, messagePosition)

    fun createChatIntent(context: Context, conversation: Conversation, message: String, messagePosition: Int, extras: HashMap<String, String>): Intent =
            getChatActivityIntent(context, conversation, message, messagePosition, extras)

    /**
     * Despite the shared name, this overload builds a make-offer intent, not a plain chat intent.
     */
    fun createChatIntent(context: Context, conversation: Conversation, extras: HashMap<String, String>): Intent =
            getMakeOfferIntent(context, conversation, extras)

    fun createCallIntent(phoneNumber: String): Intent = getDialIntent(phoneNumber)

    fun createInventoryIntent(context: Context, chatAd: ChatAd, selectedQuickFilters: Constants.Inbox.QuickFilter): Intent =
            getInventoryIntent(context, chatAd, selectedQuickFilters)

    fun createMeetingIntent(context: Context, conversation: Conversation, action: MeetingsAction, meetingOrigin: String, triggeredAction: MessageCTAAction): Intent =
            getMeetingIntent(context, conversation, action, meetingOrigin, triggeredAction)

    fun createSearchPlaceIntent(context: Context, source: Int, place: Place?): Intent = getSearchLocationIntent(context, source, place)

    fun createPlaceResultIntent(place: Place): Intent = getPlaceResultIntent(place)

    fun getGalleryIntent(context: Context, bundle: Bundle?): Intent = getImageGalleryIntent(context, bundle)

    /**
     * Returns the subclass's base intent unchanged.
     */
    fun getSafetyHelpIntent(): Intent = getBaseIntent()
}
