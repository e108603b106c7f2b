/*
 * Sets the notificationPresenter field on an AndroidNotificationView that has already been built.
 * It does this either from a stored provider through injectMembers or directly through the static
 * injectPresenter, which NotificationFragmentFactory also calls.
 */
package com.solrarel.ragnarok.ui.notification;

import com.solrarel.ragnarok.domain.notification.presenter.NotificationPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationFragmentMembersInjector implements MembersInjector<AndroidNotificationView> {
    private final Provider<NotificationPresenter> presenterProvider;

    public NotificationFragmentMembersInjector(Provider<NotificationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AndroidNotificationView instance) {
        // Resolves a presenter from the provider on each call, so injecting the same view twice
        // can assign a different instance.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AndroidNotificationView instance, NotificationPresenter presenter) {
        // Plain field write with no null check, so passing null clears the presenter.
        instance.notificationPresenter = presenter;
    }
}
