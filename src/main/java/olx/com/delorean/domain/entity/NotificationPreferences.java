/*
 * Immutable pair of notification opt-in flags, one for special communications and one for
 * recommendations, compared by value.
 */
package olx.com.delorean.domain.entity;

import java.util.Objects;

public class NotificationPreferences {

    private final boolean toggleSpecialCommunications;
    private final boolean toggleRecommendations;

    public NotificationPreferences(boolean toggleSpecialCommunications,
                                   boolean toggleRecommendations) {
        this.toggleSpecialCommunications = toggleSpecialCommunications;
        this.toggleRecommendations = toggleRecommendations;
    }

    @Override public boolean equals(Object anObject) {
        if (this == anObject) {
            return true;
        }
        // Requires exactly the same class rather than instanceof, so a subclass instance never
        // equals this one. A null argument also gives false.
        if (anObject != null && NotificationPreferences.class == anObject.getClass()) {
            NotificationPreferences preferences = (NotificationPreferences) anObject;
            return toggleSpecialCommunications == preferences.toggleSpecialCommunications
                    && toggleRecommendations == preferences.toggleRecommendations;
        }
        return false;
    }

    public boolean isToggleRecommendations() {
        return toggleRecommendations;
    }

    public boolean isToggleSpecialCommunications() {
        return toggleSpecialCommunications;
    }

    /**
     * Hashes the same two flags that equals compares, so equal instances always share a hash code,
     * as hash-based collections require.
     */
    @Override public int hashCode() {
        return Objects.hash(toggleSpecialCommunications, toggleRecommendations);
    }
}
