/*
 * Holds the market's location settings as plain serializable fields that have getters only.
 * Nothing in this class sets them, so their values come from however the object is filled. Each
 * getter returns null when its value was never given.
 */
package olx.com.delorean.domain.entity.general_configuration;

import java.io.Serializable;
import java.util.List;

import olx.com.delorean.domain.entity.Country;
import olx.com.delorean.domain.entity.Currency;

/** The market's country, its currencies and how it writes numbers. */
public class LocationInfo implements Serializable {

    private Country country;
    private List<Currency> currency;
    private Separators separators;
    private LabelExperiments labelExperiments;

    public Country getCountry() {
        return country;
    }

    public List<Currency> getCurrency() {
        return currency;
    }

    public Separators getSeparators() {
        return separators;
    }

    public LabelExperiments getLabelExperiments() {
        return labelExperiments;
    }

    /**
     * Number formatting of the market; only the thousands separator is kept, and it is null when
     * absent.
     */
    public static class Separators implements Serializable {

        private String thousand;

        public String getThousand() {
            return thousand;
        }
    }
}
