/*
 * Reads and writes two developer switches, and reads home and search feed version strings, which
 * have no setters.
 */
package olx.com.delorean.domain.repository;

public interface DevUserRepository {

    boolean isLeakCanaryEnabled();

    boolean isPlutusMockPaymentEnabled();

    void setLeakCanaryEnabled(boolean enabled);

    void setPlutusMockPaymentEnabled(boolean enabled);

    String getHomeFeedVersion();

    String getSearchFeedVersion();
}
