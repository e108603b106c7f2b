package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.plush.Plush;
import app.plush.PlushConfig;
import app.plush.component.UrbanAirshipComponent;
import plush.log.PlushLog;
import app.push.model.ExtraCell;
import app.push.model.PendingNotification;
import app.push.model.PushExtras;
import app.push.model.RemoteImageRequest;
import app.push.model.ResourceIdCache;
import app.push.notify.PushNotificationManager;
import app.plush.resource.PluralIds;
import app.plush.resource.StringIds;
import app.plush.resource.ViewIds;
import plush.util.ColorUtils;
import plush.util.NotificationIdGenerator;
import plush.util.PushUtils;
import plush.util.ResourceUtils;

import com.solrarel.plush.activity.BroadcastActivity;
import com.solrarel.plush.receivers.CoreReceiver;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Builds notifications from PushExtras in three ways: custom-layout notifications with three
 * RemoteViews, plain styled notifications, and group summaries. On Android O and later, every
 * builder first ensures the configured channel exists.
 */
public class NotificationBuilder {
    /**
     * Suffixes of the up to three extra cells, in display order. Layout ids are found by name, so
     * "2" resolves "cell2", "cell_image2" and so on. The neighbour logic in populateCellButtons
     * wraps around this array.
     */
    protected static final String[] cellSuffixes = new String[] {"1", "2", "3"};

    protected ResourceIdCache resourceIdLookup;
    protected int notificationIdBase;

    protected PushResourceResolver resourceResolver;

    protected Context context;

    protected Uri soundUri;
    protected int iconResId, layoutResId;
    protected int pendingRequestId;
    protected int accentColorRes;

    /**
     * Empty hook for subclasses. buildNotification calls it after all builder settings and before
     * the build, for both the UA and the custom-layout path. buildStyledNotification never calls
     * it.
     */
    @Deprecated
    protected void onBuildNotification(PushExtras extras, int id, NotificationCompat.Builder builder) {
    }

    public PushNotificationManager getMessageStore() {
        return PushNotificationManager.obtainInstance(context);
    }

    public ResourceUtils getImageLoader() {
        return ResourceUtils.getInstance();
    }

    public Plush getAppConfig() {
        return Plush.getInstance();
    }

    public PlushConfig getChannelConfig() {
        return Plush.getInstance().getConfig();
    }

    public NotificationManager getNotificationManager(){
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public String getChannelId() {
        return getChannelConfig().getChannelId();
    }

    public int getDefaultBackgroundColor(PushExtras extras) {
        return getNotificationStyleHelper().nextId();
    }

    public int getDefaultColor(PushExtras extras) {
        return getNotificationStyleHelper().nextId();
    }

    public int getNotificationPriority(){
        return NotificationCompat.PRIORITY_MAX;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a message with neither an alert nor a title
     * has no content.
     */
    public boolean hasAlertOrTitle(PushExtras extras) {
        return !TextUtils.isEmpty(extras.getAlert()) || !TextUtils.isEmpty(extras.getTitle());
    }

    // Only supported push types with some content and without a thread key are shown
    public boolean isDisplayable(PushExtras extras) {
        // A non-empty push type alone satisfies the content clause, so this check is looser than
        // hasAlertOrTitle.
        return getAppConfig().isFeatureEnabled(extras.getPushType())
                && (!TextUtils.isEmpty(extras.getAlert()) || !TextUtils.isEmpty(extras.getTitle())
                || !TextUtils.isEmpty(extras.getPushType()))
                && TextUtils.isEmpty(extras.getThreadKey());
    }

    /**
     * Creates a PendingNotification wrapper around a Notification.
     *
     * @param pid Notification ID
     * @param groupKey Group key
     * @param notification Notification
     * @return PendingNotification
     */
    public PendingNotification createNotificationWrapper(int pid, String groupKey, Notification notification) {
        return new PendingNotification(context, pid, groupKey, notification);
    }

    /**
     * Lets the Urban Airship component, if registered, extend the builder.
     *
     * @param builder Notification builder
     * @return The component's builder, or the given builder when no component is registered
     */
    public NotificationCompat.Builder extendBuilder(NotificationCompat.Builder builder, PushExtras extras, int pid, NotificationCompat.Style style) {
        // The component is fetched by the key "URBAN_AIRSHIP" and cast. A component of another
        // type under that key throws ClassCastException.
        UrbanAirshipComponent uacomponent = (UrbanAirshipComponent) getAppConfig().getComponent("URBAN_AIRSHIP");
        return uacomponent != null
                ? uacomponent.buildNotification(builder, extras, pid, style)
                : builder;
    }

    /**
     * Group summary. The text counts active notifications with thread counts expanded, not
     * messages.size(). An empty list throws IndexOutOfBoundsException when the summary message is
     * picked.
     */
    public Notification buildGroupNotification(List<PushExtras> messages, int summaryId, String groupKey) {
        int activeCount = countActiveNotifications(groupKey);
        String contentText = getGroupSummaryText(groupKey, activeCount, messages.size());

        NotificationCompat.Builder summaryBuilder;
        summaryBuilder = createBuilder();

        summaryBuilder.setContentTitle(Plush.getAppName());
        summaryBuilder.setAutoCancel(true);

        // Icon and priority come from the last message, while the inbox lines come from the first
        // ones. With 3 messages index 2 is used; with 1 message index 0.
        PushExtras summaryExtras = messages.get(messages.size() > 1 ? messages.size() - 1 : 0);
        summaryBuilder.setLargeIcon(resourceResolver.getFallbackLargeIcon(summaryExtras));
        summaryBuilder.setSmallIcon(resourceResolver.getContextIconId(summaryExtras, true));
        summaryBuilder.setPriority(summaryExtras.getPriority());
        summaryBuilder.setColor(getChannelConfig().getAccentColor());
        summaryBuilder.setGroup(groupKey);
        summaryBuilder.setGroupAlertBehavior(getNotificationPriority());

        summaryBuilder.setGroupSummary(true);

        // Set the content intent
        PendingIntent contentIntent = createGroupContentIntent(messages, summaryId, groupKey);
        // createGroupContentIntent returns null unless overridden, and then the summary has no
        // content intent.
        if (contentIntent != null) {
            summaryBuilder.setContentIntent(contentIntent);
        }

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setBigContentTitle(contentText);

        // At most five inbox lines. With 8 messages, only the titles of messages 0 to 4 are shown.
        int numLines = Math.min(messages.size(), 5);

        for (int i = 0; i < numLines; i++) {
            inboxStyle.addLine(messages.get(i).getTitle());
        }

        summaryBuilder.setStyle(inboxStyle);

        return summaryBuilder.build();
    }

    /**
     * Builds the notification with the custom layouts of the push message and schedules
     * the loading of its images.
     *
     * @param extras Push Message
     * @param pid Notification ID
     * @return Notification
     */
    public Notification buildNotification(PushExtras extras, int pid) {
        NotificationCompat.Builder notificationBuilder = createBuilder();
        // Set notification title and text
        notificationBuilder.setContentText(extras.getAlert());
        notificationBuilder.setContentTitle(extras.getTitle());
        notificationBuilder.setAutoCancel(extras.isDismissible());

        // Set the notification style
        notificationBuilder.setStyle(createStyle(extras));
        notificationBuilder.setColor(Color.BLACK);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setTicker(extras.getAlert());
        }

        // Set small icon
        int defaultIcon = resourceResolver.getContextIconId(extras, true);
        notificationBuilder.setSmallIcon(defaultIcon);
        notificationBuilder.setWhen(0L);

        // Setup LED options
        if (extras.hasLed()) {
            PushExtras.Led led = extras.getLed();
            try {
                // Color.parseColor throws on unknown or null strings. The catch only skips the LED
                // setting, and the notification is still built.
                int color = parseColorString(led.getColor());
                notificationBuilder.setLights(color, led.getOn(), led.getOff());
            } catch (Exception e) {
                PlushLog.logWarning("Invalid LED color: " + led.getColor());
            }
        }

        // Set priority
        notificationBuilder.setPriority(extras.getPriority());

        String groupKey = extras.getGroupKey();
        // Grouping is applied only for a non-empty key, so null and "" both leave the notification
        // ungrouped.
        if (!TextUtils.isEmpty(groupKey)) {
            notificationBuilder.setGroup(groupKey);
            notificationBuilder.setGroupAlertBehavior(getNotificationPriority());
        }

        // Set vibrate pattern
        if (extras.hasVibrationSequence()) {
            notificationBuilder.setVibrate(extras.getVibrationSequence());
        } else {
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        }

        // Use the bundled alert sound if available, otherwise the default sound
        if (resourceResolver.hasAlertSound()) {
            notificationBuilder.setSound(resourceResolver.getAlertSoundUri(), AudioManager.STREAM_NOTIFICATION);
        } else {
            notificationBuilder.setDefaults(extras.hasVibrationSequence()
                    ? NotificationCompat.DEFAULT_SOUND
                    : NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);
        }

        // Hook for extending builders
        onBuildNotification(extras, pid, notificationBuilder);

        // UA notification
        if(extras.isUAirshipNotification()){
            return notificationBuilder.build();

        } else {
            // Layout styles: 0 contracted, 1 middle, 2 extra large
            RemoteViews contractedView = createRemoteViews(context, extras, 0);
            RemoteViews middleView = createRemoteViews(context, extras, 1);
            RemoteViews xLargeView = createRemoteViews(context, extras, 2);

            notificationBuilder.setContent(middleView);
            notificationBuilder.setCustomContentView(middleView);
            notificationBuilder.setCustomHeadsUpContentView(contractedView);
            notificationBuilder.setCustomBigContentView(xLargeView);

            // The notification is built before its views are filled. The text, colours and image
            // requests are applied afterwards to the same RemoteViews objects.
            Notification notification = notificationBuilder.build();

            PendingNotification pending = createNotificationWrapper(pid, groupKey, notification);

            populateViews(pending, contractedView, extras);
            populateViews(pending, middleView, extras);
            populateViews(pending, xLargeView, extras);

            // Runs only after all three views have queued their image requests, so every request
            // is part of this load.
            pending.loadImages();

            return notification;
        }
    }

    public RemoteViews createRemoteViews(Context context, PushExtras extras, int style) {
        return getAppConfig().getCustomLayout(extras.getPushType()).inflate(context, extras, style);
    }

    /**
     * Title, timestamp, message and extra cells are filled for every layout. Colours, background,
     * large icon and context icon are applied only to non-default layouts.
     */
    public void populateViews(PendingNotification pending, RemoteViews notificationView, PushExtras extras) {
        // Check to see if it's the default layout, otherwise this will be hidden
        boolean isDefault = getAppConfig().getCustomLayout(extras.getPushType()).isDefault();
        notificationView.setViewVisibility(ViewIds.push_container, View.VISIBLE);

        String title = extras.getTitle();
        notificationView.setTextViewText(ViewIds.subject, title); // Required
        if (!isDefault && extras.hasTitleColor()) {
            try {
                int color = parseColorString(extras.getTitleColor());
                notificationView.setTextColor(ViewIds.subject, color);
            } catch (Exception e) {
                PlushLog.logWarning("Cannot set titleText color: " + extras.getTitleColor());
            }
        }

        // Shows when the view was populated, not when the push was sent.
        String contentText = PushUtils.formatTimestamp(context,System.currentTimeMillis());
        notificationView.setTextViewText(ViewIds.timestamp,contentText); // Timestamp
        String description = extras.getAlert();
        notificationView.setTextViewText(ViewIds.message,description); // Required
        if (!isDefault && extras.hasDescriptionColor()) {
            try {
                int color = parseColorString(extras.getDescriptionColor());
                notificationView.setTextColor(ViewIds.message, color);
            } catch (Exception e) {
                PlushLog.logWarning("Cannot set description color: " + extras.getDescriptionColor());
            }
        }

        populateExtraCells(pending, notificationView, extras);

        if (!isDefault) {
            // A background image takes precedence, so a background colour is ignored whenever an
            // image is also set. The image arrives later through pending.loadImages().
            if (extras.hasBackgroundImage()) {
                String backgroundURL = extras.getBackgroundImage();
                pending.addImageRequest(notificationView, ViewIds.push_background, backgroundURL);
            } else if (extras.hasBackgroundColor()) {
                try {
                    int color = parseColorString(extras.getBackgroundColor());
                    notificationView.setInt(ViewIds.push_background, "setBackgroundColor", color);
                    notificationView.setViewVisibility(ViewIds.push_background, View.VISIBLE);
                } catch (Exception e) {
                    PlushLog.logWarning("Cannot set background color: " + extras.getBackgroundColor());
                }
            }

            populateLargeIcon(pending, extras, notificationView);

            notificationView.setImageViewResource(ViewIds.context_icon, resourceResolver.getContextIconId(extras, false));
        }
    }

    private void populateExtraCells(PendingNotification pending, RemoteViews notificationView, PushExtras extras) {
        Map<String, ExtraCell> cells = extras.getExtraCells();

        attachButtonClickActions(pending.getId(), pending.getTag(), notificationView, cells, extras);
        populateCellButtons(pending, notificationView, extras, cells);
    }

    /**
     * Populates the image and the button of each extra cell. Cell images are loaded
     * asynchronously; once an image is set, the cell is populated and its neighbour cells
     * are made visible.
     *
     * @param notificationView RemoteViews associated with this pending notification (Could be three, standard/middle/large)
     * @param cells A map with all the possible cell elements
     */
    public void populateCellButtons(final PendingNotification pending, final RemoteViews notificationView, final PushExtras extras, Map<String, ExtraCell> cells) {
        final boolean isDefault = getAppConfig().getCustomLayout(extras.getPushType()).isDefault();
        // Only the keys "1", "2" and "3" are handled here, in that order. Other keys in the map
        // still get click actions in attachButtonClickActions.
        for (int i = 0; i < cellSuffixes.length; i++) {
            final String suffix = cellSuffixes[i];
            final ExtraCell cell = cells.get(suffix);
            if (cell == null) {
                // No information about this cell, assume it doesn't exist
                continue;
            }

            final int cellImageId = getCellImageId(suffix);
            int cellButtonId = getCellButtonId(suffix);

            final int capturedIndex = i;

            // populateCell runs only from the image listener. A cell without an image URI
            // therefore never gets its title or cell container shown; only its button can appear.
            if (cell.hasImageUri()) {
                // View captured for use in the image load listener
                final RemoteViews nextView = notificationView;

                String imageUri = cell.getImageUri();

                // The cell is populated only once its image has been set
                pending.addImageRequest(notificationView, cellImageId, imageUri, new RemoteImageRequest.ImageLoadListener() {
                    @Override
                    public void onImageSet() {

                        // Since the next view is being laid out too, when determining the next view
                        // and assigning it visibility it might not exist yet, so the view needs to be
                        // populated before
                        populateCell(nextView, extras, suffix, cell, isDefault);

                        // A failure while showing the neighbour connectors is logged and
                        // swallowed. The cell itself is already populated.
                        try {

                            // Indices wrap around. For i=0 next is 1 and previous is 2; for i=2
                            // next is 0 and previous is 1. Cell "1" thus shows "cell12" and
                            // "cell31", and cell "3" shows "cell31" and "cell23".
                            int nextViewIndex = (capturedIndex < cellSuffixes.length - 1)
                                    ? capturedIndex + 1
                                    : 0;

                            // Falling back to length and then decrementing gives 3-1=2 for index
                            // 0.
                            int previousViewIndex = capturedIndex > 0
                                    ? capturedIndex : cellSuffixes.length;

                            previousViewIndex--;

                            String nextViewSuffix = suffix + cellSuffixes[nextViewIndex];
                            String previousViewSuffix = cellSuffixes[previousViewIndex] + suffix;

                            nextView.setViewVisibility(getCellId(nextViewSuffix), View.VISIBLE);
                            nextView.setViewVisibility(getCellId(previousViewSuffix), View.VISIBLE);

                        } catch (Exception e) {
                            PlushLog.logWarning(e);
                        }

                    }
                });
            } else {
                // We turn off the imageView as we will not be processing an image for it as well
                notificationView.setViewVisibility(cellImageId, View.GONE);
            }

            // The button is independent of the image. The shared cell_buttons container becomes
            // visible once any cell has button text and is never hidden here.
            if (cell.hasButtonText()) {
                notificationView.setTextViewText(cellButtonId, cell.getButtonText());
                notificationView.setViewVisibility(cellButtonId, View.VISIBLE);

                if (!isDefault) {
                    if (cell.hasButtonBackgroundColor()) {
                        try {
                            int bgColor = parseColorString(cell.getButtonBackgroundColor());
                            // RemoteViews invokes the view method by this name, so the target view
                            // must have setBackgroundColor(int).
                            notificationView.setInt(cellButtonId, "setBackgroundColor", bgColor);
                        } catch (Exception e) {
                            PlushLog.logWarning("Cannot set cell " + suffix + " button background color: " + cell.getButtonBackgroundColor());
                        }
                    }

                    if (cell.hasButtonTextColor()) {
                        try {
                            int textColor = parseColorString(cell.getButtonTextColor());
                            notificationView.setInt(cellButtonId, "setTextColor", textColor);
                        } catch (Exception e) {
                            PlushLog.logWarning("Cannot set cell " + suffix + " button text color: " + cell.getButtonTextColor());
                        }
                    }
                }

                notificationView.setViewVisibility(ViewIds.cell_buttons, View.VISIBLE);
            } else {
                notificationView.setViewVisibility(cellButtonId, View.GONE);
            }
        }
    }

    /**
     * Helper method, extracts the populate code on an iteration basis for a couple of extracells
     *
     * @param notificationView RemoteViews to setup each cell (Could be three)
     * @param extras Reference to the Push message to be transformed into a notification
     * @param suffix Suffix that is used to operate across cells
     * @param cell Information associated to the ExtraCell
     * @param isDefaultRemoteLayout Flag to inform about the use of the default layout
     */
    public void populateCell(RemoteViews notificationView, PushExtras extras, String suffix, ExtraCell cell, boolean isDefaultRemoteLayout) {
        // Shows the shared cell containers, the expand button and this cell. The title is shown
        // only when the cell has title text.
        int cellId = getCellId(suffix);
        int titleId = getCellTitleId(suffix);

        notificationView.setViewVisibility(ViewIds.cell_images, View.VISIBLE);
        notificationView.setViewVisibility(cellId, View.VISIBLE);
        notificationView.setViewVisibility(ViewIds.cells, View.VISIBLE);

        if (cell.hasTitleText()) {
            notificationView.setTextViewText(titleId, cell.getTitleText());
            notificationView.setViewVisibility(titleId, View.VISIBLE);
            notificationView.setViewVisibility(getCellTitleBackgroundId(suffix), View.VISIBLE);
            if (!isDefaultRemoteLayout) {
                if (cell.hasTitleBackgroundColor()) {
                    try {
                        int color = parseColorString(cell.getTitleBackgroundColor());
                        // If its an image template, title should have transparent background
                        if(extras.getPushType().equals("multiple_image_push")){
                            color = ColorUtils.withAlpha(color,0.5f);
                        }
                        notificationView.setInt(titleId, "setBackgroundColor", color);
                    } catch (Exception e) {
                        PlushLog.logWarning("Cannot set titleText background color:" + cell.getTitleBackgroundColor());
                    }
                }

                if (cell.hasTitleTextColor()) {
                    try {
                        int textColor = parseColorString(cell.getTitleTextColor());
                        notificationView.setInt(titleId, "setTextColor", textColor);
                    } catch (Exception e) {
                        PlushLog.logWarning("Cannot set titleText text color: " + cell.getTitleTextColor());
                    }
                }
            }
            notificationView.setViewVisibility(ViewIds.cell_titles, View.VISIBLE);
        } else {
            notificationView.setViewVisibility(titleId, View.GONE);
        }
        notificationView.setViewVisibility(ViewIds.expand_button, View.VISIBLE);
    }
    /**
     * Populates the large notification icon
     *
     * @param pending Currently processed notification
     * @param extras Reference to the Push message to be transformed into a notification
     * @param notificationViews RemoteViews associated with this pending notification (Could be three, standard/middle/large)
     */
    protected void populateLargeIcon(PendingNotification pending, PushExtras extras, RemoteViews notificationViews) {
        // A remote icon is loaded asynchronously with the other image requests. A local one is
        // loaded synchronously right here. Without an icon, the configured fallback bitmap is
        // used.
        if (extras.hasLargeIcon()) {
            String url = extras.getLargeIcon();
            if (PushUtils.isRemoteUrl(url)) {
                RemoteImageRequest request = pending.addImageRequest(notificationViews, ViewIds.icon, url);
                request.setRounded(true);
                request.setCircle(extras.isRounded());
            } else {
                Bitmap largeIcon = getImageLoader().loadBitmap(context, url);
                notificationViews.setImageViewBitmap(ViewIds.icon, largeIcon);
            }
        } else {
            Bitmap largeIcon = resourceResolver.getFallbackLargeIcon(extras);
            notificationViews.setImageViewBitmap(ViewIds.icon, largeIcon);
        }
    }

    public NotificationBuilder(Context context) {
        this(context, new PushResourceResolver(context));
    }

    /**
     * @return Context Returns Context reference currently associate to the Notification builder
     */
    public Context getContext() {
        return context;
    }

    /**
     * Each builder keeps its own ResourceIdCache for the cell id lookups by name.
     */
    public NotificationBuilder(Context context, PushResourceResolver resourceResolver) {
        this.context = context;
        this.resourceResolver = resourceResolver;
        this.resourceIdLookup = new ResourceIdCache(context);
    }

    /**
     * Creates the style for a message: the thread's style if the message belongs to a known
     * thread, otherwise a BigTextStyle with the message alert.
     *
     * @param message Push Message
     * @return Style
     */
    protected NotificationCompat.Style createStyle(PushExtras message) {
        // Uses the stored thread's style only when the thread key is non-empty and already known
        // for this group. Otherwise it returns a new BigTextStyle with the alert.
        String groupKey = message.getGroupKey();
        String threadKey = message.getThreadKey();

        HashMap<String, PushThread> threads = getMessageStore().getThreadAlerts(groupKey);

        /*
         *  If the message has a threadid and the thread exist
         *
         *  Then update the recorded PushThread's parameters from the current message
         *  and use PushThread's style. Else,
         *
         *  Use the message style.
         */
        NotificationCompat.Style style;

        if (!TextUtils.isEmpty(threadKey) && threads.containsKey(threadKey)) {
            PushThread lastPushThread = threads.get(threadKey);
            // Side effect: the stored PushThread's title is updated in place before its style is
            // reused.
            lastPushThread.setTitle(getThreadedTitle(lastPushThread, message));
            style = lastPushThread.getStyle();
        } else {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(message.getAlert());
            style = bigTextStyle;
        }

        return style;
    }

    /**
     * Builds a styled push notification using the message, its style and id.
     *
     * @param message Push Message
     * @param pid Notification ID
     * @return Notification
     */
    public Notification buildStyledNotification(PushExtras message, int pid) {
        NotificationCompat.Style style = createStyle(message);

        NotificationCompat.Builder builder = createBuilder();

        builder.setContentTitle(message.getTitle());
        builder.setContentText(message.getAlert());
        builder.setAutoCancel(message.isDismissible());
        builder.setSmallIcon(resourceResolver.getContextIconId(message, true));
        builder.setLargeIcon(resourceResolver.getLargeIconBitmap(message));
        builder.setPriority(message.getPriority());
        builder.setColor(getChannelConfig().getAccentColor());
        builder.setStyle(style);

        // Only changes the component makes to this builder in place take effect, because the
        // returned builder is not used.
        extendBuilder(builder, message, pid, style);

        String groupKey = message.getGroupKey();
        if (!TextUtils.isEmpty(groupKey)) {
            builder.setGroup(groupKey);
            builder.setGroupAlertBehavior(getNotificationPriority());
        }

        // From O onwards, the channel's settings decide the sound, so it is set on the builder
        // only for older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (resourceResolver.hasAlertSound()) {
                builder.setSound(resourceResolver.getAlertSoundUri(), AudioManager.STREAM_NOTIFICATION);
            } else {
                builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
            }
        }

        return builder.build();
    }

    /**
     * Creates a notification builder for the configured channel, creating the channel
     * first on Android O and later.
     *
     * @return The notification builder
     */
    public NotificationCompat.Builder createBuilder() {
        // NotificationChannel exists only from API 26, and the builder must name a channel that
        // has been created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelIfNeeded();
        }

        return new NotificationCompat.Builder(context, getChannelId());
    }

    /**
     * Requires API 26. An existing channel is left untouched, so later changes to the configured
     * name or summary do not reach it. New channels are created with IMPORTANCE_HIGH.
     */
    public void createChannelIfNeeded() {
        NotificationManager manager = getNotificationManager();
        PlushConfig configManager = getChannelConfig();
        NotificationChannel channel = manager.getNotificationChannel(configManager.getChannelId());
        if (channel == null) {
            channel = new NotificationChannel(configManager.getChannelId(), configManager.getChannelName(), NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(configManager.getSummary());

            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Create extra PendingIntents for the cells. If a cell does not specify its own deeplink,
     * no separate click action is attached to it.
     *
     * @param notificationId Notification identifier
     * @param buttonGroupId Notification group key
     * @param contractedView RemoteViews to attach the click actions to
     */
    public void attachButtonClickActions(int notificationId, String buttonGroupId, RemoteViews contractedView, Map<String, ExtraCell> cells, PushExtras extras) {

        // Iterates all map entries, not just the three suffixes. A failure for one cell is logged,
        // and the other cells are still processed.
        for (Map.Entry<String, ExtraCell> entry : cells.entrySet()) {
            try {
                String suffix = entry.getKey();

                ExtraCell cellData = cells.get(suffix);
                if (cellData == null) {
                    continue;
                }

                String action = cellData.hasDeeplink() ? cellData.getDeeplink() : extras.getMainDeeplink();
                // A cell whose effective deeplink equals the main deeplink gets no click action of
                // its own. TextUtils.equals treats two nulls as equal.
                if (!TextUtils.equals(action, extras.getMainDeeplink())) {
                    // Does not match main pending intent, create new action intent
                    String ui_element = PushUtils.buildUiElement( cellData.getButtonText(),cellData.getTitleText(),"button" + suffix);
                    PendingIntent buttonPendingIntent = createDeeplinkIntent(notificationId, buttonGroupId, extras, action, ui_element);

                    // The same PendingIntent is attached to each part the cell actually has:
                    // button, image and title.
                    if (cellData.hasButtonText()) {
                        contractedView.setOnClickPendingIntent(getCellButtonId(suffix), buttonPendingIntent);
                    }
                    if (cellData.hasImageUri()) {
                        contractedView.setOnClickPendingIntent(getCellImageId(suffix), buttonPendingIntent);
                    }
                    if (cellData.hasTitleText()) {
                        contractedView.setOnClickPendingIntent(getCellTitleId(suffix), buttonPendingIntent);
                    }
                }
            } catch (Exception e) {
                PlushLog.logWarning(e);
            }
        }
    }

    protected PendingIntent createDeeplinkIntent(int pid, String groupId, PushExtras extras, String deeplink, String ui_element) {
        Intent intent = new Intent(context, CoreReceiver.class);
        intent.setAction("com.solrarel.plush.action.CORE_PUSH_OPENED");
        // Categories take part in Intent.filterEquals, but extras do not. The random category
        // keeps intents for different cells of the same pid from matching, so FLAG_CANCEL_CURRENT
        // does not replace a sibling's intent.
        intent.addCategory(UUID.randomUUID().toString());
        intent.putExtra("pn_id", pid);
        intent.putExtra("pn_group", groupId);
        intent.putExtra("pn_thread", extras.getThreadKey());
        intent.putExtra("chosen_deeplink", deeplink);
        intent.putExtra("pn_ui_element", ui_element);

        if (extras != null) {
            // Keys in the push bundle with the same names as those above replace them. "silent"
            // and "pn_dismissible" are written afterwards and always win.
            intent.putExtras(extras.getPushBundle());
            intent.putExtra("silent", extras.getSilentValue());
            intent.putExtra("pn_dismissible", extras.isDismissible());
        }

        return BroadcastActivity.createPendingIntent(context, pid, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Creates the PendingIntent for group summary notifications.
     *
     * @param messages Push Messages
     * @param notificationId Summary notification ID
     * @param groupId Group Key
     * @return PendingIntent
     */
    public PendingIntent createGroupContentIntent(List<PushExtras> messages, int notificationId, String groupId) {
        return null;
    }

    /**
     * Gets the count of the active push notifications for a group.
     *
     * @param groupKey Group key
     * @return Active notification count
     */
    protected int countActiveNotifications(String groupKey) {
        // Each stored message in a known thread adds that thread's whole count; any other message
        // adds 1. For example, one threaded message with count 4 plus two plain messages gives 6.
        HashMap<String, PushThread> threadInfo = getMessageStore().getThreadAlerts(groupKey);
        Collection<PushExtras> messages = getMessageStore().getGroupNotifications(groupKey);

        int count = 0;

        Set<String> threadIds = threadInfo.keySet();
        for (PushExtras message : messages) {
            String threadId = message.getThreadKey();
            if (threadIds.contains(threadId)) {
                count += threadInfo.get(threadId).getCount();
            } else {
                count += 1; //+1 For regular message without threadid
            }
        }


        return count;

    }

    /**
     * Generate the titleText of a thread. If the count is greater than 1, the threaded title
     * resource is used with the message title and the count, otherwise the message title.
     *
     * @param thread PushThread holding the count
     * @return Thread titleText
     */
    protected String getThreadedTitle(PushThread thread, PushExtras message) {
        // A count of 1 or less gives the plain title. A count of 3 formats the threaded resource
        // with the title and 3.
        if (thread.getCount() > 1) {
            return getResources3().getString(StringIds.plush_threaded_notification_title, message.getTitle(), thread.getCount());
        } else {
            return message.getTitle();
        }
    }

    /**
     * Generate the summary text of a group from the plural resource, using the number of
     * active notifications in the group.
     */
    protected String getGroupSummaryText(String groupKey, int activeCount, int total) {
        // activeCount both selects the plural form and fills its placeholder. For example, 6
        // selects the form for 6 and shows "6".
        return getResources3().getQuantityString(PluralIds.plush_group_notifications_summary, activeCount, activeCount);
    }

    /**
     * Helper method to get an instance of the NotificationIdGenerator.
     *
     * @return NotificationIdGenerator that can be used to get the next available Notification ID
     */
    protected NotificationIdGenerator getNotificationStyleHelper() {
        return NotificationIdGenerator.getInstance(context);
    }

    /**
     * Looks up the resource id of a cell from the notification template layout.
     *
     * @param needle Suffix of the resource name to be searched
     * @return Handle to the resource id, this is used for the remote views
     */
    public int getCellId(String needle) {
        return resourceIdLookup.getResourceId("cell" + needle);
    }

    /**
     * Looks up the resource id of a cell title from the notification template layout.
     *
     * @param needle Suffix of the resource name to be searched
     * @return Handle to the resource id, this is used for the remote views
     */
    public int getCellTitleId(String needle) {
        return resourceIdLookup.getResourceId("cell_title" + needle);
    }

    /**
     * Looks up the resource id of a cell title background from the notification template layout.
     *
     * @param needle Suffix of the resource name to be searched
     * @return Handle to the resource id, this is used for the remote views
     */
    public int getCellTitleBackgroundId(String needle) {
        return resourceIdLookup.getResourceId("cell_title_bg" + needle);
    }

    /**
     * Looks up the resource id of a cell image from the notification template layout.
     *
     * @param needle Suffix of the resource name to be searched
     * @return Handle to the resource id, this is used for the remote views
     */
    public int getCellImageId(String needle) {
        return resourceIdLookup.getResourceId("cell_image" + needle);
    }

    /**
     * Looks up the resource id of a cell button from the notification template layout.
     *
     * @param needle Suffix of the resource name to be searched
     * @return Handle to the resource id, this is used for the remote views
     */
    public int getCellButtonId(String needle) {
        return resourceIdLookup.getResourceId("cell_button" + needle);
    }


    /**
     * Accepts the formats Color.parseColor accepts, for example "#RRGGBB", "#AARRGGBB" or a colour
     * name. Every caller catches the exception and only logs it.
     */
    public int parseColorString(String value) throws IllegalArgumentException {
        return Color.parseColor(value);
    }


    protected Resources getResources3() {
        return context.getResources();
    }
}
