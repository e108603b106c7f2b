/*
 * Wires eight injected dependencies into a HomeView. The constructor and create only keep the
 * providers; each get() pulls one value from every provider in HomeView argument order and hands
 * them to newInstance, which calls the HomeView constructor. newInstance can also be used on its
 * own with ready objects, bypassing the providers.
 */
package com.solrarel.ragnarok.adapter;

import android.content.Context;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.utils.InterventionHelper;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.search.SearchFilter;
import com.solrarel.ragnarok.ui.notification.AndroidNotificationView;
import com.solrarel.ragnarok.ui.notification.ChatStatusGate;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new HomeView from eight providers each time get() is called.
 * The factory itself caches nothing.
 */
public final class NotificationFactory implements Factory<HomeView> {

    /**
     * Context provider whose value becomes the first HomeView argument; it is queried again on
     * every get().
     */
    private final Provider<Context> context;

    private final Provider<LogService2> analyticsProvider;

    /**
     * Supplies a SearchFilter, which newInstance passes as the tracker argument, the third
     * HomeView parameter.
     */
    private final Provider<SearchFilter> trackerProvider;

    private final Provider<InterventionHelper> interventionHelper;

    /**
     * Supplies the ChatStatusGate passed as the notificationManager argument, fifth in the
     * HomeView constructor.
     */
    private final Provider<ChatStatusGate> notificationManagerProvider;

    private final Provider<AndroidNotificationView> notificationBuilder;

    private final Provider<TrackingUtil> trackingUtil;

    /**
     * Supplies the AnalyticsTracker passed last to HomeView, under the parameter name config.
     */
    private final Provider<AnalyticsTracker> configProvider;

    public NotificationFactory(Provider<Context> context, Provider<LogService2> analyticsProvider, Provider<SearchFilter> trackerProvider, Provider<InterventionHelper> interventionHelper, Provider<ChatStatusGate> notificationManagerProvider, Provider<AndroidNotificationView> notificationBuilder, Provider<TrackingUtil> trackingUtil, Provider<AnalyticsTracker> configProvider) {
        this.context = context;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
        this.interventionHelper = interventionHelper;
        this.notificationManagerProvider = notificationManagerProvider;
        this.notificationBuilder = notificationBuilder;
        this.trackingUtil = trackingUtil;
        this.configProvider = configProvider;
    }

    /**
     * Same effect as the constructor; both leave the providers uncalled so resolution happens only
     * when get() runs.
     */
    public static NotificationFactory create(Provider<Context> context, Provider<LogService2> analyticsProvider, Provider<SearchFilter> trackerProvider, Provider<InterventionHelper> interventionHelper, Provider<ChatStatusGate> notificationManagerProvider, Provider<AndroidNotificationView> notificationBuilder, Provider<TrackingUtil> trackingUtil, Provider<AnalyticsTracker> configProvider) {
        return new NotificationFactory(context, analyticsProvider, trackerProvider, interventionHelper, notificationManagerProvider, notificationBuilder, trackingUtil, configProvider);
    }

    /**
     * Argument order must follow the HomeView constructor. The eight types all differ, so a
     * swapped pair fails to compile. A new dependency still has to be added to the fields, the
     * constructor, create, this method and get.
     */
    public static HomeView newInstance(Context context, LogService2 analytics, SearchFilter tracker, InterventionHelper interventionHelper, ChatStatusGate notificationManager, AndroidNotificationView notificationBuilder, TrackingUtil trackingUtil, AnalyticsTracker config) {
        return new HomeView(context, analytics, tracker, interventionHelper, notificationManager, notificationBuilder, trackingUtil, config);
    }

    @Override
    public HomeView get() {
        // Providers are called left to right; if one throws, the later ones are never asked and no
        // HomeView is returned.
        return newInstance(context.get(), analyticsProvider.get(), trackerProvider.get(), interventionHelper.get(), notificationManagerProvider.get(), notificationBuilder.get(), trackingUtil.get(), configProvider.get());
    }
}
