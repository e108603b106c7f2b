/*
 * Connects the app to the NotificationHub library. It builds the hub configuration from the
 * selected market, the staging flag and the user session. It also registers itself with
 * CrashReporter under five listener interfaces, so library events come back here. Those callbacks
 * turn badge counts, seen messages, errors and opens into tracking events, post badge changes on
 * the EventBus and open deep links in DeepLinkActivity. initialize uses reconfigure with startup
 * refresh off, while updateConfig uses configure, forces a refresh and re-registers the listeners.
 * Session and tracking are kotlin Lazy values, resolved on first use.
 */
package olx.com.delorean.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solrarel.notificationhub.NotificationConfigBuilder;
import com.solrarel.notificationhub.NotificationHub;
import com.solrarel.notificationhub.storage.BadgeCountStore;
import com.solrarel.notificationhub.events.CrashReporter;
import com.solrarel.notificationhub.events.listeners.BadgeCountListener;
import com.solrarel.notificationhub.events.listeners.DeepLinkListener;
import com.solrarel.notificationhub.events.listeners.ErrorListener;
import com.solrarel.notificationhub.events.listeners.NotificationOpenListener;
import com.solrarel.notificationhub.events.listeners.SeenMessagesListener;
import com.solrarel.notificationhub.views.config.ListConfig;
import com.norravia.pk.R;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.Token;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;

import olx.com.delorean.domain.home.entity.NotificationUpdate;
import olx.com.delorean.domain.repository.NotificationHubService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity;

import app.market.Market;
import app.services.ServiceLocator;

public class NotificationHubServiceImpl implements NotificationHubService, BadgeCountListener, NotificationOpenListener, SeenMessagesListener, ErrorListener, DeepLinkListener {

    private final Context context;
    private final Lazy<UserSessionRepository> userSessionRepository;
    private final Lazy<TrackingService> trackingService;
    private final ApplicationSettings applicationSettings;
    private final EventBus eventBus;

    public NotificationHubServiceImpl(Context context, Lazy<UserSessionRepository> userSessionRepository, Lazy<TrackingService> trackingService,
                                      ApplicationSettings applicationSettings, EventBus eventBus) {
        this.context = context;
        this.userSessionRepository = userSessionRepository;
        this.trackingService = trackingService;
        this.applicationSettings = applicationSettings;
        this.eventBus = eventBus;
    }

    @Override
    public io.reactivex.Observable<NotificationUpdate> getUnseenCount() {
        // defer reads the unseen count at subscription time, so each subscriber gets the count as
        // of then rather than as of this call.
        return io.reactivex.Observable.defer(() ->
                io.reactivex.Observable.just(new NotificationUpdate(NotificationUpdate.NotificationType.HUB, NotificationHub.currentInstance().getUnseenCount()))
        );
    }

    @Override
    public void initialize() {
        registerListeners();
        final NotificationConfigBuilder configBuilder = createHubConfig();
        // Startup refresh is turned off only here; the config built in updateConfig keeps the
        // builder's default.
        configBuilder.setRefreshOnStartup(false);
        NotificationHub.reconfigure(configBuilder);
        // Feeds the current unread count through updateBadgeCount, so tracking and the EventBus
        // see the starting value.
        updateBadgeCount(NotificationHub.currentInstance().getUnreadCount());
    }

    @Override
    public void markAllAsSeen() {
        NotificationHub.currentInstance().stop();
    }

    @Override
    public void onNotificationHubOpened() {
        trackingService.getValue().onNotificationHubOpened();
    }

    @Override
    public void startActivity() {
        NotificationHub.currentInstance().start(context);
    }

    @Override
    public void updateConfig() {
        NotificationHub.configure(createHubConfig());
        NotificationHub.currentInstance().refresh();
        // Removing first stops repeated updateConfig calls from adding this object again on top of
        // its existing registrations.
        unregisterListeners();
        registerListeners();
        updateBadgeCount(NotificationHub.currentInstance().getUnreadCount());
    }

    @Override
    public void trackNotificationOpen(String deepLink) {
        trackingService.getValue().onNotificationOpen(deepLink);
    }

    @Override
    public void updateBadgeCount(int count) {
        final BadgeCountStore badgeCountStore = BadgeCountStore.obtain(context);
        // Tracks only when the count differs from the last tracked one, stored under
        // ninjaPreviousBadgeCount with -1 as default, so the first call tracks any count but -1.
        // For example, counts 3, 3, 5 send two events.
        if (count != badgeCountStore.getInt("ninjaPreviousBadgeCount", -1)) {
            final Map<String, Object> parameters = new HashMap<>();
            parameters.put("badgeCount", String.valueOf(count));
            trackingService.getValue().track(new NinjaEvent("event", "userBadgeCount", parameters));
            badgeCountStore.saveInt("ninjaPreviousBadgeCount", count);
        }
        // Posted on every call, even when the count was unchanged and nothing was tracked.
        eventBus.postEvent(new NotificationUpdate(NotificationUpdate.NotificationType.HUB, count));
    }

    @Override
    public boolean openDeepLink(String deepLink) {
        final Intent intent = DeepLinkActivity.newIntent(deepLink);
        // NEW_TASK is needed because the stored Context may not be an Activity, and starting an
        // activity from such a context requires it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Always reports the link as handled.
        return true;
    }

    @Override
    public void trackAppError(String action, String title, String message) {
        trackingService.getValue().trackAppError(action, title, message);
    }

    @Override
    public void trackSeenMessages(Collection<String> collection) {
        // Joins ids with commas, e.g. ids a and b become "a,b".
        final String messageIds = TextUtils.join(",", collection);
        final Map<String, Object> parameters = new HashMap<>();
        parameters.put("message_ids", messageIds);
        trackingService.getValue().track(new NinjaEvent("event", "seenMessages", parameters));
    }

    private NotificationConfigBuilder createHubConfig() {
        final NotificationConfigBuilder configBuilder = new NotificationConfigBuilder(context);
        // The base URL is set only when a market is available and has a hub URL; otherwise the
        // builder keeps its own.
        if (ServiceLocator.getSelectedMarket().isAvailable()) {
            final Market market = ServiceLocator.getSelectedMarket().getMarket();
            if (market.getConfiguration().getNotificationHubUrl() != null) {
                configBuilder.setBaseUrl(market.getConfiguration().getNotificationHubUrl());
            }
        }
        configBuilder.setDebugLogging(applicationSettings.isOnStaging());
        if (userSessionRepository.getValue().isUserLogged()) {
            Token apiToken = userSessionRepository.getValue().getApiToken();
            if (apiToken != null) {
                // A method reference, so getHubToken is read from this Token whenever the hub asks
                // rather than copied now; logged-out users or a null token get no provider.
                configBuilder.setAuthenticationTokenProvider(apiToken::getHubToken);
            }
        }
        configBuilder.setMarkAllAsSeenAutomatically(false);
        configBuilder.setCustomCellDivider(R.color.line_divider, R.dimen.nh_divider);
        configBuilder.setEmptyPageXml(R.layout.empty_notification_hub_layout);

        // The unseen and unread sections differ only in spacing colour; the read section also uses
        // layout value 0 instead of 1.
        ListConfig unseenSection = new ListConfig();
        unseenSection.setSpacing(R.color.unseen_message_background);
        unseenSection.setLayoutRes(1);
        unseenSection.setEmptyLayoutRes(R.color.neutral_secondary);
        configBuilder.setUnseenCellConfig(unseenSection);

        ListConfig unreadSection = new ListConfig();
        unreadSection.setSpacing(R.color.unread_message_background);
        unreadSection.setLayoutRes(1);
        unreadSection.setEmptyLayoutRes(R.color.neutral_secondary);
        configBuilder.setUnreadCellConfig(unreadSection);

        ListConfig readSection = new ListConfig();
        readSection.setSpacing(R.color.read_message_background);
        readSection.setLayoutRes(0);
        readSection.setEmptyLayoutRes(R.color.neutral_secondary);
        configBuilder.setReadCellConfig(readSection);
        return configBuilder;
    }

    private void registerListeners() {
        // Each cast picks the listener interface this object is registered as, so it is added once
        // for each of the five.
        final CrashReporter crashReporter = CrashReporter.getInstance();
        crashReporter.addListener((SeenMessagesListener) this);
        crashReporter.addListener((ErrorListener) this);
        crashReporter.addListener((NotificationOpenListener) this);
        crashReporter.addListener((BadgeCountListener) this);
        crashReporter.addListener((DeepLinkListener) this);
    }

    private void unregisterListeners() {
        final CrashReporter crashReporter = CrashReporter.getInstance();
        // Must mirror registerListeners cast for cast, or a registration would be left behind.
        crashReporter.removeListener((SeenMessagesListener) this);
        crashReporter.removeListener((ErrorListener) this);
        crashReporter.removeListener((NotificationOpenListener) this);
        crashReporter.removeListener((BadgeCountListener) this);
        crashReporter.removeListener((DeepLinkListener) this);
    }
}
