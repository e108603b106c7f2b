/*
 * Turns a notification action into a NotificationAction that carries a tap intent, a dismiss
 * intent, whether the action has a title, an action code and the title. Every broadcast intent
 * goes to the notification receiver and carries the push extras when they are present. Its request
 * code is the message's show id, so all PendingIntents for one notification share that code. They
 * are told apart by the intent action string.
 */
package app.mapper;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.push.model.PushExtras;

import olx.com.delorean.data.utils.ActionUtils;
import olx.com.delorean.domain.entity.notification.Action;
import olx.com.delorean.domain.entity.notification.NotificationMessage;
import olx.com.delorean.domain.mapper.Mapper;
import olx.com.delorean.helpers.NotificationBuilder;
import olx.com.delorean.utils.notification.NotificationAction;

public class NotificationActionMapper extends Mapper<Action, NotificationAction> {
  private final NotificationMessage message;
  private final PushExtras pushMessage;
  private final Context context;

  public NotificationActionMapper(
      NotificationMessage message,
      PushExtras pushMessage,
      Context context
  ) {
    this.message = message;
    this.pushMessage = pushMessage;
    this.context = context;
  }

  private String getActionType(Action action) {
    // A missing title overrides the action string, so an untitled action is always typed
    // "default".
    if (action.getTitle() == null) {
      return "default";
    }
    // The action string is first passed through the helper, and only its result is matched. For
    // example, "ad/favorite" gives "like", and any value not listed gives "unrecognize".
    switch (ActionUtils.getKnowActionWithoutParams(action.getAction())) {
      case "ad/favorite":
        return "like";
      case "ad/delete":
        return "delete";
      case "ad/share":
        return "share";
      case "edit":
      case "profile/edit":
      case "ad/republish":
        return "modify";
      case "ad":
      case "profile":
        return "open";
      case "profile/follow":
        return "follow";
      case "help_center":
        return "why";
      default:
        return "unrecognize";
    }
  }

  private int getActionCode(Action action) {
    String baseAction = action.getAction();
    return this.resolveActionCode(baseAction);
  }

  private int resolveActionCode(String baseAction) {
    return 0;
  }

  private Intent buildIntent(Action action) {
    String actionType = getActionType(action);
    Intent intent = new Intent(context, NotificationBuilder.openNotificationReceiver.class);
    intent.putExtra("notificationExtra", message);
    if (pushMessage != null) {
      intent.putExtra("push_message", pushMessage);
    }
    // The action string also makes intents with the same component and request code differ. For
    // example, "ad/delete" with a title becomes "ad/delete#delete", so each button keeps its own
    // PendingIntent and does not cancel another.
    intent.setAction(action.getAction() + "#" + actionType);
    return intent;
  }

  private PendingIntent buildViewPendingIntent(Action action, int showId) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request code and
    // intent, so the newest URL is used.
    intent.setData(Uri.parse(action.getUrl()));
    return PendingIntent.getActivity(context, showId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
  }

  public PendingIntent getPendingIntent(Action action, int showId) {
    String s = action.getAction();
    // "external_url" opens the URL in an activity. Every other action goes through the
    // notification receiver as a broadcast.
    switch (s) {
      case "external_url":
        return buildViewPendingIntent(action, showId);
      default:
        return getBroadcastIntent(buildIntent(action));
    }
  }

  private PendingIntent getBroadcastIntent(Intent intent) {
    return PendingIntent.getBroadcast(context, message.getShowId(), intent,
        PendingIntent.FLAG_CANCEL_CURRENT);
  }

  /**
   * Unlike the tap intents, this intent has no notification message extra. It uses
   * FLAG_UPDATE_CURRENT, so an existing matching PendingIntent is kept and only its extras are
   * refreshed.
   */
  public PendingIntent getDismissIntent() {
    Intent intent = new Intent(context, NotificationBuilder.openNotificationReceiver.class);
    if (pushMessage != null) {
      intent.putExtra("push_message", pushMessage);
    }
    intent.setAction("push_dismiss");
    return PendingIntent
        .getBroadcast(context, message.getShowId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  @Override
  public NotificationAction map(Action action) {
    return new NotificationAction(
        getPendingIntent(action, message.getShowId()),
        getDismissIntent(),
        action.hasTitle(),
        getActionCode(action),
        action.getTitle());
  }
}
