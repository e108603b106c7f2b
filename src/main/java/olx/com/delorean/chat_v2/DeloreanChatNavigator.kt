/*
 * Implements ChatNavigator by turning chat screen requests into Android navigation, keeping no
 * state between calls. Most methods start an activity built by NavigationIntents from the caller's
 * context. Conversation and inbox requests go through DeeplinkNotificationHandler with the
 * application context, and act only for certain ScreenOrigin values. openProfile stores the origin
 * name in TrackingContextProvider before starting the profile screen, and openReport shows a
 * dialog through the supplied FragmentManager.
 */
package olx.com.delorean.chat_v2

import android.content.Context
import android.net.Uri
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.navigation.intents.NavigationIntents
import app.ui.dialog.ReportDialogFragment
import com.solrarel.ragnarok.chat.ChatNavigator
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.messaging.ScreenOrigin
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.helpers.deeplink.DeeplinkNotificationHandler
import olx.com.delorean.tracking.TrackingContextProvider
import olx.com.delorean.utils.MarketUtils

class DeloreanChatNavigator : ChatNavigator {
    /**
     * The context must be a BottomNavActivity; any other context makes the cast throw
     * ClassCastException.
     */
    override fun openBuyerFlow(context: Context) {
        (context as com.syletia.panamera.presentation.home.BottomNavActivity).openHome()
    }


    override fun openSellerFlow(context: Context) {
        context.startActivity(NavigationIntents.postingIntent())
    }

    // An empty B2C inbox or inventory leads the dealer to post an ad.
    override fun handleEmptyAction(context: Context) {
        openSellerFlow(context)
    }

    override fun dialPhone(context: Context, phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    override fun openChat(
        origin: ScreenOrigin,
        conversation: Conversation,
        extras: Map<String, String>
    ) {
        // Only NOTIFICATION opens the conversation; every other origin is ignored. The extras are
        // copied into a HashMap for the handler.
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
        // CHAT_LIST and NOTIFICATION both reset to the home stack; the extras are not used in
        // either case.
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

    override fun openAdDetails(
        context: Context,
        origin: ScreenOrigin,
        adId: String,
        extras: Map<String, String>
    ) {
        // Only adId reaches the intent; origin and extras are ignored.
        context.startActivity(NavigationIntents.loadAdIntent(adId))
    }


    override fun openProfile(
        context: Context,
        origin: ScreenOrigin,
        profileId: String,
        profileName: String,
        extras: Map<String, String>
    ) {
        val intent = NavigationIntents.profileLoadingIntent(profileId, profileName)

        // The origin is stored before startActivity, so it is already set when the profile screen
        // launches.
        TrackingContextProvider.getInstance().setProfileOrigin(origin.name)

        context.startActivity(intent)
    }

    override fun openReport(
        fragmentManager: FragmentManager,
        origin: ScreenOrigin,
        profileId: String,
        extas: Map<String, String>
    ) {
        // The origin enum's name is passed as a plain string.
        ReportDialogFragment.show(
            fragmentManager,
            1,
            profileId,
            origin.name
        )
    }

    override fun openLink(context: Context, origin: ScreenOrigin, deeplink: String, extras: Map<String, String>) {
        // The deeplink is appended directly to the market code with no separator and set as the
        // splash intent's data, so the link is opened by way of the splash screen.
        var intent = NavigationIntents.splashIntent()
        intent.data = Uri.parse(MarketUtils.getMarketCodeOld() + deeplink)
        context.startActivity(intent)
    }
}
