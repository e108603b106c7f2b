/*
 * Reapplies the stored locale to the held context after each configuration change, but only while
 * the multi-language preference is on; low-memory events are ignored.
 */
package olx.com.delorean.utils.locale

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import olx.com.delorean.helpers.AppPreferences

internal class LocaleConfigCallbacks(
    private val context: Context,
    private val localeManager: AppRestarter
) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (AppPreferences.isMultiLanguageEnabled()) {
            localeManager.applyStoredLocaleToContext(context)
        }
    }

    override fun onLowMemory() {}
}
