package com.solrarel.ragnarok.domain.entity;

/**
 * The chat's configuration once the user API has answered: its features and the user's
 * preferences (both null before that).
 */
public class ConfigDetails {
    private final boolean userApiCompleted;
    private final Features features;
    private final UserPreferences userPreferences;

    public ConfigDetails(boolean userApiCompleted, Features features, UserPreferences userPreferences) {
        this.userApiCompleted = userApiCompleted;
        this.features = features;
        this.userPreferences = userPreferences;
    }

    public boolean isUserApiCompleted() {
        return userApiCompleted;
    }

    public Features getFeatures() {
        return features;
    }

    public UserPreferences getUserPreferences() {
        return userPreferences;
    }
}
