/*
 * Stores feature on/off flags as booleans in a private SharedPreferences file, keyed by feature
 * name, and reads fall back to a default the caller supplies.
 */
package olx.com.delorean.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import olx.com.delorean.domain.repository.FeatureToggleRepository;

public class FeatureTogglePreferencesRespository implements FeatureToggleRepository {

  private static final String FEATURE_TOGGLE_PREFERENCES = "feature_toggle";
  private final SharedPreferences featureTogglePreferences;

  public FeatureTogglePreferencesRespository(Context context) {
    // Mode 0 is Context.MODE_PRIVATE.
    featureTogglePreferences = context.getSharedPreferences(FEATURE_TOGGLE_PREFERENCES, 0);
  }

  @Override
  public void clearFeaturesStatus() {
    featureTogglePreferences.edit().clear().apply();
  }

  @Override
  public boolean isFeatureEnabled(String key, boolean defaultState) {
    // Returns defaultState for a key that was never set or that clearFeaturesStatus has removed.
    return featureTogglePreferences.getBoolean(key, defaultState);
  }

  @Override
  public void setFeatureEnabled(String key, boolean state) {
    // apply() updates the in-memory values at once and writes them to disk in the background.
    featureTogglePreferences.edit().putBoolean(key, state).apply();
  }
}
