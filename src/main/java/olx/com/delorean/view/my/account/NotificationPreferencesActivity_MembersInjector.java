/*
 * Assigns the notification settings screen's presenter. injectMembers does nothing, so the field
 * is set only by injectPresenter, which writes the package-private field directly.
 */
package olx.com.delorean.view.my.account;

import dagger.MembersInjector;

import olx.com.delorean.domain.notificationpreferences.presenter.NotificationPreferencesPresenter;

public final class NotificationPreferencesActivity_MembersInjector implements MembersInjector<NotificationPreferencesActivity> {
    @Override
    public void injectMembers(NotificationPreferencesActivity instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectPresenter(NotificationPreferencesActivity instance, NotificationPreferencesPresenter presenter) {
        instance.presenter = presenter;
    }
}
