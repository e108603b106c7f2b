package olx.com.delorean.domain.repository;

/** Which features are switched on, kept on the device. */
public interface FeatureToggleRepository {
    void clearFeaturesStatus();

    boolean isFeatureEnabled(String key, boolean defaultState);

    void setFeatureEnabled(String key, boolean state);
}
