package app.plush;

import android.app.Application;
import android.text.TextUtils;

import app.notification.NotificationBuilder;
import app.push.model.PushExtras;
import plush.log.PlushLog;

/**
 * Setters return this for chaining. The debug flag is not stored here: it reads and writes the
 * global PlushLog.enabled, so it takes effect immediately.
 */
public class PlushConfig {

    private Application application;
    private NotificationBuilder pushStyle;
    private int defaultIcon;
    private int accentColor;
    private IdResolver idResolver;
    private String channelId;
    private String channelName;
    private String summary;

    public PlushConfig(Application application) {
        this.application = application;
    }

    /**
     * Gets the application Plush runs in
     *
     * @return Application
     */
    public Application getApplication() {
        return application;
    }

    /**
     * Returns whether Plush should log verbose debug messages
     *
     * @return boolean
     */
    public boolean isDebug() {
        return PlushLog.enabled;
    }

    /**
     * Get default accentColor
     *
     * @return int
     */
    public int getAccentColor() {
        // Zero when setAccentColor was never called; the same holds for getDefaultIcon.
        return accentColor;
    }

    /**
     * Get default summary
     *
     * @return String
     */
    public String getSummary() {
        return summary;
    }

    /**
     * Get default Channel Id
     *
     * @return String
     */
    public String getChannelId() {
        // Null or empty falls back to "default", which createDefaultChannel relies on to always
        // have an id.
        return !TextUtils.isEmpty(this.channelId) ? this.channelId : "default";
    }

    /**
     * Get default Channel Name
     *
     * @return String
     */
    public String getChannelName() {
        // Null or empty falls back to "Default".
        return !TextUtils.isEmpty(this.channelName) ? this.channelName : "Default";
    }

    /**
     * Gets the builder used to style generated notifications. Returns null if none was set
     *
     * @return NotificationBuilder
     */
    public NotificationBuilder getPushStyle() {
        return this.pushStyle;
    }

    /**
     * Default notification icon.
     *
     * @return int
     */
    public int getDefaultIcon() {
        return defaultIcon;
    }

    /**
     * Resolves a resource identifier for the given push extras through the id resolver, or null if none is set.
     *
     * @param extras PushExtras
     * @return Integer
     */
    public Integer resolveId(PushExtras extras) {
        if (idResolver != null) {
            // The resolver may itself return null; callers must handle null from either path.
            return idResolver.resolve(extras);
        }
        return null;
    }

    /**
     * Default notification icon
     *
     * @param defaultIcon int
     * @return PlushConfig
     */
    public PlushConfig setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
        return this;
    }

    /**
     * Default color of the accent in this notification
     *
     * @param defaultColor int
     * @return PlushConfig
     */
    public PlushConfig setAccentColor(int defaultColor) {
        this.accentColor = defaultColor;
        return this;
    }

    /**
     * The builder for accessing and modifying notifications
     *
     * @param style NotificationBuilder
     * @return PlushConfig
     */
    public PlushConfig setPushStyle(NotificationBuilder style) {
        this.pushStyle = style;
        return this;
    }

    public PlushConfig setDebug(boolean debug) {
        // Changes logging for the whole process, not just this config instance.
        PlushLog.enabled = debug;
        return this;
    }


    public interface IdResolver {
        Integer resolve(PushExtras extras);
    }

}
