/*
 * Builds an AndroidNotificationView for Dagger. get() resolves a Context, an AnalyticsTracker and
 * an ImageLoader from their providers and constructs the view with them. It then sets the view's
 * presenter through NotificationFragmentMembersInjector. Because injection follows construction,
 * the presenter field is still unset while the view's constructor runs.
 */
package com.solrarel.ragnarok.ui.notification;

import android.content.Context;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.notification.presenter.NotificationPresenter;
import com.solrarel.ragnarok.ui.utils.image.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationFragmentFactory implements Factory<AndroidNotificationView> {

    private final Provider<Context> contextProvider;

    private final Provider<AnalyticsTracker> repositoryProvider;

    private final Provider<ImageLoader> utilsProvider;

    private final Provider<NotificationPresenter> presenterProvider;

    public NotificationFragmentFactory(Provider<Context> contextProvider, Provider<AnalyticsTracker> repositoryProvider, Provider<ImageLoader> utilsProvider, Provider<NotificationPresenter> presenterProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.utilsProvider = utilsProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Only stores the four providers and calls none of them, so nothing is resolved until get()
     * runs.
     */
    public static NotificationFragmentFactory create(Provider<Context> contextProvider, Provider<AnalyticsTracker> repositoryProvider, Provider<ImageLoader> utilsProvider, Provider<NotificationPresenter> presenterProvider) {
        return new NotificationFragmentFactory(contextProvider, repositoryProvider, utilsProvider, presenterProvider);
    }

    /**
     * Builds the view from values that are already resolved and leaves its presenter unset, so a
     * caller must inject the presenter afterwards, as get() does.
     */
    public static AndroidNotificationView newInstance(Context context, AnalyticsTracker repository, ImageLoader utils) {
        return new AndroidNotificationView(context, repository, utils);
    }

    @Override
    public AndroidNotificationView get() {
        // Every provider is asked again on each get(), so whether instances are shared between
        // views depends on how those providers are scoped.
        AndroidNotificationView instance = newInstance(contextProvider.get(), repositoryProvider.get(), utilsProvider.get());
        NotificationFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }
}
