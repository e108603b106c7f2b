/*
 * Serializable holder for general configuration: location data, a feature list, named lists of URL
 * patterns, nested rules and a notification hub address, all read through getters.
 */
package olx.com.delorean.domain.entity.general_configuration;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GeneralConfiguration implements Serializable {
    protected LocationInfo location;
    protected List<Feature> features;
    protected Map<String, List<String>> protectedUrlsSpec;
    /**
     * Rules nest three string-keyed map levels down to untyped values.
     */
    protected Map<String, Map<String, Map<String, Object>>> rules;
    protected NotificationHubConfiguration notificationHub;

    public List<Feature> getFeatures() {
        return features;
    }

    public LocationInfo getLocation() {
        return location;
    }

    public NotificationHubConfiguration getNotificationHub() {
        return notificationHub;
    }

    public Map<String, List<String>> getProtectedUrlsWhitelistRegexes() {
        return protectedUrlsSpec;
    }

    public Map<String, Map<String, Map<String, Object>>> getRules() {
        return rules;
    }

    /**
     * Checks only rules and features. A null location, URL spec or notification hub still counts
     * as valid, but an empty feature list does not.
     */
    public boolean isValidConfiguration() {
        return rules != null && features != null && !features.isEmpty();
    }

    public static class NotificationHubConfiguration implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
