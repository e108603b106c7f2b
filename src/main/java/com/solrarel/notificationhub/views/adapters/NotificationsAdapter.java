/*
 * Shows stored notifications in a RecyclerView by turning each row of the repository's query
 * cursor into a Notification. The constructor runs the first query, and refreshData re-queries and
 * closes the old cursor. Each row is read column by column, with the deeplink list and extras
 * decoded from JSON via Gson, and the rtl flag picks between two cell layouts through the view
 * type. Taps go to an optional listener and then to the holder itself.
 */
package com.solrarel.notificationhub.views.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrarel.notificationhub.NotificationConfigBuilder;
import com.solrarel.notificationhub.NotificationHub;
import com.solrarel.notificationhub.logging.Logger;
import com.solrarel.notificationhub.model.Notification;
import com.solrarel.notificationhub.network.SharedInstances;
import com.solrarel.notificationhub.storage.NotificationsDatabase;
import com.solrarel.notificationhub.views.holder.BaseNotificationViewHolder;
import com.solrarel.notificationhub.views.holder.NotificationViewHolder;

import java.util.List;
import java.util.Map;

public class NotificationsAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder, Notification> {
    protected NotificationConfigBuilder config;
    protected NotificationsDatabase repository;
    protected LayoutInflater inflater;
    protected OnItemClickListener listener;
    protected Gson gson;

    /**
     * Takes the repository and config from the current hub instance; the other constructor lets
     * both be supplied directly.
     */
    public NotificationsAdapter(Context context) {
        this(context, NotificationHub.currentInstance().getTracker(), NotificationHub.currentInstance().getConfig());
    }

    public NotificationsAdapter(Context context, NotificationsDatabase repository, NotificationConfigBuilder config) {
        this.inflater = LayoutInflater.from(context);
        this.repository = repository;
        this.config = config;
        this.gson = SharedInstances.INSTANCE.getServiceInstance();

        // The first query runs here, so rows are available before any refresh.
        initCursor(repository.queryNotifications());
    }

    protected int getLayoutId(boolean urgent) {
        return config.getCustomCellLayout(urgent);
    }

    public void refreshData() {
        try {
            changeCursor(repository.queryNotifications());
        } catch (Exception e) {
            // A failed query is reported and the current cursor is kept, since changeCursor is
            // never reached.
            getErrorReporter().report(Logger.describe(e), "NotificationsAdapter:refreshData", "REFRESH_NOTIFICATIONS");
        }
    }

    @Override
    public int getItemViewType(int position) {
        Notification notification = getItem(position);
        // View type 1 marks right-to-left rows and 0 the rest; onCreateViewHolder passes type 1 as
        // the urgent argument of getLayoutId.
        return notification.isRtl() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            int layoutId = getLayoutId(viewType == 1);
            View view = inflater.inflate(layoutId, parent, false);
            return new NotificationViewHolder(view);
        } catch (Exception e) {
            // Inflation errors are printed and rethrown, since no holder can be returned without a
            // view.
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, Notification item) {
        // Holders that are not a BaseNotificationViewHolder are left unbound.
        if (!(viewHolder instanceof BaseNotificationViewHolder)) return;
        BaseNotificationViewHolder holder = (BaseNotificationViewHolder) viewHolder;
        Notification notification = item;
        holder.setNotification(notification);
        // The listener fires when the user taps the item, before the holder handles the tap.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(notification);
            if (holder instanceof View.OnClickListener) ((View.OnClickListener) holder).onClick(v);
        });
    }

    @Override
    Notification newItem() {
        return new Notification();
    }

    @Override
    Notification populateItem(Notification item, Cursor cursor) {
        fillNotification(item, cursor);
        return item;
    }

    /**
     * Reads from the adapter's current cursor row through the column helpers, not from the cursor
     * argument. Missing text columns become empty strings, a missing timestamp becomes -1, and rtl
     * is true only for the value 1.
     */
    Notification fillNotification(Notification notification2, Cursor cursor) {
        notification2.setId(getStringColumn("notificationId"));
        notification2.setTitle(getStringColumn("title"));
        notification2.setContent(getStringColumn("content"));
        notification2.setMainImage(getStringColumn("mainImage"));
        notification2.setMainDeeplink(getStringColumn("mainDeeplink"));
        notification2.setLabel(getStringColumn("label"));
        notification2.setTimestamp(getLongColumn("timestamp"));
        notification2.setStatus(getStringColumn("status"));
        notification2.setLayoutType(getStringColumn("layoutType"));
        notification2.setRtl(getIntColumn("rtl") == 1);
        try {
            // A decoding failure is logged and leaves the field as newItem created it, so one bad
            // column does not drop the row; extras below work the same way.
            notification2.setExtraDeeplinks((List<String>) gson.fromJson(getStringColumn("extraDeeplink"), new TypeToken<List<String>>() {
            }.getType()));
        } catch (IncompatibleClassChangeError | Exception error) {
            Logger.logError("Cannot deserialize deeplink: " + Logger.describe(error));
        }
        try {
            notification2.setExtras((Map<String, Object>) gson.fromJson(getStringColumn("extras"), new TypeToken<Map<String, Object>>() {
            }.getType()));
        } catch (IncompatibleClassChangeError | Exception error) {
            Logger.logError("Cannot deserialize extras: " + Logger.describe(error));
        }
        return notification2;
    }

    /**
     * A cached item counts as current only when id, timestamp and status all match the row the
     * cursor is on; a change in any other column alone does not cause a rebuild.
     */
    boolean matchesCursor(Cursor cursor, Notification item) {
        String id = item != null ? item.getId() : null;
        Long timestamp = item != null ? item.getTimestamp() : null;
        String status = item != null ? item.getStatus() : null;
        return valuesEqual(getStringColumn("notificationId"), id) &&
                valuesEqual(getLongColumn("timestamp"), timestamp) &&
                valuesEqual(getStringColumn("status"), status);
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null.
     */
    private <T> boolean valuesEqual(T value1, T value2) {
        return value1 == null ? value2 == null : value1.equals(value2);
    }

    /**
     * Passing null removes the listener, and taps then reach only the holder.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Notification notification2);
    }
}
