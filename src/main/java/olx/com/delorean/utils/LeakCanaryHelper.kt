package olx.com.delorean.utils

import android.content.Context
import app.services.ServiceLocator

/**
 * Release variant of the LeakCanary hooks: initialization does nothing and
 * toggling only logs that LeakCanary is disabled.
 */
class LeakCanaryHelper {
    companion object {
        @JvmStatic
        fun initialize(context: Context) {}

        @JvmStatic
        fun setEnabled(enabled: Boolean) {
            // The flag is ignored, so enabling and disabling both just log this line.
            ServiceLocator.logService.log("LeakCanary disabled in release build")
        }
    }
}
