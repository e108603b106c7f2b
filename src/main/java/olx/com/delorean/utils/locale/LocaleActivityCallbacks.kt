/*
 * Lifecycle hook registered by AppRestarter. While the multi-language preference is on, it applies
 * the stored locale to each activity as it is created and resets the title from the manifest
 * label. All other lifecycle events are ignored.
 */
package olx.com.delorean.utils.locale

import android.app.Activity
import android.app.Application
import android.os.Bundle
import olx.com.delorean.helpers.AppPreferences

internal class LocaleActivityCallbacks(
    private val localeManager: AppRestarter
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (AppPreferences.isMultiLanguageEnabled()) {
            localeManager.applyStoredLocaleToContext(activity)
            localeManager.updateActivityTitle(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
