/*
 * Carries a user's two notification toggles between the service's shape and the domain
 * NotificationPreferences. Both conversions copy the same two flags in the same order, so
 * converting one way and back keeps both values.
 */
package olx.com.delorean.data.entity.notificationpreference;

import olx.com.delorean.domain.entity.NotificationPreferences;

/** The notification service's preferences of a user, as read and written. */
public class NotificationPreferencesEntity {

    private boolean toggleSpecialCommunications;
    private boolean toggleRecommendations;

    public NotificationPreferencesEntity(boolean toggleSpecialCommunications, boolean toggleRecommendations) {
        this.toggleSpecialCommunications = toggleSpecialCommunications;
        this.toggleRecommendations = toggleRecommendations;
    }

    /**
     * Reads both flags from the domain object; a null argument is not handled here.
     */
    public static NotificationPreferencesEntity fromPreferences(NotificationPreferences preferences) {
        return new NotificationPreferencesEntity(preferences.isToggleSpecialCommunications(),
                preferences.isToggleRecommendations());
    }

    /**
     * Builds a new domain object on each call, so changes to it do not reach this entity.
     */
    public NotificationPreferences toPreferences() {
        return new NotificationPreferences(toggleSpecialCommunications, toggleRecommendations);
    }
}
