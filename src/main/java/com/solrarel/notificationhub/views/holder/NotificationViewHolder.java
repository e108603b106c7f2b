/*
 * Binds one notification to a list row with an icon, a title and a relative date, and restyles the
 * row according to the notification's status. setNotification fills the views and calls
 * applyStatusStyle. setStatus calls it again, so a tap that marks the item opened changes its look
 * at once. Taps anywhere on the row go through onClick to the inherited handleClick.
 */
package com.solrarel.notificationhub.views.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrarel.notificationhub.NotificationConfig;
import com.solrarel.notificationhub.NotificationHub;
import com.solrarel.notificationhub.NotificationHubDefaults;
import com.solrarel.notificationhub.R;
import com.solrarel.notificationhub.model.Notification;
import com.solrarel.notificationhub.util.RelativeTimeFormatter;
import com.solrarel.notificationhub.util.TypefaceCache;
import com.solrarel.notificationhub.views.config.ListConfig;

/**
 * Single notification ViewHolder
 */
public class NotificationViewHolder extends BaseNotificationViewHolder implements View.OnClickListener {

    public ImageView icon;
    public TextView titleView;
    public TextView dateView;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        // The holder itself handles taps on the whole row. The views found below may be null if
        // the layout lacks those ids, which is why every setter here checks for null.
        rootView.setOnClickListener(this);
        icon = itemView.findViewById(R.id.notification_icon);
        titleView = itemView.findViewById(R.id.notification_title);
        dateView = itemView.findViewById(R.id.notification_date);

    }

    protected Resources getResources() {
        return rootView.getContext().getResources();
    }

    /**
     * A null resource leaves the current text color unchanged.
     */
    protected void setTextColorRes(TextView textView, Integer res) {
        if (textView == null || res == null) {
            return;
        }
        textView.setTextColor(getResources().getColor(res));
    }

    @Override
    public NotificationConfig getConfig() {
        return NotificationHub.currentInstance().getConfig();
    }

    @Override
    public void setNotification(Notification notification) {
        super.setNotification(notification);
        if (notification != null) {
            setText(titleView, notification.getTitle());
            setText(dateView, RelativeTimeFormatter.formatTimeAgo(notification.getTimestamp()));
            applyStatusStyle(notification.getStatus());
            loadImageWithFallback(icon);
        } else {
            setText(titleView, "");
            setText(dateView, "");
        }
    }

    @Override
    public void setStatus(String status) {
        super.setStatus(status);
        applyStatusStyle(status);
    }

    /**
     * Each status has a configured cell config and a default one. The background and both text
     * colors take the default value wherever the configured one is null; for example, a config
     * with a title color but no date color gets the default date color. Typefaces and typeface
     * styles come only from the configured config, with no fallback.
     */
    protected void applyStatusStyle(String status) {
        final Context context = rootView.getContext();
        final NotificationConfig config = getConfig();
        final ListConfig listConfig = config.getCellConfig(status);
        final ListConfig defaultConfig = NotificationHubDefaults.getDefaultCellConfig(status);
        final TypefaceCache cache = TypefaceCache.INSTANCE;

        //Values missing from the configured style fall back to the default style for the status
        setBackgroundRes(listConfig.getSpacing() == null ? defaultConfig.getSpacing() : listConfig.getSpacing());

        setTextColorRes(titleView, listConfig.getPadding() == null ? defaultConfig.getPadding() : listConfig.getPadding());
        setTypefaceStyle(titleView, cache.loadTypeface(context, listConfig.getTitle()), listConfig.getLayoutRes());

        setTextColorRes(dateView, listConfig.getEmptyLayoutRes() == null ? defaultConfig.getEmptyLayoutRes() : listConfig.getEmptyLayoutRes());
        setTypefaceStyle(dateView, cache.loadTypeface(context, listConfig.getEmptyTitle()), listConfig.getEmptyTitleRes());
    }

    @Override
    public void onClick(View view) {
        if (notification != null) {
            handleClick(notification);
        }
    }

    protected void setTypefaceStyle(TextView view, Typeface typeface, int style) {
        if (view != null) {
            view.setTypeface(typeface, style);
        }
    }

    protected void setBackgroundRes(Integer res) {
        if (res != null) {
            rootView.setBackgroundResource(res);
        }
    }

    protected void setText(final TextView view, final CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
