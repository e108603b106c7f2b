/*
 * Implements the developer settings repository by reading and writing values through static
 * AppPreferences helpers, holding no state itself. The leak-canary and mock-payment flags can be
 * both read and set, while the home and search feed versions can only be read here.
 */
package olx.com.delorean.data;

import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.helpers.AppPreferences;

public class PreferenceDevRepository implements DevUserRepository {
    @Override
    public boolean isLeakCanaryEnabled() {
        return AppPreferences.getLeakCanaryStatus();
    }

    @Override
    public void setLeakCanaryEnabled(boolean enabled) {
        AppPreferences.setLeakCanaryStatus(enabled);
    }

    @Override
    public boolean isPlutusMockPaymentEnabled() {
        return AppPreferences.isPlutusMockPaymentStatus();
    }

    @Override
    public void setPlutusMockPaymentEnabled(boolean enabled) {
        AppPreferences.setPlutusMockPaymentStatus(enabled);
    }

    @Override
    public String getHomeFeedVersion() {
        return AppPreferences.getHomeFeedVersion();
    }

    @Override
    public String getSearchFeedVersion() {
        return AppPreferences.getSearchFeedVersion();
    }
}
