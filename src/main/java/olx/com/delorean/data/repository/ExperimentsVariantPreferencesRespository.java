package olx.com.delorean.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import olx.com.delorean.domain.repository.ExperimentsVariantRepository;

/**
 * Keeps each experiment's variant as a string in its own "experiments_variants" file, apart from
 * feature toggles. Keys missing from the file return the caller's default.
 */
public class ExperimentsVariantPreferencesRespository implements ExperimentsVariantRepository {

    private static final String EXPERIMENTS_VARIANT_PREFERENCES = "experiments_variants";
    private final SharedPreferences experimentsVariantPreferences;

    public ExperimentsVariantPreferencesRespository(Context context) {
        experimentsVariantPreferences = context.getSharedPreferences(EXPERIMENTS_VARIANT_PREFERENCES, 0);
    }

    // Method to clear all shared preferences for experiments variants.
    @Override
    public void clearExperimentVariants() {
        // apply() clears the in-memory copy at once and writes to disk in the background, so reads
        // right after see no variants.
        experimentsVariantPreferences.edit().clear().apply();
    }

    // Method to get the value of a specific experiment variant from shared preferences.
    @Override
    public String getExperimentVariant(String key, String defaultValue) {
        return experimentsVariantPreferences.getString(key, defaultValue);
    }

    // Method to set the value of a specific experiment variant in shared preferences.
    @Override
    public void setExperimentVariant(String key, String variant) {
        experimentsVariantPreferences.edit().putString(key, variant).apply();
    }


}
