package olx.com.delorean.chat_v2

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.navigation.intents.NavigationIntents
import app.ui.dialog.ReportDialogFragment
import com.solrarel.ragnarok.chat.ChatNavigator
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.messaging.ScreenOrigin
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.helpers.deeplink.DeeplinkNotificationHandler
import olx.com.delorean.tracking.TrackingContextProvider
import olx.com.delorean.utils.MarketUtils

class ChatNavigator2 : ChatNavigator {
    /**
     * The context must be a BottomNavActivity. Any other context makes this cast throw
     * ClassCastException.
     */
    override fun launchInbox(context: Context) {
        (context as com.syletia.panamera.presentation.home.BottomNavActivity).openHome()
    }


    override fun clearChat(context: Context) {
        context.startActivity(NavigationIntents.postingIntent())
    }

    override fun openChat(
        origin: ScreenOrigin,
        conversation: Conversation,
        extras: Map<String, String>
    ) {
        // Only the notification origin opens the conversation; every other origin is ignored. The
        // extras are copied into a HashMap for the handler.
        when (origin) {
            ScreenOrigin.NOTIFICATION -> DeeplinkNotificationHandler.openConversationIntent(
                DeloreanApplication.getAppContext(),
                conversation,
                HashMap(extras)
            )
            else -> {
                //NO-OP
            }
        }
    }

    override fun openInbox(origin: ScreenOrigin, extras: Map<String, String>) {
        // Chat list and notification origins both rebuild the home stack. This uses the
        // application context, not a caller context.
        when (origin) {
            ScreenOrigin.CHAT_LIST -> DeeplinkNotificationHandler.openHomeStackAndFinish(
                DeloreanApplication.getAppContext()
            )
            ScreenOrigin.NOTIFICATION -> DeeplinkNotificationHandler.openHomeStackAndFinish(
                DeloreanApplication.getAppContext()
            )
            else -> {
                //No-OP
            }
        }
    }

    override fun openChat(
        context: Context,
        origin: ScreenOrigin,
        adId: String,
        extras: Map<String, String>
    ) {
        context.startActivity(NavigationIntents.loadAdIntent(adId))
    }


    override fun openChat(
        context: Context,
        origin: ScreenOrigin,
        profileId: String,
        profileName: String,
        extras: Map<String, String>
    ) {
        val intent = NavigationIntents.profileLoadingIntent(profileId, profileName)

        // The origin name goes into the shared tracking context before the profile activity is
        // started.
        TrackingContextProvider.getInstance().setProfileOrigin(origin.name)

        context.startActivity(intent)
    }

    override fun openChat(
        activity: FragmentActivity,
        origin: ScreenOrigin,
        profileId: String,
        extas: Map<String, String>
    ) {
        ReportDialogFragment.show4(
            activity.supportFragmentManager,
            1,
            profileId,
            origin.name
        )
    }

    override fun openChatFromPush(context: Context, deeplink: String) {
        var intent = NavigationIntents.splashIntent()
        // The deeplink is appended straight after the market code, so it must arrive without that
        // prefix. The splash screen receives the result as intent data.
        intent.data = Uri.parse(MarketUtils.getMarketCodeOld() + deeplink)
        context.startActivity(intent)
    }
}
