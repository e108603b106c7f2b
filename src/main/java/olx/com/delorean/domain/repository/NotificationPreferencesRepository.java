/*
 * Reads notification preferences as a Single, which gives one value or an error. Updates them as a
 * Completable, which signals only success or error.
 */
package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.users.common.entity.UserCredentials;

import io.reactivex.Single;
import io.reactivex.Completable;

import olx.com.delorean.domain.entity.NotificationPreferences;

public interface NotificationPreferencesRepository {

    Single<NotificationPreferences> getNotificationPreferences(UserCredentials userCredentials);

    Completable updateNotificationPreferences(NotificationPreferences notificationPreferencesToSave, UserCredentials userCredentials);
}
