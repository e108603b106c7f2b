/*
 * Links Firebase Cloud Messaging to the plush component interface: configure() checks for the
 * google_app_id resource and then fetches the token with reporting on. Each fetch finishes
 * asynchronously and hands the token to TokenStorage, which registers or refreshes it with the
 * error reporter when it changes.
 */
package push.fcm

import android.content.Context
import app.plush.PlushConfig
import app.plush.component.FcmComponent as FCMComponent
import app.plush.error.ErrorReporter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import plush.log.PlushLog

open class FcmComponent(private var context: Context) : FCMComponent {

    val tokenStorage = TokenStorage(context)
    /**
     * Looked up on every read; 0 means the string resource is missing.
     */
    open val googleAppId: Int
        get() = context.resources.getIdentifier("google_app_id", "string", context.packageName)

    open fun getPublisher(): ErrorReporter = ErrorReporter.getInstance()

    override fun getName(): String {
        return "FCM"
    }

    override fun configure(config: PlushConfig) {
        // A missing id is only reported, and the token fetch still runs.
        if (googleAppId == 0) {
            getPublisher().report("google_app_id not found! Firebase may not be properly configured.",
                    "FCMComponentImpl::init",
                    "GOOGLE_APP_ID_NOT_FOUND")
        }
        updateToken(true)
    }

    override fun getToken(): String? {
        // The fetch is asynchronous, so this returns the stored token, or an empty string if none
        // is stored yet.
        updateToken()
        return tokenStorage.token
    }

    // Fetches the current FCM token and stores it; an unchanged token is sent again only when report is set.
    open fun updateToken(report: Boolean = false) {
        val instance = FirebaseInstanceId.getInstance()
        instance.instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                try {
                    // A failed task is neither stored nor reported.
                    if (task.isSuccessful) {
                        val newToken: String? = task.result?.token
                        val newTokenSent = tokenStorage.updateToken(newToken)
                        if (!newTokenSent && report) {
                            getPublisher().sendToken(context, newToken)
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions from storage or the publisher are reported with their stack
                    // trace, not rethrown.
                    getPublisher().report(PlushLog.stackTraceToString(e),
                            "FCMComponentImpl::updateToken",
                            "TOKEN_UPDATE_FAILED")
                }

            }
        })
    }
}
