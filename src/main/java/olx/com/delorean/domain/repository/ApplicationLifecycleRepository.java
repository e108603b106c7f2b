package olx.com.delorean.domain.repository;

/** Tells whether the app is in the foreground, and whom to tell when that changes. */
public interface ApplicationLifecycleRepository {
    boolean isInBackground();

    boolean isInForeground();

    void registerListener(BackgroundListener listener);

    void unregisterListener(BackgroundListener listener);

    interface BackgroundListener {
        void onBecameBackground();

        void onBecameForeground();
    }
}
