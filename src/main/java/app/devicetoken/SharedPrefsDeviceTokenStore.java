/*
 * Reads the device token from the "device_token" key of the application's private "Tablica2Prefs"
 * preferences. Push is always reported as enabled, so only the migrated flag and whether a token
 * is stored decide registration.
 */
package app.devicetoken;

import android.content.Context;
import android.content.SharedPreferences;

import olx.com.delorean.application.DeloreanApplication;

public class SharedPrefsDeviceTokenStore extends DeviceTokenStore {

  private static final String DEVICE_TOKEN_KEY = "device_token";

  @Override
  protected SharedPreferences createPreferences() {
    return DeloreanApplication.getInstance().getSharedPreferences("Tablica2Prefs",
        Context.MODE_PRIVATE);
  }

  @Override
  protected String getTokenKey() {
    return DEVICE_TOKEN_KEY;
  }

  @Override
  protected boolean isPushEnabled() {
    return true;
  }
}
