/*
 * Decides when to show the rate screen and shows it. isDue combines a static per-process flag, a
 * preference that turns rating off and a stored timestamp, and requires at least three whole days
 * since that timestamp. Showing the screen sets the flag and records a new timestamp, so the next
 * prompt is due at the earliest three days later.
 */
package pl.velvolin.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.config.ApiUrls;
import pl.velvolin.fragments.RateFragment;
import pl.velvolin.helpers.PrefsHelper;
import pl.velvolin.tracker.AnalyticsTracker;

/* RateActivity
 *
 * Asks the user to rate the app once at least three days have passed since the stored launch time,
 * unless rating was already shown in this session or disabled in preferences.
 */

public class RateActivity extends BaseActivity {

  Context activityContext;

  public static void rateIfDue(final Context context) {
    if (isDue(context)) {
      launch(context);
    }
  }

  public static void launch(final Context context) {
    context.startActivity(new Intent(context, RateActivity.class));
  }

  /**
   * 86400000 ms is one day, and the integer division drops part days: 2.9 days gives 2 and is not
   * due, while 3.0 days gives 3 and is.
   */
  protected static boolean isDue(final Context context) {
    Long first_launch = getFirstLaunchTime(context);
    Long today = System.currentTimeMillis();

    return (
            !ApiUrls.rateShown
                    && !PrefsHelper.getBoolean(context, PrefsHelper.getRateDisabledKey(context))
                    && (today - first_launch) / 86400000L
                    >= 3L
    );
  }

  /**
   * A stored 0 means no time has been recorded, so the current time is stored and returned; on
   * that first check isDue sees 0 days and returns false.
   */
  protected static Long getFirstLaunchTime(final Context context) {
    Long firstLaunchTime = PrefsHelper.getLong(context, PrefsHelper.getFirstLaunchKey(context), 0L);

    if (firstLaunchTime == 0L) {
      firstLaunchTime = recordFirstLaunch(context);
    }

    return firstLaunchTime;
  }

  protected static long recordFirstLaunch(final Context context) {
    Long firstLaunch = System.currentTimeMillis();
    PrefsHelper.putLong(context, PrefsHelper.getFirstLaunchKey(context), firstLaunch);

    return firstLaunch;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_rate);
    getSupportActionBar().setTitle(getString(R.string.rate));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    activityContext = this;

    // Only on a fresh creation, so rotating the screen does not reset the timestamp again or add a
    // second fragment.
    if (savedInstanceState == null) {
      // Static, so it stops any further prompt until the process ends.
      ApiUrls.rateShown = true;
      // Resets the stored time to now, so after this prompt the next one is due no sooner than
      // three days later.
      recordFirstLaunch(activityContext);

      showRateFragment();
    }

    // Track that the rate screen was shown
    AnalyticsTracker.track(activityContext, "rate app");
  }

  protected void showRateFragment() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.container, new RateFragment());
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    transaction.commit();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }

    // Super is still called after finishing for the home item, and its return value is returned
    // for every item.
    return super.onOptionsItemSelected(item);
  }
}
