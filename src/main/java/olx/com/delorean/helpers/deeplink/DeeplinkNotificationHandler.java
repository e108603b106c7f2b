/*
 * Routes notification and deep-link actions to app screens. An action string is reduced to a known
 * key, and dispatchNotificationAction switches on that key to start one or more activities. Many
 * targets are opened on a TaskStackBuilder rooted at the home screen, so back navigation lands
 * there. The actionRequiredFlag chooses between that fresh stack and a single startActivity from
 * the current context; when the flag is true, the notification with the message's show id is
 * cancelled first. Several branches change shared state before navigating, such as tracking
 * origins, follows, favourites, search filters or the stored user location.
 */
package olx.com.delorean.helpers.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import app.navigation.intents.NavigationIntents;
import app.services.ServiceLocator;

import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.review.usecase.FetchReviews;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.activities.MyOrderActivity;
import olx.com.delorean.activities.PackageLandingActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatEntityMapper;
import olx.com.delorean.data.utils.ActionUtils;
import olx.com.delorean.domain.entity.notification.NotificationMessage;
import olx.com.delorean.domain.interactor.PlaceTreeUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingPageSourcesEnum;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.utils.FollowUtils;
import olx.com.delorean.utils.FriendInviteHelper;
import olx.com.delorean.utils.MarketUtils;
import olx.com.delorean.utils.NotificationUtils;
import olx.com.delorean.view.notificationCenter.NotificationCenterActivity;
import olx.com.delorean.view.profile.ProfileActivity;
import olx.com.delorean.view.reviews.ReviewsActivity;
import olx.com.delorean.view.showreviews.ShowReviewsActivity;

/**
 * All members are static and there is no instance state; every entry point receives the Context it
 * starts activities from.
 */
public final class DeeplinkNotificationHandler {
    public static void openHomeStackAndFinish(Context context) {
        // The back stack ends up as home with the chat tab on top, and the calling activity keeps
        // running.
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.chatTabIntent());
        stack.startActivities();
    }

    public static void openConversationWithAd(Context context, AdItem item, User user) {
        // The conversation is keyed by the ad id and by a chat id derived from the user's id. It
        // carries chat-side mappings of both the profile and the ad.
        Conversation conversation = (new Conversation.ConversationBuilder()).setItemId(Long.valueOf(item.getId())).setUserId(ChatIds.getChatId(user.getId())).setUser(ChatEntityMapper.toChatProfile(user)).setCurrentAd(ChatEntityMapper.toChatAd(item)).build();
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.chatTabIntent());
        // The conversation sits above the chat tab and home, so backing out goes to the chat list
        // and then home.
        stack.addNextIntent(NavigationIntents.conversationIntent(conversation));
        stack.startActivities();
    }

    /**
     * The cast further down requires context to be an Activity. The caller is finished only after
     * the new stack has been started.
     */
    public static void openUriAndFinish(Context context, Uri uri) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.viewUriIntent(uri));
        stack.startActivities();
        ((Activity) context).finish();
    }

    /**
     * Targets an explicit component by package and class name, passes the identifier under the
     * "identifier" extra, then finishes the calling Activity.
     */
    public static void openActivityAndFinish(Context context, String packageName, String className, String identifier) {
        Intent intent = new Intent().setClassName(packageName, className).putExtra("identifier", identifier);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Both outcomes of openSearchWithLocation end here, after filters and any location have been
     * stored, and the caller is then finished.
     */
    public static void openHomeAndFinish(Context context) {
        Intent intent = NavigationIntents.searchDeepLinkIntent();
        context.startActivity(intent);
        ((Activity) context).finish();
    }


    public static void openUrlAndFinish(Context context, String url) {
        Intent intent = NavigationIntents.fullScreenWebViewIntent(url);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Reached only for inspection links with a non-empty "override" parameter. If the navigation
     * layer returns no intent, only home is started.
     */
    private static void openWithOverride(Context context, Map<String, String> parameters) {
        TaskStackBuilder stack = newTaskStack(context);

        Intent linkIntent = NavigationIntents.inspectionDeeplinkIntent(parameters);
        if (linkIntent != null) {
            stack.addNextIntent(linkIntent);
        }

        stack.startActivities();
    }

    /**
     * With the flag set, a null ad starts nothing and a non-null ad opens over home. Without the
     * flag, the ad opens directly only when isValid is true.
     */
    private static void openAdAction(Context context, boolean actionRequiredFlag, AdItem adItem) {
        if (actionRequiredFlag) {
            openAdIfNotNull(context, adItem);
        } else if (adItem.isValid()) {
            context.startActivity(NavigationIntents.itemDetailsIntent(adItem));
        }
    }

    /**
     * Opens settings over home with true and the parsed action parameters. openSettings, by
     * contrast, passes false and null.
     */
    private static void openDeeplinkWithOverrideFlag(Context context, Map<String, String> parameters) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.settingsIntent(true, parameters));
        stack.startActivities();
    }

    public static void openConversationIntent(Context context, Conversation conversation, HashMap<String, String> map) {
        // Passes an empty string as the second argument along with the caller's map. The stack is
        // home, then the chat tab, then this conversation.
        Intent conversationIntent = NavigationIntents.conversationParamsIntent(conversation, "", map);
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.chatTabIntent());
        stack.addNextIntent(conversationIntent);
        stack.startActivities();
    }

    /**
     * Opens project details over home; the id comes from the message's project id.
     */
    private static void openByIntegerId(Context context, Integer id) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.realEstateProjectIdIntent(id));
        stack.startActivities();
    }

    private static void openProjectListing(Context context, String url) {
        TaskStackBuilder stack = newTaskStack(context);
        // Passes the DEEPLINK source name as the second argument together with the listing URL.
        stack.addNextIntent(NavigationIntents.realEstateListingIntent(url, RealEstateProjectListingPageSourcesEnum.DEEPLINK.name()));
        stack.startActivities();
    }

    private static void openMyNetwork(Context context, String tabName) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.followListIntent(tabName));
        stack.startActivities();
    }

    /**
     * The stack is home, then the user's own profile, then profile editing, so leaving the edit
     * screen returns to the profile.
     */
    private static void openProfileWithHome(Context context) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(ProfileActivity.createMyProfileIntent());
        stack.addNextIntent(NavigationIntents.editProfileIntent());
        stack.startActivities();
    }

    private static void openAdManage(Context context, AdItem adItem) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.deleteAdIntent(adItem));
        stack.startActivities();
    }

    private static void openDeeplinkParams(Context context, Map<String, String> parameterMap) {
        TaskStackBuilder stack = newTaskStack(context);
        // Passes "deeplink" and 0 along with the parameters parsed from a "sell_instantly/"
        // action.
        stack.addNextIntent(NavigationIntents.pelroNixDeeplinkIntent(parameterMap, "deeplink", 0));
        stack.startActivities();
    }

    private static void openProfileEdit(Context context, boolean actionRequiredFlag) {
        if (actionRequiredFlag) {
            openProfileWithHome(context);
        } else {
            context.startActivity(NavigationIntents.editProfileIntent());
        }
    }

    /**
     * Unlike the other helpers, this one does not start from home. addNextIntentWithParentStack
     * adds the parent activities declared for the posting screen. The bundle, which is null when
     * it came through handleMessageWithFlag, rides along under "extra_data".
     */
    private static void openPostItem(Context context, Bundle bundle) {
        TaskStackBuilder stack = TaskStackBuilder.create(context);
        Intent intent = NavigationIntents.postingIntent();
        intent.putExtra("extra_data", bundle);
        stack.addNextIntentWithParentStack(intent);
        stack.startActivities();
    }

    public static void openDeeplinkBundleParams(Context context, Bundle parameters) {
        TaskStackBuilder stack = newTaskStack(context);
        // The parameters are attached to the chat tab intent under "deeplink_params", with home
        // below it.
        stack.addNextIntent(NavigationIntents.chatTabIntent().putExtra("deeplink_params", parameters));
        stack.startActivities();
    }

    /**
     * Builds the same conversation as openConversationWithAd but opens it through the variant
     * intent with two empty strings. Used for "conversations/make_offer".
     */
    public static void openConversationScreen(Context context, AdItem item, User user) {
        Conversation conversation = (new Conversation.ConversationBuilder()).setItemId(Long.valueOf(item.getId())).setUserId(ChatIds.getChatId(user.getId())).setUser(ChatEntityMapper.toChatProfile(user)).setCurrentAd(ChatEntityMapper.toChatAd(item)).build();
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.chatTabIntent());
        stack.addNextIntent(NavigationIntents.conversationVariantIntent(conversation, "", ""));
        stack.startActivities();
    }

    /**
     * Parses inspection parameters from the link, and an override takes precedence over "url". A
     * null or empty map does nothing, and a "url" whose parsed path is empty opens nothing.
     */
    private static void openInspectionUrl(Context context, String linkUrl) {
        Map<String, String> map = ActionUtils.getInspectionParams(linkUrl);
        if (map != null && map.size() > 0) {
            if (hasOverride(map)) {
                openWithOverride(context, map);
            } else if (hasNonEmptyParam(map, "url")) {
                Uri linkUri = Uri.parse(map.get("url"));
                if (linkUri != null && !TextUtils.isEmpty(linkUri.getPath())) {
                    Intent linkIntent = NavigationIntents.viewUriIntent(linkUri);
                    context.startActivity(linkIntent);
                }
            }
        }
    }

    private static boolean hasOverride(Map<String, String> parameters) {
        return hasNonEmptyParam(parameters, "override");
    }

    /**
     * True only when the key is present and its value is non-empty, so a key mapped to an empty
     * value counts as absent.
     */
    private static boolean hasNonEmptyParam(Map<String, String> parameters, String key) {
        return parameters.containsKey(key) && !TextUtils.isEmpty(parameters.get(key));
    }

    private static void openNotificationCenter(Context context) {
        Intent intent = NavigationIntents.notificationCenterIntent();
        // Starts nothing when the navigation layer returns no intent for the notification center.
        if (intent != null) {
            TaskStackBuilder stack = newTaskStack(context);
            stack.addNextIntent(intent);
            stack.startActivities();
        }
    }

    private static void openProfileIfLoggedIn(Context context) {
        if (AppPreferences.hasLoggedUserId()) {
            context.startActivity(ProfileActivity.createMyProfileIntent());
        }
    }

    /**
     * A null user falls back to the signed-in user's own profile. Only a real user sets the
     * profile origin to "direct".
     */
    private static void openProfileOfUser(Context context, User user) {
        TaskStackBuilder stack = newTaskStack(context);
        if (user != null) {
            TrackingContextProvider.getInstance().setProfileOrigin("direct");
            stack.addNextIntent(ProfileActivity.createUserProfileIntent(user));
        } else {
            stack.addNextIntent(ProfileActivity.createMyProfileIntent());
        }

        stack.startActivities();
    }

    private static void openSettings(Context context) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.settingsIntent(false, null));
        stack.startActivities();
    }

    public static void handleNotificationIntent(Context context, Intent intent) {
        NotificationMessage notificationMessage = getNotificationMessage(intent);
        // Keeps only the text before the first '#', so an action of "ad#123" is dispatched as
        // "ad".
        String actionWithParams = intent.getAction().split("#")[0];
        handleMessage(context, actionWithParams, notificationMessage);
    }

    public static void handleMessage(Context context, String action, NotificationMessage messageResponse) {
        // Outside the notification center the target is opened on top of a fresh task stack.
        boolean actionRequiredFlag = !(context instanceof NotificationCenterActivity);
        handleMessageWithFlag(context, action, messageResponse, actionRequiredFlag);
    }

    /**
     * Takes the ad from the message and dispatches with no bundle, so "post_item" gets a null
     * "extra_data".
     */
    public static void handleMessageWithFlag(Context context, String action, NotificationMessage messageResponse, boolean actionRequiredFlag) {
        AdItem adItem = messageResponse.getAd();
        dispatchNotificationAction(context, action, messageResponse, actionRequiredFlag, adItem, null);
    }

    /**
     * The bundle is used only by the "post_item" branch.
     */
    public static void handleMessageWithBundle(Context context, String action, NotificationMessage messageResponse, boolean actionRequiredFlag, Bundle bundle) {
        AdItem adItem = messageResponse.getAd();
        dispatchNotificationAction(context, action, messageResponse, actionRequiredFlag, adItem, bundle);
    }

    public static void dispatchNotificationAction(Context context, String action, NotificationMessage messageResponse,
                                                   boolean actionRequiredFlag, AdItem adItem, Bundle bundle) {
        // A null or empty action becomes "home" before it is reduced to a key.
        String actionName = action == null || action.isEmpty() ? "home" : action;
        // Only the switch uses the reduced key; branches that read parameters still parse the full
        // actionName.
        String actionWithoutParams = ActionUtils.getKnowActionWithoutParams(actionName);
        // The notification is cancelled only on the fresh-stack path. Through handleMessage, that
        // means any caller other than the notification center.
        if (actionRequiredFlag) {
            NotificationUtils.cancelNotification(messageResponse.getShowId());
        }

        // A key with no matching case reaches default and opens the splash screen.
        switch (actionWithoutParams) {
            case "profile":
                // The follow-back sync runs before the profile opens. It happens only for messages
                // of type "auto_follow_back" that carry a profile.
                autoFollowBack(messageResponse);
                openProfileFromMessage(context, actionName, messageResponse, actionRequiredFlag);
                break;
            case "ad":
                openAdAction(context, actionRequiredFlag, adItem);
                break;
            case "ad/delete":
                // Only the signed-in owner of a valid ad gets the delete screen; in every other
                // case nothing opens.
                if (adItem.isValid() && adItem.isMyAd(AppPreferences.getUserIdLogged())) {
                    openAdManage(context, adItem);
                }
                break;
            case "ad/sold":
                // Uses the same owner and validity check, here for the mark-as-sold screen.
                if (adItem.isValid() && adItem.isMyAd(AppPreferences.getUserIdLogged())) {
                    openAdFromPush(context, adItem);
                }
                break;
            case "ad/favorite":
                // The favourite is toggled first, which is skipped when no user is signed in, and
                // then the ad opens as for "ad".
                toggleFavourite(adItem);
                openAdAction(context, actionRequiredFlag, adItem);
                break;
            case "conversation":
                // Chat opens only for a valid, active ad that the signed-in user does not own, and
                // the counterpart is the ad's own user.
                if (adItem.isValid() && adItem.statusIs("active") && !adItem.isMyAd(AppPreferences.getUserIdLogged())) {
                    openConversationWithAd(context, adItem, adItem.getUser());
                }
                break;
            case "my_network":
                TrackingContextProvider.getInstance().setOriginSocialFollowing("push");
                // The "list" parameter picks the tab and defaults to "following" when absent.
                String tabName = ActionUtils.getParameter(actionName, "list", "following");
                if (actionRequiredFlag) {
                    openMyNetwork(context, tabName);
                } else {
                    context.startActivity(NavigationIntents.followListIntent(tabName));
                }
                break;
            case "profile/follow":
                if (AppPreferences.hasLoggedUserId()) {
                    // Follows each id from the comma-separated "list" parameter with origin
                    // "push", and then the user's own profile opens.
                    toggleFollowFlags(ActionUtils.getParameter(actionName,
                            "list", ""), "push");
                    openProfileIfLoggedIn(context);
                }
                break;
            case "edit":
                // On the fresh-stack path, the owner of a valid unsold ad gets the edit screen.
                // Anyone else, or the notification-center path, sees the item details of a valid
                // unsold ad instead.
                if (actionRequiredFlag && adItem.isValid() && !adItem.statusIs("sold")
                        && adItem.isMyAd(AppPreferences.getUserIdLogged())) {
                    openAdPrimary(context, adItem);
                } else if (adItem.isValid() && !adItem.statusIs("sold")) {
                    context.startActivity(NavigationIntents.itemDetailsIntent(adItem));
                }
                break;
            case "profile/edit":
                openProfileEdit(context, actionRequiredFlag);
                break;
            case "ad/republish":
                // Uses the same rule as "edit", except that the owner gets the republish screen.
                if (actionRequiredFlag && adItem.isValid() && !adItem.statusIs("sold")
                        && adItem.isMyAd(AppPreferences.getUserIdLogged())) {
                    openAdRepublish(context, adItem);
                } else if (adItem.isValid() && !adItem.statusIs("sold")) {
                    context.startActivity(NavigationIntents.itemDetailsIntent(adItem));
                }
                break;
            case "ad/share":
                TrackingContextProvider.getInstance().setOriginSocialFollowing("push");
                if (actionRequiredFlag) {
                    openAdShare(context, adItem);
                } else if (adItem.isValid()) {
                    context.startActivity(NavigationIntents.shareItemDetailsIntent(adItem));
                }
                break;
            case "share":
                // When the message has actions, the fresh-stack path opens the share-app screen
                // and the other path runs the friend invite flow, which needs an Activity. When
                // there are no actions, the splash screen opens.
                if (messageResponse.getActions() != null) {
                    TrackingContextProvider.getInstance().setOriginSocialFollowing("push");
                    if (actionRequiredFlag) {
                        context.startActivity(NavigationIntents.shareAppIntent());
                    } else {
                        FriendInviteHelper.inviteFriends((Activity) context);
                    }
                } else {
                    context.startActivity(NavigationIntents.splashIntent());
                }
                break;
            case "profile/reviews/excellent":
                // Each rating key opens the signed-in user's reviews filtered by that rate.
                openReviews(context, FetchReviews.Rate.EXCELLENT);
                break;
            case "profile/reviews/good":
                openReviews(context, FetchReviews.Rate.GOOD);
                break;
            case "profile/reviews/bad":
                openReviews(context, FetchReviews.Rate.BAD);
                break;
            case "orders":
                TrackingContextProvider.getInstance().setMyOrderOrigin("push");
                if (actionRequiredFlag) {
                    // Opens active orders; "orders/expired" below does the same with EXPIRED.
                    openOrders(context, OrderStatusType.ACTIVE);
                } else {
                    context.startActivity(MyOrderActivity.createIntent(FeatureOrigin.DEEP_LINK, OrderStatusType.ACTIVE));
                }
                break;
            case "orders/expired":
                TrackingContextProvider.getInstance().setMyOrderOrigin("push");
                if (actionRequiredFlag) {
                    openOrders(context, OrderStatusType.EXPIRED);
                } else {
                    context.startActivity(MyOrderActivity.createIntent(FeatureOrigin.DEEP_LINK, OrderStatusType.EXPIRED));
                }
                break;
            case "payments/businesspackages":
                TrackingContextProvider.getInstance().setOriginLimitFlow("push");
                if (actionRequiredFlag) {
                    openBusinessPackages(context);
                } else {
                    // Without the flag, the package landing screen opens directly with the
                    // DEEP_LINK origin.
                    context.startActivity(PackageLandingActivity.Companion.newIntent(FeatureOrigin.DEEP_LINK));
                }
                break;
            case "items":
                context.startActivity(NavigationIntents.itemsClearTaskIntent());
                break;
            case "settings":
                openSettings(context);
                break;
            case "conversations/user_id":
                Uri deeplinkUri = Uri.parse(action);
                // The counterpart comes from the message's profile, not the ad's user, and unlike
                // "conversation" no validity or ownership check runs.
                openConversationWithAd(context, messageResponse.getAd(), messageResponse.getProfile());
                break;
            case "conversations/make_offer":
                Uri deeplinkUri1 = Uri.parse(action);
                openConversationScreen(context, messageResponse.getAd(), messageResponse.getProfile());
                break;
            case "reviews":
                // The buyer, seller and ad ids are read from the action's parameters, and each
                // defaults to an empty string.
                context.startActivity(
                        ReviewsActivity.createIntent(ActionUtils.getParameter(actionName, "buyer_id", ""),
                                ActionUtils.getParameter(actionName, "seller_id", ""),
                                ActionUtils.getParameter(actionName, "ad_id", ""))
                );
                break;
            case "settings/logoutall":
                openDeeplinkWithOverrideFlag(context, ActionUtils.getParameters(actionName));
                break;
            case "help_center":
                // The URL comes from the "url" parameter and falls back to a market settings
                // value. With the flag, it opens over home.
                String url = ActionUtils.getParameterForHelpCenter(actionName, "url", MarketUtils.getAppSettingsValue());
                if (actionRequiredFlag) {
                    openHelpCenterUrl(context, url);
                } else if (adItem.isValid()) {
                    context.startActivity(NavigationIntents.zendeskWebViewIntent(url));
                }
                break;
            case "post_item":
                openPostItem(context, bundle);
                break;
            case "notification_center":
                if (actionRequiredFlag) {
                    openNotificationCenter(context);
                } else {
                    context.startActivity(NavigationIntents.notificationCenterIntent());
                }
                break;
            case "search":
                // The full action, parameters included, is passed so that both filters and
                // geolocation can be parsed from it.
                openSearchWithLocation(context, actionName);
                break;
            case "mycredits/billing":
                openBillingCredits(context);
                break;
            case "chat":
                // The action's parameters are turned into a Bundle for the chat tab.
                openDeeplinkBundleParams(context, ActionUtils.getParametersBundle(ActionUtils.getParameters(actionName)));
                break;
            case "projects/listing":
                openProjectListing(context, messageResponse.getProjectListingUrl());
                break;
            case "project":
                openByIntegerId(context, messageResponse.getProjectId());
                break;
            case "external_url/":
                // The full action, not the reduced key, is parsed for the inspection parameters.
                openInspectionUrl(context, actionName);
                break;
            case "sell_instantly/":
                openSellInstantly(context, actionName);
                break;
            default:
                // Any key without a case opens the splash screen.
                context.startActivity(NavigationIntents.splashIntent());
                break;
        }

    }

    /**
     * Without a signed-in user, the splash screen opens. Otherwise the stack is home, own profile,
     * then reviews filtered by rate with a null first argument.
     */
    private static void openReviews(Context context, FetchReviews.Rate rate) {
        if (AppPreferences.hasLoggedUserId()) {
            TaskStackBuilder stack = newTaskStack(context);
            stack.addNextIntent(ProfileActivity.createMyProfileIntent());
            stack.addNextIntent(ShowReviewsActivity.newIntent(null, rate));
            stack.startActivities();
        } else {
            context.startActivity(NavigationIntents.splashIntent());
        }
    }

    private static void openOrders(Context context, OrderStatusType status) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(MyOrderActivity.createIntent(FeatureOrigin.DEEP_LINK, status));
        stack.startActivities();
    }

    private static void openAdFromPush(Context context, AdItem adItem) {
        TaskStackBuilder stack = newTaskStack(context);
        // The mark-as-sold screen gets the ad id and the source "push_notification".
        stack.addNextIntent(NavigationIntents.markAsSoldIntent(adItem.getId(), "push_notification"));
        stack.startActivities();
    }

    private static void openAdShare(Context context, AdItem adItem) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.shareItemDetailsIntent(adItem));
        stack.startActivities();
    }

    private static void openAdRepublish(Context context, AdItem adItem) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.republishIntent(adItem));
        stack.startActivities();
    }

    private static void openAdPrimary(Context context, AdItem adItem) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.postingEditIntent(adItem));
        stack.startActivities();
    }


    /**
     * A null ad starts nothing.
     */
    private static void openAdIfNotNull(Context context, AdItem adItem) {
        if (adItem != null) {
            TaskStackBuilder stack = newTaskStack(context);
            stack.addNextIntent(NavigationIntents.itemDetailsIntent(adItem));
            stack.startActivities();
        }
    }

    private static void openHelpCenterUrl(Context context, String url) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.zendeskWebViewIntent(url));
        stack.startActivities();
    }

    /**
     * Creates a task stack with the home screen at its root.
     */
    private static TaskStackBuilder newTaskStack(Context context) {
        // Callers append their targets above home and must call startActivities, because nothing
        // starts before that call.
        TaskStackBuilder stack = TaskStackBuilder.create(context);
        stack.addNextIntent(NavigationIntents.homeIntent());
        return stack;
    }

    private static void openBillingCredits(Context context) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(NavigationIntents.billingIntent());
        stack.startActivities();
    }

    /**
     * Returns null when the extra is absent. The cast requires the extra to be a
     * NotificationMessage.
     */
    private static NotificationMessage getNotificationMessage(Intent intent) {
        NotificationMessage notificationMessage = null;
        if (intent.hasExtra("notificationExtra")) {
            notificationMessage = (NotificationMessage) intent.getExtras().get("notificationExtra");
        }
        return notificationMessage;
    }

    /**
     * Returns the Intent stored under the "intent" extra, or null when that extra is absent.
     */
    public static Intent getIntentExtra(Intent intent) {
        Intent deeplinkIntent = null;
        if (intent.hasExtra("intent")) {
            deeplinkIntent = (Intent) intent.getExtras().get("intent");
        }
        return deeplinkIntent;
    }

    private static void openSearchWithLocation(Context context, String actionWithParams) {
        // Filters are stored before any location lookup, so they apply whichever path ends up
        // opening the listing.
        ServiceLocator.getResultsContextRepository().getValue().setFiltersByDeepLink(actionWithParams);
        Long geolocation = ActionUtils.getGeolocation(actionWithParams);
        // Without a geolocation, the listing opens at once. With one, it opens after the place
        // tree completes or fails.
        if (geolocation != null) {
            // The anonymous observer keeps the context until the use case calls back.
            // openHomeAndFinish runs from either onComplete or onError.
            DeloreanApplication.getInstance().getFeatureComponent().getPlaceTreeUseCase().execute(new UseCaseObserver<PlaceTree>() {

                @Override
                public void onComplete() {
                    openHomeAndFinish(context);
                }

                @Override
                public void onError(Throwable e) {
                    openHomeAndFinish(context);
                }

                @Override
                public void onNext(PlaceTree results) {
                    PlaceDescription place = results.getPlaceDescriptionById(geolocation);
                    // An unknown place id leaves the stored location unchanged, but the listing
                    // still opens.
                    if (place != null) {
                        // The same place is written to three spots: the session's last location, a
                        // "manual" selection origin, and the search context.
                        UserLocation userLocation = new UserLocation(place);
                        ServiceLocator.getUserSessionRepository().getValue().setLastUserLocation(userLocation);
                        AppPreferences.setSelectedLocationOrigin("manual");
                        ServiceLocator.getSearchExperienceContextRepository().getValue().setUserLocation(userLocation);
                    }

                }
            }, PlaceTreeUseCase.Params.forId(geolocation));
        } else {
            openHomeAndFinish(context);
        }
    }

    private static void autoFollowBack(NotificationMessage messageResponse) {
        String type = messageResponse.getType();
        // Syncs a single-element list holding the profile id as a string.
        if (type != null && type.equals("auto_follow_back") && messageResponse.getProfile() != null) {
            String id = String.valueOf(messageResponse.getProfile().getId());
            List<String> ids = new ArrayList<>();
            ids.add(id);
            FollowUtils.syncFollowing(ids);
        }
    }

    private static void openSellInstantly(Context context, String actionWithParams) {
        Map<String, String> parameterMap = ActionUtils.getParameters(actionWithParams);
        openDeeplinkParams(context, parameterMap);
    }

    private static void openBusinessPackages(Context context) {
        TaskStackBuilder stack = newTaskStack(context);
        stack.addNextIntent(PackageLandingActivity.Companion.newIntent(FeatureOrigin.DEEP_LINK));
        stack.startActivities();
    }

    private static void toggleFollowFlags(String userIds, String origin) {
        // The split does not trim, so "1, 2" yields "1" and " 2".
        String[] array = userIds.split(",");
        for (String userId : array) {
            Boolean isFollowing = FollowUtils.isFollowing(userId);
            if (!isFollowing) {
                // Only ids not yet followed reach this call, so it always passes true, and
                // already-followed ids are left unchanged.
                FollowUtils.toggleFollow(userId, !isFollowing, origin);
            }
        }

    }

    private static void toggleFavourite(AdItem adItem) {
        if (AppPreferences.hasLoggedUserId()) {
            // Toggles the ad for the signed-in user and subscribes a default observer, so the
            // result is not acted on here.
            DeloreanApplication.getInstance().getFeatureComponent().getFavouritesRepository().toggleFavouriteAd(AppPreferences.getUserIdLogged(), adItem.getId())
            .subscribeWith(new UseCaseObserver<>());
        }
    }

    private static void openProfileFromMessage(Context context, String actionName, NotificationMessage messageResponse, boolean actionRequiredFlag) {
        // With the flag, the profile opens over home, and a null profile falls back to the user's
        // own. Without the flag, it opens directly with origin "direct".
        if (actionRequiredFlag) {
            openProfileOfUser(context, messageResponse.getProfile());
        } else {
            TrackingContextProvider.getInstance().setProfileOrigin("direct");
            context.startActivity(ProfileActivity.createUserProfileIntent(messageResponse.getProfile()));
        }
    }

}
