package olx.com.delorean.view.preferences.android;

import androidx.annotation.Nullable;

/**
 * Both values passed to showDeviceInfo may be null, so implementations must tolerate that.
 */
public interface PreferenceAndroidView {

    /**
     * Shows the title.
     */
    void showTitle();

    /**
     * Show basic data from device.
     */
    void showDeviceInfo(@Nullable String session, @Nullable String clevertapId);
}
