package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.users.common.entity.UserCredentials;

import j.d.a0;
import j.d.b;

import olx.com.delorean.domain.entity.NotificationPreferences;

public interface NotificationPreferencesRepository {

    /**
     * Both calls take the caller's credentials; this interface does not look them up itself.
     */
    a0<NotificationPreferences> getNotificationPreferences(UserCredentials userCredentials);

    b updateNotificationPreferences(NotificationPreferences notificationPreferencesToSave, UserCredentials userCredentials);
}
