/*
 * Opens a URL from a notification action and dismisses that notification. onHandleIntent, which
 * IntentService runs on a worker thread, checks for both "notification_id" and "url" extras,
 * cancels the notification by id and builds a VIEW intent for the URL. startChooser asks
 * buildViewIntents for one package-targeted intent per resolving activity outside a fixed package
 * name. The first of those becomes the chooser's main target and the rest are passed as extra
 * initial choices.
 */
package olx.com.delorean.services.generic.external;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationActionUrlService extends IntentService {

  public NotificationActionUrlService() {
    // The simple class name becomes the name of the service's worker thread.
    super(NotificationActionUrlService.class.getSimpleName());
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // Both extras must be present; otherwise the intent is ignored and the notification stays
    // visible.
    if (hasNotificationExtras(intent)) {
      NotificationManagerCompat.from(getApplicationContext())
          .cancel(intent.getExtras().getInt("notification_id"));
      Uri url = Uri.parse(intent.getExtras().getString("url"));
      Intent clickedIntent = new Intent(Intent.ACTION_VIEW, url);
      clickedIntent.setData(url);
      // NEW_TASK is required because the activity is started from a service rather than an
      // activity context.
      clickedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startChooser(clickedIntent);
    }
  }

  private boolean hasNotificationExtras(Intent originalIntent) {
    return originalIntent != null
        && originalIntent.getExtras() != null
        && originalIntent.getExtras().containsKey("notification_id")
        && originalIntent.getExtras().containsKey("url");
  }

  private void startChooser(Intent originalIntent) {
    List<Intent> intents = buildViewIntents(originalIntent);

    // If no handler is left after filtering, no chooser is shown and the URL is not opened.
    if (!intents.isEmpty()) {
      // Example: handlers A, B and C give a chooser whose main intent targets A, with B and C
      // added through EXTRA_INITIAL_INTENTS.
      Intent intent = intents.remove(0);
      Intent chooser = Intent.createChooser(intent,
          getString(R.string.ad_location_change_migration_dialog_title));
      chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[intents.size()]));
      chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(chooser);
    }
  }

  // Builds one view intent per handling app, leaving out this app itself
  private List<Intent> buildViewIntents(final Intent originalIntent) {
    List<ResolveInfo> activities = getPackageManager().queryIntentActivities(originalIntent, 0);
    List<Intent> intents = new ArrayList<>();
    if (!activities.isEmpty()) {
      for (final ResolveInfo app : activities) {
        String packageName = app.activityInfo.packageName;
        if (!TextUtils.equals(packageName, "com.norravia.pk")) {
          Intent intent = new Intent(Intent.ACTION_VIEW, originalIntent.getData());
          intent.setData(originalIntent.getData());
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.setPackage(packageName);
          intents.add(intent);
        }
      }
    }
    return intents;
  }
}
