/*
 * Fetches and updates a user's notification preferences over the network. Each call passes the
 * client the credentials' notification token and user id, plus a brand and country code fixed at
 * construction. Reads map the client's entity into the domain type, and writes convert the domain
 * type into the entity before sending.
 */
package olx.com.delorean.data.repository.datasource.notificationpreferences;

import com.syletia.panamera.domain.users.common.entity.UserCredentials;

import io.reactivex.Single;
import io.reactivex.Completable;

import olx.com.delorean.data.entity.notificationpreference.NotificationPreferencesEntity;
import olx.com.delorean.data.net.NotificationPreferencesClient;
import olx.com.delorean.domain.entity.NotificationPreferences;
import olx.com.delorean.domain.repository.NotificationPreferencesRepository;

public class NotificationPreferencesNetwork implements NotificationPreferencesRepository {
    private final NotificationPreferencesClient client;
    /**
     * Brand and country code are set once and sent unchanged with every request this instance
     * makes.
     */
    private final String appBrand;
    private final String appCountryCode;

    public NotificationPreferencesNetwork(NotificationPreferencesClient client, String appBrand, String appCountryCode) {
        this.client = client;
        this.appBrand = appBrand;
        this.appCountryCode = appCountryCode;
    }

    @Override
    public Single<NotificationPreferences> getNotificationPreferences(UserCredentials userCredentials) {
        // The client's response entity is turned into the domain object with toPreferences, so any
        // error from the client call passes through unchanged.
        return client.getNotificationPreferences(
                userCredentials.getNotificationToken(),
                appBrand,
                appCountryCode,
                userCredentials.getUserId())
                .map(NotificationPreferencesEntity::toPreferences);
    }

    @Override
    public Completable updateNotificationPreferences(NotificationPreferences notificationPreferences, UserCredentials userCredentials) {
        // Returns the client's Completable as is, so completion and errors come straight from the
        // client call.
        return client.updateNotificationPreferences(
                userCredentials.getNotificationToken(),
                appBrand,
                appCountryCode,
                userCredentials.getUserId(),
                NotificationPreferencesEntity.fromPreferences(notificationPreferences));
    }
}
