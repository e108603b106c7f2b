/*
 * Sends app logs, exceptions and identifying keys to Firebase Crashlytics. Each log line carries a
 * running counter so entries can be ordered. Both log methods and logException are synchronized on
 * the instance, so the counter increments without interleaving. On construction it tags
 * instant-app runs and sets the logged user id.
 */
package olx.com.delorean.services;

import android.content.Context;

import com.google.android.gms.common.wrappers.InstantApps;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syletia.panamera.domain.common.service.repository.LogService;

import app.market.Market;
import olx.com.delorean.helpers.AppPreferences;

/**
 * Crashlytics solution for {@link LogService} This class will provide the wrapper to log
 * information about the app to Crashlytics
 */
public class CrashlyticsLogService implements LogService {
  /**
   * The site code key is sent once per instance; later setMarket calls are ignored, even for a
   * different market.
   */
  private boolean marketSent = false;
  private long logCounter = 0;

  public CrashlyticsLogService(Context context) {
    if (InstantApps.isInstantApp(context)) {
      FirebaseCrashlytics.getInstance().setCustomKey("instant_app", "true");
    }

    setUserId(AppPreferences.getUserIdLogged());
  }

  @Override public synchronized void log(String message) {
    FirebaseCrashlytics.getInstance().log(logCounter++ + ": " + message);
  }

  /**
   * Records the exception first, then adds a priority 4 breadcrumb naming it. A null throwable
   * gets "Not Defined". The inner log call reenters the same lock.
   */
  @Override public synchronized void logException(Throwable t) {
    FirebaseCrashlytics.getInstance().recordException(t);
    if (t != null) {
      log(4, "EXCEPTION", "Previous Exception: " + t.toString());
    } else {
      log(4, "EXCEPTION", "Previous Exception: Not Defined");
    }
  }

  @Override public void setMarket(Market market) {
    if (!marketSent) {
      FirebaseCrashlytics.getInstance().setCustomKey("site_code", market.getSiteCode());
      marketSent = true;
    }
  }

  @Override public void setUserId(String userId) {
    // A null user id is sent as an empty string.
    FirebaseCrashlytics.getInstance().setUserId(userId != null ? userId : "");
  }

  @Override public synchronized void log(int priority, String tag, String message) {
    // For priority 4, tag "EXCEPTION" and counter 7 the line reads "4 : EXCEPTION : 7 : message".
    FirebaseCrashlytics.getInstance().log(priority + " : " + tag + " : " + logCounter++ + " : " + message);
  }
}
