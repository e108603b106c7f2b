/*
 * Stores a device token in a subclass-chosen preferences file and hands it once to the user
 * session repository. Subclasses supply the preferences, the key and the push switch. After
 * registration the migrated flag is set, so shouldRegisterToken then returns false.
 */
package app.devicetoken;

import android.content.SharedPreferences;
import android.text.TextUtils;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.helpers.AppPreferences;

/**
 * Base class to store device token from different sources
 */
public abstract class DeviceTokenStore {

  protected final SharedPreferences preferences;

  /**
   * createPreferences runs before the subclass constructor body, so overrides must not use the
   * subclass's own instance fields.
   */
  public DeviceTokenStore() {
    preferences = createPreferences();

    if (!AppPreferences.isPreferencesCopyStatus()) {
      onInit();
    }
  }

  protected abstract SharedPreferences createPreferences();

  protected String getStoredToken() {
    return preferences.getString(getTokenKey(), null);
  }

  protected abstract String getTokenKey();

  protected void onInit() {
  }

  public void registerDeviceToken() {
    DeloreanApplication.getInstance().getDiComponent().getUserSessionRepository().setDeviceToken(getStoredToken());
    AppPreferences.setMigrated(true);
  }

  protected abstract boolean isPushEnabled();

  public boolean shouldRegisterToken() {
    // Needs push enabled, the migrated flag still unset, and a stored token that is neither null
    // nor empty.
    return isPushEnabled() && !AppPreferences.isMigrated() && !TextUtils.isEmpty(getStoredToken());
  }
}
