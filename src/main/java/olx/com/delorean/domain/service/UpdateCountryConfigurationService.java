package olx.com.delorean.domain.service;

/** Keeps the market's configuration (categories, sorting, features) up to date. */
public interface UpdateCountryConfigurationService {
    void checkAndUpdateCountryConfiguration();

    void clearLastUpdate();

    void updateCountryConfiguration();
}
