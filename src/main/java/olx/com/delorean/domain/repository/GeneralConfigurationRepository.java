/*
 * Provides the general configuration as an Observable, saves it, or reads it from a file. It also
 * exposes currency settings, such as the default currency, prefix, suffix and thousands separator,
 * read from stored preferences.
 */
package olx.com.delorean.domain.repository;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.entity.Currency;
import olx.com.delorean.domain.entity.general_configuration.GeneralConfiguration;

public interface GeneralConfigurationRepository {

    Observable<GeneralConfiguration> getGeneralConfiguration();

    Currency getDefaultCurrencyFromPreference();

    List<Currency> getCurrencyListFromPreference();

    String getCurrencyPreFromPreference();

    String getCurrencyPostFromPreference();

    String getSeparatorThousandFromPreference();

    void saveGeneralConfiguration(GeneralConfiguration configuration);

    GeneralConfiguration getGeneralConfigurationFromFile();

    /**
     * Callers can test this before choosing between getGeneralConfigurationFromFile and the
     * Observable source.
     */
    boolean shouldLoadFromFile();

}
