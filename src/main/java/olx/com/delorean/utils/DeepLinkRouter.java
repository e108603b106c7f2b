/*
 * Turns an incoming link into a screen change for the splash activity. handleDeepLink checks that
 * the URI is a deep link for the current market and reduces it to an action string through
 * stripLocalePrefixFromUri. It tags the reply, login and posting flows with a deeplink origin. It
 * then sends the action to a specific SplashActivity or DeeplinkNotificationHandler call, or, for
 * other known actions, to routeToScreen. Unknown, malformed or missing input falls back to
 * openHome, and every link that passes the first check is reported to the legacy tracking service
 * after routing.
 */
package olx.com.delorean.utils;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.syletia.panamera.presentation.splash.SplashActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.services.ServiceLocator;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.utils.ActionUtils;
import olx.com.delorean.domain.entity.notification.NotificationMessage;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.helpers.deeplink.DeeplinkNotificationHandler;
import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.utils.locale.LocaleManager;

public class DeepLinkRouter {

    /**
     * Routes the incoming deep link URI to the appropriate destination.
     * This method orchestrates the deep link handling flow by sending it to the correct handler.
     */
    public static void handleDeepLink(SplashActivity activity, Uri data, Bundle savedInstanceState) {

        // A null URI, or one with neither the app's deep link scheme nor an allowed market host,
        // skips both routing and tracking and opens home. isDeeplinkUri also refuses every URI
        // while no market is selected.
        if (data != null && MarketUtils.isDeeplinkUri(data)) {

            // The action comes from the URI path, with the host put in front for custom-scheme
            // links whose host is not a market domain.
            String action = stripLocalePrefixFromUri(data);

            TrackingContextProvider.getInstance().setOriginReplyFlow("deeplink");
            TrackingContextProvider.getInstance().setOriginLoginFlow("deeplink");
            TrackingContextProvider.getInstance().setOriginPostingFlow("deeplink");

            // Only actions in the fixed list reach the switch. Any other action opens home but is
            // still tracked below.
            if (isKnownDeeplinkAction(action)) {
                // One empty message is shared by every handler call below that needs one.
                NotificationMessage notificationMessage = new NotificationMessage();

                // Direct deep link action handlers
                switch (action) {
                    case "ad":
                    case "item":
                        activity.openAdFromUri(data);
                        break;
                    case "conversation":
                        activity.openAdFromUri(data, action);
                        break;
                    case "profile":
                        activity.handleProfileDeeplink(data, action);
                        break;
                    case "profile/follow":
                        // Acted on only when a logged user id exists; otherwise home opens.
                        if (AppPreferences.hasLoggedUserId()) {
                            // The follow handler gets the path with the query attached, so the
                            // link's query parameters reach it.
                            activity.openActionIfLoggedIn(getPathWithQuery(data));
                        } else {
                            openHome(activity);
                        }
                        break;
                    case "edit":
                    case "ad/republish":
                        activity.openAdFromUriWithAction(data, action);
                        break;
                    case "payments/businesspackages":
                    case "mycredits/billing":
                    case "orders":
                    case "orders/expired":
                        // These handlers receive only the bare action string, not the URI or its
                        // query.
                        activity.openActionIfLoggedIn(action);
                        break;
                    case "profile/edit":
                    case "items":
                        DeeplinkNotificationHandler.handleMessageWithFlag(activity, action, notificationMessage, true);
                        break;
                    case "ad/delete":
                        activity.openAdFromUriWithAction(data, "ad/delete");
                        break;
                    case "ad/sold":
                        activity.openAdFromUriWithAction(data, "ad/sold");
                        break;
                    case "conversations/user_id":
                    case "conversations/make_offer":
                        activity.handleAdDeeplink(getPathWithQuery(data));
                        break;
                    case "search":
                        // Search is passed the path with its query rather than the bare action, so
                        // the search parameters are kept.
                        DeeplinkNotificationHandler.handleMessageWithFlag(activity, getPathWithQuery(data), notificationMessage, true);
                        break;
                    case "projects/listing":
                        // The listing gets the full link text along with the action.
                        activity.openProjectListing(action, data.toString());
                        break;
                    case "project":
                        // Takes the last path segment up to its first hyphen, e.g.
                        // "/project/42-tower" gives "42". An empty or non-numeric result opens home.
                        String projectId = getLastPathSegmentId(data);
                        if (!TextUtils.isEmpty(projectId)) {
                            int parsedProjectId;
                            try {
                                // Integer.parseInt rejects text such as "abc" and numbers beyond
                                // the int range, and both cases fall back to home.
                                parsedProjectId = Integer.parseInt(projectId);
                            } catch (NumberFormatException e) {
                                openHome(activity);
                                // The break leaves the switch here, so openProjectById is never
                                // reached after a failed parse.
                                break;
                            }
                            activity.openProjectById(action, parsedProjectId);
                        } else {
                            openHome(activity);
                        }
                        break;
                    case "survey":
                        // The survey target is a full URL carried in the id query parameter. It is
                        // opened only if isAllowedSurveyUrl accepts it, and a missing parameter
                        // also leads to home.
                        String surveyUrl = getIdQueryParam(data);
                        if (isAllowedSurveyUrl(surveyUrl)) {
                            DeeplinkNotificationHandler.openUrlAndFinish(activity, surveyUrl);
                        } else {
                            openHome(activity);
                        }
                        break;
                    case "settings":
                    case "settings/logoutall":
                        // Settings handlers get the o query parameter, which is null when absent,
                        // as well as the path with the query.
                        activity.handleSettingsAction(action, data.getQueryParameter("o"), getPathWithQuery(data));
                        break;
                    case "loginalert":
                        activity.handleLoginAlertClick(data, data.getQueryParameter("o"));
                        break;
                    default:
                        // Known actions without their own case, such as home, chat, share or the
                        // review paths, go through routeToScreen, which also finishes the
                        // activity.
                        routeToScreen(activity, data, action, notificationMessage, savedInstanceState);
                        break;
                }
            } else {
                openHome(activity);
            }

            // Track deep link launch
            DeloreanApplication.getInstance().getLegacyTrackingService().deepLinkLaunch(
                    action,
                    data.toString(),
                    extractNotificationParams(savedInstanceState)
            );
        } else {
            openHome(activity);
        }
    }

    /**
     * The locale segment is removed from the raw path while its leading slash is still there.
     * After that the slash is dropped, except for a custom-scheme link whose host is not a market
     * domain, where the host is prefixed instead, e.g. host "profile" with path "/edit" gives
     * "profile/edit". The result then goes through ActionUtils.getKnownAction.
     */
    private static String stripLocalePrefixFromUri(Uri uri) {
        String action = uri.getPath();
        // If multilanguage is enabled, remove locale prefix from path
        if (AppPreferences.isMultiLanguageEnabled()) {
            action = stripLocalePrefix(action);
        }

        if (MarketUtils.hasDeeplinkScheme(uri)) {
            if (MarketUtils.isMarketUri(uri)) {
                action = action.substring(1);
            } else {
                action = uri.getHost().concat(action);
            }
        } else {
            action = action.substring(1);
        }

        return ActionUtils.getKnownAction(action);
    }

    /**
     * Removes the locale that LocaleManager finds in the path, together with one character after
     * it. When no locale is found, the input is returned unchanged.
     */
    public static String stripLocalePrefix(String action) {
        LocaleManager localeManager = ServiceLocator.getUtilsComponent().getValue();
        String locale = localeManager.getLanguageFromUrl(action);
        if (!TextUtils.isEmpty(locale)) {
            // If the locale found is "en", the path "/en/item/5" becomes "/item/5", which keeps
            // the leading slash that the caller strips next.
            return action.substring(locale.length() + 1);
        }
        return action;
    }

    private static String getIdQueryParam(Uri data) {
        return data.getQueryParameter("id");
    }

    /**
     * Accepts only http or https URLs that have a host and whose host equals the configured
     * allowed domain or is a subdomain of it. For example, with "example.com" configured,
     * "survey.example.com" passes and "badexample.com" does not.
     */
    private static boolean isAllowedSurveyUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (TextUtils.isEmpty(host) || !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
            return false;
        }
        String allowed = DeloreanApplication.getAppContext().getResources()
                .getString(DeeplinkDomainConfig.getAllowedDeeplinkDomainRes()).toLowerCase(Locale.US);
        String lowerHost = host.toLowerCase(Locale.US);
        // The dot before the domain in the suffix test stops hosts that only end with the same
        // letters. An empty configured domain skips this test instead of matching.
        if (!TextUtils.isEmpty(allowed) && (lowerHost.equals(allowed) || lowerHost.endsWith("." + allowed))) {
            return true;
        }
        // Links on any of the current market's allowed domains are accepted too.
        return MarketUtils.isMarketUri(uri);
    }

    /**
     * Extracts relevant notification parameters from the saved instance state.
     */
    private static Map<String, Object> extractNotificationParams(Bundle savedInstanceState) {
        // Only push_id and notificationtype are copied, each only when present. A null bundle
        // yields an empty map, never null.
        Map<String, Object> params = new HashMap<>();
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("push_id")) {
                params.put("push_id", savedInstanceState.getString("push_id"));
            }
            if (savedInstanceState.containsKey("notificationtype")) {
                params.put("notificationtype", savedInstanceState.getString("notificationtype"));
            }
        }
        return params;
    }

    /**
     * Takes the text after the last slash and returns the part before its first hyphen. A segment
     * with no hyphen is returned whole, a path ending in a slash gives an empty string, and a
     * segment made only of hyphens gives null, because split drops trailing empty strings.
     */
    private static String getLastPathSegmentId(Uri data) {
        String projectId = data.getPath().substring(data.getPath().lastIndexOf('/') + 1, data.getPath().length());

        String[] components = projectId.split("-");

        if (components != null && components.length > 0) {
            return components[0];
        }
        return null;
    }

    private static String getPathWithQuery(Uri data) {
        // The action's path (a custom-scheme link's host first, as in stripLocalePrefixFromUri)
        // plus the raw query if any, e.g. "/conversations/user_id" with "id=7" gives
        // "conversations/user_id?id=7".
        String path = MarketUtils.hasDeeplinkScheme(data) && !MarketUtils.isMarketUri(data) ? data.getHost() + data.getPath() : data.getPath().substring(1);
        // With no query the path is returned alone, with no trailing "?".
        return data.getQuery() == null ? path : path + "?" + data.getQuery();
    }

    /**
     * Passes the action, extended with the rest of the link after it, to the notification handler
     * along with the saved state, then finishes the splash activity.
     */
    public static void routeToScreen(SplashActivity activity, Uri data, String action, NotificationMessage notificationMessage, Bundle savedInstanceState) {
        DeeplinkNotificationHandler.handleMessageWithBundle(activity, extractActionFromUri(data, action), notificationMessage, true, savedInstanceState);
        activity.finish();
    }

    /**
     * Like routeToScreen, but takes a ready action string and no saved state.
     */
    public static void openScreen(SplashActivity activity, String action, NotificationMessage notificationMessage) {
        DeeplinkNotificationHandler.handleMessageWithFlag(activity, action, notificationMessage, true);
        activity.finish();
    }

    private static String extractActionFromUri(Uri data, String action) {
        if (data == null) {
            return action;
        }

        String deepLink = data.toString();
        int index = deepLink.indexOf(action);
        if (index != -1) {
            action = deepLink.substring(index, deepLink.length());
        }

        return action;
    }

    /**
     * Handles default scenarios when a deeplink is malformed, has no id, is unknown etc.
     */
    public static void openHome(SplashActivity activity) {
        // Routes through the same handler with the fixed action "home" and a fresh message, then
        // finishes the splash activity.
        DeeplinkNotificationHandler.handleMessageWithFlag(activity, "home", new NotificationMessage(), true);
        activity.finish();
    }

    /**
     * The list is rebuilt on every call, and matching is exact string equality. Entries that end
     * in a slash therefore match only actions that end in a slash too.
     */
    private static boolean isKnownDeeplinkAction(String action) {
        List<String> knownActions = new ArrayList<>();
        knownActions.add("edit");
        knownActions.add("ad/republish");
        knownActions.add("item");
        knownActions.add("profile");
        knownActions.add("ad");
        knownActions.add("post_item");
        knownActions.add("home");
        knownActions.add("search");
        knownActions.add("profile/edit");
        knownActions.add("ad/delete");
        knownActions.add("ad/sold");
        knownActions.add("help_center");
        knownActions.add("chat");
        knownActions.add("share");
        knownActions.add("my_network");
        knownActions.add("conversation");
        knownActions.add("conversations/user_id");
        knownActions.add("conversations/make_offer");
        knownActions.add("profile/follow");
        knownActions.add("external_url/");
        knownActions.add("mycredits/billing");
        knownActions.add("orders");
        knownActions.add("orders/expired");
        knownActions.add("projects/listing");
        knownActions.add("project");
        knownActions.add("profile/edit");
        knownActions.add("payments/businesspackages");
        knownActions.add("reviews");
        knownActions.add("profile/reviews/bad");
        knownActions.add("profile/reviews/good");
        knownActions.add("profile/reviews/excellent");
        knownActions.add("survey");
        knownActions.add("sell_instantly/");
        knownActions.add("items");
        knownActions.add("settings");
        knownActions.add("settings/logoutall");
        knownActions.add("loginalert");

        return knownActions.contains(action);
    }
}
