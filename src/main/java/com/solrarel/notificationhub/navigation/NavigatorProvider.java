/*
 * Lazily builds one shared provider, which in turn lazily builds and keeps one ActivityLauncher,
 * so repeated getInstance().getLauncher() calls return that same launcher.
 */
package com.solrarel.notificationhub.navigation;

/**
 * Provides the launcher used to open the notifications screen.
 */
public class NavigatorProvider {
    private static NavigatorProvider instance;
    /**
     * Protected so a subclass can preset it; getLauncher only creates one while this is still
     * null.
     */
    protected ActivityLauncher launcher;

    public static NavigatorProvider getInstance() {
        if (instance == null) {
            instance = new NavigatorProvider();
        }
        return instance;
    }

    public ActivityLauncher getLauncher() {
        if (launcher == null) {
            launcher = new ActivityLauncher();
        }
        return launcher;
    }
}
