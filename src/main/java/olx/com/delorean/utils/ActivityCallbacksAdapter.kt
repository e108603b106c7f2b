/*
 * Makes four lifecycle callbacks no-ops, so subclasses still must implement onActivityCreated,
 * onActivityResumed and onActivityPaused, and override the rest only when needed.
 */
package olx.com.delorean.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityCallbacksAdapter: Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
