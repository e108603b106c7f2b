package app.plush;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import app.notification.CustomLayout;
import app.notification.CustomLayoutRegistry;
import app.notification.DefaultLayout;
import app.plush.component.Component;
import app.plush.component.FcmComponent;
import app.plush.component.UrbanAirshipComponent;
import app.plush.error.ErrorReporter;
import app.provider.DependencyProvider;
import app.provider.DependencyProviderImpl;
import plush.log.PlushLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide holder for the active PlushConfig, the registered push components keyed by name,
 * and the provider of the layout registry.
 */
public class Plush {

    protected static Plush instance;
    protected Map<String, Component> components = new HashMap<>();
    protected PlushConfig config;
    protected DependencyProvider registryFactory;

    public Plush() {
        this(new DependencyProviderImpl());
    }

    public Plush(DependencyProvider helper) {
        this.registryFactory = helper;
        // Default layouts are registered at construction, so layout lookups work even before
        // initialize() is called.
        getRegistry().registerLayouts(DefaultLayout.createDefault());
    }

    /**
     * Initializes Plush with the given configuration.
     *
     * @param config PlushConfig
     */
    public static void initialize(PlushConfig config) {
        // A null config throws NullPointerException inside applyConfig after the field has already
        // been set to null, so isInitialized() stays false.
        getInstance().applyConfig(config);
    }

    /**
     * Retrieves the name of the app using Plush
     *
     * @return String
     */
    public static String getAppName() {
        String name = null;
        // When config is null, getConfig() reports PLUSH_NOT_INITIALIZED too, so an uninitialized
        // call reports twice and returns null.
        PlushConfig config = getInstance().getConfig();

        if (config != null && config.getApplication() != null) {
            Application app = config.getApplication();
            ApplicationInfo info = app.getApplicationInfo();
            CharSequence label = info != null
                ? app.getPackageManager().getApplicationLabel(info)
                : null;
            name = label != null ? label.toString() : null;
        } else {
            ErrorReporter.getInstance().report("Cannot get app name; Plush must be initialized first", "Plush::getAppName", "PLUSH_NOT_INITIALIZED");
        }

        return name;
    }

    /**
     * Returns the singleton instance of Plush.
     *
     * @return Plush
     */
    public static Plush getInstance() {
        // The first call from anywhere creates the shared instance; callers before initialize()
        // get one whose config is null.
        if (instance == null) {
            instance = new Plush();
        }
        return instance;
    }

    /**
     * Determines if Plush is already initialized
     *
     * @return boolean
     */
    public static boolean isInitialized() {
        return getInstance().config != null;
    }

    /**
     * Apply customization to Plush
     *
     * @param config PlushConfig
     */
    public void applyConfig(PlushConfig config) {
        // Stored first because createDefaultChannel reads this.config to reach the Application.
        this.config = config;

        // If no push style has been set, use the one created by the dependency provider
        if (config.getPushStyle() == null) {
            // Filled in before components are configured, so every component sees a non-null push
            // style when the provider returns one.
            config.setPushStyle(registryFactory.createNotifier(config.getApplication()));
        }

        // Only components added before this call are configured; addComponent does not configure
        // later additions.
        for (Component comp : components.values()) {
            comp.configure(config);
        }

        // Apply the debug logging setting
        Plush.setDebug(config.isDebug());

        // Create default channel. Guarded by Android Version Code
        createDefaultChannel(config.getChannelId(), config.getChannelName(), config.getSummary());

        PlushLog.logDebug("Plush has been initialized");
    }

    /**
     * Determines if a custom layout is registered for the given type
     *
     * @param feature layout type
     * @return boolean value
     */
    public boolean isFeatureEnabled(String feature) {
        return getRegistry().hasLayout(feature);
    }

    /**
     * Provides the client with a way to report errors to Plush.
     * @return ErrorReporter
     */
    public ErrorReporter getErrorReporter() {
        return ErrorReporter.getInstance();
    }

    /**
     * Retrieves the custom layout associated with the provided type, or the default layout if none was registered
     *
     * @param name layout type
     * @return Layout
     */
    public CustomLayout getCustomLayout(String name) {
        CustomLayout layout = getRegistry().getLayout(name);
        if (layout != null) {
            return layout;
        }
        // Logged on every miss, then the shared default layout is used instead of returning null.
        PlushLog.logWarning("No custom XML layout was registered for type '" + name + "'.");
        return DefaultLayout.getInstance();
    }

    public CustomLayoutRegistry getRegistry() {
        // Fetched from the provider on every call rather than cached here.
        return this.registryFactory.getSettings();
    }

    /**
     * Gets the token of the FCM component, else the channel id of the Urban Airship component,
     * else an empty string
     *
     * @return String
     */
    public String getProviderId() {
        // The generic cast in getComponent is unchecked, so a component under "FCM" that isn't an
        // FcmComponent throws ClassCastException here.
        FcmComponent fcm = getComponent("FCM");
        UrbanAirshipComponent airship = getComponent("URBAN_AIRSHIP");

        // FCM wins when both are registered; the airship channel id is used only without an "FCM"
        // component.
        if (fcm != null) {
            return fcm.getToken();
        } else if (airship != null) {
            return airship.getChannelId();
        }

        return "";
    }

    protected void createDefaultChannel(String channelId, String channelName, String summary) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Values from PlushConfig fall back to "default" and "Default", so this check only
            // fails for callers passing empty strings directly.
            if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(channelName)) {
                // A null summary becomes an empty channel description.
                summary = summary == null ? "" : summary;
                NotificationManager manager = getNotificationManager(config.getApplication());
                if (manager != null) {
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    channel.setDescription(summary);

                    manager.createNotificationChannel(channel);
                }
            }
        } else {
            // Logged on every call below Android O; nothing is created there.
            PlushLog.logWarning("Setting default channel name is available only on Android O and above");
        }
    }

    /**
     * Enables Plush to log command and status statements to logcat
     *
     * @param isEnabled boolean
     */
    public static void setDebug(boolean isEnabled) {
        PlushLog.enabled = isEnabled;
    }

    /**
     * Retrieves the current configuration settings of Plush enabled by the client
     *
     * @return PlushConfig
     */
    public PlushConfig getConfig() {
        if (config != null) {
            return config;
        } else {
            getErrorReporter().report("getConfig: cannot get config; please initialize Plush first!", "Plush::getConfig", "PLUSH_NOT_INITIALIZED");
        }

        return null;
    }

    /**
     * Registers an implementation of a push component with Plush
     *
     * @param component Component
     */
    public void addComponent(Component component) {
        if (component != null) {
            // Keyed by getName(), so a second component with the same name replaces the first.
            components.put(component.getName(), component);
        } else {
            PlushLog.logWarning("addComponent: Cannot add component when null!");
        }
    }

    /**
     * Retrieves a generic component of type T
     *
     * @return T extends Component
     */
    public <T extends Component> T getComponent(String componentType) {
        try {
            return (T) components.get(componentType);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Provides the system Notification Manager
     *
     * @param mContext Context
     * @return NotificationManager
     */
    public NotificationManager getNotificationManager(Context mContext) {
        return (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
